// Stand-in for Forge's net.minecraftforge.api.distmarker.OnlyIn: both sides run in one process here.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}

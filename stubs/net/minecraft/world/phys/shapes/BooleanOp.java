// Stand-in for the host's net.minecraft.world.phys.shapes.BooleanOp: only OR is used.
package net.minecraft.world.phys.shapes;

public enum BooleanOp {
    f_82695_
}

// Stand-in for the host's net.minecraft.client.renderer.block.model.ItemOverrides.
package net.minecraft.client.renderer.block.model;

public class ItemOverrides {
    public static final ItemOverrides f_111734_ = new ItemOverrides();
}

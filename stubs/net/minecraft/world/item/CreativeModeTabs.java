// Stand-in for the host's net.minecraft.world.item.CreativeModeTabs: two tab keys to compare.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    /**
     * Plain locations here, where the host uses tab keys.
     */
    public static final ResourceLocation f_256788_ = new ResourceLocation("minecraft", "building_blocks");
    public static final ResourceLocation f_256791_ = new ResourceLocation("minecraft", "functional_blocks");
}

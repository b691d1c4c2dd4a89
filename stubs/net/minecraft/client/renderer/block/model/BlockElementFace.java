// Stand-in for the host's net.minecraft.client.renderer.block.model.BlockElementFace: nothing here reads its parts.
package net.minecraft.client.renderer.block.model;

import net.minecraft.core.Direction;

public class BlockElementFace {
    public BlockElementFace(Direction cullForDirection, int tintIndex, String texture, BlockFaceUV uv) {
    }
}

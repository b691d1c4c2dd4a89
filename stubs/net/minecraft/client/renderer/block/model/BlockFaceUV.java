// Stand-in for the host's net.minecraft.client.renderer.block.model.BlockFaceUV: nothing here reads the UVs.
package net.minecraft.client.renderer.block.model;

public class BlockFaceUV {
    public BlockFaceUV(float[] uvs, int rotation) {
    }
}

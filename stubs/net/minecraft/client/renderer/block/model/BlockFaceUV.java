// Stand-in for the host's net.minecraft.client.renderer.block.model.BlockFaceUV.
package net.minecraft.client.renderer.block.model;

public class BlockFaceUV {
    public final float[] f_111387_;
    public final int f_111388_;

    public BlockFaceUV(float[] uvs, int rotation) {
        this.f_111387_ = uvs;
        this.f_111388_ = rotation;
    }
}

// Stand-in for Forge's net.minecraftforge.client.model.IQuadTransformer.
package net.minecraftforge.client.model;

import net.minecraft.client.renderer.block.model.BakedQuad;

public interface IQuadTransformer {
    void processInPlace(BakedQuad quad);
}

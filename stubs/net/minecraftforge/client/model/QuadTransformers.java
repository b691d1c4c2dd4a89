// Stand-in for Forge's net.minecraftforge.client.model.QuadTransformers.
package net.minecraftforge.client.model;

public final class QuadTransformers {
    public static IQuadTransformer empty() {
        return quad -> {
        };
    }
}

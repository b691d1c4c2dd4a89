// Stand-in for the host's net.minecraft.client.renderer.RenderType: named layers.
package net.minecraft.client.renderer;

public class RenderType {
    private static final RenderType SOLID = new RenderType(), CUTOUT = new RenderType();

    public static RenderType m_110451_() {
        return SOLID;
    }

    public static RenderType m_110463_() {
        return CUTOUT;
    }
}

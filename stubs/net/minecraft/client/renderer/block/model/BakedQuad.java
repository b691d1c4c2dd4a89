// Stand-in for the host's net.minecraft.client.renderer.block.model.BakedQuad: a face's direction, sprite and corners.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;

import org.joml.Vector3f;

public class BakedQuad {
    /** In block units, 0 to 1. */
    public final Vector3f[] corners;
    private final Direction direction;
    private final TextureAtlasSprite sprite;

    public BakedQuad(Vector3f[] corners, Direction direction, TextureAtlasSprite sprite) {
        this.corners = corners;
        this.direction = direction;
        this.sprite = sprite;
    }

    public Direction m_111306_() {
        return direction;
    }

    public TextureAtlasSprite m_173410_() {
        return sprite;
    }
}

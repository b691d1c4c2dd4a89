// Stand-in for the host's net.minecraft.client.renderer.block.model.BlockModel: bakes one face into its four corners.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class BlockModel {
    /** The model state is the identity here. */
    public static BakedQuad m_111437_(BlockElement element, BlockElementFace face, TextureAtlasSprite sprite, Direction direction, ModelState modelState, ResourceLocation location) {
        // Face UVs, shading and the model state are ignored here, unlike the host's bake, which
        // applies them.
        Vector3f min = element.f_111308_, max = element.f_111309_;
        float[] from = {min.x / 16, min.y / 16, min.z / 16}, to = {max.x / 16, max.y / 16, max.z / 16};
        int axis = direction.stepX != 0 ? 0 : direction.stepY != 0 ? 1 : 2, a = (axis + 1) % 3, b = (axis + 2) % 3;
        float[][] spans = {{from[a], from[b]}, {from[a], to[b]}, {to[a], to[b]}, {to[a], from[b]}};
        Vector3f[] corners = new Vector3f[4];
        for (int i = 0; i < 4; i++) {
            float[] corner = new float[3];
            corner[axis] = direction.stepX + direction.stepY + direction.stepZ > 0 ? to[axis] : from[axis];
            corner[a] = spans[i][0];
            corner[b] = spans[i][1];
            corners[i] = new Vector3f(corner);
        }
        return new BakedQuad(corners, direction, sprite);
    }
}

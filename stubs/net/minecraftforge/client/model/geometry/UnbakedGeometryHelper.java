// Stand-in for Forge's net.minecraftforge.client.model.geometry.UnbakedGeometryHelper: the root transform about the block's centre.
package net.minecraftforge.client.model.geometry;

import com.mojang.math.Transformation;

import net.minecraft.client.resources.model.ModelState;
import net.minecraftforge.client.model.IQuadTransformer;

import org.joml.Vector3f;

public class UnbakedGeometryHelper {
    public static IQuadTransformer applyRootTransform(ModelState modelState, Transformation transform) {
        return quad -> {
            // Only corners move here; Forge also transforms the quad's normals.
            for (Vector3f corner : quad.corners) {
                corner.sub(0.5f, 0.5f, 0.5f).mulPosition(transform.matrix()).add(0.5f, 0.5f, 0.5f);
            }
        };
    }
}

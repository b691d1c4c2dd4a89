// Stand-in for Forge's net.minecraftforge.client.model.geometry.IGeometryBakingContext.
package net.minecraftforge.client.model.geometry;

import com.mojang.math.Transformation;

import net.minecraft.client.resources.model.Material;

public interface IGeometryBakingContext {
    Material getMaterial(String name);

    Transformation getRootTransform();
}

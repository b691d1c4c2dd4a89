/*
 * Supplies the geometry step for the wire model: the nested Loader returns a new, empty
 * WireGeometry for any model JSON, and bake turns it into a WireBakedModel. Baking resolves the
 * texture slots named particle, resistor and transformer through the sprite getter and hands them
 * to the baked model, together with the baking context and model location. The model state and
 * overrides that bake receives are not passed on.
 */
package brain.gravitytransfer.render;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.function.Function;

import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.model.geometry.IGeometryBakingContext;
import net.minecraftforge.client.model.geometry.IGeometryLoader;
import net.minecraftforge.client.model.geometry.IUnbakedGeometry;

/**
 * Unbaked geometry for the wire model.
 */
@OnlyIn(Dist.CLIENT)
public final class WireGeometry implements IUnbakedGeometry<WireGeometry> {


    /**
     * Only the nested Loader creates instances, and the class holds no state, so every instance
     * bakes the same way.
     */
    private WireGeometry() {
    }

    /**
     * Bakes the geometry into a {@link WireBakedModel} using the particle, resistor and transformer textures.
     */
    @Override
    public BakedModel bake(IGeometryBakingContext context, ModelBaker baker,
                           Function<Material, TextureAtlasSprite> spriteGetter, ModelState modelState,
                           ItemOverrides overrides, ResourceLocation modelLocation) {
        // The context is kept by the baked model so that its root transform can be applied each
        // time quads are built.
        return new WireBakedModel(
                context,
                spriteGetter.apply(context.getMaterial("particle")),
                spriteGetter.apply(context.getMaterial("resistor")),
                spriteGetter.apply(context.getMaterial("transformer")),
                modelLocation
        );
    }

    /**
     * Creates the wire geometry for a model file; no extra data is read from the JSON.
     */
    public static final class Loader implements IGeometryLoader<WireGeometry> {
        @Override
        public WireGeometry read(JsonObject jsonObject,
                                 JsonDeserializationContext deserializationContext) throws JsonParseException {
            return new WireGeometry();
        }
    }

}

/*
 * Builds the client-side wire block model from seven fixed box elements: a center cube that is
 * always drawn, and one arm per direction that is drawn when that side's connection type is
 * DEFAULT, RESISTOR or TRANSFORMER, each type with its own sprite. getQuads reads a
 * WireRenderState from the model data and returns the quad list cached for that state. On a cache
 * miss the loader calls addCableQuads, which calls addQuads for each element to bake its faces and
 * apply the baking context's root transform. The element table is static and shared by all
 * instances, while the textures, baking context and cache belong to each instance.
 */
package brain.gravitytransfer.render;

import brain.gravitytransfer.util.ConnectionType;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.mojang.math.Transformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.BlockElement;
import net.minecraft.client.renderer.block.model.BlockElementFace;
import net.minecraft.client.renderer.block.model.BlockFaceUV;
import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BlockModelRotation;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.model.IDynamicBakedModel;
import net.minecraftforge.client.model.IQuadTransformer;
import net.minecraftforge.client.model.QuadTransformers;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.client.model.geometry.IGeometryBakingContext;
import net.minecraftforge.client.model.geometry.UnbakedGeometryHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public final class WireBakedModel implements IDynamicBakedModel {

    // Construct the wire model by combining quads from simple element definitions
    private static final Map<String, BlockElement> ELEMENTS = new HashMap<>();

    static {
        // Each element is an axis-aligned box in 0–16 model units with all six faces defined, so
        // every element bakes into six quads. The center spans 6 to 10 on every axis, and each arm
        // runs from a face of the center out to the block's edge along one axis.
        ELEMENTS.put("center",
                new BlockElement(new Vector3f(6, 6, 6), new Vector3f(10, 10, 10),
                        Map.of(
                                Direction.NORTH, create(Direction.NORTH, new float[] { 6, 6, 10, 10 }),
                                Direction.EAST, create(Direction.EAST, new float[] { 6, 6, 10, 10 }),
                                Direction.SOUTH, create(Direction.SOUTH, new float[] { 6, 6, 10, 10 }),
                                Direction.WEST, create(Direction.WEST, new float[] { 6, 6, 10, 10 }),
                                Direction.UP, create(Direction.UP, new float[] { 6, 6, 10, 10 }),
                                Direction.DOWN, create(Direction.DOWN, new float[] { 6, 6, 10, 10 })
                        ),
                        null, false)
        );
        // For the vertical arms the side-face UVs mirror the y range: the down arm spans y 0 to 6
        // and its sides use v 10 to 16, that is 16 minus 6 to 16 minus 0, while the up arm at y 10
        // to 16 uses v 0 to 6.
        ELEMENTS.put("down",
                new BlockElement(new Vector3f(6, 0, 6), new Vector3f(10, 6, 10),
                        Map.of(
                                Direction.NORTH, create(Direction.NORTH, new float[] { 6, 10, 10, 16 }),
                                Direction.EAST, create(Direction.EAST, new float[] { 6, 10, 10, 16 }),
                                Direction.SOUTH, create(Direction.SOUTH, new float[] { 6, 10, 10, 16 }),
                                Direction.WEST, create(Direction.WEST, new float[] { 6, 10, 10, 16 }),
                                Direction.UP, create(Direction.UP, new float[] { 6, 6, 10, 10 }),
                                Direction.DOWN, create(Direction.DOWN, new float[] { 6, 6, 10, 10 })
                        ),
                        null, false)
        );
        ELEMENTS.put("up",
                new BlockElement(new Vector3f(6, 10, 6), new Vector3f(10, 16, 10),
                        Map.of(
                                Direction.NORTH, create(Direction.NORTH, new float[] { 6, 0, 10, 6 }),
                                Direction.EAST, create(Direction.EAST, new float[] { 6, 0, 10, 6 }),
                                Direction.SOUTH, create(Direction.SOUTH, new float[] { 6, 0, 10, 6 }),
                                Direction.WEST, create(Direction.WEST, new float[] { 6, 0, 10, 6 }),
                                Direction.UP, create(Direction.UP, new float[] { 6, 6, 10, 10 }),
                                Direction.DOWN, create(Direction.DOWN, new float[] { 6, 6, 10, 10 })
                        ),
                        null, false)
        );
        // These keys must match what Direction.m_122433_() returns in addCableQuads, because that
        // is how an arm is looked up; a direction with no matching key gives a null element there.
        ELEMENTS.put("north",
                new BlockElement(new Vector3f(6, 6, 0), new Vector3f(10, 10, 6),
                        Map.of(
                                Direction.NORTH, create(Direction.NORTH, new float[] { 6, 6, 10, 10 }),
                                Direction.EAST, create(Direction.EAST, new float[] { 10, 6, 16, 10 }),
                                Direction.SOUTH, create(Direction.SOUTH, new float[] { 6, 6, 10, 10 }),
                                Direction.WEST, create(Direction.WEST, new float[] { 0, 6, 6, 10 }),
                                Direction.UP, create(Direction.UP, new float[] { 6, 0, 10, 6 }),
                                Direction.DOWN, create(Direction.DOWN, new float[] { 6, 10, 10, 16 })
                        ),
                        null, false)
        );
        ELEMENTS.put("south",
                new BlockElement(new Vector3f(6, 6, 10), new Vector3f(10, 10, 16),
                        Map.of(
                                Direction.NORTH, create(Direction.NORTH, new float[] { 6, 6, 10, 10 }),
                                Direction.EAST, create(Direction.EAST, new float[] { 0, 6, 6, 10 }),
                                Direction.SOUTH, create(Direction.SOUTH, new float[] { 6, 6, 10, 10 }),
                                Direction.WEST, create(Direction.WEST, new float[] { 10, 6, 16, 10 }),
                                Direction.UP, create(Direction.UP, new float[] { 6, 10, 10, 16 }),
                                Direction.DOWN, create(Direction.DOWN, new float[] { 6, 0, 10, 6 })
                        ),
                        null, false)
        );
        ELEMENTS.put("west",
                new BlockElement(new Vector3f(0, 6, 6), new Vector3f(6, 10, 10),
                        Map.of(
                                Direction.NORTH, create(Direction.NORTH, new float[] { 10, 6, 16, 10 }),
                                Direction.EAST, create(Direction.EAST, new float[] { 6, 6, 10, 10 }),
                                Direction.SOUTH, create(Direction.SOUTH, new float[] { 0, 6, 6, 10 }),
                                Direction.WEST, create(Direction.WEST, new float[] { 6, 6, 10, 10 }),
                                Direction.UP, create(Direction.UP, new float[] { 0, 6, 6, 10 }),
                                Direction.DOWN, create(Direction.DOWN, new float[] { 0, 6, 6, 10 })
                        ),
                        null, false)
        );
        ELEMENTS.put("east",
                new BlockElement(new Vector3f(10, 6, 6), new Vector3f(16, 10, 10),
                        Map.of(
                                Direction.NORTH, create(Direction.NORTH, new float[] { 0, 6, 6, 10 }),
                                Direction.EAST, create(Direction.EAST, new float[] { 6, 6, 10, 10 }),
                                Direction.SOUTH, create(Direction.SOUTH, new float[] { 10, 6, 16, 10 }),
                                Direction.WEST, create(Direction.WEST, new float[] { 6, 6, 10, 10 }),
                                Direction.UP, create(Direction.UP, new float[] { 10, 6, 16, 10 }),
                                Direction.DOWN, create(Direction.DOWN, new float[] { 10, 6, 16, 10 })
                        ),
                        null, false)
        );
    }

    WireBakedModel(IGeometryBakingContext context, TextureAtlasSprite particleTexture,
                          TextureAtlasSprite resistorTexture, TextureAtlasSprite transformerTexture, ResourceLocation modelLocation) {
        this.context = context;
        this.particleTexture = particleTexture;
        this.resistorTexture = resistorTexture;
        this.transformerTexture = transformerTexture;
        this.modelLocation = modelLocation;
        // The cache is bounded by total quad count, not by the number of entries, because the
        // weigher counts each list's size. With 6 quads per element, a state with all six arms
        // drawn weighs 6 + 6 × 6 = 42, so about 119 such states fit under CACHE_QUAD_COUNT before
        // Guava starts evicting.
        this.cableModelCache = CacheBuilder.newBuilder()
                .maximumWeight(CACHE_QUAD_COUNT)
                .<WireRenderState, List<BakedQuad>>weigher((key, value) -> value.size())
                .build(new CacheLoader<>() {
                    @Override
                    @NotNull
                    public List<BakedQuad> load(@NotNull WireRenderState renderState) {
                        // Runs only on a cache miss, so each distinct WireRenderState is baked
                        // once while it stays cached, and equal states receive the same list
                        // instance.
                        List<BakedQuad> model = new ArrayList<>();
                        addCableQuads(renderState, model);
                        return model;
                    }
                });
    }

    private final IGeometryBakingContext context;
    private static final int CACHE_QUAD_COUNT = 5_000;
    /**
     * Keyed by WireRenderState's equals and hashCode, which compare only the connection map, so
     * two states with equal maps share one baked list.
     */
    private final LoadingCache<WireRenderState, List<BakedQuad>> cableModelCache;

    private final TextureAtlasSprite particleTexture;
    private final TextureAtlasSprite resistorTexture;
    private final TextureAtlasSprite transformerTexture;
    private final ResourceLocation modelLocation;


    @Override
    public @NotNull List<BakedQuad> getQuads(@Nullable BlockState pState, @Nullable Direction pSide,
                                             @NotNull RandomSource pRand, @NotNull ModelData data,
                                             @Nullable RenderType pRenderType) {
        // Get the wire state from the model data; render nothing if it is absent.
        WireRenderState renderState = data.get(WireRenderState.PROPERTY);
        // Quads are only returned for the request where pSide is null; every side-specific request
        // gets an empty list, so all of the wire's quads are delivered through the null-side list.
        if (renderState == null || pSide != null) {
            return Collections.emptyList();
        } else if (pRenderType != null && pRenderType != RenderType.m_110463_()) {
            // A null render type still reaches the cache, but any non-null type other than
            // RenderType.m_110463_() gets nothing, so the quads are handed out for that one type
            // only.
            return Collections.emptyList();
        } else {
            // getUnchecked rethrows loader failures as unchecked exceptions, so an error while
            // baking surfaces here in the render call instead of as an empty list.
            return cableModelCache.getUnchecked(renderState);
        }
    }

    @Override
    public boolean m_7541_() {
        return true;
    }

    @Override
    public boolean m_7539_() {
        return false;
    }

    @Override
    public boolean m_7547_() {
        return false;
    }

    @Override
    public boolean m_7521_() {
        return false;
    }

    @Override
    public @NotNull TextureAtlasSprite m_6160_() {
        // The same sprite is also used for the center and for DEFAULT arms in addCableQuads.
        return this.particleTexture;
    }

    @Override
    public @NotNull ItemOverrides m_7343_() {
        return ItemOverrides.f_111734_;
    }

    /**
     * Produces six center quads, then six quads for each side whose type is DEFAULT, RESISTOR or
     * TRANSFORMER, in the EnumMap's Direction order. For example, DEFAULT on north, RESISTOR on up
     * and BLOCK on down gives 6 + 6 + 6 = 18 quads, with the down side skipped. An empty map gives
     * only the center's six.
     */
    private void addCableQuads(WireRenderState renderState, List<BakedQuad> quadsOut) {
        EnumMap<Direction, ConnectionType> connectionTypes = renderState.getConnectionTypes();

        // always add the center quads
        BlockElement element = ELEMENTS.get("center");
        addQuads(quadsOut, element, particleTexture);

        // Render connection types
        for (Map.Entry<Direction, ConnectionType> entry : connectionTypes.entrySet()) {
            ConnectionType connectionType = entry.getValue();
            if (connectionType == ConnectionType.NONE || connectionType == ConnectionType.BLOCK) {
                continue;
            }

            Direction direction = entry.getKey();
            // The arm geometry depends only on the direction; the connection type chooses just the
            // sprite, so DEFAULT, RESISTOR and TRANSFORMER arms have identical shape.
            element = ELEMENTS.get(direction.m_122433_());
            // A type not listed in this switch matches no case and adds no quads for that side.
            switch (connectionType) {
                case DEFAULT  -> addQuads(quadsOut, element, particleTexture);
                case RESISTOR -> addQuads(quadsOut, element, resistorTexture);
                case TRANSFORMER -> addQuads(quadsOut, element, transformerTexture);
            }
        }
    }

    /**
     * Bakes every face of the element with the given sprite and no model rotation, then applies
     * the context's root transform to each quad. The transformer is rebuilt on every call, which
     * happens only while the cache is loading.
     */
    private void addQuads(List<BakedQuad> quads, BlockElement element, TextureAtlasSprite sprite) {
        BlockModelRotation modelState = BlockModelRotation.X0_Y0;
        IQuadTransformer postTransform = QuadTransformers.empty();
        Transformation rootTransform = context.getRootTransform();
        // An identity root transform keeps the empty transformer, so processInPlace below leaves
        // the quads unchanged.
        if (!rootTransform.isIdentity()) {
            postTransform = UnbakedGeometryHelper.applyRootTransform(modelState, rootTransform);
        }

        // Add a quad for each face of the element.
        for (var direction : element.f_111310_.keySet()) {
            BlockElementFace face = element.f_111310_.get(direction);
            BakedQuad baked = BlockModel.m_111437_(element, face, sprite, direction, modelState, modelLocation);
            // The transform edits the baked quad in place, and the quad is added only afterwards,
            // so the cached list holds quads that are already transformed.
            postTransform.processInPlace(baked);
            quads.add(baked);
        }
    }

    /**
     * Builds a face whose first argument is the face's own direction, with tint index 0, texture
     * reference "#0" and UV rotation 0; the four floats are passed straight to BlockFaceUV as the
     * face's UV bounds.
     */
    private static BlockElementFace create(Direction direction, float[] uvs) {
        return new BlockElementFace(direction, 0, "#0", new BlockFaceUV(uvs, 0));
    }
}

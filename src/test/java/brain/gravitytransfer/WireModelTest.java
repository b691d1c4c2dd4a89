/*
 * Bakes the wire model once and checks the quads it builds from a wire's model data. The result is
 * a centre cube and an arm per connected side, each with the sprite of its connection type. Side
 * queries, other render types and data without a wire state give no quads.
 */
package brain.gravitytransfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brain.gravitytransfer.block.WireBlockEntity;
import brain.gravitytransfer.util.ConnectionType;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.model.IDynamicBakedModel;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WireModelTest {
    private static IDynamicBakedModel model;

    @BeforeAll
    static void load() throws IOException {
        TestHost.load();
        model = (IDynamicBakedModel) ModLoader.bakeModel(new ResourceLocation("gravitytransfer", "block/wire"));
    }

    @Test
    void quadsForTheCentreAndEachConnectedSideWithTheSpriteOfItsType() {
        WireBlockEntity wire = TestHost.placeWire(new Level(true));
        wire.getOrCreate(Direction.EAST).type = ConnectionType.DEFAULT;
        wire.getOrCreate(Direction.UP).type = ConnectionType.RESISTOR;
        wire.getOrCreate(Direction.DOWN).type = ConnectionType.TRANSFORMER;
        // NORTH, of type BLOCK, must add no quads.
        wire.getOrCreate(Direction.NORTH).type = ConnectionType.BLOCK;
        List<BakedQuad> quads = quads(null, wire.getModelData(), RenderType.m_110463_());

        Map<String, Long> bySprite = quads.stream().collect(Collectors.groupingBy(quad -> quad.m_173410_().name().toString(), Collectors.counting()));
        // Six quads per cube: the centre and the EAST arm give 12 wire quads, the UP arm 6
        // resistor quads and the DOWN arm 6 transformer quads.
        assertEquals(Map.of("gravitytransfer:block/wire", 12L, "gravitytransfer:block/resistor", 6L, "gravitytransfer:block/transformer", 6L), bySprite);
        // The model's m_6160_ sprite is the wire texture.
        assertEquals("gravitytransfer:block/wire", model.m_6160_().name().toString());
        for (BakedQuad quad : quads) {
            String sprite = quad.m_173410_().name().path();
            // A quad's vertical extent is read from corners 0 and 2.
            float minY = Math.min(quad.corners[0].y, quad.corners[2].y), maxY = Math.max(quad.corners[0].y, quad.corners[2].y);
            // Resistor quads lie at or above 0.625 and transformer quads at or below 0.375. Wire
            // quads, from the centre and the EAST arm, stay within 0.375 to 0.625.
            assertTrue(sprite.endsWith("resistor") ? minY >= 0.625f : sprite.endsWith("transformer") ? maxY <= 0.375f : minY >= 0.375f && maxY <= 0.625f, sprite);
        }
    }

    @Test
    void noQuadsForASideQueryAnotherRenderTypeOrNoWireState() {
        ModelData data = TestHost.placeWire(new Level(true)).getModelData();
        // A wire with no sides gives the centre's 6 quads, and a null render type is accepted.
        assertEquals(6, quads(null, data, null).size());
        // A side query, another render type and empty model data each give no quads.
        assertEquals(List.of(), quads(Direction.UP, data, RenderType.m_110463_()));
        assertEquals(List.of(), quads(null, data, RenderType.m_110451_()));
        assertEquals(List.of(), quads(null, ModelData.EMPTY, RenderType.m_110463_()));
    }

    private static List<BakedQuad> quads(Direction side, ModelData data, RenderType renderType) {
        return model.getQuads(null, side, RandomSource.m_216327_(), data, renderType);
    }
}

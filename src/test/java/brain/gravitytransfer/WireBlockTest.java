/*
 * Checks the wire block in host levels: what a click returns, pathfinding, the shapes built from a
 * wire's sides and when they are rebuilt, the update packet that copies a server wire onto a
 * client wire, and saving and loading the sides. In these tests new Level(true) stands for the
 * client and new Level(false) for the server, and wires come from TestHost.placeWire at POS.
 */
package brain.gravitytransfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import brain.gravitytransfer.block.WireBlock;
import brain.gravitytransfer.block.WireBlockEntity;
import brain.gravitytransfer.init.ModBlocks;
import brain.gravitytransfer.init.ModItems;
import brain.gravitytransfer.render.WireRenderState;
import brain.gravitytransfer.util.ConnectionType;

import java.util.Arrays;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WireBlockTest {
    /**
     * A context with no entity, used wherever the test wants the plain wire shape.
     */
    private static final CollisionContext EMPTY = new CollisionContext() {
    };
    /**
     * Boxes of the m_5940_ shape: a centre cube from 0.370 to 0.630, and for each connected side
     * an arm from the cube out to the block face. The m_5939_ boxes checked below are slightly
     * narrower, 0.375 to 0.625.
     */
    private static final AABB CENTRE = new AABB(0.370, 0.370, 0.370, 0.630, 0.630, 0.630);
    private static final AABB EAST = new AABB(0.630, 0.370, 0.370, 1.000, 0.630, 0.630);
    private static final AABB UP = new AABB(0.370, 0.630, 0.370, 0.630, 1.000, 0.630);

    @BeforeAll
    static void load() {
        TestHost.load();
    }

    @Test
    void useAndPathfinding() {
        Level level = new Level(true);
        TestHost.placeWire(level);
        WireBlock block = ModBlocks.WIRE_1_LEVEL.get();
        BlockState state = block.m_49966_();
        Player player = new Player(level);
        BlockHitResult hit = new BlockHitResult(Direction.UP, TestHost.POS);
        // On the client a click without a wire item opens nothing itself and still succeeds.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.RESISTOR.get()));
        assertEquals(InteractionResult.SUCCESS, block.m_6227_(state, level, TestHost.POS, player, InteractionHand.MAIN_HAND, hit));
        // m_7357_ answers false for PathComputationType.LAND on a wire.
        assertFalse(block.m_7357_(state, level, TestHost.POS, PathComputationType.LAND));
    }

    @Test
    void shapesFollowTheConnections() {
        Level level = new Level(false);
        WireBlockEntity wire = TestHost.placeWire(level);
        WireBlock block = wire.getBlock();
        BlockState state = block.m_49966_();
        // EAST gets an arm while WEST, of type BLOCK, gets none, so only CENTRE and EAST come
        // back.
        wire.getOrCreate(Direction.EAST).type = ConnectionType.DEFAULT;
        wire.getOrCreate(Direction.WEST).type = ConnectionType.BLOCK;
        assertEquals(List.of(CENTRE, EAST), block.m_5940_(state, level, TestHost.POS, EMPTY).m_83299_());
        assertEquals(List.of(new AABB(0.375, 0.375, 0.375, 0.625, 0.625, 0.625), new AABB(0.625, 0.375, 0.375, 1.000, 0.625, 0.625)),
                block.m_5939_(state, level, TestHost.POS, EMPTY).m_83299_());
        // With an item entity's context, m_5939_ gives Shapes.m_83144_() instead of the wire
        // boxes.
        assertEquals(Shapes.m_83144_(), block.m_5939_(state, level, TestHost.POS, new EntityCollisionContext(new ItemEntity(level))));
        // A level with no wire at POS yields Shapes.m_83040_(), so the boxes depend on the block
        // entity being present.
        assertEquals(Shapes.m_83040_(), block.m_5940_(state, new Level(false), TestHost.POS, EMPTY));

        // The shape stays cached until a neighbour changes.
        wire.getOrCreate(Direction.UP).type = ConnectionType.TRANSFORMER;
        // The UP side was changed directly, so the cached shape still lacks its arm.
        assertEquals(List.of(CENTRE, EAST), block.m_5940_(state, level, TestHost.POS, EMPTY).m_83299_());
        // Placing a tier-2 wire to the north is a neighbour change, and it rebuilds the shape.
        // Arms follow Direction order, so UP comes before EAST.
        level.m_7731_(TestHost.POS.m_121945_(Direction.NORTH), ModBlocks.WIRE_2_LEVEL.get().m_49966_(), 3);
        assertEquals(List.of(CENTRE, UP, EAST), block.m_5940_(state, level, TestHost.POS, EMPTY).m_83299_());
    }

    @Test
    void updatePacketCarriesEverySideToTheClient() {
        WireBlockEntity server = TestHost.placeWire(new Level(false));
        server.getOrCreate(Direction.EAST).type = ConnectionType.DEFAULT;
        server.getOrCreate(Direction.UP).type = ConnectionType.RESISTOR;
        Level level = new Level(true);
        WireBlockEntity client = TestHost.placeWire(level);
        // The client starts with a side the server lacks and a cached shape, so the packet must
        // overwrite both.
        client.getOrCreate(Direction.DOWN).type = ConnectionType.TRANSFORMER;
        client.getShape();

        // The connection argument is null; only the packet's data is used.
        client.onDataPacket(null, (ClientboundBlockEntityDataPacket) server.m_58483_());
        for (Direction side : Direction.values()) {
            assertEquals(server.getOrCreate(side).type, client.getOrCreate(side).type, side.name());
        }
        // The shape is rebuilt from the server's sides: the client's TRANSFORMER on DOWN is gone,
        // and UP and EAST now have arms.
        assertEquals(List.of(CENTRE, UP, EAST), client.getBlock().m_5940_(client.m_58900_(), level, TestHost.POS, EMPTY).m_83299_());
        WireRenderState state = client.getModelData().get(WireRenderState.PROPERTY);
        // The model data's render state lists each side's type in Direction order, matching the
        // server wire.
        assertEquals(Arrays.stream(Direction.values()).map(side -> server.getOrCreate(side).type).toList(), List.copyOf(state.getConnectionTypes().values()));
    }

    @Test
    void savedSidesComeBackOnLoad() {
        WireBlockEntity saved = TestHost.placeWire(new Level(false));
        saved.getOrCreate(Direction.WEST).type = ConnectionType.TRANSFORMER;
        saved.getOrCreate(Direction.DOWN).type = ConnectionType.BLOCK;
        // A fresh entity at the same position and state has no sides set, so every match must come
        // from the tag.
        WireBlockEntity loaded = new WireBlockEntity(TestHost.POS, saved.m_58900_());
        // The tag from m_187480_ on the saved wire is fed to m_142466_ on the fresh one.
        loaded.m_142466_(saved.m_187480_());
        for (Direction side : Direction.values()) {
            assertEquals(saved.getOrCreate(side).type, loaded.getOrCreate(side).type, side.name());
        }
    }
}

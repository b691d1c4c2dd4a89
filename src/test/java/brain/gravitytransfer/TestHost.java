/*
 * Cuts each test's setup to two calls: one loads the mod, and one puts a tier-1 wire at the shared
 * POS and returns its block entity.
 */
package brain.gravitytransfer;

import brain.gravitytransfer.block.WireBlockEntity;
import brain.gravitytransfer.init.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;

/** Loads the mod as the host does and places wires in the host's levels. */
public final class TestHost {
    public static final BlockPos POS = new BlockPos(0, 64, 0);

    public static IEventBus load() {
        // ModLoader.load throws a checked ReflectiveOperationException; wrapping it lets field
        // initializers and @BeforeAll methods call load without a throws clause.
        try {
            return ModLoader.load(GravityTransfer.class);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static WireBlockEntity placeWire(Level level) {
        // Always tier 1 at POS, so a second call on the same level places at that same spot again.
        level.m_7731_(POS, ModBlocks.WIRE_1_LEVEL.get().m_49966_(), 3);
        return (WireBlockEntity) level.m_7702_(POS);
    }
}

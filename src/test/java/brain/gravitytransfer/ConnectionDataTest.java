/*
 * Checks how ConnectionData limits the energy a side sends, and when a wire counts as a node.
 */
package brain.gravitytransfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brain.gravitytransfer.block.WireBlockEntity;
import brain.gravitytransfer.system.EnergyReceive;
import brain.gravitytransfer.util.ConnectionData;

import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class ConnectionDataTest {
    @Test
    void getSendPassesCapsOrTakesAPercentage() {
        ConnectionData data = new ConnectionData();
        assertEquals(250, data.getSend(250));
        // A mode-1 resistor with value -1 still passes 250 through unchanged, just as having no
        // resistor does.
        data.resistor = new ConnectionData.Resistor(1, -1);
        assertEquals(250, data.getSend(250));
        // Mode 0 caps at the value: 250 becomes 100, while 50 is already under the cap and stays
        // 50.
        data.resistor = new ConnectionData.Resistor(0, 100);
        assertEquals(100, data.getSend(250));
        assertEquals(50, data.getSend(50));
        // Mode 1 takes value percent of the amount: 50 percent of 1000 gives 500.
        data.resistor = new ConnectionData.Resistor(1, 50);
        assertEquals(500, data.getSend(1000));
    }

    @Test
    void aWireIsANodeWhenASideReceivesOrIsATransformer() {
        TestHost.load();
        WireBlockEntity wire = TestHost.placeWire(new Level(false));
        assertFalse(wire.isNode());
        wire.getOrCreate(Direction.UP).transformer = true;
        assertTrue(wire.isNode());
        // The transformer is cleared first, so the final true comes from the receiving DOWN side
        // alone.
        wire.getOrCreate(Direction.UP).transformer = false;
        wire.getOrCreate(Direction.DOWN).receive = new EnergyReceive() {
        };
        assertTrue(wire.isNode());
    }
}

/*
 * Holds per-connection state, and getSend limits an energy amount by the optional resistor.
 */
package brain.gravitytransfer.util;

import brain.gravitytransfer.block.WireBlockEntity;
import brain.gravitytransfer.system.EnergyReceive;

public class ConnectionData {
    public ConnectionType type = ConnectionType.NONE;
    public EnergyReceive receive;
    public WireBlockEntity wire;
    public Resistor resistor;
    public boolean transformer;

    /**
     * A null resistor or value -1 passes value through; mode 0 caps, so 500 with 200 gives 200;
     * otherwise it is a percent, so 500 at 30 gives 150.
     */
    public long getSend(long value) {
        if (resistor != null && resistor.value != -1) {
            if (resistor.mode == 0) {
                return Math.min(resistor.value, value);
            }
            return value * resistor.value / 100;
        }
        return value;
    }

    public static class Resistor {
        public int mode, value;

        public Resistor(int mode, int value) {
            this.mode = mode;
            this.value = value;
        }
    }
}

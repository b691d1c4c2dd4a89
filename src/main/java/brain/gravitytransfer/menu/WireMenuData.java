/*
 * Packs the state of one wire side into 14 int slots so a menu can copy it from server to client.
 * The slots hold the direction, count, two flags, the resistor's mode and value, and two long
 * status counters. m_6413_ splits the wide values into digits in base Short.MAX_VALUE and
 * Integer.MAX_VALUE. m_8050_ writes each digit back without disturbing the others, so the slots
 * can arrive in any order. After every single update, an open WireScreen has m_6574_ called again.
 */
package brain.gravitytransfer.menu;

import brain.gravitytransfer.block.WireBlockEntity;
import brain.gravitytransfer.screen.WireScreen;
import brain.gravitytransfer.util.ConnectionData;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Direction;
import net.minecraft.world.inventory.ContainerData;

public class WireMenuData implements ContainerData {

    /**
     * Kept only for construction; the methods here read the synced fields instead.
     */
    private final WireBlockEntity cable;
    /**
     * Null means the side has no resistor, and both copies agree on that through the -999 marker.
     */
    public ConnectionData.Resistor resistor;
    public Direction direction;
    public long statusInput;
    public long statusOutput;
    /**
     * Sent together with remove in one slot as a bit mask: replace is bit 1 and remove is bit 2.
     */
    public boolean replace;
    public boolean remove;
    public int count;

    public WireMenuData(WireBlockEntity cable, Direction direction) {
        this.cable = cable;
        this.direction = direction;
    }

    /**
     * The inverse of m_8050_: each index gives the value that m_8050_ decodes back.
     */
    public int m_6413_(int index) {
        return switch (index) {
            case 0 -> direction.ordinal();
            case 1 -> count;
            case 2 -> (replace ? 1 : 0) | (remove ? 2 : 0);
            // -999 at the resistor indices tells the client that there is no resistor.
            case 3 -> resistor == null ? -999 : resistor.mode;
            // Sends value in base Short.MAX_VALUE. For example, 100000 goes out as 3 here and 1699
            // at index 5, because 3 * 32767 = 98301.
            case 4 -> resistor == null ? -999 : resistor.value / Short.MAX_VALUE;
            case 5 -> resistor == null ? -999 : resistor.value % Short.MAX_VALUE;
            case 6, 7, 8, 9 -> part(statusInput, index - 6);
            case 10, 11, 12, 13 -> part(statusOutput, index - 10);
            default -> 0;
        };
    }

    /**
     * Parts 0 and 1 split value / Integer.MAX_VALUE, parts 2 and 3 the remainder, each in base
     * Short.MAX_VALUE, as firstFirst to secondSecond put them back together.
     */
    private int part(long value, int part) {
        // Example: 5000000000 gives 2 above Integer.MAX_VALUE and 705032706 below it.
        long half = part < 2 ? value / Integer.MAX_VALUE : value % Integer.MAX_VALUE;
        // Continuing the example, 2 gives parts 0 and 2, and 705032706 gives parts 21516 and
        // 17934.
        return (int) (part % 2 == 0 ? half / Short.MAX_VALUE : half % Short.MAX_VALUE);
    }

    public void m_8050_(int index, int value) {
        switch (index) {
            // Direction.values() is indexed directly, so the value must be a valid ordinal.
            case 0 -> this.direction = Direction.values()[value];
            case 1 -> this.count = value;
            case 2 -> {
                // Decodes the mask from index 2: 1 sets replace only, 2 sets remove only, 3 sets
                // both, and 0 clears both.
                replace = value == 3 || value == 1;
                remove = value == 3 || value == 2;
            }
            // The lambda writes value, not -999, because checkOrCreate only runs it for other
            // values.
            case 3 -> this.checkOrCreate(value, r -> r.mode = value);
            case 4 -> this.checkOrCreate(value, r -> r.value = this.first(r.value, value));
            case 5 -> this.checkOrCreate(value, r -> r.value = this.second(r.value, value));
            case 6 -> this.statusInput = this.firstFirst(this.statusInput, value);
            case 7 -> this.statusInput = this.firstSecond(this.statusInput, value);
            case 8 -> this.statusInput = this.secondFirst(this.statusInput, value);
            case 9 -> this.statusInput = this.secondSecond(this.statusInput, value);
            case 10 -> this.statusOutput = this.firstFirst(this.statusOutput, value);
            case 11 -> this.statusOutput = this.firstSecond(this.statusOutput, value);
            case 12 -> this.statusOutput = this.secondFirst(this.statusOutput, value);
            case 13 -> this.statusOutput = this.secondSecond(this.statusOutput, value);
        }



        // This runs once for each index, so a full sync of 14 values calls m_6574_ 14 times.
        Minecraft minecraft = Minecraft.m_91087_();
        Screen screen = minecraft.f_91080_;
        if (screen instanceof WireScreen) {
            screen.m_6574_(minecraft, screen.f_96543_, screen.f_96544_);
        }
    }

    public int m_6499_() {
        // Must match the 14 indices, 0 to 13, that m_6413_ and m_8050_ handle.
        return 14;
    }



    /**
     * Each setter reads the old digit out of base and adds the difference, scaled to that digit's
     * place. For example, firstSecond(0, 2) returns 2 * Integer.MAX_VALUE = 4294967294.
     */
    private long firstFirst(long base, long insert) {
        return (base + (insert - base / Integer.MAX_VALUE / Short.MAX_VALUE) * Short.MAX_VALUE * Integer.MAX_VALUE);
    }

    private long firstSecond(long base, long insert) {
        return (base + (insert - (base / Integer.MAX_VALUE) % Short.MAX_VALUE) * Integer.MAX_VALUE);
    }


    private long secondFirst(long base, long insert) {
        return (base + (insert - (base % Integer.MAX_VALUE) / Short.MAX_VALUE) * Short.MAX_VALUE);
    }

    private long secondSecond(long base, long insert) {
        // The lowest digit has a place value of 1, so the old digit is subtracted and insert is
        // added as it is.
        return (base - (base % Integer.MAX_VALUE) % Short.MAX_VALUE + insert);
    }


    private int first(int base, int insert) {
        // A base of -1 is handled apart because in Java -1 % Short.MAX_VALUE is -1, which would
        // leave the result one below insert * Short.MAX_VALUE.
        if (base == -1) return insert * Short.MAX_VALUE;
        return base % Short.MAX_VALUE + insert * Short.MAX_VALUE;
    }

    private int second(int base, int insert) {
        // Keeps the high part of base and swaps the low digit, so second(98301, 1699) gives
        // 100000.
        return base - base % Short.MAX_VALUE + insert;
    }

    private void checkOrCreate(int value, Consumer<ConnectionData.Resistor> consumer) {

        // -999 in any of the three resistor slots clears the resistor. Any other value creates one
        // if needed and then applies the change.
        if (value == -999) {
            this.resistor = null;
        } else {
            if (resistor == null) resistor = new ConnectionData.Resistor(0 , - 1);
            consumer.accept(resistor);
        }
    }

}

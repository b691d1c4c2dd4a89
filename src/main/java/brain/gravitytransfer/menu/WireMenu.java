/*
 * Menu opened on one side of a WireBlockEntity. It holds the cable, a WireMenuData that copies
 * that side's settings to the client, and 36 player inventory slots. The server calls the
 * constructor that takes the cable and Direction. The client reads both from a buffer and then
 * runs the same constructor. Clicks are not passed on while data.replace is set, and the menu
 * stays valid only while m_58901_ on the cable is false and the player is near it.
 */
package brain.gravitytransfer.menu;

import brain.gravitytransfer.block.WireBlockEntity;
import brain.gravitytransfer.init.ModMenuTypes;

import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class WireMenu extends AbstractContainerMenu {

    public final WireBlockEntity cable;
    public final WireMenuData data;

    public WireMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        // Reads the cable's location and then one byte as a Direction ordinal, so the opening side
        // must write them in that order. A block entity that is not a WireBlockEntity makes the
        // cast throw, and a null one fails at getOrCreate below.
        this(windowsId, inventory, (WireBlockEntity) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()), Direction.values()[buf.readByte()]);
    }

    public WireMenu(int windowsId, Inventory inventory, WireBlockEntity cable, Direction direction) {
        super(ModMenuTypes.ENERGY_CABLE.get(), windowsId);

        this.cable = cable;
        m_38884_(data = new WireMenuData(cable, direction));
        // WireMenuData starts with a null resistor, so it is seeded from the cable's connection on
        // this side. getOrCreate can still return a null resistor, which m_6413_ sends as -999.
        data.resistor = cable.getOrCreate(direction).resistor;

        // Hotbar first, so menu slots 0 to 8 are inventory slots 0 to 8, in a row at y 142.
        for (int x = 0; x < 9; ++x) {
            m_38897_(new Slot(inventory, x, 8 + x * 18, 142));
        }

        for (int y = 0; y < 3; ++y) {
            for (int x = 0; x < 9; ++x) {
                // Main inventory follows as menu slots 9 to 35. For example, y 2 and x 8 give
                // inventory slot 35 at position (152, 120).
                m_38897_(new Slot(inventory, 9 + x + y * 9, 8 + x * 18, 84 + 18 * y));
            }
        }
    }

    public void m_150399_(int slotId, int dragType, @NotNull ClickType clickType, @NotNull Player player) {
        // While replace is set, clicks never reach super, whatever the f_46443_ check gives. With
        // replace clear they take the normal path.
        if (data.replace) {
            if (player.m_9236_().f_46443_) {
                return;
            }
        } else {
            super.m_150399_(slotId, dragType, clickType, player);
        }
    }

    public ItemStack m_7648_(@NotNull Player player, int slotId) {
        // Every player and slot id gets ItemStack.f_41583_, and no slot is touched.
        return ItemStack.f_41583_;
    }

    public boolean m_6875_(@NotNull Player player) {
        // Both checks must pass: m_58901_ on the cable must be false, and the player's m_20238_
        // value from the cable position's m_252807_ must stay below 64.0.
        return !cable.m_58901_() && player.m_20238_(this.cable.m_58899_().m_252807_()) < 64.0D;
    }
}

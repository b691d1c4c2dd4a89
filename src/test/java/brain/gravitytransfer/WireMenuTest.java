/*
 * Checks the wire menu end to end. The server builds a WireMenu for one side of its wire, the host
 * opens it through NetworkHooks, and the test examines the client menu held by the opened
 * WireScreen. Values set on the server menu's WireMenuData must reach the client's copy, including
 * long status values spread over several data slots. The tests also cover the menu's slots, its
 * click handling and its reach check. Each test gets fresh server and client wires at
 * TestHost.POS.
 */
package brain.gravitytransfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brain.gravitytransfer.block.WireBlockEntity;
import brain.gravitytransfer.init.ModItems;
import brain.gravitytransfer.menu.WireMenu;
import brain.gravitytransfer.menu.WireMenuData;
import brain.gravitytransfer.screen.WireScreen;
import brain.gravitytransfer.util.ConnectionData;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WireMenuTest {
    /**
     * One host client is shared by every test; its level and player serve as the client side.
     */
    private static final Minecraft CLIENT = Minecraft.m_91087_();
    private final Level server = new Level(false);
    private final WireBlockEntity serverWire = TestHost.placeWire(server);
    private final WireBlockEntity clientWire = TestHost.placeWire(CLIENT.f_91073_);

    @BeforeAll
    static void load() {
        TestHost.load();
    }

    @Test
    void serverMenuDataReachesTheClientMenu() {
        // The resistor is set on the server wire only, so seeing it on the client shows it
        // travelled in the menu data.
        serverWire.getOrCreate(Direction.SOUTH).resistor = new ConnectionData.Resistor(1, 100000);
        WireMenuData data = open(Direction.SOUTH, server -> {
            server.count = 3;
            server.remove = true;
            // 123456789012 does not fit in an int, so the full long must arrive, not a truncated
            // value.
            server.statusInput = 123456789012L;
        }).data;
        assertEquals(Direction.SOUTH, data.direction);
        assertEquals(3, data.count);
        assertTrue(data.remove);
        // Fields the setup left alone arrive with their defaults, false and 0.
        assertFalse(data.replace);
        assertEquals(1, data.resistor.mode);
        assertEquals(100000, data.resistor.value);
        assertEquals(123456789012L, data.statusInput);
        assertEquals(0, data.statusOutput);

        // Only the client wire has a resistor on NORTH. The client data's resistor still comes
        // back null, with the server's NORTH side having none and replace set.
        clientWire.getOrCreate(Direction.NORTH).resistor = new ConnectionData.Resistor(0, 5);
        assertNull(open(Direction.NORTH, server -> server.replace = true).data.resistor);
    }

    @Test
    void aLaterStatusUpdateReplacesTheHeldValue() {
        // The client menu starts with 100000000000000 as statusOutput.
        WireMenuData client = open(Direction.UP, server -> server.statusOutput = 100000000000000L).data;
        WireMenuData server = new WireMenuData(serverWire, Direction.UP);
        server.statusOutput = 200000000000123L;
        // Slots 10 to 13 carry statusOutput. Copying all four from a second server data must give
        // exactly 200000000000123, whose last digits differ from the old value.
        for (int index = 10; index < 14; index++) {
            client.m_8050_(index, server.m_6413_(index));
        }
        assertEquals(server.statusOutput, client.statusOutput);
    }

    @Test
    void slotsClicksAndReach() {
        WireMenu menu = open(Direction.UP, server -> {
        });
        Player player = CLIENT.f_91074_;
        // The menu has 36 slots, and m_7648_ on slot 0 hands back the empty stack.
        assertEquals(36, menu.f_38839_.size());
        assertEquals(ItemStack.f_41583_, menu.m_7648_(player, 0));

        ItemStack stack = new ItemStack(ModItems.RESISTOR.get());
        player.m_150109_().m_6836_(0, stack);
        // With replace set, a pickup click on slot 0 leaves the carried stack empty; with it
        // cleared, the same click picks up the resistor.
        menu.data.replace = true;
        menu.m_150399_(0, 0, ClickType.PICKUP, player);
        assertEquals(ItemStack.f_41583_, menu.m_142621_());
        menu.data.replace = false;
        menu.m_150399_(0, 0, ClickType.PICKUP, player);
        assertEquals(stack, menu.m_142621_());

        // The wire centre is at z 0.5. At z 8.4 the player is 7.9 blocks away and the menu stays
        // valid; at 8.5 the player is 8.0 away and it does not.
        player.m_6034_(0.5, 64.5, 8.4);
        assertTrue(menu.m_6875_(player));
        player.m_6034_(0.5, 64.5, 8.5);
        assertFalse(menu.m_6875_(player));
        player.m_6034_(0.5, 64.5, 0.5);
        // Back at the centre, the menu is still invalid once m_7651_ has been called on the client
        // wire.
        clientWire.m_7651_();
        assertFalse(menu.m_6875_(player));
    }

    /** Opens the wire menu through the host, with the server menu's data set up first. */
    private WireMenu open(Direction side, Consumer<WireMenuData> setup) {
        // The provider builds the server menu and applies setup before returning it, so the
        // changes are in place when its data is sent. The extra buffer carries POS and the side's
        // ordinal for the client menu.
        NetworkHooks.openScreen(new ServerPlayer(server), new SimpleMenuProvider((id, inventory, player) -> {
            WireMenu menu = new WireMenu(id, inventory, serverWire, side);
            setup.accept(menu.data);
            return menu;
        }, Component.m_237119_()), buf -> buf.m_130064_(TestHost.POS).writeByte(side.ordinal()));
        // The host opens the client screen from that buffer, and the menu the screen holds is
        // returned.
        return ((WireScreen) CLIENT.f_91080_).f_97732_;
    }
}

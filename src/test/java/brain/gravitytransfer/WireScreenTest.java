/*
 * Checks the client wire screen that opens when a server player clicks a tier-1 wire's north face.
 * It covers what the click returns, the text and buttons shown as the client menu data's slots are
 * written, and the button ids sent back to the server. Rendering goes through a recording
 * GuiGraphics whose drawn text entries are compared with translated strings.
 */
package brain.gravitytransfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import brain.gravitytransfer.block.WireBlockEntity;
import brain.gravitytransfer.init.ModBlocks;
import brain.gravitytransfer.init.ModItems;
import brain.gravitytransfer.menu.WireMenuData;
import brain.gravitytransfer.screen.WireScreen;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ServerboundContainerButtonClickPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WireScreenTest {
    private static final Minecraft CLIENT = Minecraft.m_91087_();
    private final Level server = new Level(false);
    private final ServerPlayer player = new ServerPlayer(server);
    private final WireBlockEntity clientWire;

    /**
     * The host client is static and shared, so any screen left by an earlier test is cleared; the
     * server wire only has to exist for the click.
     */
    WireScreenTest() {
        TestHost.placeWire(server);
        clientWire = TestHost.placeWire(CLIENT.f_91073_);
        CLIENT.f_91080_ = null;
    }

    @BeforeAll
    static void load() {
        TestHost.load();
    }

    @Test
    void emptyHandClickOpensTheScreenForTheClickedFace() {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.WIRE_2_LEVEL.get()));
        // Holding a wire item makes the click pass and open nothing.
        assertEquals(InteractionResult.PASS, click());
        assertNull(CLIENT.f_91080_);

        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // An empty hand succeeds and opens the screen on the client wire, for the clicked NORTH
        // face.
        assertEquals(InteractionResult.SUCCESS, click());
        WireScreen screen = (WireScreen) CLIENT.f_91080_;
        assertSame(clientWire, screen.f_97732_.cable);
        assertEquals(Direction.NORTH, screen.f_97732_.data.direction);
        // The first layout shows input and output, both 0, with break and replace buttons.
        assertEquals(List.of(text("gui.gravitytransfer.text.input", "0"), text("gui.gravitytransfer.text.output", "0")), render(screen));
        assertEquals(List.of(text("gui.gravitytransfer.grid.break"), text("gui.gravitytransfer.grid.replace")), buttons(screen));
    }

    @Test
    void eachModeShowsItsButtonsAndLines() {
        click();
        WireScreen screen = (WireScreen) CLIENT.f_91080_;
        WireMenuData data = screen.f_97732_.data;
        // Slot 1 set to 3 shows up later as the wire count, and slot 9 set to 1500 shows as input
        // 1.5k.
        data.m_8050_(1, 3);
        data.m_8050_(9, 1500);
        assertEquals(text("gui.gravitytransfer.text.input", "1.5k"), render(screen).get(0));

        // Slot 3 set to 0 shows a single line, Infinity while slot 5 is still 0, and nine buttons
        // ending with the change-type button.
        data.m_8050_(3, 0);
        assertEquals(List.of("Infinity FE/t"), render(screen));
        assertEquals(9, buttons(screen).size());
        assertEquals(text("gui.gravitytransfer.resistor.change.type"), buttons(screen).get(8));
        // Slot 5 sets the shown value, 1500 as 1.5k FE/t; slot 3 set to 1 shows the same value as
        // a percentage.
        data.m_8050_(5, 1500);
        assertEquals(List.of("1.5k FE/t"), render(screen));
        data.m_8050_(3, 1);
        assertEquals(List.of("1.5k %"), render(screen));

        // Slot 2 set to 3 shows the remove prompt with yes and no buttons, and a count line with
        // the 3 from slot 1.
        data.m_8050_(2, 3);
        assertEquals(List.of(text("gui.gravitytransfer.grid.break.yes"), text("gui.gravitytransfer.grid.break.no")), buttons(screen));
        assertEquals(List.of(text("gui.gravitytransfer.text.remove.wire"), text("gui.gravitytransfer.text.wire.count.2", 3)), render(screen));

        // Slot 2 set to 1 shows the set-wire text with no buttons, the count and the tier-1
        // block's level.
        data.m_8050_(2, 1);
        assertEquals(List.of(), buttons(screen));
        assertEquals(List.of(text("gui.gravitytransfer.text.set.wire"), text("gui.gravitytransfer.text.wire.count.0", 3),
                text("gui.gravitytransfer.text.wire.count.1", ModBlocks.WIRE_1_LEVEL.get().level)), render(screen));
    }

    @Test
    void buttonsSendTheirIdWithShiftedOnesFolded() {
        click();
        WireScreen screen = (WireScreen) CLIENT.f_91080_;
        // Slot 3 set to 0 gives the nine-button layout whose ids are traced below.
        screen.f_97732_.data.m_8050_(3, 0);
        List<Button> buttons = screen.renderables;
        List<?> sent = CLIENT.m_91403_().sent;
        // Earlier packets are dropped, so only this test's clicks are compared.
        sent.clear();
        buttons.get(1).m_5691_();
        buttons.get(4).m_5691_();
        // Shift changes button 4's label from +100 to +100k and changes the id it sends; the
        // finally resets the static flag so later tests see no shift.
        Screen.shiftDown = true;
        try {
            assertEquals("+100k", render(screen, buttons.get(4)));
            buttons.get(4).m_5691_();
        } finally {
            Screen.shiftDown = false;
        }
        assertEquals("+100", render(screen, buttons.get(4)));
        int id = screen.f_97732_.f_38840_;
        // Button 1 sends 1 and button 4 sends 36. With shift the id becomes (127 - (256 | 36)) /
        // 2: 256 | 36 is 292, 127 - 292 is -165, and Java's integer division gives -82.
        assertEquals(List.of(new ServerboundContainerButtonClickPacket(id, 1), new ServerboundContainerButtonClickPacket(id, 36),
                new ServerboundContainerButtonClickPacket(id, (127 - (256 | 36)) / 2)), sent);
    }

    private InteractionResult click() {
        // A use on the wire at POS by the server player, hitting the NORTH face.
        return ModBlocks.WIRE_1_LEVEL.get().m_6227_(ModBlocks.WIRE_1_LEVEL.get().m_49966_(), server, TestHost.POS, player,
                InteractionHand.MAIN_HAND, new BlockHitResult(Direction.NORTH, TestHost.POS));
    }

    private static String text(String key, Object... args) {
        return Component.m_237110_(key, args).getString();
    }

    /** The texts that the screen draws. */
    private static List<String> render(Screen screen) {
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        // Keeps only drawn entries that start with text, cutting each from index 6 to its last
        // quote to leave the drawn string.
        return graphics.drawn.stream().filter(line -> line.startsWith("text")).map(line -> line.substring(6, line.lastIndexOf('"'))).toList();
    }

    private static String render(Screen screen, Button button) {
        // Renders first, so the label is read after the screen has drawn with the current shift
        // state.
        render(screen);
        return button.m_6035_().getString();
    }

    private static List<String> buttons(Screen screen) {
        // Labels come in the order of screen.renderables, which the index lookups in the tests
        // rely on.
        return screen.renderables.stream().map(button -> button.m_6035_().getString()).toList();
    }
}

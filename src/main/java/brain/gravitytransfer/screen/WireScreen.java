/*
 * Client-side container screen for WireMenu that picks one of four views from the menu's data:
 * removal confirmation, replacement info, resistor controls, or input/output status. m_7856_
 * builds the buttons for the current view, and m_88315_ draws the matching text over the
 * background that m_7286_ paints. Every press goes through onPress as a
 * ServerboundContainerButtonClickPacket carrying an integer id. Step buttons pack an action, a
 * power of ten and a shift flag into that id.
 */
package brain.gravitytransfer.screen;

import brain.gravityexpansion.helper.utils.NumberUtils;
import brain.gravitytransfer.menu.WireMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ServerboundContainerButtonClickPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class WireScreen extends AbstractContainerScreen<WireMenu> {
    private final ResourceLocation background = new ResourceLocation("gravitytransfer",
            "textures/screen/base.png");

    public WireScreen(WireMenu container, Inventory inventory, Component component) {
        super(container, inventory, component);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // All widget coordinates below are offsets from f_97735_ and f_97736_, the same origin
        // m_7286_ draws the background at.
        final var x = f_97735_;
        final var y = f_97736_;
        var data = f_97732_.data;

        // The default view sends ids 0 and 1; with a resistor present it also gets the step
        // controls, which sit lower at y + 35 and y + 55.
        if (!data.remove && !data.replace) {
            m_142416_(new Button.Builder(Component.m_237115_("gui.gravitytransfer.grid.break"), onPress(0))
                    .m_252987_(x + 8, y + 8, 70, 20).m_253136_());
            m_142416_(new Button.Builder(Component.m_237115_("gui.gravitytransfer.grid.replace"), onPress(1))
                    .m_252987_(x + 98, y + 8, 70, 20).m_253136_());
        }

        // Confirmation view with ids 2 and 3; returning here keeps the resistor controls off it.
        if (data.remove) {
            m_142416_(new Button.Builder(Component.m_237115_("gui.gravitytransfer.grid.break.yes"), onPress(2))
                    .m_252987_(x + 8, y + 8, 70, 20).m_253136_());
            m_142416_(new Button.Builder(Component.m_237115_("gui.gravitytransfer.grid.break.no"), onPress(3))
                    .m_252987_(x + 98, y + 8, 70, 20).m_253136_());
            return;
        }

        // The replace view gets no buttons, since this block and the first one both exclude it.
        if (!data.replace && data.resistor != null) {
            // Low bits select the action, bits 4-5 hold the power of ten for the step
            m_142416_(new StepButton(x + 8, y + 35, "+", 4));
            // (1 << 4) | 4 is 20, shown as +10; (2 << 4) | 4 is 36, shown as +100.
            m_142416_(new StepButton(x + 38, y + 35, "+", (1 << 4) | 4));
            m_142416_(new StepButton(x + 68, y + 35, "+", (2 << 4) | 4));
            m_142416_(new StepButton(x + 8, y + 55, "-", 5));
            m_142416_(new StepButton(x + 38, y + 55, "-", (1 << 4) | 5));
            m_142416_(new StepButton(x + 68, y + 55, "-", (2 << 4) | 5));
            m_142416_(new Button.Builder(Component.m_237115_("gui.gravitytransfer.resistor.change.type"), onPress(6))
                    .m_252987_(x + 105, y + 35, 60, 20).m_253136_());
        }
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.m_88315_(graphics, mouseX, mouseY, partialTick);

        final var x = f_97735_;
        final var y = f_97736_;
        final var center = x + 88;
        var data = f_97732_.data;

        // Branches follow the same priority as the buttons: remove, then replace, then resistor,
        // else the input/output status.
        if (data.remove) {
            drawCenterString(graphics, Component.m_237115_("gui.gravitytransfer.text.remove.wire"), center, y + 40);
            drawCenterString(graphics, Component.m_237110_("gui.gravitytransfer.text.wire.count.2", data.count), center, y + 40 + f_96547_.f_92713_);
        } else if (data.replace) {
            drawCenterString(graphics, Component.m_237115_("gui.gravitytransfer.text.set.wire"), center, y + 40);
            drawCenterString(graphics, Component.m_237110_("gui.gravitytransfer.text.wire.count.0", data.count), center, y + 40 + f_96547_.f_92713_);
            drawCenterString(graphics, Component.m_237110_("gui.gravitytransfer.text.wire.count.1", f_97732_.cable.getBlock().level), center, y + 40 + f_96547_.f_92713_ * 2);
        } else if (data.resistor != null) {
            final var mode = data.resistor.mode;
            final var value = data.resistor.value;
            // A value of -1 reads Infinity, matching ConnectionData.getSend, which passes energy
            // through unchanged for -1; mode 0 is labelled as a flat FE/t cap, any other mode as a
            // percent.
            final var label = (value == -1 ? "Infinity" : NumberUtils.formatToSi(value)) + " " + (mode == 0 ? "FE/t" : "%");
            drawCenterString(graphics, label, x + 135, y + 65);
        } else {
            drawCenterString(graphics, Component.m_237110_("gui.gravitytransfer.text.input", NumberUtils.formatToSi(data.statusInput)), center, y + 40);
            drawCenterString(graphics, Component.m_237110_("gui.gravitytransfer.text.output", NumberUtils.formatToSi(data.statusOutput)), center, y + 40 + f_96547_.f_92713_);
        }

        m_280072_(graphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(@NotNull GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.m_280218_(background, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
    }

    @Override
    protected void m_280003_(@NotNull GuiGraphics graphics, int mouseX, int mouseY) {

    }

    private void drawCenterString(@NotNull GuiGraphics graphics, @NotNull Component component, int x, int y) {
        // Centres by shifting left half the measured width; a 41-pixel wide text starts 20 pixels
        // left of x because of integer division.
        graphics.m_280614_(f_96547_, component, x - (f_96547_.m_92852_(component) / 2), y, 0xFF000000, false);
    }

    private void drawCenterString(@NotNull GuiGraphics graphics, @NotNull String text, int x, int y) {
        graphics.m_280056_(f_96547_, text, x - (f_96547_.m_92895_(text) / 2), y, 0xFF000000, false);
    }

    /**
     * Fixed 30 by 20 button whose value carries the action in its low bits and the power of ten in
     * bits 4-5.
     */
    private class StepButton extends Button {
        private final String defaultText;
        final int value;

        public StepButton(int x, int y, String text, int value) {
            // Bit 8 marks that shift was held when pressed
            super(x, y, 30, 20, Component.m_237113_(text),
                    button -> WireScreen.this.onPress(((Screen.m_96638_() ? 1 : 0) << 8) | value).m_93750_(button), narration -> Component.m_237119_());
            this.defaultText = text;
            this.value = value;
        }

        @Override
        public void m_88315_(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
            // The label is rebuilt every frame so it follows the shift flag live: value 36 gives
            // +100, or +100k while Screen.m_96638_() is true.
            m_93666_(Component.m_237113_(defaultText + (int) Math.pow(10, (value >> 4) & 0b11) + (Screen.m_96638_() ? "k" : "")));
            super.m_88315_(graphics, mouseX, mouseY, partialTick);
        }
    }

    /**
     * Ids above Byte.MAX_VALUE, which only the shift bit produces here, are folded to negatives:
     * 260 (shifted +1) becomes (127 - 260) / 2 = -66, while unshifted 36 goes out unchanged.
     */
    private Button.OnPress onPress(int value) {
        return (button) -> f_96541_.m_91403_()
                .m_104955_(new ServerboundContainerButtonClickPacket(f_97732_.f_38840_, value > Byte.MAX_VALUE ? (Byte.MAX_VALUE - value) / 2 : value));
    }
}

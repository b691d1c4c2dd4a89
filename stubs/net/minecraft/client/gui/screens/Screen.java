// Stand-in for the host's net.minecraft.client.gui.screens.Screen: its size and widgets.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    /** The keyboard's shift key, which the host sets. */
    public static boolean shiftDown;
    public Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;
    public final List<Button> renderables = new ArrayList<>();

    /**
     * Drops the title, which the host's Screen stores.
     */
    protected Screen(Component title) {
    }

    /**
     * Reads the static flag, where the host polls the keyboard.
     */
    public static boolean m_96638_() {
        return shiftDown;
    }

    public final void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        renderables.clear();
        m_7856_();
    }

    public void m_6574_(Minecraft minecraft, int width, int height) {
        m_6575_(minecraft, width, height);
    }

    protected void m_7856_() {
    }

    protected <T extends Button> T m_142416_(T widget) {
        renderables.add(widget);
        return widget;
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (Button widget : renderables) {
            widget.m_88315_(graphics, mouseX, mouseY, partialTick);
        }
    }
}

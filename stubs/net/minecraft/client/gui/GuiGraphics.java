// Stand-in for the host's net.minecraft.client.gui.GuiGraphics: records what is drawn, as text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws nothing, unlike the host's class; each call just appends a line to drawn.
 */
public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        drawn.add("blit " + texture + " at " + x + "," + y + " size " + width + "x" + height);
    }

    public int m_280614_(Font font, Component text, int x, int y, int colour, boolean shadow) {
        return m_280056_(font, text.getString(), x, y, colour, shadow);
    }

    public int m_280056_(Font font, String text, int x, int y, int colour, boolean shadow) {
        drawn.add("text \"" + text + "\" at " + x + "," + y);
        return x + font.m_92895_(text);
    }
}

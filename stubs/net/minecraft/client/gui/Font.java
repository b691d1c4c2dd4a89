// Stand-in for the host's net.minecraft.client.gui.Font: every glyph 6 pixels wide.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    public final int f_92713_ = 9;

    public int m_92852_(Component text) {
        return m_92895_(text.getString());
    }

    public int m_92895_(String text) {
        return text.length() * 6;
    }
}

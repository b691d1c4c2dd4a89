// Stand-in for the host's net.minecraft.client.Minecraft: the client's level, player, screen and connection.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font f_91062_ = new Font();
    public Level f_91073_ = new Level(true);
    public Player f_91074_ = new Player(f_91073_);
    public Screen f_91080_;
    private final ClientPacketListener connection = new ClientPacketListener();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public ClientPacketListener m_91403_() {
        return connection;
    }

    /** Shows the screen at the GUI size of an 854x480 window. */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        screen.m_6575_(this, 427, 240);
    }
}

// Stand-in for the host's net.minecraft.client.multiplayer.ClientPacketListener: keeps the packets sent.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;

public class ClientPacketListener {
    public final List<Packet<?>> sent = new ArrayList<>();

    /**
     * Only stored here and never sent.
     */
    public void m_104955_(Packet<?> packet) {
        sent.add(packet);
    }
}

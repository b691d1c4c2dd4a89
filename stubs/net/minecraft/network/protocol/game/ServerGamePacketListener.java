// Stand-in for the host's net.minecraft.network.protocol.game.ServerGamePacketListener.
package net.minecraft.network.protocol.game;

public interface ServerGamePacketListener {
}

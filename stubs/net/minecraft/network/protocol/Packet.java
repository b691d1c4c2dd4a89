// Stand-in for the host's net.minecraft.network.protocol.Packet.
package net.minecraft.network.protocol;

public interface Packet<T> {
}

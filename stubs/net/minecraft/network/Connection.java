// Stand-in for the host's net.minecraft.network.Connection: no networking here.
package net.minecraft.network;

public class Connection {
}

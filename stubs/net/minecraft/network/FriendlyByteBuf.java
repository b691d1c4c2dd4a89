// Stand-in for the host's net.minecraft.network.FriendlyByteBuf: values read back in the order written.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    /**
     * Holds objects, not bytes, so mismatched reads throw ClassCastException here.
     */
    private final Queue<Object> values = new ArrayDeque<>();

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        values.add(pos);
        return this;
    }

    public BlockPos m_130135_() {
        return (BlockPos) values.remove();
    }

    public FriendlyByteBuf writeByte(int value) {
        values.add((byte) value);
        return this;
    }

    public byte readByte() {
        return (Byte) values.remove();
    }
}

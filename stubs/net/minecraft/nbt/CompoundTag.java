// Stand-in for the host's net.minecraft.nbt.CompoundTag: a map of named values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public byte m_128445_(String key) {
        return values.get(key) instanceof Byte value ? value : 0;
    }

    public void m_128344_(String key, byte value) {
        values.put(key, value);
    }

    public CompoundTag m_128391_(CompoundTag other) {
        // Shallow here; the host's merge copies values and recurses.
        values.putAll(other.values);
        return this;
    }
}

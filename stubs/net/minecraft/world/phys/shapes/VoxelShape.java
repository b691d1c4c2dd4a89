// Stand-in for the host's net.minecraft.world.phys.shapes.VoxelShape: the list of its boxes.
package net.minecraft.world.phys.shapes;

import java.util.Collection;
import java.util.List;

import net.minecraft.world.phys.AABB;

public final class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(Collection<AABB> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public List<AABB> m_83299_() {
        return boxes;
    }

    /**
     * Returns itself; the host's builds a simplified shape.
     */
    public VoxelShape m_83296_() {
        return this;
    }
}

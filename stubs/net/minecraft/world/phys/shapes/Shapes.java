// Stand-in for the host's net.minecraft.world.phys.shapes.Shapes: shapes kept as their boxes.
package net.minecraft.world.phys.shapes;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.phys.AABB;

public final class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(List.of());
    private static final VoxelShape BLOCK = m_83064_(new AABB(0, 0, 0, 1, 1, 1));

    public static VoxelShape m_83040_() {
        return EMPTY;
    }

    public static VoxelShape m_83144_() {
        return BLOCK;
    }

    public static VoxelShape m_83064_(AABB box) {
        return new VoxelShape(List.of(box));
    }

    /** Only OR is joined here: the union keeps each box of both once. */
    public static VoxelShape m_83148_(VoxelShape first, VoxelShape second, BooleanOp op) {
        // The op is ignored here, unlike the host.
        Set<AABB> boxes = new LinkedHashSet<>(first.m_83299_());
        boxes.addAll(second.m_83299_());
        return new VoxelShape(boxes);
    }
}

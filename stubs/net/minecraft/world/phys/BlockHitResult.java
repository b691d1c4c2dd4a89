// Stand-in for the host's net.minecraft.world.phys.BlockHitResult: the clicked face and block.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record BlockHitResult(Direction direction, BlockPos pos) {
    public Direction m_82434_() {
        return direction;
    }
}

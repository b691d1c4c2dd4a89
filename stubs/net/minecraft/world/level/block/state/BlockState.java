// Stand-in for the host's net.minecraft.world.level.block.state.BlockState: a block's single state.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block m_60734_() {
        return block;
    }

    /** Tells each neighbour that this state now stands beside it. */
    public void m_60705_(LevelAccessor level, BlockPos pos, int flags, int depth) {
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.m_121945_(direction);
            BlockState neighbour = level.m_8055_(neighbourPos);
            // The returned state is dropped here; the game places it in the level.
            neighbour.m_60734_().m_7417_(neighbour, direction.m_122424_(), this, level, neighbourPos, pos);
        }
    }

    public void m_60762_(LevelAccessor level, BlockPos pos, int flags, int depth) {
    }
}

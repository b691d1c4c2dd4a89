/*
 * Defines the wire block, whose outline and collision shapes come from its WireBlockEntity rather
 * than from the block state. Each instance has a fixed level and transfer value. Right-clicking on
 * the server with anything but a wire item opens a WireMenu for the clicked face. Each neighbour
 * update drops the entity's cached shapes so they are rebuilt on the next query.
 */
package brain.gravitytransfer.block;

import brain.gravitytransfer.menu.WireMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WireBlock extends Block implements EntityBlock {
    public final int level;
    /**
     * Per-block transfer amount; WireBlockItem shows -1 as unlimited in its tooltip.
     */
    public final int transfer;

    /**
     * Falls back to the sound type f_56743_ when none is given.
     */
    public WireBlock(int level, int transfer){
        this(SoundType.f_56743_, level, transfer);
    }

    public WireBlock(SoundType soundType, int level, int transfer) {
        // Every instance gets the same properties; only the sound type differs between
        // constructors.
        super(BlockBehaviour.Properties.m_284310_().m_60913_(1, 10).m_60918_(soundType).m_60955_().m_60988_().m_280606_());

        this.level = level;
        this.transfer = transfer;
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult result) {
        // The stack in the hand that clicked, which decides both whether a menu opens and what is
        // returned.
        ItemStack stack = player.m_21120_(hand);
        // On the server, a click without a wire item opens the wire menu for the clicked face.
        if (!(stack.m_41720_() instanceof WireBlockItem) && player instanceof ServerPlayer serverPlayer && level.m_7702_(pos) instanceof WireBlockEntity cable) {
            // The clicked face goes to WireMenu on the server and, as its ordinal byte after the
            // position, into the client's buffer, so both ends build the menu for the same face;
            // the reader must take the position first, then the byte.
            Direction direction = result.m_82434_();
            NetworkHooks.openScreen(serverPlayer, new SimpleMenuProvider((id, inventory, p) -> new WireMenu(id, inventory, cable, direction), Component.m_237119_()),
                    buf -> buf.m_130064_(pos).writeByte(direction.ordinal()));
        }
        // Holding a wire item returns PASS so the click falls through to the item, which can then
        // place another wire. Anything else returns SUCCESS on both sides, even on the client,
        // where no menu is opened here.
        return stack.m_41720_() instanceof WireBlockItem ? InteractionResult.PASS : InteractionResult.SUCCESS;
    }

    @Override
    public boolean m_7357_(@NotNull BlockState state, @NotNull BlockGetter getter, @NotNull BlockPos pos, @NotNull PathComputationType type) {
        return false;
    }

    @Override
    public @Nullable BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        // Each placed wire gets its own WireBlockEntity, which holds the connection data the
        // shapes are built from.
        return new WireBlockEntity(pos, state);
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState state, @NotNull BlockGetter getter, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        // Uses the entity's cached outline; without a WireBlockEntity at pos, Shapes.m_83040_ is
        // returned.
        return getter.m_7702_(pos) instanceof WireBlockEntity cable ? cable.getShape() : Shapes.m_83040_();
    }

    @Override
    public @NotNull VoxelShape m_5939_(@NotNull BlockState state, @NotNull BlockGetter getter, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        // The context is passed on so the entity can give item entities a different shape.
        return getter.m_7702_(pos) instanceof WireBlockEntity cable ? cable.getCollisionShape(context) : Shapes.m_83040_();
    }

    /**
     * Runs on each neighbour update. Clearing the cached shapes makes the next getShape or
     * getCollisionShape call rebuild them from the current connection types; the state itself is
     * returned from super unchanged.
     */
    public @NotNull BlockState m_7417_(@NotNull BlockState blockState, @NotNull Direction facing, @NotNull BlockState facingState, LevelAccessor level, @NotNull BlockPos currentPos, @NotNull BlockPos facingPos) {
        if (level.m_7702_(currentPos) instanceof WireBlockEntity cable) {
            cable.invalidateShapes();
        }

        return super.m_7417_(blockState, facing, facingState, level, currentPos, facingPos);
    }
}

/*
 * Holds a wire's per-face connection data and turns it into model data, network sync, saved data
 * and voxel shapes. Each face's ConnectionType is stored as one byte under the direction's name.
 * The same tag serves as the client update tag and, merged into the save, as the persisted data;
 * m_142466_ reads it back into the connections map. Receiving an update reloads the types,
 * requests new model data and runs sync, which drops the cached shapes and calls the level and
 * state update hooks. Outline and collision shapes are the centre box plus one arm per connected
 * face, shared through a static cache keyed by the box list.
 */
package brain.gravitytransfer.block;

import brain.gravitytransfer.init.ModBlockEntities;
import brain.gravitytransfer.render.WireRenderState;
import brain.gravitytransfer.util.ConnectionData;
import brain.gravitytransfer.util.ConnectionType;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.client.model.data.ModelData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WireBlockEntity extends BlockEntity {
    public static final TagKey<Item> WRENCH = ItemTags.create(new ResourceLocation("forge", "tools/wrench"));

    /**
     * Filled lazily by getOrCreate, so a face with no entry yet behaves as a fresh ConnectionData.
     */
    public final EnumMap<Direction, ConnectionData> connections = new EnumMap<>(Direction.class);

    /**
     * Null means stale. The next getCollisionShape or getShape call rebuilds the shape from the
     * current connections.
     */
    private VoxelShape cachedCollisionShape;
    private VoxelShape cachedShape;

    private boolean neighborChange = false;

    public WireBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.WIRE.get(), pos, state);
    }

    @Override
    public @NotNull ModelData getModelData() {
        // Built fresh on each call. All six faces get an entry, which creates any missing
        // ConnectionData as a side effect.
        WireRenderState state = new WireRenderState();
        EnumMap<Direction, ConnectionType> map = new EnumMap<>(Direction.class);
        for (Direction value : Direction.values()) {
            map.put(value, getOrCreate(value).type);
        }
        state.setConnectionTypes(map);
        return ModelData.builder().with(WireRenderState.PROPERTY, state).build();
    }

    @Override
    public @Nullable Packet<ClientGamePacketListener> m_58483_() {
        // The packet carries the tag from m_5995_, which onDataPacket unpacks on the client.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    /**
     * One byte per direction name: the index that handleUpdateTag reads back.
     */
    @Override
    public @NotNull CompoundTag m_5995_() {
        CompoundTag tag = new CompoundTag();
        for (Direction value : Direction.values()) {
            // The byte is the enum ordinal, so reordering or inserting ConnectionType constants
            // changes the meaning of data that is already saved or synced.
            tag.m_128344_(value.m_122433_(), (byte) getOrCreate(value).type.ordinal());
        }
        return tag;
    }

    /**
     * Saves the same byte per direction name as the update tag; m_142466_ reads it back.
     */
    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        // Merges the update tag's per-direction bytes into the save tag after super has written
        // its own keys.
        tag.m_128391_(m_5995_());
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        // Looked up by stored ordinal. A missing key reads as 0, giving the first ConnectionType;
        // a byte outside the array's range throws.
        ConnectionType[] types = ConnectionType.values();
        for (Direction value : Direction.values()) {
            getOrCreate(value).type = types[tag.m_128445_(value.m_122433_())];
        }
    }

    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) {
        CompoundTag tag = packet.m_131708_();
        // A packet without a tag leaves the entity unchanged.
        if (tag != null) {
            handleUpdateTag(tag);
        }
    }

    /**
     * Types are loaded first, so the model data requested next and the shapes rebuilt after sync
     * reflect the new values.
     */
    public void handleUpdateTag(CompoundTag tag) {
        m_142466_(tag);
        requestModelDataUpdate();
        sync();
    }

    public boolean isNode() {
        // A wire counts as a node when any existing face has a receive value set or is marked as a
        // transformer. Faces never created through getOrCreate are not checked.
        return connections.values().stream().anyMatch(data -> data.receive != null || data.transformer);
    }

    public ConnectionData getOrCreate(Direction direction) {
        // Creates and stores an empty ConnectionData on first access, so callers never get null.
        return connections.computeIfAbsent(direction, dir -> new ConnectionData());
    }

    private void sync() {
        // Shapes are dropped first, so any shape query triggered by the calls below sees the new
        // connections.
        invalidateShapes();
        Level level = f_58857_;
        BlockPos pos = f_58858_;
        BlockState state = m_58900_();
        // Both level calls pass Blocks.f_50016_'s default state as the old state and the current
        // state as the new one.
        level.m_6550_(pos, Blocks.f_50016_.m_49966_(), state);
        level.m_7260_(pos, Blocks.f_50016_.m_49966_(), state, 0b1011);
        // The two state hooks below get flags 10 and 511, unlike the 0b1011 (11) passed above.
        int flags = 10;
        state.m_60705_(level, pos, flags, 511);
        state.m_60762_(level, pos, flags, 511);
    }

    public WireBlock getBlock() {
        // Unchecked cast: the state's block must be a WireBlock.
        return (WireBlock) m_58900_().m_60734_();
    }

    @NotNull
    public VoxelShape getShape() {
        if (cachedShape == null) {
            // Built once per invalidation from SHAPES, the outline boxes.
            cachedShape = createShape(SHAPES);
        }
        return cachedShape != null ? cachedShape : Shapes.m_83144_();
    }

    @NotNull
    public VoxelShape getCollisionShape(CollisionContext context) {
        // Item entities get Shapes.m_83144_ instead of the wire's own shape, and that result is
        // not cached.
        boolean itemEntity = context instanceof EntityCollisionContext entityContext && entityContext.m_193113_() instanceof ItemEntity;
        if (itemEntity) {
            return Shapes.m_83144_();
        }
        if (cachedCollisionShape == null) {
            cachedCollisionShape = createShape(COLLISION_SHAPES);
        }
        return cachedCollisionShape != null ? cachedCollisionShape : Shapes.m_83144_();
    }

    @NotNull
    private VoxelShape createShape(AABB[] shapes) {
        List<AABB> boxes = new ArrayList<>();
        // Index 6 is the centre box, always first. Arms follow in Direction order, so the same
        // connections always give an equal list and hit the same cache entry.
        boxes.add(shapes[6]);

        for (Direction value : Direction.values()) {
            ConnectionType connectionType = getOrCreate(value).type;
            // NONE and BLOCK faces add no arm. For example, with only UP and NORTH connected, the
            // list is [centre, UP arm, NORTH arm].
            if (connectionType != ConnectionType.NONE && connectionType != ConnectionType.BLOCK) {
                boxes.add(shapes[value.ordinal()]);
            }
        }

        // Lists with the same boxes in the same order share one VoxelShape across all wire
        // entities.
        return CACHE.getUnchecked(boxes);
    }

    public void invalidateShapes() {
        cachedShape = null;
        cachedCollisionShape = null;
    }


    /**
     * Static and shared by every wire; once more than 10000 distinct box lists are loaded, Guava
     * evicts entries.
     */
    private static final LoadingCache<List<AABB>, VoxelShape> CACHE = CacheBuilder.newBuilder().maximumSize(10000).build(new CacheLoader<>() {
        public @NotNull VoxelShape load(@NotNull List<AABB> boxes) {
            // An empty list yields Shapes.m_83040_; createShape itself always passes at least the
            // centre box.
            if (boxes.isEmpty()) {
                return Shapes.m_83040_();
            }
            // Seeds the shape with the first box; the loop then joins each box with
            // BooleanOp.f_82695_, starting again from index 0.
            int i = 0;
            VoxelShape shape = Shapes.m_83064_(boxes.get(i));

            for (; i < boxes.size(); i++) {
                AABB box = boxes.get(i);
                shape = Shapes.m_83148_(shape, Shapes.m_83064_(box), BooleanOp.f_82695_);
            }

            // m_83296_ runs once on the final shape rather than after each join.
            return shape.m_83296_();
        }
    });

    /**
     * Indices 0 to 5 are Direction ordinals and 6 is the centre. Outline boxes sit at 0.370/0.630,
     * so each arm is 0.26 wide, while collision boxes sit at 0.375/0.625, 0.25 wide, making the
     * outline slightly larger than the collision shape.
     */
    private static final AABB[] SHAPES = new AABB[7], COLLISION_SHAPES = new AABB[7];

    static {
        SHAPES[Direction.DOWN.ordinal()] = new AABB(0.370, 0.000, 0.370, 0.630, 0.370, 0.630);
        SHAPES[Direction.UP.ordinal()] = new AABB(0.370, 0.630, 0.370, 0.630, 1.000, 0.630);
        SHAPES[Direction.NORTH.ordinal()] = new AABB(0.370, 0.370, 0.000, 0.630, 0.630, 0.370);
        SHAPES[Direction.SOUTH.ordinal()] = new AABB(0.370, 0.370, 0.630, 0.630, 0.630, 1.000);
        SHAPES[Direction.WEST.ordinal()] = new AABB(0.000, 0.370, 0.370, 0.370, 0.630, 0.630);
        SHAPES[Direction.EAST.ordinal()] = new AABB(0.630, 0.370, 0.370, 1.000, 0.630, 0.630);
        SHAPES[6] = new AABB(0.370, 0.370, 0.370, 0.630, 0.630, 0.630);

        COLLISION_SHAPES[Direction.DOWN.ordinal()] = new AABB(0.375, 0.000, 0.375, 0.625, 0.375, 0.625);
        COLLISION_SHAPES[Direction.UP.ordinal()] = new AABB(0.375, 0.625, 0.375, 0.625, 1.000, 0.625);
        COLLISION_SHAPES[Direction.NORTH.ordinal()] = new AABB(0.375, 0.375, 0.000, 0.625, 0.625, 0.375);
        COLLISION_SHAPES[Direction.SOUTH.ordinal()] = new AABB(0.375, 0.375, 0.625, 0.625, 0.625, 1.000);
        COLLISION_SHAPES[Direction.WEST.ordinal()] = new AABB(0.000, 0.375, 0.375, 0.375, 0.625, 0.625);
        COLLISION_SHAPES[Direction.EAST.ordinal()] = new AABB(0.625, 0.375, 0.375, 1.000, 0.625, 0.625);
        COLLISION_SHAPES[6] = new AABB(0.375, 0.375, 0.375, 0.625, 0.625, 0.625);

    }
}

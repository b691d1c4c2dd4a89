/*
 * Registers one block entity type, under the name wire in the gravitytransfer namespace, that
 * builds a WireBlockEntity and lists all ten wire blocks from ModBlocks. The blocks are read with
 * get() inside the supplier, so the block registry must already be filled when this type is
 * created.
 */
package brain.gravitytransfer.init;

import brain.gravitytransfer.block.WireBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "gravitytransfer");


    /**
     * A new wire tier added to ModBlocks needs its own argument here, or its block is left out of
     * this type.
     */
    public static final RegistryObject<BlockEntityType<WireBlockEntity>> WIRE = REGISTRY.register("wire", () -> BlockEntityType.Builder.m_155273_(
            WireBlockEntity::new, ModBlocks.WIRE_1_LEVEL.get(), ModBlocks.WIRE_2_LEVEL.get(), ModBlocks.WIRE_3_LEVEL.get(), ModBlocks.WIRE_4_LEVEL.get(), ModBlocks.WIRE_5_LEVEL.get(), ModBlocks.WIRE_6_LEVEL.get(), ModBlocks.WIRE_7_LEVEL.get(), ModBlocks.WIRE_8_LEVEL.get(), ModBlocks.WIRE_9_LEVEL.get(), ModBlocks.WIRE_10_LEVEL.get()).m_58966_(null));


}

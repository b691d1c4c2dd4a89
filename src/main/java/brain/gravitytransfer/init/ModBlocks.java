/*
 * Registers ten wire blocks, named wire_1_level to wire_10_level, each built with its level and a
 * transfer figure. ModBlockEntities and ModItems read these RegistryObjects, so the names and
 * levels here must stay in step with theirs.
 */
package brain.gravitytransfer.init;

import brain.gravitytransfer.block.WireBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "gravitytransfer");

    /**
     * Transfer figures grow with level, from 200 up to 1000000000; they are ints, so a further
     * tenfold step past level 9 would not fit.
     */
    public static final RegistryObject<WireBlock> WIRE_1_LEVEL = register(1, 200);
    public static final RegistryObject<WireBlock> WIRE_2_LEVEL = register(2, 800);
    public static final RegistryObject<WireBlock> WIRE_3_LEVEL = register(3, 8000);
    public static final RegistryObject<WireBlock> WIRE_4_LEVEL = register(4, 32000);
    public static final RegistryObject<WireBlock> WIRE_5_LEVEL = register(5, 100000);
    public static final RegistryObject<WireBlock> WIRE_6_LEVEL = register(6, 1000000);
    public static final RegistryObject<WireBlock> WIRE_7_LEVEL = register(7, 10000000);
    public static final RegistryObject<WireBlock> WIRE_8_LEVEL = register(8, 100000000);
    public static final RegistryObject<WireBlock> WIRE_9_LEVEL = register(9, 1000000000);
    /**
     * Level 10 skips register and uses the other WireBlock constructor, passing SoundType.f_56744_
     * and -1 where the other tiers pass a transfer figure.
     */
    public static final RegistryObject<WireBlock> WIRE_10_LEVEL = REGISTRY.register("wire_10_level", () -> new WireBlock(SoundType.f_56744_, 10, -1));

    /**
     * Builds the registry name from the level, so register(3, 8000) yields wire_3_level; the
     * lambda captures both arguments and creates the block only when the registry fires.
     */
    private static RegistryObject<WireBlock> register(int level, int transfer) {
        return REGISTRY.register("wire_" + level + "_level", () -> new WireBlock(level, transfer));
    }

}

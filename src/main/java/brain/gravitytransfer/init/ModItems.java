/*
 * Registers the mod's items: two plain items, resistor and transformer, that each append two fixed
 * tooltip components, and one WireBlockItem for each wire block. Each wire item has the same name
 * as its block, takes that block from the matching ModBlocks RegistryObject and gets a rarity that
 * rises with level.
 */
package brain.gravitytransfer.init;

import brain.gravitytransfer.block.WireBlock;
import brain.gravitytransfer.block.WireBlockItem;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ModItems {

    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "gravitytransfer");

    /**
     * The item is an anonymous subclass so it can override m_7373_; the stack, level and flag are
     * ignored and the same two lines are added every time.
     */
    public static final RegistryObject<Item> RESISTOR = REGISTRY.register("resistor", () -> new Item(new Item.Properties()) {
        public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> components, @NotNull TooltipFlag tooltipFlag) {
            // Keys end in .0 and .1, so the language file needs both entries for the resistor
            // tooltip.
            components.add(Component.m_237115_("tooltip.gravitytransfer.resistor.0"));
            components.add(Component.m_237115_("tooltip.gravitytransfer.resistor.1"));
        }
    });

    /**
     * Same pattern as RESISTOR, using the transformer keys.
     */
    public static final RegistryObject<Item> TRANSFORMER = REGISTRY.register("transformer", () -> new Item(new Item.Properties()) {
        public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> components, @NotNull TooltipFlag tooltipFlag) {
            components.add(Component.m_237115_("tooltip.gravitytransfer.transformer.0"));
            components.add(Component.m_237115_("tooltip.gravitytransfer.transformer.1"));
        }
    });

    /**
     * Rarity rises in tiers: levels 1 to 3 COMMON, 4 to 6 UNCOMMON, 7 to 9 RARE and level 10 EPIC.
     */
    public static final RegistryObject<BlockItem> WIRE_1_LEVEL = register(1, Rarity.COMMON, ModBlocks.WIRE_1_LEVEL);
    public static final RegistryObject<BlockItem> WIRE_2_LEVEL = register(2, Rarity.COMMON, ModBlocks.WIRE_2_LEVEL);
    public static final RegistryObject<BlockItem> WIRE_3_LEVEL = register(3, Rarity.COMMON, ModBlocks.WIRE_3_LEVEL);
    public static final RegistryObject<BlockItem> WIRE_4_LEVEL = register(4, Rarity.UNCOMMON, ModBlocks.WIRE_4_LEVEL);
    public static final RegistryObject<BlockItem> WIRE_5_LEVEL = register(5, Rarity.UNCOMMON, ModBlocks.WIRE_5_LEVEL);
    public static final RegistryObject<BlockItem> WIRE_6_LEVEL = register(6, Rarity.UNCOMMON, ModBlocks.WIRE_6_LEVEL);
    public static final RegistryObject<BlockItem> WIRE_7_LEVEL = register(7, Rarity.RARE, ModBlocks.WIRE_7_LEVEL);
    public static final RegistryObject<BlockItem> WIRE_8_LEVEL = register(8, Rarity.RARE, ModBlocks.WIRE_8_LEVEL);
    public static final RegistryObject<BlockItem> WIRE_9_LEVEL = register(9, Rarity.RARE, ModBlocks.WIRE_9_LEVEL);
    public static final RegistryObject<BlockItem> WIRE_10_LEVEL = register(10, Rarity.EPIC, ModBlocks.WIRE_10_LEVEL);


    /**
     * object.get() runs inside the supplier, so the block is looked up only when the item is
     * created, after the block registry has filled. The name is built the same way as in
     * ModBlocks, so level 4 gives wire_4_level in both registries, and passing a RegistryObject
     * for a different level would pair the item with the wrong block.
     */
    private static RegistryObject<BlockItem> register(int level, Rarity rarity, RegistryObject<WireBlock> object) {
        return REGISTRY.register("wire_" + level + "_level", () -> new WireBlockItem(object.get(),rarity));
    }


}

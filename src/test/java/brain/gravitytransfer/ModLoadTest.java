/*
 * Checks what loading the mod registers and binds: ten tiered wire blocks sharing one block entity
 * type, twelve items with tier-based rarity, the menu type, the client screen factory and render
 * layer, and which creative tab is filled. The bus from loading is the one the tab events are
 * posted on.
 */
package brain.gravitytransfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brain.gravitytransfer.block.WireBlock;
import brain.gravitytransfer.block.WireBlockItem;
import brain.gravitytransfer.init.ModBlockEntities;
import brain.gravitytransfer.init.ModBlocks;
import brain.gravitytransfer.init.ModItems;
import brain.gravitytransfer.init.ModMenuTypes;
import brain.gravitytransfer.menu.WireMenu;
import brain.gravitytransfer.screen.WireScreen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class ModLoadTest {
    /**
     * JUnit builds a new instance for each test by default, so this load runs before every test.
     */
    private final IEventBus bus = TestHost.load();

    @Test
    void registersTheWiresItemsBlockEntityAndMenu() {
        // Transfer per tier in order; tier 10 holds -1, which TooltipTest shows as the infinity
        // line.
        int[] transfers = {200, 800, 8000, 32000, 100000, 1000000, 10000000, 100000000, 1000000000, -1};
        List<RegistryObject<? extends Block>> blocks = ModBlocks.REGISTRY.getEntries();
        // Entries come back in registration order, so index tier - 1 is that tier's block, named
        // wire_<tier>_level.
        assertEquals(10, blocks.size());
        for (int tier = 1; tier <= 10; tier++) {
            WireBlock block = (WireBlock) blocks.get(tier - 1).get();
            assertEquals("gravitytransfer:wire_" + tier + "_level", blocks.get(tier - 1).getId().toString());
            assertEquals(tier, block.level);
            assertEquals(transfers[tier - 1], block.transfer);
            // The single WIRE block entity type must accept the default state of every tier's
            // block.
            assertTrue(ModBlockEntities.WIRE.get().m_155262_(block.m_49966_()));
        }

        // Rarity climbs every three tiers: tiers 1 to 3 are common, 4 to 6 uncommon, 7 to 9 rare
        // and tier 10 epic.
        Rarity[] rarities = {Rarity.COMMON, Rarity.COMMON, Rarity.COMMON, Rarity.UNCOMMON, Rarity.UNCOMMON, Rarity.UNCOMMON, Rarity.RARE, Rarity.RARE, Rarity.RARE, Rarity.EPIC};
        // Twelve items: the ten wire items plus the resistor and the transformer.
        assertEquals(12, ModItems.REGISTRY.getEntries().size());
        for (int tier = 1; tier <= 10; tier++) {
            WireBlockItem item = (WireBlockItem) wireItems().get(tier - 1);
            // Each wire item places the block of the same tier.
            assertEquals(ModBlocks.REGISTRY.getEntries().get(tier - 1).get(), item.m_40614_());
            assertEquals(rarities[tier - 1], item.m_41460_(null));
        }
        assertEquals(Rarity.COMMON, ModItems.RESISTOR.get().m_41460_(null));
        // The wire menu type is registered under the id bag.
        assertEquals("gravitytransfer:bag", ModMenuTypes.ENERGY_CABLE.getId().toString());
    }

    @Test
    void clientSetupBindsTheScreenAndTheCutoutLayer() {
        Minecraft minecraft = Minecraft.m_91087_();
        // A menu for the UP side of a wire in the client level is enough to ask the registered
        // factory for a screen.
        WireMenu menu = new WireMenu(1, minecraft.f_91074_.m_150109_(), TestHost.placeWire(minecraft.f_91073_), Direction.UP);
        assertInstanceOf(WireScreen.class, MenuScreens.getScreenFactory(ModMenuTypes.ENERGY_CABLE.get()).m_96214_(menu, minecraft.f_91074_.m_150109_(), Component.m_237119_()));
        for (var block : ModBlocks.REGISTRY.getEntries()) {
            // Every wire block is bound to the same render type, the one WireModelTest asks for
            // quads.
            assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.m_109282_(block.get().m_49966_()));
        }
    }

    @Test
    void onlyTheFunctionalBlocksTabGetsTheItemsInOrder() {
        // Both tabs get the same event. Only the first is filled, with the wire items in tier
        // order followed by the resistor and then the transformer, and the second stays empty.
        BuildCreativeModeTabContentsEvent functional = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256791_);
        BuildCreativeModeTabContentsEvent building = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256788_);
        bus.post(functional);
        bus.post(building);
        List<Item> expected = new ArrayList<>(wireItems());
        expected.add(ModItems.RESISTOR.get());
        expected.add(ModItems.TRANSFORMER.get());
        assertEquals(expected, functional.items);
        assertEquals(List.of(), building.items);
    }

    private static List<Item> wireItems() {
        // Keeps registry order and drops the resistor and transformer, which are not WireBlockItem
        // instances.
        return ModItems.REGISTRY.getEntries().stream().<Item>map(RegistryObject::get).filter(WireBlockItem.class::isInstance).toList();
    }
}

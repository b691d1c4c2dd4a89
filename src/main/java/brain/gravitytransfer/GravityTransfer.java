/*
 * Sets up the mod. The constructor passes the mod event bus to each of the four REGISTRY holders
 * and subscribes this instance, so the three @SubscribeEvent handlers below receive that bus's
 * events. On the client, it binds a WireScreen factory to the ENERGY_CABLE menu type, gives all
 * ten wire blocks one render type, and registers the "wire" geometry loader. On both sides, it
 * lists the wire items, the resistor and the transformer in one creative tab.
 */
package brain.gravitytransfer;

import brain.gravitytransfer.init.ModBlockEntities;
import brain.gravitytransfer.init.ModBlocks;
import brain.gravitytransfer.init.ModItems;
import brain.gravitytransfer.init.ModMenuTypes;
import brain.gravitytransfer.render.WireGeometry;
import brain.gravitytransfer.screen.WireScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("gravitytransfer")
public class GravityTransfer {
    public static final String MODID = "gravitytransfer";

    public GravityTransfer() {
        var bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Only this call subscribes the instance methods below; without it, none of the handlers
        // run.
        bus.register(this);
        // The registries are attached in the constructor, and the .get() calls in the handlers
        // below depend on their entries being registered.
        ModBlocks.REGISTRY.register(bus);
        ModItems.REGISTRY.register(bus);
        ModBlockEntities.REGISTRY.register(bus);
        ModMenuTypes.REGISTRY.register(bus);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void clientLoad(final FMLClientSetupEvent event) {
        // The factory builds a WireScreen from the menu, the player inventory and the title
        // whenever an ENERGY_CABLE menu opens on the client.
        MenuScreens.m_96206_(ModMenuTypes.ENERGY_CABLE.get(), (menu, inventory, title) -> new WireScreen(menu, inventory, title));

        // All ten tiers get the same render type. A new tier added to ModBlocks needs its own line
        // here and in tabItems.
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.WIRE_1_LEVEL.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.WIRE_2_LEVEL.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.WIRE_3_LEVEL.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.WIRE_4_LEVEL.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.WIRE_5_LEVEL.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.WIRE_6_LEVEL.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.WIRE_7_LEVEL.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.WIRE_8_LEVEL.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.WIRE_9_LEVEL.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.WIRE_10_LEVEL.get(), RenderType.m_110463_());
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerGeometryLoaders(ModelEvent.RegisterGeometryLoaders event) {
        // Binds the name "wire" to WireGeometry.Loader for model loading.
        event.register("wire", new WireGeometry.Loader());
    }

    @SubscribeEvent
    public void tabItems(BuildCreativeModeTabContentsEvent event) {
        // Fills only the tab whose key is f_256791_. Entries are added in this order: tiers 1 to
        // 10, then the resistor and the transformer.
        if (event.getTabKey() == CreativeModeTabs.f_256791_) {
            event.m_246326_(ModItems.WIRE_1_LEVEL.get());
            event.m_246326_(ModItems.WIRE_2_LEVEL.get());
            event.m_246326_(ModItems.WIRE_3_LEVEL.get());
            event.m_246326_(ModItems.WIRE_4_LEVEL.get());
            event.m_246326_(ModItems.WIRE_5_LEVEL.get());
            event.m_246326_(ModItems.WIRE_6_LEVEL.get());
            event.m_246326_(ModItems.WIRE_7_LEVEL.get());
            event.m_246326_(ModItems.WIRE_8_LEVEL.get());
            event.m_246326_(ModItems.WIRE_9_LEVEL.get());
            event.m_246326_(ModItems.WIRE_10_LEVEL.get());
            event.m_246326_(ModItems.RESISTOR.get());
            event.m_246326_(ModItems.TRANSFORMER.get());
        }
    }
}

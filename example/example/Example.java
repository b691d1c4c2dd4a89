/*
 * Runs the mod in a host from the command line and prints what each stage yields. It loads the
 * mod, prints every registry entry, then posts a creative-tab event and prints each collected item
 * with its rarity and tooltip. A tier-1 wire goes at the same position in a server level and a
 * client level. The arguments set the server wire's sides, and the server's update packet then
 * carries them to the client wire, whose shape and model quads are printed. Last, a server
 * player's click on the north face runs, and whatever screen the host then holds is rendered and
 * printed.
 */
package example;

import brain.gravitytransfer.GravityTransfer;
import brain.gravitytransfer.block.WireBlock;
import brain.gravitytransfer.block.WireBlockEntity;
import brain.gravitytransfer.init.ModBlockEntities;
import brain.gravitytransfer.init.ModBlocks;
import brain.gravitytransfer.init.ModItems;
import brain.gravitytransfer.init.ModMenuTypes;
import brain.gravitytransfer.util.ConnectionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraftforge.client.model.IDynamicBakedModel;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Plays the host's part for the mod: loads it, shows its items, places a wire on a server and a
 * client, syncs it and opens its menu. Arguments such as "east=DEFAULT up=RESISTOR" set the
 * server wire's sides.
 */
public final class Example {
    public static void main(String[] args) throws Exception {
        IEventBus bus = ModLoader.load(GravityTransfer.class);
        for (DeferredRegister<?> register : List.of(ModBlocks.REGISTRY, ModItems.REGISTRY, ModBlockEntities.REGISTRY, ModMenuTypes.REGISTRY)) {
            for (RegistryObject<?> entry : register.getEntries()) {
                Object value = entry.get();
                // Only wire blocks get their transfer value appended; other entries print just
                // their id and class name.
                String transfer = value instanceof WireBlock wire ? " (transfer " + wire.transfer + ")" : "";
                System.out.println("registered " + entry.getId() + ": " + value.getClass().getSimpleName() + transfer);
            }
        }

        // ModLoadTest shows that only this tab receives the mod's items: the wire items in tier
        // order, then the resistor and the transformer.
        BuildCreativeModeTabContentsEvent tab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256791_);
        bus.post(tab);
        System.out.println("\nfunctional blocks tab:");
        for (Item item : tab.items) {
            List<Component> tooltip = new ArrayList<>();
            // The level argument is null; each line is collected into the list and printed under
            // the item's id and rarity.
            item.m_7373_(new ItemStack(item), null, tooltip, TooltipFlag.f_256752_);
            System.out.println("  " + idOf(item) + ", " + item.m_41460_(null));
            tooltip.forEach(line -> System.out.println("    " + line.getString()));
        }

        // Level(false) is the server side and the host's own level is the client side, so each
        // gets a wire at the same position.
        Level server = new Level(false);
        Level client = Minecraft.m_91087_().f_91073_;
        BlockPos pos = new BlockPos(0, 64, 0);
        BlockState state = ModBlocks.WIRE_1_LEVEL.get().m_49966_();
        server.m_7731_(pos, state, 3);
        client.m_7731_(pos, state, 3);
        // Placing the wire block creates its block entity, so the cast finds a WireBlockEntity at
        // pos.
        WireBlockEntity serverWire = (WireBlockEntity) server.m_7702_(pos);
        // Each argument is side=type, so east=DEFAULT sets the EAST side's type to DEFAULT. Both
        // halves are upper-cased and getOrCreate makes the side's data if absent. An unknown name
        // makes valueOf throw IllegalArgumentException, and an argument without '=' fails on
        // side[1].
        for (String arg : args) {
            String[] side = arg.split("=");
            serverWire.getOrCreate(Direction.valueOf(side[0].toUpperCase())).type = ConnectionType.valueOf(side[1].toUpperCase());
        }
        WireBlockEntity clientWire = (WireBlockEntity) client.m_7702_(pos);
        // Only the server wire's sides were set, so the client wire gets them by handling the
        // server's update packet. WireBlockTest shows this replaces every side and rebuilds the
        // cached shape.
        clientWire.onDataPacket(null, (ClientboundBlockEntityDataPacket) serverWire.m_58483_());

        System.out.println("\nclient wire shape:");
        // The shape comes from the client level, so it reflects the sides that arrived in the
        // packet: a centre box, plus an arm for each DEFAULT, RESISTOR or TRANSFORMER side, and
        // none for BLOCK.
        state.m_60734_().m_5940_(state, client, pos, new CollisionContext() {
        }).m_83299_().forEach(box -> System.out.println("  " + box));
        IDynamicBakedModel model = (IDynamicBakedModel) ModLoader.bakeModel(new ResourceLocation("gravitytransfer", "block/wire"));
        // TreeMap keeps the sprite names sorted, so the printed counts come out in a stable order.
        Map<String, Integer> quads = new TreeMap<>();
        // Quads come only for a null side and the render type that client setup binds to the
        // wires; WireModelTest shows an empty list otherwise.
        for (BakedQuad quad : model.getQuads(state, null, RandomSource.m_216327_(), clientWire.getModelData(), RenderType.m_110463_())) {
            // merge adds one per quad, so each sprite maps to its count; as in WireModelTest, a
            // centre plus a DEFAULT arm gives 12 quads under the wire sprite.
            quads.merge(quad.m_173410_().name().toString(), 1, Integer::sum);
        }
        System.out.println("client wire model quads by sprite: " + quads);

        // No item is put in the player's hand. WireScreenTest shows that an empty hand opens the
        // screen and a held wire item makes the click pass.
        ServerPlayer player = new ServerPlayer(server);
        // At z 2.5 the player is 2 blocks from the wire centre, well inside the reach that
        // WireMenuTest bounds between 7.9 and 8.0 blocks.
        player.m_6034_(0.5, 64, 2.5);
        state.m_60734_().m_6227_(state, server, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(Direction.NORTH, pos));
        // The screen is read from the host client after the server-side click, because opening it
        // passes through the host.
        Screen screen = Minecraft.m_91087_().f_91080_;
        System.out.println("\nempty-hand click on the north face opens " + (screen == null ? "nothing" : screen.getClass().getSimpleName()) + ":");
        if (screen != null) {
            GuiGraphics graphics = new GuiGraphics();
            screen.m_88315_(graphics, 0, 0, 0);
            graphics.drawn.forEach(line -> System.out.println("  " + line));
            for (Button button : screen.renderables) {
                System.out.println("  button \"" + button.m_6035_().getString() + "\" at " + button.x + "," + button.y);
            }
        }
    }

    /**
     * Finds the registry entry whose object is this very item, by identity; an item that ModItems
     * did not register makes orElseThrow throw NoSuchElementException.
     */
    private static ResourceLocation idOf(Item item) {
        return ModItems.REGISTRY.getEntries().stream().filter(entry -> entry.get() == item).findFirst().orElseThrow().getId();
    }
}

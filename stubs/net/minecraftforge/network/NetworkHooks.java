// Stand-in for Forge's net.minecraftforge.network.NetworkHooks: opens a menu on the server and its screen on this process's client.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
        // Always uses window id 1 and opens the screen in this process, whereas Forge takes the
        // player's next container id, sets it as the player's open menu and sends a packet.
        AbstractContainerMenu menu = provider.m_7208_(1, player.m_150109_(), player);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        extraDataWriter.accept(buf);
        openClientScreen(menu.m_6772_(), menu, buf, provider.m_5446_());
    }

    /** The client's menu from its type's factory, its data copied from the server's menu, then its screen. */
    private static <M extends AbstractContainerMenu> void openClientScreen(MenuType<M> type, AbstractContainerMenu serverMenu, FriendlyByteBuf buf, Component title) {
        Minecraft minecraft = Minecraft.m_91087_();
        Inventory inventory = minecraft.f_91074_.m_150109_();
        M menu = type.create(serverMenu.f_38840_, inventory, buf);
        for (int slot = 0; slot < serverMenu.dataSlots.size(); slot++) {
            ContainerData from = serverMenu.dataSlots.get(slot), to = menu.dataSlots.get(slot);
            for (int index = 0; index < from.m_6499_(); index++) {
                to.m_8050_(index, from.m_6413_(index));
            }
        }
        minecraft.m_91152_(MenuScreens.getScreenFactory(type).m_96214_(menu, inventory, title));
    }
}

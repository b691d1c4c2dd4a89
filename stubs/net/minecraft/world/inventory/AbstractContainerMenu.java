// Stand-in for the host's net.minecraft.world.inventory.AbstractContainerMenu: slots, data and the carried stack.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final int f_38840_;
    public final List<Slot> f_38839_ = new ArrayList<>();
    /** The host copies each of these values from the server's menu to the client's. */
    public final List<ContainerData> dataSlots = new ArrayList<>();
    private final MenuType<?> menuType;
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> m_6772_() {
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    protected void m_38884_(ContainerData data) {
        dataSlots.add(data);
    }

    /** A plain pick-up: the clicked slot's stack and the carried one change places. */
    public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
        // Button and click type are ignored here, and a slot id of -999 throws, unlike the host,
        // which drops the carried stack.
        Slot slot = f_38839_.get(slotId);
        ItemStack picked = slot.m_7993_();
        slot.m_5852_(carried);
        carried = picked;
    }

    public ItemStack m_142621_() {
        return carried;
    }

    public abstract ItemStack m_7648_(Player player, int slotId);

    public abstract boolean m_6875_(Player player);
}

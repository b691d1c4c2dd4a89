// Stand-in for the host's net.minecraft.world.item.ItemStack: an item, one at a time.
package net.minecraft.world.item;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    /**
     * Gives null for the empty stack, where the host gives air.
     */
    public Item m_41720_() {
        return item;
    }
}

/*
 * Block item for a WireBlock that applies the given rarity and builds a four-line tooltip whose
 * second line reports the block's transfer value.
 */
package brain.gravitytransfer.block;

import brain.gravityexpansion.helper.utils.NumberUtils;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WireBlockItem extends BlockItem {

    public WireBlockItem(WireBlock block, Rarity rarity) {
        super(block, new Properties().m_41497_(rarity));
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> components, @NotNull TooltipFlag tooltipFlag) {
        // Lines are added in a fixed order: wire text, transfer, more wire text, then connection
        // text.
        components.add(Component.m_237115_("tooltip.gravitytransfer.wire.0"));
        // The constructor only accepts a WireBlock, so this cast holds.
        WireBlock block = (WireBlock) m_40614_();
        // -1 selects the unlimited text. Any other value, such as 1000, is formatted by
        // NumberUtils.formatInt and passed, prefixed with the §e colour code, as the translation
        // argument.
        if (block.transfer == -1) {
            components.add(Component.m_237115_("tooltip.gravitytransfer.transfer.infinity"));
        } else {
            components.add(Component.m_237110_("tooltip.gravitytransfer.transfer", "§e" + NumberUtils.formatInt(block.transfer)));
        }
        components.add(Component.m_237115_("tooltip.gravitytransfer.wire.1"));
        components.add(Component.m_237115_("tooltip.gravitytransfer.transfer.connection"));
    }

}

/*
 * Checks the tooltip lines of the wire, resistor and transformer items. Every line must be
 * translated text, not a raw key.
 */
package brain.gravitytransfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import brain.gravitytransfer.init.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TooltipTest {
    @BeforeAll
    static void load() {
        TestHost.load();
    }

    @Test
    void wireShowsItsFormattedTransferOrTheInfinityLine() {
        // Tier 6 has four lines. The second is its transfer of 1000000 with thousands separators,
        // preceded by the §e formatting code and followed by FE/t.
        List<String> tier6 = tooltip(ModItems.WIRE_6_LEVEL.get());
        assertEquals(4, tier6.size());
        assertEquals("Transfer: §e1,000,000 FE/t", tier6.get(1));
        List<String> tier10 = tooltip(ModItems.WIRE_10_LEVEL.get());
        // Tier 10's transfer of -1 replaces that line with the translated infinity text.
        assertEquals(Component.m_237115_("tooltip.gravitytransfer.transfer.infinity").getString(), tier10.get(1));
        // The fourth line is the same whatever the tier.
        assertEquals(tier6.get(3), tier10.get(3));
    }

    @Test
    void resistorAndTransformerShowTwoTranslatedLines() {
        for (Item item : List.of(ModItems.RESISTOR.get(), ModItems.TRANSFORMER.get())) {
            assertEquals(2, tooltip(item).size());
        }
    }

    /** The text of each line, which must not be a raw translation key. */
    private static List<String> tooltip(Item item) {
        List<Component> components = new ArrayList<>();
        // No level is passed, so the tooltip must build without one.
        item.m_7373_(new ItemStack(item), null, components, TooltipFlag.f_256752_);
        List<String> lines = components.stream().map(Component::getString).toList();
        // A line still starting with tooltip. means its key had no translation; the line itself is
        // the failure message.
        lines.forEach(line -> assertFalse(line.startsWith("tooltip."), line));
        return lines;
    }
}

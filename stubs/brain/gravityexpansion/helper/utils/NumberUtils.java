// Stand-in for NumberUtils of the maker's helper library, which can't be had here: written from its callers.
package brain.gravityexpansion.helper.utils;

import java.util.Locale;

public final class NumberUtils {
    private static final String[] PREFIXES = {"", "k", "M", "G", "T", "P", "E"};

    /** The digits grouped by thousands: 1000000 gives "1,000,000". */
    public static String formatInt(int value) {
        return String.format(Locale.ROOT, "%,d", value);
    }

    /** A short SI form with at most one decimal: 1500 gives "1.5k", 32000000 gives "32M". */
    public static String formatToSi(long value) {
        int prefix = 0;
        double scaled = value;
        while (Math.abs(scaled) >= 1000 && prefix < PREFIXES.length - 1) {
            scaled /= 1000;
            prefix++;
        }
        String number = String.format(Locale.ROOT, "%.1f", Math.floor(scaled * 10) / 10);
        return (number.endsWith(".0") ? number.substring(0, number.length() - 2) : number) + PREFIXES[prefix];
    }
}

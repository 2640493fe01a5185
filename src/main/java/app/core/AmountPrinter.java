package app.core;

import com.jaldavik.kernel.AmountDto;

/**
 * Appends an amount's text to a builder and returns the whole builder text.
 */
public final class AmountPrinter {
    public static String appendAmount(AmountDto value, StringBuilder builder) {
        builder.append(value.toString());
        return builder.toString();
    }
}

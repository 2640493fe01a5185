package app.core;

import com.jaldavik.kernel.AmountDto;

/**
 * Appends an amount's text to a builder and returns the whole builder text.
 */
public final class AmountAppender {
    public static String append(AmountDto value, StringBuilder builder) {
        builder.append(value.toString());
        return builder.toString();
    }

    public static String appendAmount(AmountDto value, StringBuilder builder) {
        builder.append(value.toString());
        return builder.toString();
    }
}

package app.core;

import com.jaldavik.kernel.DateTimeDto;

/**
 * Appends a date's text to a builder and returns the whole builder text.
 */
public final class DateTimeAppender {
    public static String append(DateTimeDto value, StringBuilder builder) {
        builder.append(value.toString());
        return builder.toString();
    }

    public static String appendDateTime(DateTimeDto value, StringBuilder builder) {
        builder.append(value.toString());
        return builder.toString();
    }
}

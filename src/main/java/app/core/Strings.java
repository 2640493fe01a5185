/*
 * Provides two StringBuilder helpers for building text.
 */
package app.core;

import com.jaldavik.kernel.DateTimeDto;

public final class Strings {
    /**
     * Mutates the caller's builder and returns its full contents, not only the appended part.
     */
    public static String appendDateTime(DateTimeDto dateTimeDto, StringBuilder sb) {
        sb.append(dateTimeDto.toString());
        return sb.toString();
    }

    public static StringBuilder concat(String prefix, int value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }
}

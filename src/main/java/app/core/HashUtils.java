/*
 * Two small helpers: a list hash shifted and scaled, and a key and value appended to a builder.
 */
package app.core;

import java.util.List;

public final class HashUtils {

    public static int combineHash(List<?> list, int base, int multiplier) {
        return (list.hashCode() + base) * multiplier;
    }

    /**
     * Returns the builder's entire contents, not only the appended pair.
     */
    public static String appendPair(StringBuilder sb, String key, String value) {
        sb.append(key);
        sb.append(value);
        return sb.toString();
    }
}

/*
 * Static helpers that delegate to java.util.Objects for null-tolerant equality and varargs
 * hashing.
 */
package app.core;

import java.util.Objects;

public final class ObjectUtils {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hashOf(Object... values) {
        return Objects.hash(values);
    }
}

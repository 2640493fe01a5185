/*
 * Abstract lookup from a typed TypeKey to a value of that type, plus an insertion-ordered entries
 * map.
 */
package app.core;

import java.util.LinkedHashMap;

public abstract class ValueResolver {
    public final LinkedHashMap entries = new LinkedHashMap<>();

    public abstract <T> T resolve(TypeKey<T> key);

    public static final class NullResolver extends ValueResolver {
        /**
         * Shared instance whose resolve always yields null.
         */
        public static final NullResolver EMPTY = new NullResolver();

        @Override
        public final <T> T resolve(TypeKey<T> key) {
            return null;
        }
    }

    public interface TypeKey<T> {}
}

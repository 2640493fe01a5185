/*
 * Maps string tags to Transformer instances in an insertion-ordered LinkedHashMap, with one shared
 * static registry for Tagged2.
 */
package app.core;

import java.util.LinkedHashMap;

public final class TypedRegistry<T extends Tagged2> {
    public static final TypedRegistry<Tagged2> defaultRegistry = new TypedRegistry<Tagged2>();
    public final LinkedHashMap entries = new LinkedHashMap();

    /**
     * Casts whatever is stored under tag to the requested Transformer type and returns null when
     * the tag has no entry.
     */
    public final Transformer<T, Defaults2> get(String tag) {

        final LinkedHashMap entries = this.entries;
        return (Transformer<T, Defaults2>) entries.get(tag);
    }
}

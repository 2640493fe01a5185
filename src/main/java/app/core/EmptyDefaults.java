/*
 * A single instance acts as an empty map: AbstractMap derives lookups and size from the entry set,
 * which is always empty.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The shared immutable empty map.
 */
public final class EmptyDefaults<K, V> extends AbstractMap<K, V> implements Serializable {
    public static final EmptyDefaults INSTANCE = new EmptyDefaults();

    private EmptyDefaults() {
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return Collections.emptySet();
    }

    /**
     * Deserializing returns the shared instance.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}

/*
 * Holds no state; it only exposes the platform's shared empty set and empty list as raw-typed
 * constants.
 */
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The shared empty, read-only set.
 */
public final class EmptyItems {
    public static final Set EMPTY = Collections.emptySet();
    public static final List INSTANCE = Collections.emptyList();

    private EmptyItems() {
    }
}

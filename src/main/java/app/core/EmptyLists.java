package app.core;

import java.util.Collections;
import java.util.List;

/** Holds the shared, immutable empty list. */
public final class EmptyLists {
    public static final List EMPTY = Collections.emptyList();

    private EmptyLists() {
    }
}

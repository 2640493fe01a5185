package app.core;

import java.util.Collections;
import java.util.List;

/** Holds the shared, immutable empty list. */
public final class dw0 {
    public static final List s = Collections.emptyList();

    private dw0() {
    }
}

/*
 * An abstract list item with a kind code and an optional label and detail. Loading the class also
 * constructs a StatusEntry from 1 and two nulls, and discards it.
 */
package app.core;

import android.support.annotation.Nullable;

public abstract class ListEntry {
    public static final int KIND_NONE;

    static {
        KIND_NONE = 0;
        new StatusEntry(1, null, null);
    }

    @Nullable
    public abstract String getDetail();

    public abstract int getKind();

    @Nullable
    public abstract String getLabel();
}

/*
 * Pairs a set of integer ids with an Openable. The constructor stores the caller's HashSet itself,
 * not a copy, so changes the caller makes to that set show through ids.
 */
package app.core;

import java.util.HashSet;
import java.util.Set;

public final class TrackedIds {
    public final Set<Integer> ids;
    public final androidx.customview.widget.Openable timer;

    /**
     * Empty nested interface used only as the constructor's third parameter type.
     */
    public interface Callback {
    }

    public TrackedIds(HashSet hashSet, final androidx.customview.widget.Openable tag, Callback callback) {
        // Shares the passed set rather than copying it.
        this.ids = hashSet;
        this.timer = tag;
    }
}

package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.widget.ListView;

/**
 * Accessor for the package-private drop-down list of appcompat's popups, whose forwarded-touch
 * handling app.core's copy of the popup touch forwarder drives. The class sits in the list's
 * package so it reaches it.
 */
public final class DropDownListViewAccess {
    private DropDownListViewAccess() {
    }

    /** Hands a touch event forwarded from the anchor to the popup's list; true while the list takes them. */
    public static boolean onForwardedEvent(ListView list, MotionEvent event, int activePointerId) {
        return ((DropDownListView) list).onForwardedEvent(event, activePointerId);
    }
}

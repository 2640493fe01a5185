package androidx.core.view;

import android.view.View;
import android.view.KeyEvent;

/**
 * Accessor for ViewCompat's package-private unhandled-key dispatch steps, which app.core's copy of
 * the key event dispatcher calls. The class sits in androidx.core.view so it reaches them.
 */
public final class UnhandledKeyEventAccess {
    private UnhandledKeyEventAccess() {
    }

    /** Below API 28: hands the key to the view that captured it earlier; true when one did. */
    public static boolean dispatchBeforeHierarchy(View root, KeyEvent event) {
        return ViewCompat.dispatchUnhandledKeyEventBeforeHierarchy(root, event);
    }

    /** Below API 28: offers the key to the unhandled-key listeners under root; true when consumed. */
    public static boolean dispatchBeforeCallback(View root, KeyEvent event) {
        return ViewCompat.dispatchUnhandledKeyEventBeforeCallback(root, event);
    }
}

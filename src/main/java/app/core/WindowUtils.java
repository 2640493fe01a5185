/*
 * Forwards the flag to Window.setDecorFitsSystemWindows on the given window.
 */
package app.core;

import android.view.Window;

public final class WindowUtils {
    public static void setFitsSystemWindows(final Window w, final boolean decorFitsSystemWindows) {
        w.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

}

/*
 * Asks the window to hide non-system overlay windows while it is shown.
 */
package app.core;

import android.view.Window;

public final class WindowOverlayHelper {
    public static void hideOverlays(Window window) {
        window.setHideOverlayWindows(true);
    }
}

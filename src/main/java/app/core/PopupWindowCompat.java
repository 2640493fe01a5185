/*
 * Static pass-throughs for a PopupWindow's overlap-anchor flag and window layout type. Each
 * forwards straight to the window's own getter or setter and adds no checks.
 */
package app.core;

import android.widget.PopupWindow;

public final class PopupWindowCompat {

    public static boolean getOverlapAnchor(PopupWindow window) {
        return window.getOverlapAnchor();
    }

    public static int getWindowLayoutType(PopupWindow window) {
        return window.getWindowLayoutType();
    }

    public static void setOverlapAnchor(PopupWindow window, boolean overlapAnchor) {
        window.setOverlapAnchor(overlapAnchor);
    }

    public static void setWindowLayoutType(PopupWindow window, int layoutType) {
        window.setWindowLayoutType(layoutType);
    }

}

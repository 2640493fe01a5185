/*
 * Calls PopupWindow.showAsDropDown with both offsets and a gravity value, anchoring the popup to
 * the given view.
 */
package app.core;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupWindowHelper {

    public static void showDropDown(PopupWindow popupWindow, View anchor, int xOff, int yOff, int align) {
        popupWindow.showAsDropDown(anchor, xOff, yOff, align);
    }
}

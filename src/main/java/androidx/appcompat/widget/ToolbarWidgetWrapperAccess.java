package androidx.appcompat.widget;

import android.view.Window;

/**
 * Accessor of our own (not part of androidx) for ToolbarWidgetWrapper's package-private state that
 * app code's navigation-click listener reads: the title, the window callback and whether the menu
 * has been prepared.
 */
public final class ToolbarWidgetWrapperAccess {
    private ToolbarWidgetWrapperAccess() {
    }

    public static CharSequence getTitle(ToolbarWidgetWrapper wrapper) {
        return wrapper.mTitle;
    }

    public static Window.Callback getWindowCallback(ToolbarWidgetWrapper wrapper) {
        return wrapper.mWindowCallback;
    }

    public static boolean isMenuPrepared(ToolbarWidgetWrapper wrapper) {
        return wrapper.mMenuPrepared;
    }
}

package app.core;

import android.view.Window;

import androidx.appcompat.view.menu.f;

import menu.MenuCallback;

public interface ToolbarController {
    boolean hasIcon();

    void collapseActionView();

    boolean canShowOverflowMenu();

    boolean isOverflowMenuShowing();

    boolean hasExpandedActionView();

    /**
     * The menu and its callback are handed over together in a single call.
     */
    void initMenu(f menu, MenuCallback callback);

    /**
     * Returns a boolean, so callers can tell whether the menu was actually shown.
     */
    boolean showOverflowMenu();

    void setVisibility(int visibility);

    void dismissPopupMenus();

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence title);
}

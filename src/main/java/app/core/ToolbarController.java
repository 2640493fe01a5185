/*
 * A toolbar contract covering overflow-menu display and dismissal, collapsing the action view,
 * setting up the menu with a presenter callback, visibility, and the window callback and title.
 */
package app.core;

import android.view.Window;

import android.view.Menu;

import androidx.appcompat.view.menu.MenuPresenter;

public interface ToolbarController {
    boolean hasIcon();

    void collapseActionView();

    boolean canShowOverflowMenu();

    boolean isOverflowMenuShowing();

    boolean hasExpandedActionView();

    void initMenu(Menu menu, MenuPresenter.Callback callback);

    boolean showOverflowMenu();

    void setVisibility(int visibility);

    void dismissPopupMenus();

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence title);
}

package androidx.appcompat.view.menu;

import android.view.MenuItem;

/**
 * Accessor of our own (not part of androidx) for MenuWrapperICS's package-private item wrapping,
 * which app code's sub-menu wrapper hands its header item through.
 */
public final class MenuWrapperAccess {
    private MenuWrapperAccess() {
    }

    /** The wrapper's cached platform wrapper of the given support menu item. */
    public static MenuItem wrapItem(MenuWrapperICS wrapper, MenuItem item) {
        return wrapper.getMenuItemWrapper(item);
    }
}

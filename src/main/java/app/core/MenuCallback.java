package app.core;

import android.view.MenuItem;

/**
 * Callbacks for changes to a menu and for a selected menu item.
 */
public interface MenuCallback {
     void onMenuChanged(final androidx.appcompat.view.menu.f menuBuilder, androidx.appcompat.view.menu.h  menuItemImpl);
     void onItemSelected(androidx.appcompat.view.menu.f menuBuilder, MenuItem menuItem);
}

/*
 * Two callbacks that each receive an appcompat MenuBuilder, one with a MenuItemImpl and the other
 * with a plain MenuItem.
 */
package app.core;

import android.view.MenuItem;

public interface MenuCallback {
     void onMenuChanged(final androidx.appcompat.view.menu.MenuBuilder menuBuilder, androidx.appcompat.view.menu.MenuItemImpl  menuItemImpl);
     void onItemSelected(androidx.appcompat.view.menu.MenuBuilder menuBuilder, MenuItem menuItem);
}

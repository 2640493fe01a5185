/*
 * Menu interface that joins Android's SubMenu with ExtendedMenu and adds no members.
 */
package app.core;

import android.view.SubMenu;

public interface SubMenuExt extends SubMenu, ExtendedMenu {
}

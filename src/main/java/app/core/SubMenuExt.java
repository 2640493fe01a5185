package app.core;

import android.view.SubMenu;

import androidx.core.internal.view.SupportMenu;

/**
 * Combines SubMenu with SupportMenu and adds no members of its own.
 */
public interface SubMenuExt extends SubMenu, SupportMenu {
}

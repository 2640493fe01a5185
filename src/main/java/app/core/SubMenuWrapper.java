/*
 * Adapts a SubMenuExt to the platform SubMenu interface by passing each header and icon call to
 * the wrapped menu. The setters return this wrapper, so chained calls keep working on the wrapper
 * rather than on the inner menu. The same object is also handed to MenuWrapperICS as its base
 * menu.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class SubMenuWrapper extends androidx.appcompat.view.menu.MenuWrapperICS implements SubMenu {
    /**
     * Held here so SubMenu-only calls can reach SubMenuExt methods without casting.
     */
    public final SubMenuExt menu;

    public SubMenuWrapper(Context context, SubMenuExt menu) {
        super(context, menu);
        this.menu = menu;
    }

    @Override
    public final MenuItem getItem() {
        // The inner item goes through MenuWrapperAccess.wrapItem, so callers receive a wrapped
        // MenuItem instead of the raw one.
        return androidx.appcompat.view.menu.MenuWrapperAccess.wrapItem(this, this.menu.getItem());
    }

    @Override
    public final SubMenu setHeaderIcon(int iconRes) {
        this.menu.setHeaderIcon(iconRes);
        return this;
    }

    @Override
    public final SubMenu setHeaderIcon(Drawable icon) {
        this.menu.setHeaderIcon(icon);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(int titleRes) {
        this.menu.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(CharSequence title) {
        this.menu.setHeaderTitle(title);
        return this;
    }

    @Override
    public final SubMenu setHeaderView(View view) {
        this.menu.setHeaderView(view);
        return this;
    }

    @Override
    public final void clearHeader() {
        this.menu.clearHeader();
    }

    @Override
    public final SubMenu setIcon(int iconRes) {
        this.menu.setIcon(iconRes);
        return this;
    }

    @Override
    public final SubMenu setIcon(Drawable icon) {
        this.menu.setIcon(icon);
        return this;
    }
}

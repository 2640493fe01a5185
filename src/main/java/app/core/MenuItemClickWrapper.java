package app.core;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.lang.ref.Reference;

/**
 * Hands a toolbar menu click to the item action held weakly (as ClickHandler holds the navigation
 * action): the action tests the item's id and says whether it handled the click.
 */
public final class MenuItemClickWrapper implements Toolbar.OnMenuItemClickListener {
    public final Reference<IntCheck> target;

    public MenuItemClickWrapper(Reference<IntCheck> target) {
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        IntCheck action = this.target.get();
        return action != null && action.test(item.getItemId());
    }
}

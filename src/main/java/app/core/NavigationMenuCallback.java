/*
 * Menu callback that passes item selection on to the listener held by the navigation view.
 */
package app.core;

import android.view.MenuItem;

import androidx.appcompat.view.menu.f;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavigationMenuCallback implements f.a {
    public final BaseNavigationView view;

    public NavigationMenuCallback(BottomNavigationView bottomNavigationView) {
        this.view = bottomNavigationView;
    }

    @Override // androidx.appcompat.view.menu.f.a
    public final boolean a(f menu, MenuItem menuItem) {
        BaseNavigationView navigationView = this.view;
        BaseNavigationView.ItemSelectedListener listener = navigationView.selectedListener;
        // Returns true only when a listener exists and rejects the item. If there is no listener,
        // or the listener accepts the item, it returns false.
        return (listener == null || listener.onItemSelected(menuItem)) ? false : true;
    }

    @Override // androidx.appcompat.view.menu.f.a
    public final void b(f menu) {
    }
}

/*
 * Listener for a bottom navigation bar that hands each picked menu item, with the controller given
 * at construction, to NavMenuUtils.navigateFromMenuItem.
 */
package app.core;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Navigates to the destination of the bottom-navigation item the user picked.
 */
public final class NavItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final NavController navController;

    public NavItemSelectedListener(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // The helper's boolean goes back to the bar, which shows the item as selected only when it
        // is true.
        return NavMenuUtils.navigateFromMenuItem(item, navController);
    }
}

/*
 * Keeps a navigation bar's checked menu item in step with a NavController's current destination.
 * On each destination change it null-checks both callback arguments, then reads the bar through a
 * weak reference. If the bar has been collected, the listener removes itself from the controller
 * it was built with, so later changes no longer reach it. For any destination that is not a
 * FloatingWindow, it visits every menu item and checks those whose id NavMenuUtils matches against
 * the destination.
 */
package app.core;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

public final class MenuSyncListener implements NavController.OnDestinationChangedListener {
    /**
     * Held weakly, so this listener does not by itself keep the bar reachable; a cleared reference
     * triggers the self-removal in onDestinationChanged.
     */
    public final WeakReference<NavigationBarView> activityRef;
    /**
     * The controller to unregister from, kept separately from the controller argument the callback
     * receives.
     */
    public final NavController controller;

    public MenuSyncListener(WeakReference<NavigationBarView> activityRef, NavController controller) {
        this.activityRef = activityRef;
        this.controller = controller;
    }

    // Builds a nine-character string key from the given seed.
    private char[] decodeChars(int seed) {
        char[] chars = new char[9];
        // Only this slot depends on the seed; every other slot is XOR-derived from one already
        // set, so the assignment order must stay as written.
        chars[7] = (char) (0xfffff9e3 ^ seed);
        chars[0] = (char) (chars[7] ^ 0x18);
        chars[8] = (char) (chars[7] ^ 0x1b);
        chars[1] = (char) (chars[8] ^ 0x1c);
        chars[4] = (char) (chars[7] ^ 0x40);
        chars[3] = (char) (chars[8] ^ 2);
        chars[5] = (char) (chars[0] ^ 0x1b);
        chars[2] = (char) (chars[4] ^ 0x4b);
        chars[6] = (char) (chars[0] ^ 0x13);
        return chars;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Builds the parameter name for the null check at run time; it affects only the failure
        // message.
        char[] paramChars = new char[10];
        paramChars[6] = (char) (0x235d ^ 0x2331);
        paramChars[0] = (char) (paramChars[6] ^ 0xf);
        paramChars[9] = (char) (paramChars[6] ^ 0x1e);
        paramChars[2] = (char) (paramChars[0] ^ 0xd);
        paramChars[4] = (char) (paramChars[9] ^ 0);
        paramChars[7] = (char) (paramChars[9] ^ 0x1e);
        paramChars[5] = (char) (paramChars[0] ^ 0xc);
        paramChars[3] = (char) (paramChars[2] ^ 0x1a);
        paramChars[8] = (char) (paramChars[7] ^ 9);
        paramChars[1] = (char) (paramChars[4] ^ 0x1d);
        Checks.requireNonNullParam(controller, new String(paramChars).intern());
        char[] paramChars2 = new char[11];
        paramChars2[4] = (char) (0x7b03 ^ 0x7b6a);
        paramChars2[1] = (char) (paramChars2[4] ^ 0xc);
        paramChars2[0] = (char) (paramChars2[4] ^ 0xd);
        paramChars2[5] = (char) (paramChars2[1] ^ 0xb);
        paramChars2[9] = (char) (paramChars2[5] ^ 1);
        paramChars2[7] = (char) (paramChars2[4] ^ 0x1d);
        paramChars2[2] = (char) (paramChars2[4] ^ 0x1a);
        paramChars2[8] = (char) (paramChars2[7] ^ 0x1d);
        paramChars2[6] = (char) (paramChars2[0] ^ 5);
        paramChars2[3] = (char) (paramChars2[9] ^ 0x1b);
        paramChars2[10] = (char) (paramChars2[5] ^ 0);
        Checks.requireNonNullParam(destination, new String(paramChars2).intern());
        NavigationBarView menuHost = this.activityRef.get();
        if (menuHost == null) {
            // Unregisters from the stored controller and does nothing else on this call, since
            // there is no bar left to update.
            this.controller.removeOnDestinationChangedListener(this);
        } else if (!(destination instanceof FloatingWindow)) {
            Menu menu = menuHost.getMenu();
            // The seed expression is evaluated and passed to decodeChars, and the resulting name
            // serves only as the label for the menu null check.
            char[] menuChars = decodeChars((0x6504d68f ^ 0xbb12f0b) + 9);
            Checks.checkNotNullNamed(menu, new String(menuChars).intern());
            int size = menu.size();
            // The loop never unchecks items; only matching ones get setChecked(true), so when
            // nothing matches the previous selection stays.
            for (int i = 0; i < size; i++) {
                MenuItem item = menu.getItem(i);
                char[] itemChars = new char[14];
                itemChars[7] = (char) (0xffff9489 ^ 0xffff94a1);
                itemChars[2] = (char) (itemChars[7] ^ 0x5c);
                itemChars[3] = (char) (itemChars[2] ^ 0x3d);
                itemChars[13] = (char) (itemChars[2] ^ 0x5d);
                itemChars[6] = (char) (itemChars[13] ^ 0x44);
                itemChars[1] = (char) (itemChars[2] ^ 0x11);
                itemChars[0] = (char) (itemChars[6] ^ 0xa);
                itemChars[12] = (char) (itemChars[3] ^ 0x31);
                itemChars[10] = (char) (itemChars[12] ^ 0x1c);
                itemChars[8] = (char) (itemChars[0] ^ 0xe);
                itemChars[9] = (char) (itemChars[1] ^ 0xb);
                itemChars[5] = (char) (itemChars[3] ^ 0x2c);
                itemChars[11] = (char) (itemChars[1] ^ 0);
                itemChars[4] = (char) (itemChars[6] ^ 0x19);
                // Each item goes through Checks.checkState with its run-time built message before
                // its id is read.
                Checks.checkState(item, new String(itemChars).intern());
                // The loop does not stop at the first match, so every item whose id matches the
                // destination gets checked in the same pass.
                if (NavMenuUtils.hasDestinationWithId(destination, item.getItemId())) {
                    item.setChecked(true);
                }
            }
        }
    }
}

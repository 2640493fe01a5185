/*
 * Re-navigates a back-stack entry's destination through a Navigator using the stored NavOptions,
 * passing the entry's arguments. It returns null if the entry has no destination or the navigator
 * declines. It returns the same entry if the navigator lands on the same destination. Otherwise it
 * builds a new entry from the navigator's state.
 */
package app.core;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorStateAccess;

public final class RouteRestoreFunction extends Lambda implements Transformer {
    /**
     * Only the constructor shown sets this field, and it sets it to null, so navigate() always
     * receives no extras.
     */
    public final Navigator.Extras options;
    public final Navigator<NavDestination> navigator;
    public final NavOptions restoreState;

    public RouteRestoreFunction(Navigator navigator, NavOptions restoreState) {
        super(1);
        this.navigator = navigator;
        this.restoreState = restoreState;
        this.options = null;
    }

    @Override
    public final Object transform(Object input) {
        NavBackStackEntry entry = (NavBackStackEntry) input;
        char[] cs = new char[14];
        cs[7] = (char) (3623 ^ 3652);
        cs[11] = (char) (23 ^ cs[7]);
        cs[9] = (char) (38 ^ cs[7]);
        cs[13] = (char) (60 ^ cs[9]);
        cs[8] = (char) (31 ^ cs[11]);
        cs[6] = (char) (2 ^ cs[7]);
        cs[1] = (char) (24 ^ cs[13]);
        cs[10] = (char) (15 ^ cs[1]);
        cs[4] = (char) (39 ^ cs[11]);
        cs[5] = (char) (31 ^ cs[8]);
        cs[12] = (char) (6 ^ cs[11]);
        cs[2] = (char) (2 ^ cs[1]);
        cs[3] = (char) (8 ^ cs[7]);
        cs[0] = (char) (27 ^ cs[13]);
        Checks.requireNonNullParam(entry, new String(cs).intern());
        NavDestination destination = entry.getDestination();
        // This check is also false for null, so both a null destination and a destination of
        // another type lead to a null return.
        if (!(destination instanceof NavDestination)) {
            destination = null;
        }
        if (destination == null) {
            return null;
        }
        Bundle bundle = entry.getArguments();
        Navigator<NavDestination> navigator = this.navigator;
        NavDestination restored = navigator.navigate(destination, bundle, this.restoreState, this.options);
        if (restored == null) {
            return null;
        }
        // Reusing the original entry keeps its identity when navigation lands on the same
        // destination.
        if (Checks.nullSafeEquals(restored, destination)) {
            return entry;
        }
        // The new destination's default arguments are merged into the original entry's arguments
        // before the entry is built.
        return NavigatorStateAccess.stateOf(navigator).createBackStackEntry(restored, restored.addInDefaultArgs(entry.getArguments()));
    }
}

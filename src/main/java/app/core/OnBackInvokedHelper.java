/*
 * Registers a back callback with the platform OnBackInvokedDispatcher at priority 1000000, the
 * overlay priority, so it is called before callbacks at the default priority.
 */
package app.core;

import android.window.OnBackInvokedDispatcher;

public final class OnBackInvokedHelper {
    public static void register(OnBackInvokedDispatcher onBackInvokedDispatcher, BackCallback backCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backCallback);
    }
}

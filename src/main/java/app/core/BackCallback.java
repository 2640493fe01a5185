/*
 * Adapts the platform back-invoked callback so each back gesture calls handleBackPressed on the
 * handler given at construction.
 */
package app.core;

import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback {

    public final BackPressHandler handler;

    public BackCallback(BackPressHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onBackInvoked() {
        this.handler.handleBackPressed();
    }
}

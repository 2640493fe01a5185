package app.core;

import androidx.fragment.app.FragmentActivity;
import android.content.Intent;
import androidx.core.util.Consumer;

/**
 * Adapter that wraps a host implementation to handle intent callbacks.
 */
public final class IntentListener implements Consumer {

    /**
     * Host that receives the intent callbacks.
     */
    public final FragmentActivity host;

    /**
     * Creates a new wrapper around the given host.
     *
     * @param host the host implementation to forward callbacks to.
     */
    public IntentListener(FragmentActivity host) {

        // Store the provided host for later use.
        this.host = host;
    }

    /**
     * Triggers the wrapped host's callback when an intent is received.
     *
     * @param intent the intent instance that triggered the callback.
     */
    @Override
    public final void accept(Object intent) {

        // Delegate the intent processing to the host.
        Intent intentObj = (Intent) intent;
        // The cast above throws ClassCastException for a non-Intent argument, and then the host
        // callback never runs. The intent itself is never passed to the host.
        host.onStateNotSaved();
    }
}

/*
 * Pairs a ServiceConnector with a Handler bound to the main looper, so that work can be posted to
 * the main thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerHolder {
    public final ServiceConnector events;
    public final Handler mainHandler;

    public MainHandlerHolder(final ServiceConnector events) {
        super();
        this.events = events;
        mainHandler = new Handler(Looper.getMainLooper());
    }
}

package app.core;

import android.content.Context;

/**
 * Answers whether the device has a network connection right now (an active network in the
 * ConnectivityManager), for screens that skip remote work when offline.
 */
public final class NetworkChecker {
    public final Context context;

    public NetworkChecker(Context context) {
        Checks.checkNotNull(context);
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public final boolean isOnline() {
        return ConnectionHelper.isNetworkAvailable(this.context);
    }
}

package app.core;

import android.content.Context;

/**
 * The cached answer to whether the app runs as an instant app, paired with the application
 * context it was computed for. Readers and writers lock on this class.
 */
public final class InstantAppsCache {
    /** The application context the cached answer belongs to, or null before the first query. */
    public static Context appContext;
    /** The cached answer, or null while none is stored. */
    public static Boolean enabled;

    private InstantAppsCache() {
    }
}

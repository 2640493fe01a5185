package app.core;

/**
 * Holds the log channel the binder and sync callbacks report their failures on.
 */
public final class SyncManager {
    public static final LogChannel TAG = new LogChannel("SyncManager");

    private SyncManager() {
    }
}

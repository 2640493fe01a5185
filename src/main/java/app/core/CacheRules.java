package app.core;

/**
 * Which status changes of an asset pack session are not allowed. Status codes: 1 pending,
 * 2 downloading, 3 transferring, 4 completed, 5 failed, 6 canceled, 7 waiting for Wi-Fi,
 * 8 not installed. A finished session (completed or failed) keeps its status, a canceled one may
 * only still fail, and a running session never goes back to an earlier stage.
 */
public final class CacheRules {
    private CacheRules() {
    }

    /** True when a session with status current may not move to status next. */
    public static boolean isIncompatible(int current, int next) {
        if (current == 5 && next != 5) {
            return true;
        }
        if (current == 6 && next != 6 && next != 5) {
            return true;
        }
        if (current == 4 && next != 4) {
            return true;
        }
        if (current == 3 && (next == 2 || next == 7 || next == 1 || next == 8)) {
            return true;
        }
        if (current == 2) {
            return next == 1 || next == 8;
        }
        return false;
    }
}

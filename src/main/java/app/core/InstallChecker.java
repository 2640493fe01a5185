package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide flag: set once the user has dismissed the Play services availability notification.
 */
public final class InstallChecker {
    public static final AtomicBoolean checked = new AtomicBoolean();
}

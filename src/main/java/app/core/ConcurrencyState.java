/*
 * Static holder for a flag, a lock object and a counter, with no logic.
 */
package app.core;

import javax.annotation.concurrent.GuardedBy;

public final class ConcurrencyState {
    @GuardedBy("sLock")
    public static boolean initialized;
    public static final Object LOCK = new Object();
    public static int counter = 0;
}

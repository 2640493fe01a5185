/*
 * Generic interface whose only field, started, calls Bootstrap.ensureInitialized when the
 * interface is initialized and then holds true.
 */
package app.core;

import app.monitor.Bootstrap;

public interface SessionStartup<R> {
    boolean started = initialize();

    static boolean initialize() {
        Bootstrap.ensureInitialized();
        return true;
    }
}

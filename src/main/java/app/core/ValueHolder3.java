/*
 * Its field initializer calls Bootstrap.ensureInitialized when the interface is initialized.
 */
package app.core;

import app.monitor.Bootstrap;

public interface ValueHolder3<T> extends SessionStartup<T> {
    boolean initialized = initialize();

    static boolean initialize() {
        Bootstrap.ensureInitialized();
        return true;
    }
}

/*
 * Initializing BOOTSTRAPPED calls Bootstrap.ensureInitialized when the interface is initialized;
 * the flag is always true.
 */
package app.core;

import app.monitor.Bootstrap;

public interface SessionHolder {
    boolean BOOTSTRAPPED = bootstrap();

    static boolean bootstrap() {
        Bootstrap.ensureInitialized();
        return true;
    }

    SelfTrueValue getSession();

    boolean isReady();
}

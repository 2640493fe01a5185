/*
 * Unchecked exception whose class initializer first runs Bootstrap.ensureInitialized.
 */
package app.core;

import app.monitor.Bootstrap;

public final class NoWhenBranchMatchedException extends RuntimeException {

    static {
        Bootstrap.ensureInitialized();
    }

}

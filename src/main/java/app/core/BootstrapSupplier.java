package app.core;

import app.monitor.Bootstrap;

public interface BootstrapSupplier<P1, P2, P3, P4, P5, P6, P7, R> extends Initializer2<R> {
    // Runs the startup hook when the interface is initialised.
    boolean begin$ = begin$();

    /**
     * Returns true once the startup call has finished, so begin$ is never false.
     */
    static boolean begin$() {
        Bootstrap.ensureInitialized();
        return true;
    }
}

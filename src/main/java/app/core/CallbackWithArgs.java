package app.core;

import app.monitor.Bootstrap;

public interface CallbackWithArgs<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends Initializer2<R> {

    // Runs the bootstrap when the interface is initialized.
    boolean INITIALIZED = initialize();

    /**
     * Always returns true; the field exists so the bootstrap runs when the interface initializes.
     */
    static boolean initialize() {
        Bootstrap.ensureInitialized();
        return true;
    }
}

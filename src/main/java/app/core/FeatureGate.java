package app.core;

import app.monitor.Bootstrap;

public interface FeatureGate {

    // Runs the bootstrap when the interface is initialized.
    boolean started = start();
    /**
     * Returns true only so the constant field can trigger initialization.
     */
    static boolean start() {
        Bootstrap.ensureInitialized();
        return true;
    }

    boolean isEnabled();
}

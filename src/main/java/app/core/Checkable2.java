package app.core;

import app.monitor.Bootstrap;

public interface Checkable2 {

    // Runs the bootstrap check when the interface is initialized.
    boolean begin$ = begin$();

    /**
     * Returns true so the field initializer can run the bootstrap check.
     */
    static boolean begin$() {
        Bootstrap.ensureInitialized();
        return true;
    }

    boolean isActive();
}

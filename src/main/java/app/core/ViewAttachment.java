/*
 * Declares attach, release and reset for a View. Initializing the interface runs
 * Bootstrap.ensureInitialized through the begin$ field.
 */
package app.core;

import android.view.View;

import app.monitor.Bootstrap;

public interface ViewAttachment {
    boolean begin$ = begin$();

    static boolean begin$() {
        Bootstrap.ensureInitialized();
        return true;
    }

    void release();

    void attach(View view);

    void reset();
}

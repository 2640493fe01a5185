/*
 * Declares a lookup by timestamp and observer registration; initializing the interface's static
 * field runs Bootstrap.ensureInitialized.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.ArrayList;

public interface Repository {
    public static final boolean begun = begin();

    static boolean begin() {
        Bootstrap.ensureInitialized();
        return true;
    }

    ArrayList listByTimestamp(long timestamp);

    void addObserver(DepotPosition3 position);
}

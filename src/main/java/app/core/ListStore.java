/*
 * Contract for a store that reads, writes and counts list entries.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.ArrayList;
import java.util.List;

public interface ListStore {
    /**
     * Evaluated when the interface is initialized, so Bootstrap.ensureInitialized runs as a side
     * effect of that.
     */
    boolean initialized = initialize();
    static boolean initialize() {
        Bootstrap.ensureInitialized();
        return true;
    }
    ArrayList read(List list);

    void write(ArrayList arrayList);

    int count();
}

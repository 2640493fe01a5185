/*
 * Looks up portfolio entries; initializing the interface runs Bootstrap.ensureInitialized through
 * the initializer of the initialized field.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.ArrayList;
import java.util.List;

public interface ItemSource {
    boolean initialized = initialize();

    static boolean initialize() {
        Bootstrap.ensureInitialized();
        return true;
    }

    ArrayList filterEntries(List mappings);

    List<PortfolioEntry> findEntries(long recordId);
}

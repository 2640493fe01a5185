/*
 * Exposes one insertion-ordered map. getEntries returns that same live instance, so edits made by
 * callers change this store.
 */
package app.core;

import java.util.LinkedHashMap;

public final class LinkedMapStore implements MapProvider {

    public final LinkedHashMap entries = new LinkedHashMap();

    public LinkedMapStore() {
        new LinkedHashMap();
    }

    @Override
    public final LinkedHashMap getEntries() {
        return this.entries;
    }
}

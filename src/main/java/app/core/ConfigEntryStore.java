package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The configuration page's stamped entries, kept per page stamp for ConfigSyncService. The entries
 * live in memory (the tree has no table for them): save files an entry under its page, fetch lists
 * a page's entries, flush drops them all.
 */
public final class ConfigEntryStore implements TypedMarker {
    public final Map<Long, List<StampedValue>> entriesByPage = new LinkedHashMap<>();

    @Override
    public final synchronized void flush() {
        this.entriesByPage.clear();
    }

    @Override
    public final synchronized ArrayList fetch(long pageStamp) {
        List<StampedValue> entries = this.entriesByPage.get(pageStamp);
        return entries != null ? new ArrayList<>(entries) : new ArrayList<>();
    }

    @Override
    public final synchronized void save(StampedValue value, long pageStamp, long stamp) {
        // The entry is filed under the stamp it is saved with, which is what fetch's callers match.
        StampedValue entry = value instanceof StampedValue.Present
                ? new StampedValue.Present(((StampedValue.Present) value).key, stamp, value.getLabel())
                : value;
        this.entriesByPage.computeIfAbsent(pageStamp, key -> new ArrayList<>()).add(entry);
    }
}

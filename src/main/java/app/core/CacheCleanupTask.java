/*
 * Runs upkeep on a JournalCache while holding the cache's own monitor. It trims the cache to size,
 * then rebuilds the journal if the cache asks for it. Failures are recorded in the cache's flags
 * instead of being thrown. Nothing is done unless the cache is initialized and not closed, and the
 * result is -1 in every case.
 */
package app.core;

import java.io.IOException;

public final class CacheCleanupTask extends AbstractTask {

    public final JournalCache cache;

    public CacheCleanupTask(JournalCache journalCache, String str) {
        super(str, true);
        this.cache = journalCache;
    }

    @Override
    public final long getSize() {
        JournalCache journalCache = this.cache;
        synchronized (journalCache) {
            if (journalCache.initialized && !journalCache.closed) {
                try {
                    journalCache.trimToSize();
                } catch (IOException unused) {
                    journalCache.mostRecentTrimFailed = true;
                }
                try {
                    if (journalCache.journalRebuildRequired()) {
                        journalCache.rebuildJournal();
                        // The count is reset only after rebuildJournal returns without throwing.
                        journalCache.redundantOpCount = 0;
                    }
                } catch (IOException unused2) {
                    journalCache.mostRecentRebuildFailed = true;
                    // After a failed rebuild, the journal writer becomes a buffer over a
                    // DiscardingSink, so later writes have a target.
                    journalCache.journalWriter = SecureTransport.buffer(new DiscardingSink());
                }
                return -1L;
            }
            return -1L;
        }
    }
}

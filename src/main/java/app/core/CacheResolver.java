package app.core;

/**
 * Resolves asset-pack files: the download sessions (CacheIndex), the on-disk pack storage
 * (PackStorage) and the opener for file descriptors served by the store service.
 */
public final class CacheResolver {
    public final CacheIndex index;
    public final PackStorage storage;
    public final FileDescriptorOpener opener;

    public CacheResolver(CacheIndex index, PackStorage storage, FileDescriptorOpener opener) {
        this.index = index;
        this.storage = storage;
        this.opener = opener;
    }

    /**
     * The next extraction task: the commit of the first session whose pack is being transferred
     * (status 3), or null when no session has work. The session is marked completed (status 4)
     * when its task is handed out, so it is handed out once; a failing task marks it failed.
     */
    public final Pair4 next() {
        return (Pair4) index.execute(() -> {
            for (CacheRecord record : index.records.values()) {
                if (record.entry.state == 3) {
                    record.entry.state = 4;
                    return new CacheEntry(record.sessionId, record.entry.id, record.blockNumber, record.entry.size);
                }
            }
            return null;
        });
    }
}

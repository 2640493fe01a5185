package app.core;

/**
 * One asset-pack download session known to the CacheIndex: the session id, the pack it loads, the
 * app version code it belongs to (blockNumber) and its priority among sessions of the same pack.
 */
public final class CacheRecord {
    public final int sessionId;
    public final CacheEntryInfo entry;
    public final int blockNumber;
    public final int priority;

    public CacheRecord(int sessionId, CacheEntryInfo entry, int blockNumber, int priority) {
        this.sessionId = sessionId;
        this.entry = entry;
        this.blockNumber = blockNumber;
        this.priority = priority;
    }
}

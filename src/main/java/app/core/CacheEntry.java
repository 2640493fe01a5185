package app.core;

/**
 * Event to commit one extracted pack of a session: the pack (key) at its version and timestamp
 * moves from the session's work directory into place. code is the session, as in Pair4.
 */
public final class CacheEntry extends Pair4 {
    public final int code;
    public final String key;
    public final int version;
    public final long timestamp;

    public CacheEntry(int sessionId, String packName, int version, long timestamp) {
        super(sessionId, packName);
        this.code = sessionId;
        this.key = packName;
        this.version = version;
        this.timestamp = timestamp;
    }
}

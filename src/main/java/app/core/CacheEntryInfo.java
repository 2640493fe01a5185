package app.core;

/**
 * State of one asset pack in a download session: its name, its status code and its version.
 * The status changes while the session runs, so it is mutable.
 */
public final class CacheEntryInfo {
    public final String id;
    public int state;
    public final long size;

    public CacheEntryInfo(String id, int state, long size) {
        this.id = id;
        this.state = state;
        this.size = size;
    }
}

package app.core;

/**
 * Data access over the application's {@link SecureDatabase}; a new instance is built for each
 * request once the database is set up.
 */
public final class SessionCache {
    /** The open database all reads and writes go through. */
    public final SecureDatabase database;

    public SessionCache(SecureDatabase database) {
        this.database = database;
    }
}

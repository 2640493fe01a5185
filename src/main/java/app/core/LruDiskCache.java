package app.core;

import java.io.File;

/**
 * Where and how much a client may cache responses on disk.
 */
public final class LruDiskCache {
    public final long maxSize;
    public final File directory;

    public LruDiskCache(long maxSize, File directory) {
        this.maxSize = maxSize;
        this.directory = directory;
    }
}

/*
 * A shared Closeable whose close() does nothing, for places that need a Closeable but have nothing
 * to release.
 */
package app.core;

import java.io.Closeable;

public final class NoopCloseable implements Closeable {
    public static final NoopCloseable INSTANCE = new NoopCloseable();

    @Override // java.lang.AutoCloseable, java.io.Closeable
    public final void close() {
    }
}

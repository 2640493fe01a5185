/*
 * Defines a closeable, flushable byte sink that accepts a given count of bytes from a Buffer2 and
 * exposes an okio Timeout for its operations.
 */
package app.core;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import okio.Timeout;

public interface StreamSink extends Closeable, Flushable {
    void write2(Buffer2 source, long byteCount) throws IOException;

    @Override // java.io.Flushable
    void flush() throws IOException;

    Timeout timeout();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close() throws IOException;
}

/*
 * Contract for a closeable byte source that reads into a Buffer2 under a Timeout.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import okio.Timeout;

public interface Source3 extends Closeable {
    long read(Buffer2 sink, long byteCount) throws IOException;

    Timeout timeout();
}

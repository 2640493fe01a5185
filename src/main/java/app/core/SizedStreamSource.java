/*
 * Closeable source with a known total size that opens an InputStream over a range given by an
 * offset and a size.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class SizedStreamSource implements Closeable {
    public abstract long getSize();

    public abstract InputStream openRange(long offset, long size) throws IOException;
}

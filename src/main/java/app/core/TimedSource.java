/*
 * Wraps a buffered source so that every chunk read is also copied into a sink, and reports
 * abnormal ends through a callback. The closed flag is shared by read and close. It makes the
 * callback run at most once, either on a read failure or on an unsuccessful discard at close. It
 * also makes the sink close only on an end of stream seen while not yet closed.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okio.Timeout;

public final class TimedSource implements Source3 {
    public boolean closed;
    public final BufferedSource2 source;
    public final Action timeoutCallback;
    public final ByteSink2 buffer;

    public TimedSource(BufferedSource2 src, Action callback, BufferedStreamSink sink) {
        this.source = src;
        this.timeoutCallback = callback;
        this.buffer = sink;
    }

    @Override
    public long read(Buffer2 out, long byteCount) throws IOException {
        char[] chars = new char[4];
        chars[3] = (char) (0xffffa8df ^ 0xffffa8b4);
        chars[2] = (char) (chars[3] ^ 5);
        chars[0] = (char) (chars[2] ^ 0x1d);
        chars[1] = (char) (chars[2] ^ 7);
        String key = new String(chars).intern();
        Checks.requireNonNullParam(out, key);
        long bytesRead;
        try {
            // Each call reads up to byteCount bytes.
            bytesRead = this.source.read(out, byteCount);
        } catch (IOException e) {
            // The flag is set before the callback so that a later close or failed read cannot run
            // it a second time.
            if (!this.closed) {
                this.closed = true;
                this.timeoutCallback.run();
            }
            throw e;
        }
        if (bytesRead == -1L) {
            if (this.closed) {
                return -1L;
            }
            this.closed = true;
            this.buffer.close();
            return -1L;
        }
        // The read appended bytesRead bytes to the end of out, so they start at size minus
        // bytesRead. For example, if out held 100 bytes and 30 are read, size is 130 and the copy
        // covers offsets 100 to 129.
        long startPos = out.size - bytesRead;
        // Start tapping this read result
        out.copyTo(this.buffer.buffer(), startPos, bytesRead);
        // Emitting after each copy passes the tapped bytes on to the sink's destination per read.
        this.buffer.emit();
        return bytesRead;
    }

    @Override
    public Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public void close() throws IOException {
        if (!this.closed) {
            // The callback runs only when this discard call returns false. The wrapped source is
            // closed afterwards in every case, even when already marked closed.
            boolean flushed = Constants2.discard(this, TimeUnit.MILLISECONDS);
            if (!flushed) {
                this.closed = true;
                this.timeoutCallback.run();
            }
        }
        this.source.close();
    }
}

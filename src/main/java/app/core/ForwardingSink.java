/*
 * Base class for sinks that pass every StreamSink operation on to a wrapped delegate, so a
 * subclass overrides only the calls it needs to intercept. The delegate must be non-null at
 * construction and is fixed after that. timeout and toString are final, while close, flush and
 * write2 can be overridden.
 */
package app.core;

import java.io.IOException;
import okio.Timeout;

public abstract class ForwardingSink implements StreamSink {

    public final StreamSink delegate;

    public ForwardingSink(StreamSink delegate) {
        // Builds the parameter name for the null check from a char table, so a null delegate fails
        // here before the field is set.
        char[] chars = new char[8];
        chars[1] = (char) (0xffffff04 ^ 0xffffff61);
        chars[6] = (char) (chars[1] ^ 0x11);
        chars[4] = (char) (chars[6] ^ 0x13);
        chars[5] = (char) (chars[1] ^ 0x4);
        chars[7] = (char) (chars[6] ^ 0x11);
        chars[2] = (char) (chars[7] ^ 0x9);
        chars[0] = (char) (chars[4] ^ 0x3);
        chars[3] = (char) (chars[2] ^ 0x9);
        Checks.requireNonNullParam(delegate, new String(chars).intern());
        this.delegate = delegate;
    }

    @Override
    public final Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public void write2(Buffer2 source, long byteCount) throws IOException {
        // A null source is rejected the same way before anything reaches the delegate, and
        // byteCount is passed through unchecked.
        char[] chars = new char[6];
        chars[2] = (char) (0x3107 ^ 0x3172);
        chars[1] = (char) (chars[2] ^ 0x1a);
        chars[4] = (char) (chars[1] ^ 0xc);
        chars[0] = (char) (chars[2] ^ 0x6);
        chars[3] = (char) (chars[2] ^ 0x7);
        chars[5] = (char) (chars[3] ^ 0x17);
        Checks.requireNonNullParam(source, new String(chars).intern());
        delegate.write2(source, byteCount);
    }

    @Override
    public final String toString() {
        // Produces the subclass's simple name around the delegate's own string, so nested wrappers
        // print as nested parentheses.
        return getClass().getSimpleName() + '(' + delegate + ')';
    }
}

/*
 * Wraps another sink so that I/O failures do not reach the caller: close, flush and write2 forward
 * to the wrapped sink, and the first IOException from any of them sets the shared failed flag and
 * goes to onError. After that, close and flush return at once and write2 drops incoming data.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;

public final class ErrorSafeSink extends ForwardingSink {
    /**
     * Set by all three overridden methods on their first IOException and never cleared here.
     */
    public boolean failed;
    /**
     * Receives each caught exception; its returned value is ignored.
     */
    public final Transformer<IOException, Defaults2> onError;

    public ErrorSafeSink(StreamSink sink, Transformer<? super IOException, Defaults2> handler) {
        super(sink);
        // Builds the parameter name passed to the null check, which reports it if sink is null.
        char[] chars = new char[8];
        chars[7] = (char)(0x6dc4 ^ 0x6da1);
        chars[4] = (char)(chars[7] ^ 0x2);
        chars[0] = (char)(chars[7] ^ 0x1);
        chars[1] = (char)(chars[7] ^ 0x0);
        chars[6] = (char)(chars[7] ^ 0x11);
        chars[2] = (char)(chars[7] ^ 0x9);
        chars[3] = (char)(chars[4] ^ 0x2);
        chars[5] = (char)(chars[6] ^ 0x15);
        NullChecks.requireNonNullParam(sink, new String(chars).intern());
        // Unchecked cast so the field can hold a handler declared for any supertype of
        // IOException.
        this.onError = (Transformer<IOException, Defaults2>) handler;
    }

    @Override
    public final void close() {
        if (this.failed) {
            return;
        }
        try {
            super.close();
        } catch (IOException e) {
            // The flag is set before the handler runs, so the sink stays marked failed even if the
            // handler throws.
            this.failed = true;
            this.onError.transform(e);
        }
    }

    @Override
    public final void flush() {
        if (this.failed) {
            return;
        }
        try {
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.onError.transform(e);
        }
    }

    @Override
    public final void write2(Buffer2 source, long byteCount) throws EOFException {
        char[] chars = new char[6];
        chars[1] = (char)(0x6364 ^ 0x630b);
        chars[5] = (char)(chars[1] ^ 0xa);
        chars[2] = (char)(chars[1] ^ 0x1a);
        chars[3] = (char)(chars[2] ^ 0x7);
        chars[0] = (char)(chars[2] ^ 0x6);
        chars[4] = (char)(chars[0] ^ 0x10);
        NullChecks.requireNonNullParam(source, new String(chars).intern());
        // After the first failure, further data is discarded.
        if (this.failed) {
            // The bytes are still taken out of source, so the caller sees the write as consumed.
            source.skip(byteCount);
            return;
        }
        try {
            super.write2(source, byteCount);
        } catch (IOException e) {
            this.failed = true;
            this.onError.transform(e);
        }
    }
}

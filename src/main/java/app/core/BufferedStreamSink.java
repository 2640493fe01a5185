/*
 * Adapts a StreamSink into a ByteSink2 that collects writes in its own Buffer2 and passes them
 * downstream in batches. Each typed write appends to the buffer and then calls emit(), which
 * forwards only the bytes that the buffer counts as complete segments, so a short trailing piece
 * stays buffered. flush() and close() forward everything that is left, and flush() also flushes
 * the wrapped sink. The closed flag is the only state that changes after construction: once
 * close() runs, every write method, emit() and flush() throws IllegalStateException, while
 * buffer(), timeout(), isOpen() and toString() keep working.
 */
package app.core;

import java.io.IOException;
import okio.Timeout;
import java.nio.ByteBuffer;

/**
 * Instances are not synchronized, so the buffer and the closed flag assume one writer at a time.
 */
public final class BufferedStreamSink implements ByteSink2 {

    /**
     * The downstream sink; it receives bytes only through write2, flush and close calls made from
     * this class.
     */
    public final StreamSink sink;
    /**
     * Starts false and is set to true only by close(). It is never reset, so a closed instance
     * stays unusable for writing.
     */
    public boolean closed;
    /**
     * Holds the bytes that have been accepted but not yet forwarded. Bytes that callers put
     * straight into this buffer (through buffer()) reach the sink only on a later emit(), flush()
     * or close().
     */
    public final Buffer2 buffer;

    public BufferedStreamSink(StreamSink sink) {
        // Assembles the label passed to the null check from a character array, so a null sink
        // fails here instead of on the first write.
        char[] chars = new char[4];
        chars[2] = (char) (0x75B2 ^ 0x75DC);
        chars[0] = (char) (chars[2] ^ 0x1D);
        chars[1] = (char) (chars[2] ^ 7);
        chars[3] = (char) (chars[0] ^ 0x18);
        Checks.requireNonNullParam(sink, new String(chars).intern());
        this.sink = sink;
        // The buffer starts empty, so nothing is forwarded until the first write or emit.
        this.buffer = new Buffer2();
    }

    @Override
    public final ByteSink2 writeByte(int b) throws IOException {
        // Every write method starts with the same guard: append and emit while open, otherwise
        // build a message and throw IllegalStateException without touching the buffer.
        if (!this.closed) {
            this.buffer.writeByte(b);
            // Returns this sink (emit() returns this), so calls can be chained.
            return this.emit();
        }
        char[] messageChars = new char[6];
        messageChars[1] = (char) (0x4CA0 ^ 0x4CCC);
        messageChars[4] = (char) (messageChars[1] ^ 9);
        messageChars[5] = (char) (messageChars[1] ^ 8);
        messageChars[2] = (char) (messageChars[5] ^ 0xB);
        messageChars[3] = (char) (messageChars[1] ^ 0x1F);
        messageChars[0] = (char) (messageChars[2] ^ 0xC);
        throw new IllegalStateException(new String(messageChars).intern().toString());
    }

    @Override
    public final ByteSink2 writeBytes(byte[] source) throws IOException {
        char[] chars = new char[6];
        chars[3] = (char) (0xFFFFC458 ^ 0xFFFFC42A);
        chars[0] = (char) (chars[3] ^ 1);
        chars[5] = (char) (chars[0] ^ 0x16);
        chars[2] = (char) (chars[0] ^ 6);
        chars[4] = (char) (chars[2] ^ 0x16);
        chars[1] = (char) (chars[2] ^ 0x1A);
        // The null check runs before the closed check, so a null array is reported even on a
        // closed sink.
        Checks.requireNonNullParam(source, new String(chars).intern());
        if (!this.closed) {
            this.buffer.writeBytes(source);
            return this.emit();
        }
        char[] messageChars = new char[6];
        messageChars[4] = (char) (0x39C9 ^ 0x39AC);
        messageChars[1] = (char) (messageChars[4] ^ 9);
        messageChars[0] = (char) (messageChars[1] ^ 0xF);
        messageChars[3] = (char) (messageChars[1] ^ 0x1F);
        messageChars[2] = (char) (messageChars[3] ^ 0x1C);
        messageChars[5] = (char) (messageChars[0] ^ 7);
        throw new IllegalStateException(new String(messageChars).intern().toString());
    }

    @Override
    public final ByteSink2 emit() throws IOException {
        if (!this.closed) {
            // Only complete segments are forwarded. When this count is 0, no downstream call is
            // made, so a run of small writes builds up in the buffer and reaches the sink in
            // larger pieces.
            long byteCount = this.buffer.completeSegmentByteCount();
            if (byteCount > 0) {
                // The sink's write2 is given this buffer and a count; the trailing partial segment
                // beyond that count is left here for a later emit, flush or close.
                this.sink.write2(this.buffer, byteCount);
            }
            return this;
        }
        char[] messageChars = new char[6];
        messageChars[1] = (char) (0xFFFFC39C ^ 0xFFFFC3F0);
        messageChars[3] = (char) (messageChars[1] ^ 0x1F);
        messageChars[2] = (char) (messageChars[3] ^ 0x1C);
        messageChars[4] = (char) (messageChars[1] ^ 9);
        messageChars[5] = (char) (messageChars[2] ^ 0xB);
        messageChars[0] = (char) (messageChars[3] ^ 0x10);
        throw new IllegalStateException(new String(messageChars).intern().toString());
    }

    @Override
    public final ByteSink2 writeBytesRange(int offset, byte[] source, int byteCount) throws IOException {
        char[] chars = new char[6];
        chars[0] = (char) (0xFFFFA2B4 ^ 0xFFFFA2C7);
        chars[1] = (char) (chars[0] ^ 0x1C);
        chars[4] = (char) (chars[1] ^ 0xC);
        chars[5] = (char) (chars[1] ^ 0xA);
        chars[3] = (char) (chars[0] ^ 1);
        chars[2] = (char) (chars[1] ^ 0x1A);
        Checks.requireNonNullParam(source, new String(chars).intern());
        // The offset and count are passed straight to the buffer, which applies its own range
        // checks; nothing is validated here.
        boolean isClosed = this.closed;
        if (!isClosed) {
            this.buffer.writeBytesRange(offset, source, byteCount);
            return this.emit();
        }
        char[] messageChars = new char[6];
        messageChars[2] = (char) (0x934 ^ 0x95B);
        messageChars[1] = (char) (messageChars[2] ^ 3);
        messageChars[5] = (char) (messageChars[1] ^ 8);
        messageChars[3] = (char) (messageChars[5] ^ 0x17);
        messageChars[0] = (char) (messageChars[2] ^ 0xC);
        messageChars[4] = (char) (messageChars[5] ^ 1);
        throw new IllegalStateException(new String(messageChars).intern().toString());
    }

    @Override
    public final ByteSink2 writeUtf8(String string) throws IOException {
        char[] chars = new char[6];
        chars[5] = (char) (0xFFFFE4D1 ^ 0xFFFFE4B6);
        chars[2] = (char) (chars[5] ^ 0x15);
        chars[0] = (char) (chars[2] ^ 1);
        chars[4] = (char) (chars[0] ^ 0x1D);
        chars[3] = (char) (chars[0] ^ 0x1A);
        chars[1] = (char) (chars[2] ^ 6);
        Checks.requireNonNullParam(string, new String(chars).intern());
        if (!this.closed) {
            // The buffer handles the UTF-8 encoding, so a string of N chars may add more than N
            // bytes before emit() runs.
            this.buffer.writeUtf8(string);
            return this.emit();
        }
        char[] messageChars = new char[6];
        messageChars[0] = (char) (0xFFFFC22C ^ 0xFFFFC24F);
        messageChars[1] = (char) (messageChars[0] ^ 0xF);
        messageChars[2] = (char) (messageChars[1] ^ 3);
        messageChars[3] = (char) (messageChars[2] ^ 0x1C);
        messageChars[5] = (char) (messageChars[3] ^ 0x17);
        messageChars[4] = (char) (messageChars[2] ^ 0xA);
        throw new IllegalStateException(new String(messageChars).intern().toString());
    }

    @Override
    public final ByteSink2 writeLong(long value) throws IOException {
        if (!this.closed) {
            this.buffer.writeLong(value);
            return this.emit();
        }
        char[] messageChars = new char[6];
        messageChars[0] = (char) (0x811 ^ 0x872);
        messageChars[2] = (char) (messageChars[0] ^ 0xC);
        messageChars[1] = (char) (messageChars[0] ^ 0xF);
        messageChars[5] = (char) (messageChars[0] ^ 7);
        messageChars[3] = (char) (messageChars[5] ^ 0x17);
        messageChars[4] = (char) (messageChars[2] ^ 0xA);
        throw new IllegalStateException(new String(messageChars).intern().toString());
    }

    @Override
    public final Buffer2 buffer() {
        return this.buffer;
    }

    @Override
    public final Timeout timeout() {
        // Delegates to the wrapped sink, so any deadlines apply to that sink's operations.
        return this.sink.timeout();
    }

    @Override
    public final void close() {
        StreamSink stream = this.sink;
        boolean alreadyClosed = this.closed;
        // A second close() returns at once, so the sink is closed only once and no error is
        // raised.
        if (alreadyClosed) return;

        Throwable thrown = null;
        try {
            // All buffered bytes are forwarded here, including the partial segment that emit()
            // would hold back, so close() loses no accepted data.
            long remaining = this.buffer.size;
            if (remaining > 0) {
                stream.write2(this.buffer, remaining);
            }
        } catch (Throwable t) {
            // A failed final write is recorded instead of thrown, so the wrapped sink is still
            // closed below and its resources are released.
            thrown = t;
        }

        try {
            // The stream is closed only after the remaining bytes are written, because data
            // written after closing could not be delivered.
            stream.close();
        } catch (Throwable t2) {
            // If both steps fail, the first failure is kept and the close failure is dropped. For
            // example, a write error followed by a close error rethrows the write error.
            if (thrown == null) {
                thrown = t2;
            }
        }

        // The flag is set even when a step failed, so a failed close still leaves the sink closed
        // and later writes throw IllegalStateException.
        this.closed = true;
        if (thrown != null) {
            // rethrowUnchecked never returns. Its declared return type only lets this line use
            // throw, so the compiler accepts that the method ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void flush() throws IOException {
        if (!this.closed) {
            // Unlike emit(), flush forwards the whole buffer, including any partial segment,
            // before asking the wrapped sink to flush.
            long bufSize = this.buffer.size;
            StreamSink stream = this.sink;
            if (bufSize > 0) {
                stream.write2(this.buffer, bufSize);
            }
            // The wrapped sink is flushed even when the buffer was empty, so flush() always
            // reaches the underlying stream.
            stream.flush();
        } else {
            char[] messageChars = new char[6];
            messageChars[1] = (char) (0xFFFFE59E ^ 0xFFFFE5F2);
            messageChars[5] = (char) (messageChars[1] ^ 8);
            messageChars[3] = (char) (messageChars[5] ^ 0x17);
            messageChars[0] = (char) (messageChars[3] ^ 0x10);
            messageChars[2] = (char) (messageChars[3] ^ 0x1C);
            messageChars[4] = (char) (messageChars[2] ^ 0xA);
            throw new IllegalStateException(new String(messageChars).intern().toString());
        }
    }

    @Override
    public final ByteSink2 writeDecimalLong(long value) throws IOException {
        if (!this.closed) {
            // The buffer writes the number's decimal digits rather than its binary form.
            this.buffer.writeDecimalLong(value);
            return this.emit();
        }
        char[] messageChars = new char[6];
        messageChars[1] = (char) (0xFFFF949D ^ 0xFFFF94F1);
        messageChars[4] = (char) (messageChars[1] ^ 9);
        messageChars[5] = (char) (messageChars[4] ^ 1);
        messageChars[2] = (char) (messageChars[1] ^ 3);
        messageChars[3] = (char) (messageChars[2] ^ 0x1C);
        messageChars[0] = (char) (messageChars[2] ^ 0xC);
        throw new IllegalStateException(new String(messageChars).intern().toString());
    }

    @Override
    public final boolean isOpen() {
        // Reports false only after close() has run, even if that close failed with an exception.
        return !this.closed;
    }

    @Override
    public final ByteSink2 writeShort(int value) throws IOException {
        if (!this.closed) {
            this.buffer.writeShort(value);
            return this.emit();
        }
        char[] messageChars = new char[6];
        messageChars[5] = (char) (0x115 ^ 0x171);
        messageChars[4] = (char) (messageChars[5] ^ 1);
        messageChars[2] = (char) (messageChars[4] ^ 0xA);
        messageChars[1] = (char) (messageChars[2] ^ 3);
        messageChars[3] = (char) (messageChars[1] ^ 0x1F);
        messageChars[0] = (char) (messageChars[4] ^ 6);
        throw new IllegalStateException(new String(messageChars).intern().toString());
    }

    @Override
    public final ByteSink2 writeByteString(ByteString2 byteString) throws IOException {
        char[] chars = new char[10];
        chars[5] = (char) (0x300E ^ 0x307A);
        chars[2] = (char) (chars[5] ^ 0x00);
        chars[1] = (char) (chars[2] ^ 0x0D);
        chars[0] = (char) (chars[1] ^ 0x1B);
        chars[4] = (char) (chars[5] ^ 0x27);
        chars[9] = (char) (chars[4] ^ 0x34);
        chars[8] = (char) (chars[1] ^ 0x17);
        chars[6] = (char) (chars[4] ^ 0x21);
        chars[3] = (char) (chars[6] ^ 0x17);
        chars[7] = (char) (chars[1] ^ 0x10);
        Checks.requireNonNullParam(byteString, new String(chars).intern());
        if (!this.closed) {
            // The null check on the byte string runs before the closed check, as in the other
            // write methods that take an object.
            this.buffer.writeByteString(byteString);
            return this.emit();
        }
        char[] messageChars = new char[6];
        messageChars[1] = (char) (0xFFFF81F3 ^ 0xFFFF819F);
        messageChars[5] = (char) (messageChars[1] ^ 0x08);
        messageChars[4] = (char) (messageChars[5] ^ 1);
        messageChars[0] = (char) (messageChars[1] ^ 15);
        messageChars[3] = (char) (messageChars[1] ^ 0x1F);
        messageChars[2] = (char) (messageChars[5] ^ 0x0B);
        throw new IllegalStateException(new String(messageChars).intern().toString());
    }

    @Override
    public final void write2(Buffer2 buffer, long byteCount) throws IOException {
        char[] chars = new char[6];
        chars[3] = (char) (0xFFFFE856 ^ 0xFFFFE824);
        chars[2] = (char) (chars[3] ^ 7);
        chars[1] = (char) (chars[3] ^ 0x1D);
        chars[5] = (char) (chars[2] ^ 0x10);
        chars[4] = (char) (chars[2] ^ 0x16);
        chars[0] = (char) (chars[1] ^ 0x1C);
        Checks.requireNonNullParam(buffer, new String(chars).intern());
        boolean isClosed = this.closed;
        if (!isClosed) {
            // Moves byteCount bytes from the caller's buffer into this one, then emits. The method
            // returns nothing, unlike the chained write methods.
            this.buffer.writeBuffer(buffer, byteCount);
            this.emit();
            return;
        }
        char[] messageChars = new char[6];
        messageChars[1] = (char) (0x6D8C ^ 0x6DE0);
        messageChars[5] = (char) (messageChars[1] ^ 8);
        messageChars[4] = (char) (messageChars[1] ^ 9);
        messageChars[3] = (char) (messageChars[1] ^ 0x1F);
        messageChars[2] = (char) (messageChars[3] ^ 0x1C);
        messageChars[0] = (char) (messageChars[3] ^ 0x10);
        throw new IllegalStateException(new String(messageChars).intern().toString());
    }

    @Override
    public final ByteSink2 writeInt(int value) throws IOException {
        if (!this.closed) {
            this.buffer.writeInt(value);
            return this.emit();
        }
        char[] messageChars = new char[6];
        messageChars[2] = (char) (0xFFFF8750 ^ 0xFFFF873F);
        messageChars[0] = (char) (messageChars[2] ^ 0xC);
        messageChars[4] = (char) (messageChars[0] ^ 6);
        messageChars[3] = (char) (messageChars[4] ^ 0x16);
        messageChars[1] = (char) (messageChars[3] ^ 0x1F);
        messageChars[5] = (char) (messageChars[1] ^ 8);
        throw new IllegalStateException(new String(messageChars).intern().toString());
    }

    @Override
    public final String toString() {
        // Assembles the fixed text that starts the description; the wrapped sink's own toString
        // and a closing parenthesis follow it.
        char[] prefixChars = new char[7];
        prefixChars[4] = (char) (0xFFFFF5B0 ^ 0xFFFFF5D5);
        prefixChars[0] = (char) (prefixChars[4] ^ 7);
        prefixChars[5] = (char) (prefixChars[0] ^ 0x10);
        prefixChars[6] = (char) (prefixChars[0] ^ 0x4A);
        prefixChars[2] = (char) (prefixChars[6] ^ 0x4E);
        prefixChars[3] = (char) (prefixChars[0] ^ 4);
        prefixChars[1] = (char) (prefixChars[5] ^ 7);
        String prefix = new String(prefixChars).intern();
        return new StringBuilder(prefix).append(this.sink).append(')').toString();
    }

    @Override
    public final int write(ByteBuffer source) throws IOException {
        char[] chars = new char[6];
        chars[1] = (char) (0xFFFFF93B ^ 0xFFFFF954);
        chars[3] = (char) (chars[1] ^ 0x1D);
        chars[0] = (char) (chars[3] ^ 1);
        chars[5] = (char) (chars[3] ^ 0x17);
        chars[2] = (char) (chars[1] ^ 0x1A);
        chars[4] = (char) (chars[5] ^ 6);
        Checks.requireNonNullParam(source, new String(chars).intern());
        if (!this.closed) {
            // The count returned to the caller is the one the buffer reports for the transfer. It
            // is read before emit(), so forwarding does not change it.
            int result = this.buffer.write(source);
            // The result of emit() is not needed here, because the method returns the count rather
            // than this sink.
            this.emit();
            return result;
        }
        char[] messageChars = new char[6];
        messageChars[3] = (char) (0x48D6 ^ 0x48A5);
        messageChars[4] = (char) (messageChars[3] ^ 0x16);
        messageChars[0] = (char) (messageChars[4] ^ 6);
        messageChars[5] = (char) (messageChars[4] ^ 1);
        messageChars[1] = (char) (messageChars[4] ^ 9);
        messageChars[2] = (char) (messageChars[0] ^ 0xC);
        throw new IllegalStateException(new String(messageChars).intern().toString());
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, and T is inferred from the calling
        // context, so any throwable, checked or not, passes through without appearing in a throws
        // clause.
        throw (T) thrown;
    }
}

/*
 * Chainable byte output contract that is both a StreamSink and an NIO WritableByteChannel; every
 * write method and emit return a ByteSink2, so calls can be chained, and buffer exposes the sink's
 * Buffer2.
 */
package app.core;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface ByteSink2 extends StreamSink, WritableByteChannel {
    ByteSink2 writeByte(int value) throws IOException;

    ByteSink2 writeBytes(byte[] source) throws IOException;

    ByteSink2 emit() throws IOException;

    /**
     * Argument order is offset first, then the source array, then the byte count.
     */
    ByteSink2 writeBytesRange(int offset, byte[] source, int byteCount) throws IOException;

    ByteSink2 writeUtf8(String string) throws IOException;

    ByteSink2 writeLong(long value) throws IOException;

    Buffer2 buffer();

    @Override
    void flush() throws IOException;

    ByteSink2 writeDecimalLong(long value) throws IOException;

    ByteSink2 writeShort(int value) throws IOException;

    ByteSink2 writeByteString(ByteString2 byteString) throws IOException;

    ByteSink2 writeInt(int value) throws IOException;
}

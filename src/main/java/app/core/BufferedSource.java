package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import okio.Timeout;

/**
 * Reads a source through a buffer: each read first pulls at least the bytes it needs from the
 * source into buffer (a segment at a time), then takes them from there.
 */
public final class BufferedSource implements BufferedSource2 {
    public final Buffer2 buffer = new Buffer2();
    public final Source3 source;
    public boolean closed;

    public BufferedSource(Source3 source) {
        this.source = source;
    }

    @Override
    public Buffer2 buffer() {
        return buffer;
    }

    /** Whether byteCount bytes are (or could be made) available in the buffer. */
    public boolean request(long byteCount) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        while (buffer.size < byteCount) {
            if (source.read(buffer, Segment.SIZE) == -1L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void require(long byteCount) throws IOException {
        if (!request(byteCount)) {
            throw new EOFException();
        }
    }

    @Override
    public boolean exhausted() throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        return buffer.exhausted() && source.read(buffer, Segment.SIZE) == -1L;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) throws IOException {
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (closed) {
            throw new IllegalStateException("closed");
        }
        if (buffer.size == 0L && source.read(buffer, Segment.SIZE) == -1L) {
            return -1L;
        }
        return buffer.read(sink, Math.min(byteCount, buffer.size));
    }

    @Override
    public int read(ByteBuffer sink) throws IOException {
        if (buffer.size == 0L && source.read(buffer, Segment.SIZE) == -1L) {
            return -1;
        }
        return buffer.read(sink);
    }

    @Override
    public byte readByte() throws IOException {
        require(1L);
        return buffer.readByte();
    }

    @Override
    public short readShort() throws IOException {
        require(2L);
        return buffer.readShort();
    }

    @Override
    public int readInt() throws IOException {
        require(4L);
        return buffer.readInt();
    }

    /** A little-endian int. */
    public int readIntLe() throws IOException {
        return Integer.reverseBytes(readInt());
    }

    @Override
    public long readLong() throws IOException {
        require(8L);
        return buffer.readLong();
    }

    @Override
    public byte[] readByteArray() throws IOException {
        buffer.writeAll(source);
        return buffer.readByteArray();
    }

    @Override
    public ByteString2 readByteString(long byteCount) throws IOException {
        require(byteCount);
        return buffer.readByteString(byteCount);
    }

    @Override
    public long readAll(Buffer2 sink) throws IOException {
        buffer.writeAll(source);
        return buffer.readAll(sink);
    }

    @Override
    public String readString(Charset charset) throws IOException {
        buffer.writeAll(source);
        return buffer.readString(charset);
    }

    @Override
    public String readUtf8(long byteCount) throws IOException {
        require(byteCount);
        return buffer.readUtf8(byteCount);
    }

    @Override
    public String readUtf8Line() throws IOException {
        if (indexOf((byte) '\n', 0L, Long.MAX_VALUE) == -1L) {
            // No line feed before the end: what is left is the last line.
            return buffer.size != 0L ? buffer.readUtf8(buffer.size) : null;
        }
        return buffer.readUtf8Line();
    }

    @Override
    public int select(ByteTrieList options) throws IOException {
        while (true) {
            int index = BufferUtils.selectIndex(buffer, options, true);
            if (index == -2) {
                if (source.read(buffer, Segment.SIZE) == -1L) {
                    return -1;
                }
            } else {
                if (index != -1) {
                    buffer.skip(options.nodes[index].size());
                }
                return index;
            }
        }
    }

    @Override
    public void skip(long byteCount) throws IOException {
        while (byteCount > 0L) {
            if (buffer.size == 0L && source.read(buffer, Segment.SIZE) == -1L) {
                throw new EOFException();
            }
            long toSkip = Math.min(byteCount, buffer.size);
            buffer.skip(toSkip);
            byteCount -= toSkip;
        }
    }

    /** The index of the first b in [fromIndex, toIndex), reading more as needed, or -1. */
    public long indexOf(byte b, long fromIndex, long toIndex) throws IOException {
        while (fromIndex < toIndex) {
            long found = buffer.indexOf(b, fromIndex);
            if (found != -1L) {
                return found < toIndex ? found : -1L;
            }
            long lastSize = buffer.size;
            if (lastSize >= toIndex || source.read(buffer, Segment.SIZE) == -1L) {
                return -1L;
            }
            fromIndex = Math.max(fromIndex, lastSize);
        }
        return -1L;
    }

    @Override
    public InputStream inputStream() {
        return new InputStream() {
            @Override
            public int read() throws IOException {
                if (buffer.size == 0L && source.read(buffer, Segment.SIZE) == -1L) {
                    return -1;
                }
                return buffer.readByte() & 0xff;
            }

            @Override
            public int read(byte[] data, int offset, int byteCount) throws IOException {
                if (buffer.size == 0L && source.read(buffer, Segment.SIZE) == -1L) {
                    return -1;
                }
                return buffer.read(data, offset, byteCount);
            }

            @Override
            public void close() throws IOException {
                BufferedSource.this.close();
            }
        };
    }

    @Override
    public boolean isOpen() {
        return !closed;
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    @Override
    public void close() throws IOException {
        if (!closed) {
            closed = true;
            source.close();
            buffer.clear();
        }
    }
}

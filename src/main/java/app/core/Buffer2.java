package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okio.Timeout;

/**
 * In-memory byte queue made of pooled segments (the okio buffer shape). Bytes are written at the
 * tail and read from head; size is the number of readable bytes. Moving bytes from one buffer to
 * another relinks whole segments instead of copying them where it can.
 */
public final class Buffer2 implements BufferedSource2, ByteSink2, ByteChannel {
    /** First segment of the circular list, or null when the buffer is empty. */
    public Segment head;
    /** Readable bytes in this buffer. */
    public long size;

    public Buffer2() {
    }

    @Override
    public final Buffer2 buffer() {
        return this;
    }

    @Override
    public final boolean exhausted() {
        return size == 0L;
    }

    @Override
    public final void require(long byteCount) throws EOFException {
        if (size < byteCount) {
            throw new EOFException();
        }
    }

    /**
     * Bytes that sit in full segments. The tail is left out while it can still take more bytes, so
     * a sink flushing only this count keeps small writes together.
     */
    public final long completeSegmentByteCount() {
        long result = size;
        if (result == 0L) {
            return 0L;
        }
        Segment tail = head.prev;
        if (tail.limit < Segment.SIZE && tail.owner) {
            result -= tail.limit - tail.pos;
        }
        return result;
    }

    /** The byte at pos (0 is the next byte to read); the buffer is not changed. */
    public final byte getByte(long pos) {
        if (pos < 0 || pos >= size) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " pos=" + pos);
        }
        Segment s = head;
        while (true) {
            int segmentByteCount = s.limit - s.pos;
            if (pos < segmentByteCount) {
                return s.data[s.pos + (int) pos];
            }
            pos -= segmentByteCount;
            s = s.next;
        }
    }

    /** Index of the first b at or after fromIndex, or -1. */
    public final long indexOf(byte b, long fromIndex) {
        long offset = 0L;
        Segment s = head;
        if (s == null) {
            return -1L;
        }
        do {
            int segmentByteCount = s.limit - s.pos;
            if (fromIndex < offset + segmentByteCount) {
                int start = (int) Math.max(0L, fromIndex - offset);
                for (int i = s.pos + start; i < s.limit; i++) {
                    if (s.data[i] == b) {
                        return offset + (i - s.pos);
                    }
                }
            }
            offset += segmentByteCount;
            s = s.next;
        } while (s != head);
        return -1L;
    }

    /** Copies byteCount bytes starting at offset into out; this buffer keeps its bytes. */
    public final Buffer2 copyTo(Buffer2 out, long offset, long byteCount) {
        checkOffsetAndCount(size, offset, byteCount);
        if (byteCount == 0L) {
            return this;
        }
        out.size += byteCount;
        Segment s = head;
        // Skips the segments before offset.
        while (offset >= s.limit - s.pos) {
            offset -= s.limit - s.pos;
            s = s.next;
        }
        // The copies share the data arrays; sharing marks both sides read-only for compaction.
        while (byteCount > 0L) {
            Segment copy = s.sharedCopy();
            copy.pos += (int) offset;
            copy.limit = (int) Math.min(copy.pos + byteCount, copy.limit);
            if (out.head == null) {
                copy.prev = copy;
                copy.next = copy;
                out.head = copy;
            } else {
                out.head.prev.push(copy);
            }
            byteCount -= copy.limit - copy.pos;
            offset = 0L;
            s = s.next;
        }
        return this;
    }

    @Override
    public final byte readByte() throws EOFException {
        if (size == 0L) {
            throw new EOFException();
        }
        Segment segment = head;
        byte b = segment.data[segment.pos++];
        size -= 1L;
        if (segment.pos == segment.limit) {
            head = segment.pop();
            SegmentPool.recycle(segment);
        }
        return b;
    }

    @Override
    public final short readShort() throws EOFException {
        require(2L);
        int s = (readByte() & 0xff) << 8 | (readByte() & 0xff);
        return (short) s;
    }

    @Override
    public final int readInt() throws EOFException {
        require(4L);
        return (readByte() & 0xff) << 24
                | (readByte() & 0xff) << 16
                | (readByte() & 0xff) << 8
                | (readByte() & 0xff);
    }

    @Override
    public final long readLong() throws EOFException {
        require(8L);
        long high = readInt() & 0xffffffffL;
        long low = readInt() & 0xffffffffL;
        return high << 32 | low;
    }

    @Override
    public final byte[] readByteArray() throws EOFException {
        return readByteArray(size);
    }

    public final byte[] readByteArray(long byteCount) throws EOFException {
        if (byteCount < 0L || byteCount > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        require(byteCount);
        byte[] result = new byte[(int) byteCount];
        int offset = 0;
        while (offset < result.length) {
            int read = read(result, offset, result.length - offset);
            if (read == -1) {
                throw new EOFException();
            }
            offset += read;
        }
        return result;
    }

    /** Moves up to byteCount bytes into sink[offset..]; -1 when the buffer is empty. */
    public final int read(byte[] sink, int offset, int byteCount) {
        checkOffsetAndCount(sink.length, offset, byteCount);
        Segment s = head;
        if (s == null) {
            return -1;
        }
        int toCopy = Math.min(byteCount, s.limit - s.pos);
        System.arraycopy(s.data, s.pos, sink, offset, toCopy);
        s.pos += toCopy;
        size -= toCopy;
        if (s.pos == s.limit) {
            head = s.pop();
            SegmentPool.recycle(s);
        }
        return toCopy;
    }

    @Override
    public final ByteString2 readByteString(long byteCount) throws EOFException {
        return new ByteString2(readByteArray(byteCount));
    }

    @Override
    public final String readString(Charset charset) throws EOFException {
        return readString(size, charset);
    }

    public final String readString(long byteCount, Charset charset) throws EOFException {
        if (byteCount < 0L || byteCount > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        return new String(readByteArray(byteCount), charset);
    }

    @Override
    public final String readUtf8(long byteCount) throws EOFException {
        return readString(byteCount, StandardCharsets.UTF_8);
    }

    /**
     * Reads up to the next line feed (a CR before it is dropped too). The last line may end
     * without a line feed; null means nothing was left.
     */
    @Override
    public final String readUtf8Line() throws EOFException {
        long newline = indexOf((byte) '\n', 0L);
        if (newline != -1L) {
            return BufferUtils.readUtf8Line(this, newline);
        }
        if (size != 0L) {
            return readUtf8(size);
        }
        return null;
    }

    @Override
    public final int select(ByteTrieList options) throws EOFException {
        int index = BufferUtils.selectIndex(this, options, false);
        if (index == -1) {
            return -1;
        }
        skip(options.nodes[index].size());
        return index;
    }

    @Override
    public final void skip(long byteCount) throws EOFException {
        while (byteCount > 0L) {
            Segment s = head;
            if (s == null) {
                throw new EOFException();
            }
            int toSkip = (int) Math.min(byteCount, s.limit - s.pos);
            size -= toSkip;
            byteCount -= toSkip;
            s.pos += toSkip;
            if (s.pos == s.limit) {
                head = s.pop();
                SegmentPool.recycle(s);
            }
        }
    }

    /** Drops every byte. */
    public final void clear() {
        try {
            skip(size);
        } catch (EOFException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final long readAll(Buffer2 sink) {
        long byteCount = size;
        if (byteCount > 0L) {
            sink.write2(this, byteCount);
        }
        return byteCount;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (size == 0L) {
            return -1L;
        }
        if (byteCount > size) {
            byteCount = size;
        }
        sink.write2(this, byteCount);
        return byteCount;
    }

    @Override
    public final int read(ByteBuffer sink) {
        Segment s = head;
        if (s == null) {
            return -1;
        }
        int toCopy = Math.min(sink.remaining(), s.limit - s.pos);
        sink.put(s.data, s.pos, toCopy);
        s.pos += toCopy;
        size -= toCopy;
        if (s.pos == s.limit) {
            head = s.pop();
            SegmentPool.recycle(s);
        }
        return toCopy;
    }

    @Override
    public final InputStream inputStream() {
        final Buffer2 buffer = this;
        return new InputStream() {
            @Override
            public int read() {
                if (buffer.size > 0L) {
                    try {
                        return buffer.readByte() & 0xff;
                    } catch (EOFException e) {
                        throw new AssertionError(e);
                    }
                }
                return -1;
            }

            @Override
            public int read(byte[] sink, int offset, int byteCount) {
                return buffer.read(sink, offset, byteCount);
            }

            @Override
            public int available() {
                return (int) Math.min(buffer.size, Integer.MAX_VALUE);
            }

            @Override
            public String toString() {
                return buffer + ".inputStream()";
            }
        };
    }

    /**
     * A tail segment with room for minimumCapacity more bytes, appending a fresh pooled segment
     * when the tail is full or not owned by this buffer.
     */
    public final Segment writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > Segment.SIZE) {
            throw new IllegalArgumentException("unexpected capacity");
        }
        if (head == null) {
            Segment result = SegmentPool.take();
            head = result;
            result.prev = result;
            result.next = result;
            return result;
        }
        Segment tail = head.prev;
        if (tail.limit + minimumCapacity > Segment.SIZE || !tail.owner) {
            Segment fresh = SegmentPool.take();
            tail.push(fresh);
            return fresh;
        }
        return tail;
    }

    @Override
    public final Buffer2 writeByte(int b) {
        Segment tail = writableSegment(1);
        tail.data[tail.limit++] = (byte) b;
        size += 1L;
        return this;
    }

    @Override
    public final Buffer2 writeShort(int s) {
        writeByte(s >>> 8 & 0xff);
        writeByte(s & 0xff);
        return this;
    }

    @Override
    public final Buffer2 writeInt(int i) {
        writeByte(i >>> 24 & 0xff);
        writeByte(i >>> 16 & 0xff);
        writeByte(i >>> 8 & 0xff);
        writeByte(i & 0xff);
        return this;
    }

    @Override
    public final Buffer2 writeLong(long v) {
        writeInt((int) (v >>> 32));
        writeInt((int) v);
        return this;
    }

    /** Writes v as decimal digits (with a leading '-' when negative). */
    @Override
    public final Buffer2 writeDecimalLong(long v) {
        return writeUtf8(Long.toString(v));
    }

    @Override
    public final Buffer2 writeBytes(byte[] source) {
        return writeBytesRange(0, source, source.length);
    }

    /** Appends source[offset, offset + byteCount); the offset comes first. */
    public final Buffer2 writeBytes(int offset, byte[] source, int byteCount) {
        return writeBytesRange(offset, source, byteCount);
    }

    @Override
    public final Buffer2 writeBytesRange(int offset, byte[] source, int byteCount) {
        checkOffsetAndCount(source.length, offset, byteCount);
        int limit = offset + byteCount;
        while (offset < limit) {
            Segment tail = writableSegment(1);
            int toCopy = Math.min(limit - offset, Segment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            offset += toCopy;
            tail.limit += toCopy;
        }
        size += byteCount;
        return this;
    }

    @Override
    public final int write(ByteBuffer source) {
        int byteCount = source.remaining();
        int remaining = byteCount;
        while (remaining > 0) {
            Segment tail = writableSegment(1);
            int toCopy = Math.min(remaining, Segment.SIZE - tail.limit);
            source.get(tail.data, tail.limit, toCopy);
            remaining -= toCopy;
            tail.limit += toCopy;
        }
        size += byteCount;
        return byteCount;
    }

    @Override
    public final Buffer2 writeByteString(ByteString2 byteString) {
        byteString.write(this, byteString.size());
        return this;
    }

    @Override
    public final Buffer2 writeUtf8(String string) {
        return writeString(string, 0, string.length(), StandardCharsets.UTF_8);
    }

    /** Encodes string[beginIndex, endIndex) with charset and appends the bytes. */
    public final Buffer2 writeString(String string, int beginIndex, int endIndex, Charset charset) {
        if (beginIndex < 0 || endIndex < beginIndex || endIndex > string.length()) {
            throw new IllegalArgumentException("beginIndex=" + beginIndex + " endIndex=" + endIndex + " length=" + string.length());
        }
        byte[] data = string.substring(beginIndex, endIndex).getBytes(charset);
        return writeBytesRange(0, data, data.length);
    }

    /**
     * Moves byteCount bytes from the head of source to the tail of this buffer. Segments that
     * move whole are relinked; a partly moved head segment has its bytes copied.
     */
    @Override
    public final void write2(Buffer2 source, long byteCount) {
        if (source == this) {
            throw new IllegalArgumentException("source == this");
        }
        checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0L) {
            Segment segment = source.head;
            int segmentByteCount = segment.limit - segment.pos;
            if (byteCount < segmentByteCount) {
                writeBytesRange(segment.pos, segment.data, (int) byteCount);
                segment.pos += (int) byteCount;
                source.size -= byteCount;
                return;
            }
            source.head = segment.pop();
            if (head == null) {
                head = segment;
                segment.prev = segment;
                segment.next = segment;
            } else {
                head.prev.push(segment);
            }
            source.size -= segmentByteCount;
            size += segmentByteCount;
            byteCount -= segmentByteCount;
        }
    }

    /** The same as write2. */
    public final void writeBuffer(Buffer2 source, long byteCount) {
        write2(source, byteCount);
    }

    /** Reads source to its end into this buffer; returns the number of bytes read. */
    public final long writeAll(Source3 source) throws IOException {
        long totalBytesRead = 0L;
        while (true) {
            long readCount = source.read(this, Segment.SIZE);
            if (readCount == -1L) {
                return totalBytesRead;
            }
            totalBytesRead += readCount;
        }
    }

    /** Bytes written to a buffer are already in place, so there is nothing to emit. */
    @Override
    public final Buffer2 emit() {
        return this;
    }

    /** Bytes written to a buffer are already in place, so there is nothing to flush. */
    @Override
    public final void flush() {
    }

    @Override
    public final boolean isOpen() {
        return true;
    }

    /** A buffer holds no outside resource; it stays usable after close. */
    @Override
    public final void close() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final String toString() {
        return "[size=" + size + "]";
    }

    private static void checkOffsetAndCount(long arraySize, long offset, long count) {
        if ((offset | count) < 0L || offset > arraySize || arraySize - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + arraySize + " offset=" + offset + " byteCount=" + count);
        }
    }
}

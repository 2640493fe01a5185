package app.core;

/**
 * Buffer node whose readable bytes are data[pos, limit). Segments are chained through next and
 * prev.
 */
public final class Segment {
    /** The size of all segments in bytes. */
    static final int SIZE = 8192;

    public final byte[] data;

    /** The next byte of application data byte to read in this segment. */
    public int pos;

    /** The first byte of available data ready to be written to. */
    public int limit;

    /** True if other segments or byte strings use the same byte array. */
    public boolean shared;

    /** True if this segment owns the byte array and can append to it, extending {@code limit}. */
    public final boolean owner;

    /** Next segment in a linked or circularly-linked list. */
    public Segment next;

    /** Previous segment in a circularly-linked list. */
    public Segment prev;

    /**
     * A fresh segment owns its array and is unshared, so writeTo may append into it and compact
     * it.
     */
    public Segment() {
        this.data = new byte[SIZE];
        this.owner = true;
        this.shared = false;
    }

    /**
     * Wraps an existing array without owning it, so writeTo refuses to use it as a sink.
     */
    public Segment(final byte[] data, final int pos, final int limit, final boolean shared) {
        char[] cs = new char[4];
        cs[0] = (char) (0x3920 ^ 0x3944);
        cs[3] = (char) (cs[0] ^ 5);
        cs[1] = (char) (cs[0] ^ 5);
        cs[2] = (char) (cs[3] ^ 0x15);
        Checks.requireNonNullParam(data, new String(cs).intern());
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    /**
     * Removes this segment of a circularly-linked list and returns its successor.
     * Returns null if the list is now empty.
     */
    public final Segment pop() {
        // The successor is captured before the links are cleared. A lone segment, where next is
        // this, yields null.
        final Segment result = next != this ? next : null;
        // The segment must currently be linked; a null prev or next fails here.
        Checks.checkNotNull(prev);
        prev.next = next;
        Checks.checkNotNull(next);
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    /**
     * Appends {@code segment} after this segment in the circularly-linked list.
     */
    public final void push(final Segment segment) {
        // The new segment's own links are set first. After that, this and its old successor are
        // pointed at it.
        segment.prev = this;
        segment.next = next;
        Checks.checkNotNull(next);
        next.prev = segment;
        next = segment;
    }

    /**
     * Returns a new segment that shares the underlying byte array with this. Adjusting {@code pos}
     * and {@code limit} are safe but writes are forbidden. This also marks the current segment as
     * shared.
     */
    public final Segment sharedCopy() {
        // This is marked shared before the copy is returned, so neither side may later be
        // compacted in place.
        shared = true;
        return new Segment(data, pos, limit, true);
    }

    /**
     * Moves {@code byteCount} bytes from this segment to {@code sink}.
     */
    public final void writeTo(final Segment sink, final int byteCount) {
        // Only a segment that owns its array may receive bytes.
        if (!sink.owner) {
            char[] cs = new char[20];
            cs[17] = (char) (0xffffe75b ^ 0xffffe732);
            cs[8] = (char) (cs[17] ^ 0xc);
            cs[15] = (char) (cs[17] ^ 0x1e);
            cs[7] = (char) (cs[15] ^ 0x19);
            cs[9] = (char) (cs[7] ^ 0x1c);
            cs[12] = (char) (cs[15] ^ 0x16);
            cs[3] = (char) (cs[9] ^ 0xb);
            cs[2] = (char) (cs[8] ^ 9);
            cs[6] = (char) (cs[7] ^ 0x19);
            cs[4] = (char) (cs[7] ^ 0x4e);
            cs[10] = (char) (cs[9] ^ 0x52);
            cs[11] = (char) (cs[2] ^ 0xf);
            cs[14] = (char) (cs[12] ^ 0x41);
            cs[16] = (char) (cs[2] ^ 0x1e);
            cs[1] = (char) (cs[4] ^ 0x4e);
            cs[19] = (char) (cs[3] ^ 0x1c);
            cs[13] = (char) (cs[1] ^ 0);
            cs[5] = (char) (cs[13] ^ 1);
            cs[18] = (char) (cs[8] ^ 0x11);
            cs[0] = (char) (cs[9] ^ 0x1d);
            String message = new String(cs).intern().toString();
            throw new IllegalStateException(message);
        }
        // With SIZE 8192, pos 100, limit 8000 and byteCount 200, the check gives 8200 > 8192, so
        // the data is shifted. Since 8200 - 100 = 8100 fits, limit becomes 7900 and pos becomes 0.
        if (sink.limit + byteCount > SIZE) {
            // We can't fit byteCount bytes at the sink's current position. Shift sink first.
            if (sink.shared) throw new IllegalArgumentException();
            // The bytes do not fit even after unread data is moved to index 0.
            if (sink.limit + byteCount - sink.pos > SIZE) throw new IllegalArgumentException();
            kotlin.collections.ArraysKt.copyInto(sink.data, sink.data, 0, sink.pos, sink.limit);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }

        kotlin.collections.ArraysKt.copyInto(data, sink.data, sink.limit, pos, pos + byteCount);
        sink.limit += byteCount;
        // The consumed bytes are skipped in this segment, matching the growth of the sink's limit.
        pos += byteCount;
    }
}

/*
 * Encodes values as identifier, length and content octets straight onto the wrapped OutputStream,
 * with no buffering of its own. The static size helpers predict how many octets writeEncoded will
 * emit, so a parent's length can be known before its children are written. The many extra names of
 * the helpers and write methods only delegate to lengthOfEncoding, writeTag, writeEncoded or
 * writeElements. Nested values are written by handing this writer to each value's writeTo with the
 * identifier on.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes values as identifier, length and content octets (definite or indefinite length) to an
 * underlying stream.
 */
public class ByteWriter {
    /**
     * Every write goes directly to this stream; this class neither flushes nor closes it.
     */
    public final OutputStream out;

    public ByteWriter(OutputStream out) {
        this.out = out;
    }

    /** Octets needed for the length field of a content of the given length. */
    public static int lengthOfLength(int length) {
        // Short form: a length below 128 fits in the one length octet. Negative input also takes
        // this branch and gives 1.
        if (length < 128) {
            return 1;
        }
        // Long form: one leading octet plus one octet per significant byte, found by shifting out
        // eight bits at a time. For example, 200 gives 2 (0x81 0xC8) and 300 gives 3 (0x82 0x01
        // 0x2C).
        int count = 1;
        while ((length >>>= 8) != 0) {
            count++;
        }
        return count + 1;
    }

    public static int lengthSize(int length) {
        return lengthOfLength(length);
    }

    /** Full encoded length of a content with a one-octet identifier when withTag is set. */
    public static int lengthOfEncoding(int contentLength, boolean withTag) {
        // Counts the identifier as a single octet. For example, 200 content octets with a tag give
        // 1 + 2 + 200 = 203.
        return (withTag ? 1 : 0) + lengthOfLength(contentLength) + contentLength;
    }

    public static int lengthOf(int contentLength, boolean withTag) {
        return lengthOfEncoding(contentLength, withTag);
    }

    public static int getLengthOfEncoding(int contentLength, boolean withTag) {
        return lengthOfEncoding(contentLength, withTag);
    }

    public static int getEncodedLength(int contentLength, boolean withTag) {
        return lengthOfEncoding(contentLength, withTag);
    }

    public static int getEncodingLength(int contentLength, boolean withTag) {
        return lengthOfEncoding(contentLength, withTag);
    }

    public static int encodingLength(int contentLength, boolean withTag) {
        return lengthOfEncoding(contentLength, withTag);
    }

    public static int encodedLengthOf(int contentLength, boolean withTag) {
        return lengthOfEncoding(contentLength, withTag);
    }

    public static int encodedSize(int contentLength, boolean withTag) {
        return lengthOfEncoding(contentLength, withTag);
    }

    public static int computeEncodedLength(int contentLength, boolean withTag) {
        return lengthOfEncoding(contentLength, withTag);
    }

    public static int lengthWithHeader(int contentLength, boolean withTag) {
        return lengthOfEncoding(contentLength, withTag);
    }

    public void write(int b) throws IOException {
        out.write(b);
    }

    public void write(byte[] bytes, int off, int len) throws IOException {
        out.write(bytes, off, len);
    }

    public final void writeByte(int b) throws IOException {
        out.write(b);
    }

    public final void writeBytes(byte[] bytes, int off, int len) throws IOException {
        out.write(bytes, off, len);
    }

    /** Writes the one-octet identifier when withTag is set. */
    public final void writeTag(int tag, boolean withTag) throws IOException {
        if (withTag) {
            out.write(tag);
        }
    }

    public final void writeHeader(int tag, boolean withTag) throws IOException {
        writeTag(tag, withTag);
    }

    public final void writeIdentifier(int tag, boolean withTag) throws IOException {
        writeTag(tag, withTag);
    }

    /**
     * Shares its name with writeTag(int, boolean); an int second argument picks this overload,
     * which writes a full identifier.
     */
    public final void writeTag(int flags, int tagNo) throws IOException {
        writeIdentifier(flags, tagNo);
    }

    /** Writes an identifier of the given class/constructed flags and tag number. */
    public final void writeIdentifier(int flags, int tagNo) throws IOException {
        // Tag numbers below 31 fit inside the identifier octet itself.
        if (tagNo < 31) {
            out.write(flags | tagNo);
            return;
        }
        // High-tag form, filled from the end: the last octet holds the low seven bits, earlier
        // ones carry the 0x80 continuation bit, and the first is flags | 0x1F. Tag 200 gives
        // flags|0x1F, 0x81, 0x48. Six slots fit the lead octet plus the five seven-bit groups of a
        // 32-bit number.
        byte[] stack = new byte[6];
        int pos = stack.length;
        stack[--pos] = (byte) (tagNo & 0x7F);
        while (tagNo > 127) {
            tagNo >>>= 7;
            stack[--pos] = (byte) (tagNo & 0x7F | 0x80);
        }
        stack[--pos] = (byte) (flags | 0x1F);
        out.write(stack, pos, stack.length - pos);
    }

    /** Writes a definite length in short or long form. */
    public final void writeLength(int length) throws IOException {
        if (length < 128) {
            out.write(length);
            return;
        }
        // Built backwards: the big-endian length bytes come first, then the 0x80 | count octet is
        // placed before them. For example, 300 yields 0x82 0x01 0x2C. Five slots hold four length
        // bytes and the count octet.
        byte[] stack = new byte[5];
        int pos = stack.length;
        do {
            stack[--pos] = (byte) length;
            length >>>= 8;
        } while (length != 0);
        int count = stack.length - pos;
        stack[--pos] = (byte) (0x80 | count);
        out.write(stack, pos, count + 1);
    }

    /** Identifier (when withTag), definite length, then the content octets. */
    public final void writeEncoded(int tag, boolean withTag, byte[] contents) throws IOException {
        // The order matches lengthOfEncoding, so its result equals the octets written here
        // whenever the identifier is one octet.
        writeTag(tag, withTag);
        writeLength(contents.length);
        out.write(contents, 0, contents.length);
    }

    public final void writeEncoding(int tag, boolean withTag, byte[] contents) throws IOException {
        writeEncoded(tag, withTag, contents);
    }

    public final void writeTagged(int tag, boolean withTag, byte[] contents) throws IOException {
        writeEncoded(tag, withTag, contents);
    }

    public final void writeBytes(int tag, boolean withTag, byte[] contents) throws IOException {
        writeEncoded(tag, withTag, contents);
    }

    /** Identifier (when withTag), indefinite length, the elements, then the two end octets. */
    public final void writeElements(boolean withTag, int tag, ResultSource[] elements) throws IOException {
        // Takes withTag before tag, the reverse of writeEncoded's order.
        writeTag(tag, withTag);
        // 0x80 marks an indefinite length, so no length is needed up front. The two zero octets
        // written after the elements end the content.
        out.write(0x80);
        acceptAllItems(elements);
        out.write(0);
        out.write(0);
    }

    public final void writeEncodedElements(boolean withTag, int tag, ResultSource[] elements) throws IOException {
        writeElements(withTag, tag, elements);
    }

    public final void writeChildren(ProtoValue[] values) throws IOException {
        acceptAll(values);
    }

    /**
     * asSelf and subWriter hand back this very writer, not a copy, so writes through the result
     * reach the same stream with no separate state.
     */
    public ByteWriter asSelf() {
        return this;
    }

    /** Writes one value with its identifier. */
    public void accept(ProtoValue value) throws IOException {
        value.writeTo(this, true);
    }

    public void acceptAll(ProtoValue[] values) throws IOException {
        for (ProtoValue value : values) {
            value.writeTo(this, true);
        }
    }

    public void acceptAllItems(ResultSource[] items) throws IOException {
        for (ResultSource item : items) {
            // Each item is first turned into its value, then written with its identifier, as
            // accept does.
            item.toProtoValue().writeTo(this, true);
        }
    }

    /** A writer that resolves every value before writing it, on the same stream. */
    public ResolvedVisitor visitor() {
        return new ResolvedVisitor(out);
    }

    public ResolvedVisitor derWriter() {
        return visitor();
    }

    public ResolvedVisitor getStream() {
        return visitor();
    }

    public ByteWriter subWriter() {
        return this;
    }
}

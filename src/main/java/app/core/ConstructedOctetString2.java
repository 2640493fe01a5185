package app.core;

import java.io.IOException;

/**
 * Octet string written in the constructed, indefinite-length form: either from its parts, or from
 * one array cut into chunks of at most maxChunkSize bytes.
 */
public final class ConstructedOctetString2 extends OctetString {
    public final OctetString[] children;
    public final int maxChunkSize;

    public ConstructedOctetString2(byte[] data) {
        super(data);
        this.children = null;
        this.maxChunkSize = 1000;
    }

    public ConstructedOctetString2(OctetString[] elements) {
        super(concat2(elements));
        this.children = elements;
        this.maxChunkSize = 1000;
    }

    /** Joins the contents of the parts; a single part's array is returned as is. */
    public static byte[] concat2(OctetString[] elements) {
        if (elements.length == 0) {
            return new byte[0];
        }
        if (elements.length == 1) {
            return elements[0].data;
        }
        int total = 0;
        for (OctetString element : elements) {
            total += element.data.length;
        }
        byte[] result = new byte[total];
        int offset = 0;
        for (OctetString element : elements) {
            byte[] data = element.data;
            System.arraycopy(data, 0, result, offset, data.length);
            offset += data.length;
        }
        return result;
    }

    @Override
    public final boolean encodesConstructed() {
        return this.children != null || this.data.length > this.maxChunkSize;
    }

    @Override
    public final int encodedLength(boolean withTag) throws IOException {
        if (!encodesConstructed()) {
            return ByteWriter.lengthOf(this.data.length, withTag);
        }
        // The 0x80 marker and the two end-of-contents bytes, plus the tag when written.
        int total = withTag ? 4 : 3;
        if (this.children != null) {
            for (OctetString element : this.children) {
                total += element.encodedLength(true);
            }
        } else {
            int fullChunks = this.data.length / this.maxChunkSize;
            total += ByteWriter.lengthOf(this.maxChunkSize, true) * fullChunks;
            int rest = this.data.length - fullChunks * this.maxChunkSize;
            if (rest > 0) {
                total += ByteWriter.lengthOf(rest, true);
            }
        }
        return total;
    }

    @Override
    public final void writeTo(ByteWriter out, boolean withTag) throws IOException {
        if (!encodesConstructed()) {
            out.writeEncoded(4, withTag, this.data);
            return;
        }
        out.writeTag(36, withTag);
        out.writeByte(128);
        if (this.children != null) {
            out.writeChildren(this.children);
        } else {
            for (int offset = 0; offset < this.data.length; offset += this.maxChunkSize) {
                int length = Math.min(this.data.length - offset, this.maxChunkSize);
                out.writeTag(4, true);
                out.writeLength(length);
                out.writeBytes(this.data, offset, length);
            }
        }
        out.writeByte(0);
        out.writeByte(0);
    }
}

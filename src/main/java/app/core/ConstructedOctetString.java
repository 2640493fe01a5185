/*
 * Holds an ASN.1 bit-string value whose byte array starts with a padding byte (the unused-bit
 * count) followed by content, and writes it in BER form. Values with no children that fit in
 * maxChunkSize go out primitive under tag 3. When children were given or the bytes are longer,
 * encode uses the constructed tag 35 with indefinite length, writes either the children or chunks
 * cut from the flat bytes, and closes with two zero bytes. encodedLength mirrors encode step for
 * step, so the two must be changed together.
 */
package app.core;

import java.io.IOException;

public final class ConstructedOctetString extends Asn1Attribute {
    /**
     * Child segments when built from elements; null for the padding and data constructor, so there
     * isConstructed depends only on the byte length.
     */
    public final Asn1Attribute[] children;
    /**
     * Largest byte array, padding byte included, that stays primitive; also the size of each split
     * chunk, which is 999 content bytes plus a zero padding byte.
     */
    public final int maxChunkSize;

    public ConstructedOctetString(int padding, byte[] data) {
        super(padding, data);
        this.children = null;
        this.maxChunkSize = 1000;
    }

    /**
     * Keeps the elements so encode writes them unchanged, while bytes holds their joined content
     * from concatenate.
     */
    public ConstructedOctetString(Asn1Attribute[] elements) {
        super(concatenate(elements));
        this.children = elements;
        this.maxChunkSize = 1000;
    }

    /**
     * Joins the elements' content into one padded array. Example: [0,A,B], [0,C] and [3,D] give
     * totalLength 2+1=3, then 3+2=5, and the result is [3,A,B,C,D].
     */
    public static byte[] concatenate(Asn1Attribute[] elements) {
        int count = elements.length;
        // No elements yields a single zero padding byte, which is an empty value.
        if (count == 0) {
            return new byte[]{0};
        }
        // A single element's own array is returned, so it is shared with that element rather than
        // copied.
        if (count == 1) {
            return elements[0].bytes;
        }
        int last = count - 1;
        int totalLength = 0;
        for (int index = 0; index < last; index++) {
            byte[] data = elements[index].bytes;
            // Only the last element may have a nonzero padding byte, because unused bits inside
            // the joined content would misalign what follows; otherwise an
            // IllegalArgumentException is thrown with a message built character by character.
            if (data[0] != 0) {
                char[] chars = new char[47];
                chars[9] = (char) (0xffffaff9 ^ 0xffffaf95);
                chars[30] = (char) (chars[9] ^ 0x4c);
                chars[13] = (char) (chars[9] ^ 0x4c);
                chars[33] = (char) (chars[13] ^ 0x4e);
                chars[46] = (char) (chars[33] ^ 9);
                chars[44] = (char) (chars[13] ^ 0x49);
                chars[1] = (char) (chars[44] ^ 7);
                chars[29] = (char) (chars[9] ^ 0xb);
                chars[0] = (char) (chars[1] ^ 1);
                chars[14] = (char) (chars[30] ^ 0x4e);
                chars[4] = (char) (chars[33] ^ 0x4e);
                chars[6] = (char) (chars[14] ^ 6);
                chars[18] = (char) (chars[0] ^ 0xa);
                chars[40] = (char) (chars[30] ^ 0x50);
                chars[15] = (char) (chars[40] ^ 0x15);
                chars[19] = (char) (chars[1] ^ 0xa);
                chars[7] = (char) (chars[14] ^ 0xb);
                chars[32] = (char) (chars[13] ^ 0x41);
                chars[39] = (char) (chars[1] ^ 0x4e);
                chars[34] = (char) (chars[44] ^ 0x49);
                chars[42] = (char) (chars[46] ^ 3);
                chars[17] = (char) (chars[7] ^ 0x11);
                chars[43] = (char) (chars[13] ^ 0x44);
                chars[27] = (char) (chars[33] ^ 7);
                chars[23] = (char) (chars[32] ^ 0x15);
                chars[36] = (char) (chars[9] ^ 0xd);
                chars[20] = (char) (chars[18] ^ 0x45);
                chars[31] = (char) (chars[6] ^ 0xb);
                chars[12] = (char) (chars[17] ^ 0);
                chars[8] = (char) (chars[0] ^ 0x4f);
                chars[11] = (char) (chars[8] ^ 0x53);
                chars[41] = (char) (chars[15] ^ 4);
                chars[28] = (char) (chars[9] ^ 2);
                chars[26] = (char) (chars[42] ^ 0x16);
                chars[21] = (char) (chars[0] ^ 0xd);
                chars[2] = (char) (chars[29] ^ 0xb);
                chars[3] = (char) (chars[6] ^ 0x11);
                chars[16] = (char) (chars[27] ^ 0x1a);
                chars[5] = (char) (chars[21] ^ 0x16);
                chars[24] = (char) (chars[6] ^ 0x1b);
                chars[38] = (char) (chars[2] ^ 9);
                chars[37] = (char) (chars[27] ^ 0x1f);
                chars[45] = (char) (chars[28] ^ 0);
                chars[35] = (char) (chars[46] ^ 0xf);
                chars[25] = (char) (chars[42] ^ 0x10);
                chars[22] = (char) (chars[6] ^ 1);
                chars[10] = (char) (chars[36] ^ 0);
                String message = new String(chars).intern();
                throw new IllegalArgumentException(message);
            }
            // Each non-last element adds its length minus its padding byte; the last element adds
            // its full length, which covers the result's own padding byte.
            totalLength += data.length - 1;
        }
        byte[] lastData = elements[last].bytes;
        byte padding = lastData[0];
        byte[] result = new byte[totalLength + lastData.length];
        result[0] = padding;
        int offset = 1;
        // The loop includes the last element and skips every leading padding byte; the last
        // element's padding has already been placed in result[0].
        for (Asn1Attribute element : elements) {
            byte[] data = element.bytes;
            int length = data.length - 1;
            System.arraycopy(data, 1, result, offset, length);
            offset += length;
        }
        return result;
    }

    @Override // app.core.Asn1Attribute
    public final void encode(ByteWriter byteWriter, boolean explicit) throws IOException {
        // Primitive form: tag 3, a definite length, then the bytes including their padding byte.
        if (!isConstructed()) {
            byte[] data = this.bytes;
            int length = data.length;
            byteWriter.writeTag(3, explicit);
            byteWriter.writeLength(length);
            byteWriter.writeBytes(data, 0, length);
            return;
        }
        // Length byte 128 selects indefinite length, which the two zero bytes at the end
        // terminate.
        byteWriter.writeTag(35, explicit);
        byteWriter.writeByte(128);
        Asn1Attribute[] elements = this.children;
        byte[] data = this.bytes;
        if (elements != null) {
            byteWriter.writeChildren(elements);
        } else if (data.length >= 2) {
            byte padding = data[0];
            int length = data.length;
            int remaining = length - 1;
            int chunkLength = this.maxChunkSize - 1;
            // Example: 2500 bytes leave 2499 content bytes, so two chunks of 999 are written and
            // the last chunk carries 501 bytes, with length 502 and the original padding byte.
            while (remaining > chunkLength) {
                byteWriter.writeTag(3, true);
                byteWriter.writeLength(chunkLength + 1);
                // Inner chunks carry a zero padding byte, so only the final chunk can have unused
                // bits.
                byteWriter.writeByte(0);
                byteWriter.writeBytes(data, length - remaining, chunkLength);
                remaining -= chunkLength;
            }
            byteWriter.writeTag(3, true);
            byteWriter.writeLength(remaining + 1);
            byteWriter.writeByte(padding);
            byteWriter.writeBytes(data, length - remaining, remaining);
        }
        byteWriter.writeByte(0);
        byteWriter.writeByte(0);
    }

    @Override // app.core.Asn1Attribute
    public final boolean isConstructed() {
        // Example: 1000 bytes stay primitive and 1001 become constructed.
        return this.children != null || this.bytes.length > this.maxChunkSize;
    }

    @Override // app.core.Asn1Attribute
    public final int encodedLength(boolean explicit) throws IOException {
        if (!isConstructed()) {
            return ByteWriter.lengthOf(this.bytes.length, explicit);
        }
        // Fixed overhead that matches encode: the 128 length byte and the two closing zero bytes,
        // plus one more byte for the tag when explicit.
        int total = explicit ? 4 : 3;
        Asn1Attribute[] elements = this.children;
        byte[] data = this.bytes;
        if (elements != null) {
            for (Asn1Attribute element : elements) {
                total += element.encodedLength(true);
            }
        } else if (data.length >= 2) {
            int chunkLimit = this.maxChunkSize;
            // Example: 2500 bytes give (2498)/999 = 2 full chunks of lengthOf(1000), and a last
            // chunk of lengthOf(2500-1998 = 502), which agrees with encode.
            int fullChunks = (data.length - 2) / (chunkLimit - 1);
            total += ByteWriter.lengthOf(chunkLimit, true) * fullChunks;
            total = ByteWriter.lengthOf(data.length - (chunkLimit - 1) * fullChunks, true) + total;
        }
        return total;
    }
}

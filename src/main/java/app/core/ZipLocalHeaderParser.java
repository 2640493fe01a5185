/*
 * Reads a ZIP local file header incrementally from input that arrives in chunks of any size,
 * keeping bytes in an internal buffer between calls. readLocalHeader first gathers the fixed
 * 30-byte part and decodes the signature, compression method, compressed size, name length and
 * extra length from it. It grows the buffer when the full header is larger, then gathers the rest
 * of the header and extracts the entry name. buildEntry packages what has been read into a
 * PayloadRecord and, once a full header is complete, resets the state for the next entry.
 */
package app.core;

import android.support.annotation.Nullable;

import java.util.Arrays;

public final class ZipLocalHeaderParser {

    /**
     * Grows by doubling and is never shrunk, not even by the reset in buildEntry.
     */
    public byte[] buffer;
    public int bufferFilled;
    public int nameLength;
    public long signature;
    public boolean invalidSignature;
    public int headerLength;
    public long compressedSize;
    public int compressionMethod;
    @Nullable
    public String entryName;

    public ZipLocalHeaderParser() {
        buffer = new byte[4096];
        bufferFilled = 0;
        nameLength = -1;
        signature = -1L;
        invalidSignature = false;
        // 30 is the size of the fixed part of a local header and stays the target until the
        // signature has been decoded.
        headerLength = 30;
        compressedSize = -1L;
        compressionMethod = -1;
        entryName = null;
    }

    /**
     * Copies only as much of the chunk as brings the buffer up to bytesNeeded. It returns -1 when
     * the chunk ran out first, the number of bytes taken when the target was reached, and 0 when
     * the buffer already held enough. Example: with 20 bytes filled, 30 needed and 50 offered, it
     * copies 10 and returns 10; with only 4 offered, it copies 4 and returns -1.
     */
    public final int copyToBuffer(int bytesNeeded, int offset, byte[] byteArray, int byteCount) {
        if (bufferFilled < bytesNeeded) {
            int toCopy = Math.min(byteCount, bytesNeeded - bufferFilled);
            System.arraycopy(byteArray, offset, buffer, bufferFilled, toCopy);
            bufferFilled += toCopy;
            return bufferFilled < bytesNeeded ? -1 : toCopy;
        }
        return 0;
    }

    /**
     * Returns -1 while more input is needed, with the whole chunk consumed. Otherwise it returns
     * how many bytes of this chunk belonged to the header, and any bytes past that count are left
     * unread. It returns 0 when the header was already complete.
     */
    public final int readLocalHeader(int offset, byte[] byteArray, int byteCount) {
        int bytesCopied = copyToBuffer(30, offset, byteArray, byteCount);

        if (bytesCopied == -1) return -1;

        // A signature of -1 means the fixed part has not been decoded yet, so decoding happens
        // once per entry.
        if (signature == -1L) {
            signature = (SecureTransport.readUnsignedShort(0, buffer) | (SecureTransport.readUnsignedShort(2, buffer) << 16)) & 0xFFFFFFFFL;

            // Local file header signature "PK\3\4"
            if (signature == 0x04034B50L) {
                invalidSignature = false;
                // In the ZIP local header format, offsets 8, 18, 26 and 28 hold the compression
                // method, compressed size, name length and extra-field length.
                compressedSize = (SecureTransport.readUnsignedShort(18, buffer) | (SecureTransport.readUnsignedShort(20, buffer) << 16)) & 0xFFFFFFFFL;
                compressionMethod = SecureTransport.readUnsignedShort(8, buffer);
                nameLength = SecureTransport.readUnsignedShort(26, buffer);
                int extraFieldLength = SecureTransport.readUnsignedShort(28, buffer);
                // Example: a name length of 10 and an extra length of 24 give 30 + 10 + 24 = 64.
                headerLength = 30 + nameLength + extraFieldLength;

                // Doubles from the current size until the header fits; for example, a 5000-byte
                // header grows the 4096-byte buffer to 8192.
                if (buffer.length < headerLength) {
                    int newIncrement = buffer.length;
                    do {
                        newIncrement += newIncrement;
                    } while (newIncrement < headerLength);
                    buffer = Arrays.copyOf(buffer, newIncrement);
                }
            } else {
                // With a bad signature headerLength stays 30, so only the fixed part is collected
                // and no name is read.
                invalidSignature = true;
            }
        }

        // Resumes in this chunk just after the first copy and offers only the bytes that copy
        // left.
        int additionalBytesCopied = copyToBuffer(headerLength, bytesCopied + offset, byteArray, byteCount - bytesCopied);
        if (additionalBytesCopied == -1) return -1;

        int totalBytesCopied = bytesCopied + additionalBytesCopied;
        // The name bytes follow the fixed 30 bytes directly and are decoded with the platform
        // default charset.
        if (!invalidSignature && entryName == null) {
            entryName = new String(buffer, 30, nameLength);
        }
        return totalBytesCopied;
    }

    public final PayloadRecord buildEntry() {
        // For an incomplete header this returns a record with true as its fourth argument and a
        // copy of the bytes read so far, and it keeps all state so that reading can continue.
        if (bufferFilled < headerLength) {
            return new PayloadRecord(
                compressionMethod,
                compressedSize,
                entryName, true,
                invalidSignature,
                Arrays.copyOf(buffer, bufferFilled)
            );
        } else {
            PayloadRecord record = new PayloadRecord(
                compressionMethod,
                compressedSize,
                entryName,
                false,
                invalidSignature,
                Arrays.copyOf(buffer, headerLength)
            );

            // The reset mirrors the constructor except for the buffer, which keeps its grown size
            // for the next entry.
            bufferFilled = 0;
            nameLength = -1;
            signature = -1L;
            invalidSignature = false;
            headerLength = 30;
            compressedSize = -1L;
            compressionMethod = -1;
            entryName = null;

            return record;
        }
    }
}

/*
 * Decodes Base64 text into an output stream in two phases and returns the number of bytes written.
 * The constructor builds a reverse table that maps each ASCII character to its 6-bit value. decode
 * trims trailing whitespace and sets aside the last four non-whitespace characters. It turns each
 * earlier group of four into three bytes, buffering them and flushing the buffer in fixed blocks.
 * It then decodes the set-aside group, whose padding decides whether it yields one, two or three
 * bytes, and any character outside the alphabet or a short final group raises IOException.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Decodes Base64 text (standard alphabet, {@code =} padding, whitespace ignored) into an output stream.
 */
public final class Base64Codec2 {

    /**
     * The index of each character is its 6-bit value: 'A' is 0, 'a' is 26, '0' is 52, '+' is 62
     * and '/' is 63. Only the constructor reads this array, to fill decodeTable, so changing it
     * after construction does not change decoding.
     */
    public final byte[] alphabet = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M',
            'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W',
            'X', 'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f', 'g',
            'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q',
            'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', '0',
            '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '/'};

    /**
     * Maps ASCII characters to their Base64 values; -1 marks characters outside the alphabet.
     */
    public final byte[] decodeTable = new byte[0x80];

    /**
     * Character used for padding.
     */
    private static final char PADDING_CHAR = '=';

    /**
     * Creates a new decoder.
     */
    public Base64Codec2() {
        // Every slot starts at -1, so any ASCII character outside the alphabet, including '=',
        // decodes as invalid. This loop must run before the next one, which overwrites the 64
        // alphabet slots.
        for (int i = 0; i < decodeTable.length; ++i) {
            decodeTable[i] = -1;
        }
        for (int i = 0; i < alphabet.length; ++i) {
            // Each alphabet character is below 0x80, so it is a valid index; for example
            // decodeTable['Q'] becomes 16.
            decodeTable[alphabet[i]] = (byte) i;
        }
    }

    /**
     * Checks if a character is whitespace.
     *
     * @param c the character to check.
     * @return <code>true</code> if the character is whitespace, <code>false</code> otherwise.
     */
    public static boolean isWhitespace(char c) {
        // Only these four characters count as whitespace; others such as form feed are not
        // skipped, and decodeValue reports them as invalid.
        return c == '\n' || c == '\r' || c == '\t' || c == ' ';
    }

    /**
     * Returns the first index at or after i whose character is not whitespace, or size if there is
     * none; for text "  AB" with i 0 it returns 2. The result can equal size, so callers must
     * treat size as an end marker.
     */
    public static int skipWhitespace(int i, final int size, final String text) {
        while (i < size && isWhitespace(text.charAt(i))) {
            i++;
        }
        return i;
    }

    /**
     * Returns the Base64 value of c, or -1 if c is outside the alphabet.
     */
    private int decodeValue(char c) {
        // Characters at or above 0x80 would index past the 128-entry table, so they return -1
        // without reading it.
        return c < decodeTable.length ? decodeTable[c] : -1;
    }


    /**
     * Builds the text for padding errors. chars[9] comes from the seed, and the later slots come
     * from slots set before them through fixed XOR steps, so the order of the assignments matters
     * and the whole text depends on the one seed.
     */
    private static char[] paddingMessage(int seed) {
        char[] chars = new char[52];
        chars[9] = (char) (0xffffbb8d ^ seed);
        chars[15] = (char) (chars[9] ^ 13);
        chars[8] = (char) (chars[9] ^ 11);
        chars[0] = (char) (chars[15] ^ 12);
        chars[2] = (char) (chars[9] ^ 30);
        chars[25] = (char) (chars[0] ^ 29);
        chars[33] = (char) (chars[9] ^ 72);
        chars[46] = (char) (chars[0] ^ 93);
        chars[41] = (char) (chars[0] ^ 11);
        chars[36] = (char) (chars[8] ^ 7);
        chars[5] = (char) (chars[0] ^ 0);
        chars[32] = (char) (chars[36] ^ 16);
        chars[42] = (char) (chars[46] ^ 85);
        chars[39] = (char) (chars[41] ^ 4);
        chars[11] = (char) (chars[25] ^ 6);
        chars[14] = (char) (chars[9] ^ 28);
        chars[30] = (char) (chars[41] ^ 66);
        chars[51] = (char) (chars[25] ^ 21);
        chars[48] = (char) (chars[42] ^ 5);
        chars[20] = (char) (chars[41] ^ 12);
        chars[50] = (char) (chars[5] ^ 29);
        chars[24] = (char) (chars[25] ^ 26);
        chars[49] = (char) (chars[51] ^ 0);
        chars[34] = (char) (chars[36] ^ 1);
        chars[1] = (char) (chars[25] ^ 26);
        chars[37] = (char) (chars[15] ^ 69);
        chars[6] = (char) (chars[34] ^ 1);
        chars[23] = (char) (chars[41] ^ 23);
        chars[35] = (char) (chars[24] ^ 0);
        chars[22] = (char) (chars[36] ^ 11);
        chars[28] = (char) (chars[39] ^ 3);
        chars[12] = (char) (chars[20] ^ 15);
        chars[13] = (char) (chars[6] ^ 7);
        chars[3] = (char) (chars[25] ^ 21);
        chars[45] = (char) (chars[5] ^ 95);
        chars[27] = (char) (chars[37] ^ 82);
        chars[47] = (char) (chars[51] ^ 65);
        chars[4] = (char) (chars[36] ^ 8);
        chars[43] = (char) (chars[11] ^ 1);
        chars[44] = (char) (chars[43] ^ 22);
        chars[17] = (char) (chars[50] ^ 7);
        chars[40] = (char) (chars[47] ^ 0);
        chars[29] = (char) (chars[24] ^ 10);
        chars[10] = (char) (chars[2] ^ 23);
        chars[38] = (char) (chars[37] ^ 79);
        chars[21] = (char) (chars[10] ^ 2);
        chars[16] = (char) (chars[23] ^ 7);
        chars[26] = (char) (chars[34] ^ 0);
        chars[7] = (char) (chars[34] ^ 69);
        chars[31] = (char) (chars[45] ^ 87);
        chars[19] = (char) (chars[35] ^ 11);
        chars[18] = (char) (chars[28] ^ 69);
        return chars;
    }


    /**
     * Decodes a Base64 string.
     *
     * @param out The output stream to write to.
     * @param src The string to decode.
     * @return The number of decoded bytes.
     * @throws IOException if the input is malformed or an I/O error occurs.
     */
    public final int decode(final OutputStream out, final String src) throws IOException {
        // 54 bytes hold exactly 18 decoded groups of three, so the buffer fills exactly and is
        // written whole.
        byte[] outb = new byte[54];
        // length of the input without trailing whitespace
        int length;
        // Scans backward from the end; for "QQ==\n " the loop stops with length at 4.
        for (length = src.length(); length > 0; length--) {
            if (!isWhitespace(src.charAt(length - 1))) {
                break;
            }
        }
        // Empty or whitespace-only input writes nothing and returns 0.
        if (length == 0) {
            return 0;
        }
        // the last four non-whitespace characters may carry padding and are decoded separately
        int size = length;
        int numChars = 0;
        // Steps back until four non-whitespace characters lie at or after size; for "TWFuQQ=="
        // size ends at 4. If fewer than four exist, size reaches 0, the main loop is skipped and
        // the final-group check below throws.
        while (size > 0 && numChars != 4) {
            size--;
            if (!isWhitespace(src.charAt(size))) {
                numChars++;
            }
        }
        // numEncoded is how full outb is; ret counts every byte produced and becomes the return
        // value.
        int numEncoded = 0;
        int ret = 0;
        // From here on, i points either at a non-whitespace character or at size.
        int i = skipWhitespace(0, size, src);
        // Each pass consumes one group of four characters and adds three to ret.
        for (; i < size; ret += 3) {
            final int b1 = decodeValue(src.charAt(i));
            i = skipWhitespace(i + 1, size, src);
            final int b2 = decodeValue(src.charAt(i));
            i = skipWhitespace(i + 1, size, src);
            final int b3 = decodeValue(src.charAt(i));
            i = skipWhitespace(i + 1, size, src);
            final int b4 = decodeValue(src.charAt(i));
            // Valid values lie from 0 to 63, so the OR is negative only when at least one value is
            // -1.
            if ((b1 | b2 | b3 | b4) < 0) {
                // Builds the invalid-character message from a fixed start value through chained
                // XOR steps and throws it. Nothing from this group is written, but blocks already
                // flushed to out stay there.
                char[] chars = new char[45];
                chars[0] = (char) (0x96c ^ (1381550314 - 831242166 - 47));
                chars[36] = (char) (chars[0] ^ 0x1a);
                chars[9] = (char) (chars[36] ^ 0x1b);
                chars[7] = (char) (chars[0] ^ 0x49);
                chars[20] = (char) (chars[36] ^ 0x1d);
                chars[12] = (char) (chars[36] ^ 0x12);
                chars[1] = (char) (chars[0] ^ 0x07);
                chars[22] = (char) (chars[0] ^ 6);
                chars[3] = (char) (chars[22] ^ 14);
                chars[19] = (char) (chars[0] ^ 0x0c);
                chars[31] = (char) (chars[7] ^ 0x49);
                chars[40] = (char) (chars[7] ^ 0);
                chars[2] = (char) (chars[22] ^ 0x19);
                chars[28] = (char) (chars[0] ^ 0x0c);
                chars[17] = (char) (chars[9] ^ 0x1b);
                chars[8] = (char) (chars[2] ^ 0x15);
                chars[6] = (char) (chars[2] ^ 0x12);
                chars[21] = (char) (chars[7] ^ 0x43);
                chars[26] = (char) (chars[3] ^ 4);
                chars[32] = (char) (chars[9] ^ 6);
                chars[4] = (char) (chars[19] ^ 9);
                chars[41] = (char) (chars[20] ^ 0x0a);
                chars[5] = (char) (chars[19] ^ 0x0c);
                chars[16] = (char) (chars[4] ^ 0x1e);
                chars[38] = (char) (chars[12] ^ 0x57);
                chars[13] = (char) (chars[19] ^ 6);
                chars[25] = (char) (chars[17] ^ 7);
                chars[35] = (char) (chars[12] ^ 0);
                chars[44] = (char) (chars[41] ^ 5);
                chars[29] = (char) (chars[25] ^ 0x10);
                chars[39] = (char) (chars[32] ^ 0x5a);
                chars[11] = (char) (chars[41] ^ 0x16);
                chars[33] = (char) (chars[44] ^ 0x41);
                chars[37] = (char) (chars[28] ^ 0);
                chars[27] = (char) (chars[2] ^ 4);
                chars[23] = (char) (chars[13] ^ 0x16);
                chars[10] = (char) (chars[3] ^ 0);
                chars[15] = (char) (chars[5] ^ 0x0c);
                chars[24] = (char) (chars[4] ^ 2);
                chars[14] = (char) (chars[4] ^ 0x18);
                chars[30] = (char) (chars[35] ^ 0x41);
                chars[43] = (char) (chars[37] ^ 0x11);
                chars[18] = (char) (chars[15] ^ 0x45);
                chars[34] = (char) (chars[26] ^ 7);
                chars[42] = (char) (chars[14] ^ 0x15);
                throw new IOException(new String(chars).intern());
            }
            // Packs the 24 bits of four 6-bit values into three bytes. For "TWFu" the values 19,
            // 22, 5 and 46 give 77, 97 and 110, and the casts drop the bits above the low eight.
            outb[numEncoded] = (byte) (b1 << 2 | b2 >> 4);
            numEncoded = numEncoded + 1;
            outb[numEncoded] = (byte) (b2 << 4 | b3 >> 2);
            numEncoded = numEncoded + 1;
            outb[numEncoded] = (byte) (b4 | b3 << 6);
            numEncoded = numEncoded + 1;
            // Flushes each time the buffer is full, so memory use stays fixed however long the
            // input is.
            if (numEncoded == 54) {
                out.write(outb);
                numEncoded = 0;
            }
            // Moves past the group's fourth character to the first non-whitespace character of the
            // next group.
            i = skipWhitespace(i + 1, size, src);
        }
        // Writes the partly filled remainder before the final group so that output order follows
        // input order.
        if (numEncoded > 0) {
            out.write(outb, 0, numEncoded);
        }
        // Finds the four remaining non-whitespace characters, which may include padding; the bound
        // is length rather than size.
        final int p0 = skipWhitespace(i, length, src);
        final int p1 = skipWhitespace(p0 + 1, length, src);
        final int p2 = skipWhitespace(p1 + 1, length, src);
        final int p3 = skipWhitespace(p2 + 1, length, src);
        // A position at length means fewer than four characters remained, so the input cannot end
        // with a full group.
        if (p3 >= length) {
            throw new IOException(new String(paddingMessage(1377608427 - 179431186 + 12)).intern());
        }
        final char c1 = src.charAt(p0);
        final char c2 = src.charAt(p1);
        final char c3 = src.charAt(p2);
        final char c4 = src.charAt(p3);
        // This one message serves all three padding cases below.
        char[] paddingChars = paddingMessage(1377608427 - 179431186 + 12);
        final String message = new String(paddingChars).intern();
        // A third character of '=' leaves two data characters and one byte: for "QQ==" both values
        // are 16, so 16 << 2 | 16 >> 4 writes 65.
        if (c3 == PADDING_CHAR) {
            if (c4 != PADDING_CHAR) {
                throw new IOException(message);
            }
            final int b1 = decodeValue(c1);
            final int b2 = decodeValue(c2);
            // An '=' in either of the first two positions decodes to -1 and fails here.
            if ((b1 | b2) < 0) {
                throw new IOException(message);
            }
            // OutputStream.write(int) keeps only the low eight bits, so no cast is needed here.
            out.write(b1 << 2 | b2 >> 4);
            ret += 1;
        } else if (c4 == PADDING_CHAR) {
            final int b1 = decodeValue(c1);
            final int b2 = decodeValue(c2);
            final int b3 = decodeValue(c3);
            if ((b1 | b2 | b3) < 0) {
                throw new IOException(message);
            }
            out.write(b1 << 2 | b2 >> 4);
            out.write(b2 << 4 | b3 >> 2);
            ret += 2;
        } else {
            final int b1 = decodeValue(c1);
            final int b2 = decodeValue(c2);
            final int b3 = decodeValue(c3);
            final int b4 = decodeValue(c4);
            if ((b1 | b2 | b3 | b4) < 0) {
                throw new IOException(message);
            }
            out.write(b1 << 2 | b2 >> 4);
            out.write(b2 << 4 | b3 >> 2);
            out.write(b4 | b3 << 6);
            ret += 3;
        }
        // The total of all bytes written to out, including the final group.
        return ret;
    }

}

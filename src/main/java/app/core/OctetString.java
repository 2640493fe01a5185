/*
 * Holds a final reference to a byte array and exposes it as a ProtoValue, as an input stream and
 * as hex text. coerce turns loose objects into an OctetString. It passes existing instances and
 * null through, unwraps ResultSource values and parses raw byte arrays; anything else fails with
 * IllegalArgumentException. PARSER supplies the ValueGuard hooks used in that parse check.
 * Equality compares byte contents. resolve and unwrap each build an EncodedOctetString over the
 * same array.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public abstract class OctetString extends ProtoValue implements InputStreamSource {

    /**
     * failArray converts a parsed Asn1Sequence through toSetStructure. failObject hands an
     * EncodedOctetString back unchanged.
     */
    public static final ValueGuard PARSER = new ValueGuard(OctetString.class) {
        @Override
        public final ProtoValue failArray(Asn1Sequence array) {
            return array.toSetStructure();
        }

        @Override
        public final ProtoValue failObject(EncodedOctetString obj) {
            return obj;
        }
    };
    /**
     * A zero-length array has no elements to change, so one instance can be shared.
     */
    public static final byte[] EMPTY = new byte[0];

    public static OctetString coerce(Object obj)
    {
        // A null argument takes this branch, and casting null succeeds, so coerce(null) returns
        // null instead of throwing.
        if (obj instanceof OctetString || obj == null) {
            return (OctetString) obj;
        }

        // A ResultSource whose primitive is not an OctetString skips the inner return and reaches
        // the final throw, which names the source's class.
        if (obj instanceof ResultSource) {
            ProtoValue value = ((ResultSource) obj).toPrimitive();
            if (value instanceof OctetString) {
                return (OctetString) value;
            }
        } else if (obj instanceof byte[]) {
            try {
                // A parse failure becomes an IllegalArgumentException whose message is a fixed
                // prefix followed by the IOException message; the original exception is not
                // attached as a cause.
                ProtoValue value = fromBytes((byte[]) obj);
                PARSER.checkType(value);
                return (OctetString) value;
            } catch (IOException e) {
                throw new IllegalArgumentException(new String(unmaskCharsD(0x5d5b)).intern() + e.getMessage());
            }
        }

        throw new IllegalArgumentException(new String(unmaskCharsE(0xffffdf62)).intern() + obj.getClass().getName());
    }

    public final byte[] data;

    public OctetString(byte[] data)
    {
        if (data == null) {
            throw new NullPointerException(new String(unmaskCharsC(0xffffaec4)).intern());
        }
        // The caller's array is stored as is, so later writes to it by the caller show through
        // openStream, toString and equality.
        this.data = data;
    }

    @Override
    public final InputStream openStream()
    {
        // Each call returns a new stream that starts at offset 0 of the same array, so streams do
        // not share a read position.
        return new ByteArrayInputStream(this.data);
    }

    @Override
    public final ProtoValue getLoadedValue()
    {
        return this;
    }

    @Override
    public ProtoValue resolve()
    {
        // Each call builds a new EncodedOctetString over this same array, not over a copy.
        return new EncodedOctetString(this.data);
    }

    @Override
    public ProtoValue unwrap()
    {
        return new EncodedOctetString(this.data);
    }

    @Override
    public final int hashCode()
    {
        // Computed from the array through ArrayUtils.hashBytes rather than from object identity.
        return ArrayUtils.hashBytes(this.data);
    }

    @Override
    public final boolean isEqualTo(ProtoValue value)
    {
        // Arrays.equals requires equal lengths and equal bytes at every index. Any value that is
        // not an OctetString, including null, gives false.
        if (value instanceof OctetString) {
            return Arrays.equals(this.data, ((OctetString) value).data);
        }

        return false;
    }

    @Override
    public final String toString()
    {
        // The text starts with the single character made by unmaskCharsB and is followed by the
        // hex digits.
        StringBuilder result = new StringBuilder(new String(unmaskCharsB(846712310 - -224410523 - 29)).intern());
        // The field is named decoder, but only its digits table is used here, as a lookup from a
        // 4-bit nibble to an output byte.
        HexCodec encoder = Base64Codec3.decoder;
        byte[] data = this.data;
        int dataLength = data.length;
        ByteArrayOutputStream b64 = new ByteArrayOutputStream();

        try {
            // Two output characters per input byte, written in chunks of 36 input bytes.
            if (dataLength >= 0) {
                // 72 bytes fit one full chunk, since each of 36 input bytes yields two output
                // bytes. For 100 input bytes the chunks are 36, 36 and 28, writing 72, 72 and 56
                // bytes.
                byte[] buffer = new byte[72];
                int offset = 0;
                int remaining = dataLength;
                // With empty data the loop never runs, and the result is just the prefix.
                while (remaining > 0) {
                    int chunk = Math.min(36, remaining);
                    int end = chunk + offset;
                    int pos = 0;
                    for (; offset < end; offset++) {
                        // Masking with 0xff turns the signed byte into 0..255. For example, byte
                        // -1 becomes 255, whose nibbles 15 and 15 both index the table. Without
                        // the mask, value >>> 4 of a negative int would fall far outside the
                        // table.
                        int value = data[offset] & 0xff;
                        byte[] table = encoder.digits;
                        buffer[pos++] = table[value >>> 4];
                        buffer[pos++] = table[value & 0xf];
                    }
                    // pos restarts at 0 for each chunk, so only the bytes filled in this pass are
                    // written.
                    b64.write(buffer, 0, pos);
                    remaining -= chunk;
                }
            }
        } catch (Exception e) {
            // Any failure while encoding is rethrown as ChainedIllegalStateException, keeping the
            // cause and appending its message to a fixed prefix.
            throw new ChainedIllegalStateException(new String(unmaskCharsA(88803351 - -1271603647 + 76)).intern() + e.getMessage(), e);
        }

        // ByteStrings.bytesToString turns the collected digit bytes into the text appended after
        // the prefix.
        return result.append(ByteStrings.bytesToString(b64.toByteArray())).toString();
    }

    /**
     * Builds a 31-character message prefix. Slot 12 is the seed taken from the key, and each other
     * slot is XORed from a slot already filled, so the order of the statements matters.
     */
    private static char[] unmaskCharsA(int key) {
        char[] chars = new char[31];
        chars[12] = (char)((long)key ^ 10817L);
        chars[21] = (char)(chars[12] ^ 27);
        chars[17] = (char)(chars[12] ^ 4);
        chars[28] = (char)(chars[12] ^ 4);
        chars[0] = (char)(chars[12] ^ 6);
        chars[10] = (char)(chars[12] ^ 6);
        chars[24] = (char)(chars[10] ^ 17);
        chars[22] = (char)(chars[17] ^ 71);
        chars[14] = (char)(chars[21] ^ 28);
        chars[16] = (char)(chars[22] ^ 78);
        chars[5] = (char)(chars[17] ^ 19);
        chars[15] = (char)(chars[12] ^ 10);
        chars[3] = (char)(chars[12] ^ 6);
        chars[6] = (char)(chars[14] ^ 13);
        chars[27] = (char)(chars[12] ^ 13);
        chars[8] = (char)(chars[22] ^ 78);
        chars[19] = (char)(chars[27] ^ 38);
        chars[23] = (char)(chars[28] ^ 20);
        chars[20] = (char)(chars[3] ^ 0);
        chars[1] = (char)(chars[12] ^ 27);
        chars[18] = (char)(chars[22] ^ 0);
        chars[4] = (char)(chars[12] ^ 19);
        chars[25] = (char)(chars[27] ^ 28);
        chars[9] = (char)(chars[19] ^ 104);
        chars[26] = (char)(chars[0] ^ 12);
        chars[7] = (char)(chars[5] ^ 27);
        chars[29] = (char)(chars[16] ^ 84);
        chars[11] = (char)(chars[22] ^ 78);
        chars[2] = (char)(chars[0] ^ 6);
        chars[30] = (char)(chars[4] ^ 80);
        chars[13] = (char)(chars[7] ^ 0);
        return chars;
    }

    /**
     * Returns a one-character array whose only char is the key XOR the constant, cut to 16 bits.
     */
    private static char[] unmaskCharsB(int key) {
        return new char[] {
                (char)((long)key ^ 2391L)
        };
    }

    /**
     * Builds the 23-character message used when the constructor gets null, seeded at slot 16.
     */
    private static char[] unmaskCharsC(int key) {
        char[] chars = new char[23];
        chars[16] = (char)((long)key ^ 4294946470L);
        chars[1] = (char)(chars[16] ^ 17);
        chars[19] = (char)(chars[1] ^ 29);
        chars[22] = (char)(chars[1] ^ 31);
        chars[17] = (char)(chars[22] ^ 9);
        chars[9] = (char)(chars[17] ^ 6);
        chars[11] = (char)(chars[1] ^ 29);
        chars[20] = (char)(chars[19] ^ 27);
        chars[13] = (char)(chars[22] ^ 3);
        chars[5] = (char)(chars[13] ^ 1);
        chars[14] = (char)(chars[16] ^ 22);
        chars[15] = (char)(chars[14] ^ 84);
        chars[10] = (char)(chars[14] ^ 21);
        chars[0] = (char)(chars[22] ^ 75);
        chars[21] = (char)(chars[14] ^ 24);
        chars[8] = (char)(chars[10] ^ 65);
        chars[18] = (char)(chars[17] ^ 69);
        chars[4] = (char)(chars[17] ^ 12);
        chars[6] = (char)(chars[16] ^ 5);
        chars[2] = (char)(chars[20] ^ 1);
        chars[7] = (char)(chars[17] ^ 66);
        chars[3] = (char)(chars[2] ^ 6);
        chars[12] = (char)(chars[4] ^ 7);
        return chars;
    }

    /**
     * Builds the 46-character prefix for parse failures in coerce, seeded at slot 31.
     */
    private static char[] unmaskCharsD(int key) {
        char[] chars = new char[46];
        chars[31] = (char)((long)key ^ 23836L);
        chars[11] = (char)(chars[31] ^ 40);
        chars[1] = (char)(chars[31] ^ 38);
        chars[33] = (char)(chars[11] ^ 9);
        chars[19] = (char)(chars[11] ^ 79);
        chars[39] = (char)(chars[31] ^ 62);
        chars[38] = (char)(chars[31] ^ 37);
        chars[18] = (char)(chars[19] ^ 84);
        chars[25] = (char)(chars[19] ^ 0);
        chars[14] = (char)(chars[11] ^ 27);
        chars[32] = (char)(chars[39] ^ 89);
        chars[8] = (char)(chars[1] ^ 14);
        chars[34] = (char)(chars[19] ^ 82);
        chars[15] = (char)(chars[34] ^ 0);
        chars[21] = (char)(chars[14] ^ 55);
        chars[41] = (char)(chars[39] ^ 28);
        chars[3] = (char)(chars[14] ^ 24);
        chars[20] = (char)(chars[1] ^ 46);
        chars[17] = (char)(chars[1] ^ 2);
        chars[45] = (char)(chars[39] ^ 89);
        chars[7] = (char)(chars[3] ^ 24);
        chars[35] = (char)(chars[19] ^ 79);
        chars[2] = (char)(chars[33] ^ 15);
        chars[22] = (char)(chars[21] ^ 23);
        chars[0] = (char)(chars[8] ^ 9);
        chars[30] = (char)(chars[20] ^ 1);
        chars[4] = (char)(chars[11] ^ 10);
        chars[6] = (char)(chars[11] ^ 79);
        chars[13] = (char)(chars[35] ^ 28);
        chars[10] = (char)(chars[35] ^ 12);
        chars[29] = (char)(chars[3] ^ 37);
        chars[43] = (char)(chars[21] ^ 30);
        chars[23] = (char)(chars[18] ^ 49);
        chars[27] = (char)(chars[0] ^ 50);
        chars[37] = (char)(chars[1] ^ 65);
        chars[5] = (char)(chars[33] ^ 2);
        chars[42] = (char)(chars[1] ^ 58);
        chars[26] = (char)(chars[42] ^ 8);
        chars[28] = (char)(chars[43] ^ 15);
        chars[24] = (char)(chars[41] ^ 49);
        chars[36] = (char)(chars[30] ^ 35);
        chars[9] = (char)(chars[26] ^ 115);
        chars[16] = (char)(chars[23] ^ 48);
        chars[12] = (char)(chars[42] ^ 53);
        chars[40] = (char)(chars[38] ^ 22);
        chars[44] = (char)(chars[9] ^ 26);
        return chars;
    }

    /**
     * Builds the 31-character prefix for unsupported argument types in coerce, seeded at slot 3.
     */
    private static char[] unmaskCharsE(int key) {
        char[] chars = new char[31];
        chars[3] = (char)((long)key ^ 4294958855L);
        chars[13] = (char)(chars[3] ^ 17);
        chars[6] = (char)(chars[13] ^ 24);
        chars[10] = (char)(chars[13] ^ 30);
        chars[1] = (char)(chars[10] ^ 6);
        chars[23] = (char)(chars[3] ^ 22);
        chars[8] = (char)(chars[6] ^ 3);
        chars[9] = (char)(chars[1] ^ 14);
        chars[21] = (char)(chars[6] ^ 37);
        chars[26] = (char)(chars[3] ^ 11);
        chars[29] = (char)(chars[13] ^ 78);
        chars[27] = (char)(chars[26] ^ 13);
        chars[24] = (char)(chars[10] ^ 30);
        chars[28] = (char)(chars[10] ^ 15);
        chars[18] = (char)(chars[6] ^ 11);
        chars[2] = (char)(chars[21] ^ 37);
        chars[7] = (char)(chars[13] ^ 84);
        chars[15] = (char)(chars[29] ^ 83);
        chars[11] = (char)(chars[28] ^ 0);
        chars[14] = (char)(chars[27] ^ 67);
        chars[30] = (char)(chars[8] ^ 79);
        chars[22] = (char)(chars[15] ^ 7);
        chars[25] = (char)(chars[28] ^ 4);
        chars[20] = (char)(chars[15] ^ 29);
        chars[17] = (char)(chars[7] ^ 0);
        chars[12] = (char)(chars[9] ^ 1);
        chars[19] = (char)(chars[2] ^ 9);
        chars[4] = (char)(chars[7] ^ 71);
        chars[0] = (char)(chars[13] ^ 29);
        chars[16] = (char)(chars[22] ^ 0);
        chars[5] = (char)(chars[27] ^ 2);
        return chars;
    }

}

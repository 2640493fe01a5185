package app.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Base class of decoded values.
 */
public abstract class ProtoValue extends SerializationWrapper {
    /**
     * True when the value is encoded constructed (bit 0x20 in its identifier).
     */
    public abstract boolean encodesConstructed();

    @Override
    public final ProtoValue toProtoValue() {
        // A ProtoValue converts to itself. No new object is created.
        return this;
    }

    /**
     * Writes this ProtoValue out to the given ByteWriter.
     *
     * @param out the ByteWriter to write this value to
     * @throws IOException if there is a problem writing to the ByteWriter
     */
    public abstract void writeTo(ByteWriter out, boolean withEnvelope) throws IOException;

    /**
     * Equal when the other object converts to a value for which
     * {@link #isEqualTo(ProtoValue)} holds.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ProtoConvertible can compare equal once converted, not only another ProtoValue.
        // Symmetry then also depends on the other class's equals.
        return obj instanceof ResultSource && isEqualTo(((ResultSource) obj).toProtoValue());
    }

    @Override
    public abstract int hashCode();

    /**
     * Receives the converted form of the object handed to equals.
     */
    public abstract boolean isEqualTo(ProtoValue other);

    /**
     * Returns the size of this in bytes.
     *
     * @throws IOException if error occurred during the encoding
     */
    public abstract int encodedLength(boolean withEnvelope) throws IOException;

    /**
     * Returns true if the given value is this instance or equal to it.
     */
    public final boolean sameAs(ProtoValue other) {
        // The identity check comes first, so isEqualTo runs only for distinct objects.
        return this == other || isEqualTo(other);
    }

    /**
     * Default resolves to itself. Subclasses may return a different value.
     */
    public ProtoValue resolve() {
        return this;
    }

    /**
     * Default unwraps to itself. Subclasses may return an inner value.
     */
    public ProtoValue unwrap() {
        return this;
    }

    /**
     * Creates a ProtoValue based on the provided encoded bytes.
     *
     * @param encoded the bytes containing the encoded value
     *
     * @return the decoded ProtoValue
     *
     * @throws IOException if there are problems decoding the value
     */
    public static ProtoValue fromBytes(byte[] encoded) throws IOException {
        // A null array throws NullPointerException before any decoding starts.
        ByteArrayInputStream inputBytes = new ByteArrayInputStream(encoded);
        // The array length is handed to the reader as the size of the input.
        Reader2 reader = new Reader2(inputBytes, encoded.length, false);
        try {
            ProtoValue value = reader.readValue();
            // The input must hold exactly one value. If the reader reports any bytes left after
            // it, for example 2 of 10, decoding fails with an IOException.
            if (reader.available() == 0)
                return value;
            char[] chars = new char[29];
            chars[18] = (char) (30131 ^ 30167);
            chars[14] = (char) (chars[18] ^ 1);
            chars[11] = (char) (chars[14] ^ 1);
            chars[9] = (char) (chars[18] ^ 5);
            chars[4] = (char) (chars[18] ^ 5);
            chars[27] = (char) (chars[11] ^ 5);
            chars[15] = (char) (chars[4] ^ 2);
            chars[26] = (char) (chars[27] ^ 4);
            chars[20] = (char) (chars[11] ^ 13);
            chars[22] = (char) (chars[27] ^ 65);
            chars[6] = (char) (chars[27] ^ 5);
            chars[19] = (char) (chars[4] ^ 65);
            chars[24] = (char) (chars[18] ^ 16);
            chars[3] = (char) (chars[22] ^ 82);
            chars[23] = (char) (chars[20] ^ 26);
            chars[12] = (char) (chars[11] ^ 1);
            chars[0] = (char) (chars[26] ^ 32);
            chars[21] = (char) (chars[19] ^ 78);
            chars[28] = (char) (chars[14] ^ 8);
            chars[16] = (char) (chars[11] ^ 16);
            chars[10] = (char) (chars[22] ^ 0);
            chars[7] = (char) (chars[0] ^ 36);
            chars[5] = (char) (chars[9] ^ 65);
            chars[1] = (char) (chars[19] ^ 88);
            chars[2] = (char) (chars[6] ^ 16);
            chars[8] = (char) (chars[10] ^ 84);
            chars[25] = (char) (chars[5] ^ 82);
            chars[13] = (char) (chars[14] ^ 17);
            chars[17] = (char) (chars[6] ^ 1);
            throw new IOException(new String(chars).intern());
        } catch (ClassCastException e) {
            char[] chars = new char[33];
            chars[5] = (char) (65418 ^ 65534);
            chars[28] = (char) (chars[5] ^ 0);
            chars[20] = (char) (chars[28] ^ 17);
            chars[31] = (char) (chars[20] ^ 4);
            chars[7] = (char) (chars[5] ^ 6);
            chars[12] = (char) (chars[5] ^ 26);
            chars[32] = (char) (chars[5] ^ 25);
            chars[11] = (char) (chars[5] ^ 19);
            chars[6] = (char) (chars[11] ^ 71);
            chars[24] = (char) (chars[12] ^ 7);
            chars[22] = (char) (chars[6] ^ 84);
            chars[25] = (char) (chars[31] ^ 15);
            chars[2] = (char) (chars[7] ^ 28);
            chars[15] = (char) (chars[24] ^ 12);
            chars[9] = (char) (chars[22] ^ 23);
            chars[21] = (char) (chars[25] ^ 13);
            chars[10] = (char) (chars[5] ^ 27);
            chars[13] = (char) (chars[15] ^ 12);
            chars[14] = (char) (chars[32] ^ 30);
            chars[27] = (char) (chars[24] ^ 26);
            chars[1] = (char) (chars[25] ^ 15);
            chars[0] = (char) (chars[9] ^ 0);
            chars[4] = (char) (chars[5] ^ 27);
            chars[17] = (char) (chars[0] ^ 12);
            chars[16] = (char) (chars[22] ^ 84);
            chars[26] = (char) (chars[20] ^ 69);
            chars[8] = (char) (chars[28] ^ 17);
            chars[30] = (char) (chars[21] ^ 6);
            chars[23] = (char) (chars[26] ^ 0);
            chars[18] = (char) (chars[26] ^ 66);
            chars[3] = (char) (chars[15] ^ 11);
            chars[19] = (char) (chars[3] ^ 4);
            chars[29] = (char) (chars[18] ^ 16);
            throw new IOException(new String(chars).intern());
        }
    }

}

/*
 * Holds an algorithm variant with key bytes and a second byte block, and converts between that
 * object and a flat binary record. The record is a big-endian 4-byte variant id, then keySize key
 * bytes, then code times keySize bytes; parse reads this layout and getEncoded writes it, so a
 * record written with arrays of those sizes parses back to an equal object. Equality and hashing
 * use the variant and the contents of both arrays.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class EncodedKeyPair implements EncodedKey {
    public final AlgorithmVariant params;
    public final byte[] keyBytes;
    public final byte[] macBytes;

    public EncodedKeyPair(AlgorithmVariant params, byte[] keyBytes, byte[] macBytes) {
        this.params = params;
        this.keyBytes = keyBytes;
        this.macBytes = macBytes;
    }

    /**
     * Accepts an existing pair, a DataInputStream, a byte array or any other InputStream; anything
     * else, null included, ends in IllegalArgumentException whose message joins a fixed string
     * with the input.
     */
    public static EncodedKeyPair parse(Object encodedKey) throws IOException {
        if (encodedKey instanceof EncodedKeyPair) {
            return (EncodedKeyPair) encodedKey;
        }
        // Checked before the general InputStream case so a data stream is read only as far as one
        // record, leaving later bytes unread.
        if (encodedKey instanceof DataInputStream) {
            DataInputStream dataInputStream = (DataInputStream) encodedKey;
            AlgorithmVariant lookup = AlgorithmVariant.BY_ID.get(dataInputStream.readInt());
            byte[] key = new byte[lookup.keySize];
            dataInputStream.readFully(key);
            // The second block's length is code times keySize; for example keySize 32 and code 2
            // read 64 bytes, so the whole record is 4 + 32 + 64 = 100 bytes. readFully throws
            // EOFException if the stream ends early.
            byte[] mac = new byte[(lookup.code * lookup.keySize)];
            dataInputStream.readFully(mac);
            return new EncodedKeyPair(lookup, key, mac);
        }
        DataInputStream dataInputStream2;
        if (encodedKey instanceof byte[]) {
            dataInputStream2 = null;
            try {
                // A byte array is wrapped and parsed by the DataInputStream branch; the finally
                // block closes the wrapper whether parsing succeeds or throws.
                dataInputStream2 = new DataInputStream(new ByteArrayInputStream((byte[]) encodedKey));
                EncodedKeyPair parse = parse(dataInputStream2);
                return parse;
            } finally {
                if (dataInputStream2 != null) {
                    dataInputStream2.close();
                }
            }
        } else if (encodedKey instanceof InputStream) {
            // Other streams are drained fully into bytes first, then parsed through the byte-array
            // branch.
            return parse(SecurityHelper.readAllBytes((InputStream) encodedKey));
        } else {
            char[] cArr = new char[13];
            cArr[12] = (char) (0x6df9 ^ 0x6dd9);
            cArr[11] = (char) (cArr[12] ^ 69);
            cArr[2] = (char) (cArr[11] ^ 11);
            cArr[9] = (char) (cArr[12] ^ 82);
            cArr[0] = (char) (cArr[2] ^ 13);
            cArr[7] = (char) (cArr[0] ^ 19);
            cArr[8] = (char) (cArr[12] ^ 65);
            cArr[5] = (char) (cArr[9] ^ 6);
            cArr[6] = (char) (cArr[11] ^ 69);
            cArr[4] = (char) (cArr[6] ^ 79);
            cArr[10] = (char) (cArr[5] ^ 7);
            cArr[3] = (char) (cArr[5] ^ 26);
            cArr[1] = (char) (cArr[9] ^ 19);
            throw new IllegalArgumentException(StringConcat.join(new String(cArr).intern(), encodedKey));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Runtime classes must match exactly; params may be null on both sides, and the arrays are
        // compared by content, not identity.
        if (obj == null || EncodedKeyPair.class != obj.getClass()) {
            return false;
        }
        EncodedKeyPair encodedKeyPair = (EncodedKeyPair) obj;
        AlgorithmVariant algorithmVariant = this.params;
        if (algorithmVariant == null ? encodedKeyPair.params != null : !algorithmVariant.equals(encodedKeyPair.params)) {
            return false;
        }
        if (!Arrays.equals(this.keyBytes, encodedKeyPair.keyBytes)) {
            return false;
        }
        return Arrays.equals(this.macBytes, encodedKeyPair.macBytes);
    }

    @Override
    public final byte[] getEncoded() throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int id = this.params.id;
        // The id is written most significant byte first, matching DataInputStream.readInt in
        // parse; for example id 258 becomes the bytes 00 00 01 02.
        stream.write((byte) (id >>> 24));
        stream.write((byte) (id >>> 16));
        stream.write((byte) (id >>> 8));
        stream.write((byte) id);
        byte[] bytes = this.keyBytes;
        try {
            stream.write(bytes);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        bytes = this.macBytes;
        try {
            stream.write(bytes);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        return stream.toByteArray();
    }

    @Override
    public final int hashCode() {
        AlgorithmVariant algorithmVariant = this.params;
        return (((algorithmVariant == null ? 0 : algorithmVariant.hashCode()) * 31) + Arrays.hashCode(this.keyBytes)) * 31 + Arrays.hashCode(this.macBytes);
    }
}

/*
 * Holds a private key as decoded short values together with parameters taken from the same DER
 * reader. Equality and hashing both work on the content of keyData.values, so they agree with each
 * other. getEncoded re-encodes the key data with the stored params on each call. getAlgorithm and
 * getFormat build fixed strings character by character.
 */
package app.core;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class PrivateKeyImpl implements Key, PrivateKey {
    public transient TypeList2 params;
    public transient ShortArrayState keyData;

    public PrivateKeyImpl(DerReader derReader) throws IOException {
        this.params = derReader.params;
        // Both fields are filled from the same reader: params are read first, then the key body is
        // decoded into a ShortArrayState. Any IOException propagates out of the constructor.
        this.keyData = (ShortArrayState) AsnDecoder.decodePrivateKey(derReader);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PrivateKeyImpl)) {
            return false;
        }
        PrivateKeyImpl privateKeyImpl = (PrivateKeyImpl) obj;
        // Both arrays are cloned before Arrays.equals, which compares by content. Two null arrays
        // count as equal, while one null and one non-null do not.
        short[] sArr = this.keyData.values;
        short[] sArr2 = null;
        if (sArr == null) {
            sArr = null;
        } else {
            sArr = sArr.clone();
        }
        short[] sArr3 = privateKeyImpl.keyData.values;
        if (sArr3 == null) {
            return Arrays.equals(sArr, null);
        }
        sArr2 = sArr3.clone();
        return Arrays.equals(sArr, sArr2);
    }

    @Override
    public final String getAlgorithm() {
        char[] cArr = new char[2];
        cArr[1] = (char) (0xffff8e0a ^ 0xffff8e42);
        cArr[0] = (char) (cArr[1] ^ 6);
        return new String(cArr).intern();
    }

    @Override
    public final byte[] getEncoded() {
        byte[] bArr = null;
        try {
            // A fresh encoding is built on every call. An IOException yields null instead of
            // throwing.
            return KeyInfoCodec.encodeKeyInfo(this.keyData, this.params).getEncoded();
        } catch (IOException e) {
            return bArr;
        }
    }

    @Override
    public final String getFormat() {
        char[] cArr = new char[6];
        cArr[0] = (char) (0x31c9 ^ 0x3199);
        cArr[2] = (char) (cArr[0] ^ 0x13);
        cArr[3] = (char) (cArr[2] ^ 0x10);
        cArr[1] = (char) (cArr[2] ^ 8);
        cArr[5] = (char) (cArr[1] ^ 0x73);
        cArr[4] = (char) (cArr[1] ^ 0x68);
        return new String(cArr).intern();
    }

    @Override
    public final int hashCode() {
        short[] sArr = this.keyData.values;
        if (sArr == null) {
            sArr = null;
        } else {
            sArr = sArr.clone();
        }
        if (sArr == null) {
            return 0;
        }
        int length = sArr.length;
        // Starting at length + 1 keeps arrays of zeros with different lengths from colliding. Only
        // the low 8 bits of each short are mixed in, so values that differ only in their high byte
        // hash alike.
        int hash = length + 1;
        // The array is walked from the end. For example, with values [1, 2]: hash starts at 3,
        // then 3*257 ^ 2 = 769, then 769*257 ^ 1 = 197632.
        while (--length >= 0) {
            hash = (hash * 257) ^ (sArr[length] & 255);
        }
        return hash;
    }
}

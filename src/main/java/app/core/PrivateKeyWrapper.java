package app.core;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

/**
 * PrivateKey backed by decoded key info; all fields are transient.
 */
public final class PrivateKeyWrapper implements PrivateKey, Key {
    public transient TypeList2 attributes;
    public transient KeyMaterial keyInfo;
    public transient String algorithmName;
    public PrivateKeyWrapper(DerReader derReader) throws IOException {
        this.attributes = derReader.attributes;
        this.keyInfo = (KeyMaterial) AsnDecoder.decodePrivateKey(derReader);
        // The algorithm name is the label value in upper-case ASCII.
        this.algorithmName = ByteStrings.toUpperAscii(((LabelString) this.keyInfo.label).value);
    }
    @Override
    public final boolean equals(Object obj) {
        // Equality compares full encodings byte for byte; if encoding fails on both sides, both
        // are null and compare equal.
        if (obj == this) {
            return true;
        }
        return obj instanceof PrivateKeyWrapper
                && Arrays.equals(getEncoded(), ((PrivateKeyWrapper) obj).getEncoded());
    }
    @Override // java.security.Key
    public final String getAlgorithm() {
        return this.algorithmName;
    }
    @Override // java.security.Key
    public final byte[] getEncoded() {
        // Key.getEncoded declares no checked exception, so an IOException yields null instead.
        try {
            return KeyInfoCodec.encodeKeyInfo(this.keyInfo, this.attributes).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }
    @Override // java.security.Key
    public final String getFormat() {
        // The format name is built at runtime; each char depends on one set earlier.
        char[] c = new char[6];
        c[1] = (char) (0xffffe34c ^ 0xffffe307);
        c[5] = (char) (c[1] ^ 115);
        c[3] = (char) (c[5] ^ 107);
        c[4] = (char) (c[1] ^ 104);
        c[0] = (char) (c[4] ^ 115);
        c[2] = (char) (c[0] ^ 19);
        return new String(c).intern();
    }
    @Override
    public final int hashCode() {
        // Hashes the same encoding that equals compares, keeping the two consistent.
        return ArrayUtils.hashBytes(getEncoded());
    }
}

/*
 * Wraps a private key read from a DerReader as a java.security.PrivateKey. The constructor copies
 * the reader's params, keeps one element taken from the algorithm-identifier parameters as oid,
 * and decodes the key body into keyData. getEncoded rebuilds an encoding from keyData and params
 * through KeyInfoCodec. equals and hashCode use only oid and the encoded keyData bytes, and leave
 * params out.
 */
package app.core;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

public final class PrivateKeyImpl2 implements PrivateKey {
    /**
     * All three fields are transient, so default Java serialization does not write them; the
     * constructor is the only code here that fills them.
     */
    public transient TypeList2 params;
    public transient Asn1Element oid;
    public transient StringKeyParams keyData;

    public PrivateKeyImpl2(DerReader reader) throws IOException {
        this.params = reader.params;
        this.oid = ParameterSequence.getInstance(reader.algorithmId.parameters).extra.value;
        // The cast assumes the decoder returns a StringKeyParams for this reader; any other result
        // type throws ClassCastException here.
        this.keyData = (StringKeyParams) AsnDecoder.decodePrivateKey(reader);
    }

    @Override // java.security.Key
    public String getAlgorithm() {
        // Builds the algorithm name from a char array and interns it, so each call returns the
        // same String instance.
        char[] cArr = {(char) (0x7eed ^ 0x7eb5), (char) ((0x7eed ^ 0x7eb5) ^ 0xc ^ 0x19), (char) ((0x7eed ^ 0x7eb5) ^ 0xb), (char) ((0x7eed ^ 0x7eb5) ^ 0xb), (char) ((0x7eed ^ 0x7eb5) ^ 0x15), (char) ((0x7eed ^ 0x7eb5) ^ 0xc)};
        return new String(cArr).intern();
    }

    @Override // java.security.Key
    public String getFormat() {
        char[] cArr = {(char) (0x683d ^ 0x686d), (char) ((0x683d ^ 0x686d) ^ 0x1b), (char) ((0x683d ^ 0x686d) ^ 0x13), (char) ((0x683d ^ 0x686d) ^ 0x68 ^ 0x6b), (char) ((0x683d ^ 0x686d) ^ 0x73), (char) ((0x683d ^ 0x686d) ^ 0x68)};
        return new String(cArr).intern();
    }

    @Override // java.security.Key
    public byte[] getEncoded() {
        try {
            return KeyInfoCodec.encodeKeyInfo(this.keyData, this.params).getEncoded();
        } catch (IOException ignored) {
            // An encoding failure gives null instead of an exception, so callers of getEncoded
            // must be ready for a null array.
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PrivateKeyImpl2)) {
            return false;
        }
        PrivateKeyImpl2 pk = (PrivateKeyImpl2) other;
        // Keys whose oid elements do not match are unequal even when their encoded key bytes are
        // identical.
        if (!this.oid.matches(pk.oid)) {
            return false;
        }
        return Arrays.equals(this.keyData.getEncoded(), pk.keyData.getEncoded());
    }

    @Override
    public int hashCode() {
        int result = this.oid.hashCode();
        // Adds the oid hash to 37 times the hash of the encoded key bytes, which are the same two
        // inputs that equals compares.
        return result + (ArrayUtils.hashBytes(this.keyData.getEncoded()) * 37);
    }
}

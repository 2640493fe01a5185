/*
 * A PublicKey backed by a decoded key structure and a curve object resolved from the key's curve
 * name. The constructor decodes the given key info and looks up the curve, so a bad key fails at
 * construction with an IOException. Equality and hashing both combine the curve and the raw key
 * bytes, which keeps them consistent. getEncoded rebuilds the key info from the decoded data on
 * each call.
 */
package app.core;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

public final class WrappedPublicKey implements PublicKey {
    /**
     * Both fields are transient, so Java serialization does not write them.
     */
    public transient DecodedKey keyData;
    public transient Asn1Element curve;

    public WrappedPublicKey(PublicKeyInfo keyInfo) throws IOException {
        super();
        this.keyData = (DecodedKey) (DerDecoder.decode(keyInfo));
        // The curve is looked up right after decoding and depends on the decoded curve name.
        this.curve = AppUtils2.fromCode((String) this.keyData.curveName);
    }

    /**
     * Builds five characters whose values all depend on the seed, and getFormat uses it with a
     * fixed seed.
     */
    private char[] formatChars(int seed) {
        char[] chars = new char[5];
        chars[3] = (char) (0xffff94c6 ^ seed);
        chars[2] = (char) (chars[3] ^ 5);
        chars[1] = (char) (chars[3] ^ 0x1e);
        chars[0] = (char) (chars[1] ^ 0x76);
        chars[4] = (char) (chars[1] ^ 0x17);
        return chars;
    }

    @Override
    public final boolean equals(Object any) {
        boolean result = false;
        if (any == this) {
            result = true;
        } else if (!(any instanceof WrappedPublicKey)) {
            result = false;
        } else if (this.curve.isSameAs(((WrappedPublicKey) any).curve) && Arrays.equals(this.keyData.getKeyBytes(), ((WrappedPublicKey) any).keyData.getKeyBytes())) {
            result = true;
        }

        return result;
    }

    @Override
    public final String getAlgorithm() {
        char[] chars = new char[6];
        chars[2] = (char) (0x27fa ^ 0x27a9);
        chars[5] = (char) (chars[2] ^ 7);
        chars[3] = (char) (chars[2] ^ 0);
        chars[0] = (char) (chars[3] ^ 0xb);
        chars[1] = (char) (chars[5] ^ 0x19);
        chars[4] = (char) (chars[1] ^ 0);
        return new String(chars).intern();
    }

    @Override
    public final byte[] getEncoded() {
        byte[] encoded;
        try {
            encoded = KeyInfoFactory.create(this.keyData).getEncoded();
        } catch (IOException e) {
            // An encoding failure is reported as a null array instead of an exception.
            encoded = null;
        }
        return encoded;
    }

    @Override
    public final String getFormat() {
        char[] chars = formatChars(123 - 1708524687 ^ 0xe8b26f1a);
        return new String(chars).intern();
    }

    @Override
    public final int hashCode() {
        int curveHash = this.curve.hashCode();
        // Combines the byte hash times 37 with the curve hash, the same two parts equals compares.
        return ArrayUtils.hashBytes(this.keyData.getKeyBytes()) * 37 + curveHash;
    }
}

/*
 * Wraps a decoded public key as a java.security.PublicKey. The constructor decodes the given
 * sequence into a signed payload, and that payload's raw bytes drive equality and hashing. The
 * payload's key-info form supplies the encoding. The algorithm and format names are fixed strings
 * assembled by XOR arithmetic on constants and then interned.
 */
package app.core;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class EncodedPublicKey4 implements PublicKey, Key {
    public transient SignedPayload keyData;

    public EncodedPublicKey4(AlgorithmSequence seq) throws IOException {
        // The cast throws ClassCastException if the decoder yields another type, while decoding
        // errors propagate as IOException.
        this.keyData = (SignedPayload) DerDecoder.decode(seq);
    }

    private char[] buildChars(int seed) {
        char[] cs = new char[5];
        cs[4] = (char) (0x131c ^ seed);
        cs[0] = (char) (cs[4] ^ 0x61);
        cs[3] = (char) (cs[0] ^ 0x68);
        cs[2] = (char) (cs[0] ^ 0x6d);
        cs[1] = (char) (cs[4] ^ 0x17);
        return cs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EncodedPublicKey4) {
            EncodedPublicKey4 other = (EncodedPublicKey4) obj;
            // Compares the contents of copies of both byte arrays, so distinct instances holding
            // equal data are equal, which matches hashCode.
            return Arrays.equals(ArrayUtils.cloneBytes(this.keyData.data), ArrayUtils.cloneBytes(other.keyData.data));
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        char[] cs = new char[6];
        cs[2] = (char) (0x5c5d ^ 0x5c3e);
        cs[4] = (char) (cs[2] ^ 0xa);
        cs[1] = (char) (cs[2] ^ 0xa);
        cs[5] = (char) (cs[1] ^ 0xa);
        cs[0] = (char) (cs[1] ^ 0x39);
        cs[3] = (char) (cs[4] ^ 7);
        return new String(cs).intern();
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return this.keyData.toKeyInfo().getEncoded();
        } catch (IOException e) {
            // A failure to produce the encoded form yields null rather than an exception.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        char[] cs = buildChars(817689546 - 612229248 - 37);
        return new String(cs).intern();
    }

    @Override
    public final int hashCode() {
        return ArrayUtils.hashBytes(ArrayUtils.cloneBytes(this.keyData.data));
    }
}

/*
 * Wraps a DER-decoded key encoding as a java.security.PublicKey, keeping the decoded structure and
 * an element built from its parameters. Equality and hashing both rest on that element plus the
 * encoded bytes. Each IOException is absorbed rather than thrown: equality becomes false, the
 * encoding null, and the hash falls back to the element alone.
 */
package app.core;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

public final class EncodedPublicKey implements PublicKey {
    public transient KeyEncoding pki;
    public transient Asn1Element id;

    public EncodedPublicKey(AlgorithmSequence pki) throws IOException {
        // The cast fails if the decoder yields anything but a KeyEncoding; id must be set after
        // pki because it reads pki's parameters.
        this.pki = (KeyEncoding)DerDecoder.decode(pki);
        this.id = Asn1Element.getInstance(this.pki.getParameters());
    }

    private char[] makeChars(int a) {
        char[] chars = new char[5];
        // Every other character is chars[1] XOR a fixed constant, so the output depends only on a.
        chars[1] = (char) (1362 ^ a);
        chars[4] = (char) (chars[1] ^ 0x17);
        chars[2] = (char) (chars[1] ^ 0x1b);
        chars[3] = (char) (chars[4] ^ 0x09);
        chars[0] = (char) (chars[1] ^ 0x76);
        return chars;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof EncodedPublicKey) {
            EncodedPublicKey otherKey = (EncodedPublicKey)o;
            try {
                return this.id.matches(otherKey.id) && Arrays.equals(this.pki.getEncoded(), otherKey.pki.getEncoded());
            } catch (IOException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final String getAlgorithm() {
        char[] chars = new char[4];
        chars[2] = (char) (0xffff8feb ^ 0xffff8fb8);
        chars[3] = (char) (chars[2] ^ 0);
        chars[1] = (char) (chars[2] ^ 0x1e);
        chars[0] = (char) (chars[2] ^ 0x0b);
        // The name is rebuilt on each call, and intern makes repeated calls return one shared
        // String instance.
        return new String(chars).intern();
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return this.pki.toKeyInfo().getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        char[] chars = makeChars(223046238 - -472882054 - 104);
        return new String(chars).intern();
    }

    @Override
    public final int hashCode() {
        try {
            // Mirrors equals, so keys that compare equal produce the same hash.
            return this.id.hashCode() + 37 * ArrayUtils.hashBytes(this.pki.getEncoded());
        }
        catch (IOException ex) {
            return this.id.hashCode();
        }
    }
}

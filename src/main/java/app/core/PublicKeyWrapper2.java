/*
 * Exposes a decoded key holder as a java.security.PublicKey. The constructor decodes the algorithm
 * sequence into a KeyHolder2, and getEncoded re-wraps that holder through Encoders. equals and
 * hashCode both work on a copy of the holder's key bytes, so wrappers with equal bytes compare
 * equal and hash alike. The algorithm and format names are assembled from character arrays on each
 * call.
 */
package app.core;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class PublicKeyWrapper2 implements Key, PublicKey {
    public transient KeyHolder2 key;

    public PublicKeyWrapper2(AlgorithmSequence keyInfo) throws IOException {
        // Throws ClassCastException if the decoded object is not a KeyHolder2.
        this.key = (KeyHolder2) DerDecoder.decode(keyInfo);
    }

    private char[] labelChars(int salt) {
        char[] out = new char[5];
        out[1] = (char) (0xffffbc8c ^ salt);
        out[3] = (char) (out[1] ^ 30);
        out[4] = (char) (out[1] ^ 23);
        out[0] = (char) (out[3] ^ 104);
        out[2] = (char) (out[0] ^ 109);
        return out;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof PublicKeyWrapper2)) {
            return false;
        }
        PublicKeyWrapper2 other = (PublicKeyWrapper2) obj;
        byte[] first = ArrayUtils.cloneBytes(this.key.key);
        byte[] second = ArrayUtils.cloneBytes(other.key.key);
        return Arrays.equals(first, second);
    }

    @Override
    public final String getAlgorithm() {
        char[] chars = new char[2];
        chars[0] = (char) (0xffffc7da ^ 0xffffc794);
        chars[1] = (char) (chars[0] ^ 6);
        return new String(chars).intern();
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return Encoders.wrap(this.key).getEncoded();
        } catch (IOException e) {
            // An encoding failure yields null rather than an exception, as the Key contract allows
            // for keys that have no encoding.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        char[] label = labelChars(2047955944 - 25139046 + 32);
        return new String(label).intern();
    }

    @Override
    public final int hashCode() {
        byte[] bytes = ArrayUtils.cloneBytes(this.key.key);
        return ArrayUtils.hashBytes(bytes);
    }
}

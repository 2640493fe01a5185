/*
 * Exposes a decoded key structure as a java.security.PublicKey. The constructor decodes the
 * AlgorithmSequence into DerivedKeys and takes the algorithm name, upper-cased, from its Token3
 * object. The encoded form is produced lazily, cached, and handed out as a copy. equals and
 * hashCode both compare these encoded bytes.
 */
package app.core;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class EncodedPublicKey2 implements PublicKey, Key {
    /**
     * Cache filled on the first getEncoded call; it is transient, so it is rebuilt after
     * deserialization.
     */
    public transient byte[] encoded;
    public transient DerivedKeys keyInfo;
    public transient String algorithm;

    public EncodedPublicKey2(AlgorithmSequence algorithm) throws IOException {
        this.keyInfo = (DerivedKeys) DerDecoder.decode(algorithm);
        Token3 token = (Token3) this.keyInfo.obj;
        this.algorithm = ByteStrings.toUpperAscii(token.value);
    }

    /**
     * Derives the format name's characters from seed by chained XOR; getFormat passes a fixed
     * seed.
     */
    private char[] formatChars(int seed) {
        char[] chars = new char[5];
        chars[4] = (char) (seed ^ 25443);
        chars[0] = (char) (chars[4] ^ 97);
        chars[2] = (char) (chars[4] ^ 12);
        chars[1] = (char) (chars[2] ^ 27);
        chars[3] = (char) (chars[1] ^ 30);
        return chars;
    }

    @Override // java.security.Key
    public final String getAlgorithm() {
        return this.algorithm;
    }

    @Override // java.security.Key
    public final byte[] getEncoded() {
        if (this.encoded == null) {
            this.encoded = AppUtils.toBytes(this.keyInfo);
        }
        // Returns a copy so callers cannot change the cached bytes, which equals and hashCode rely
        // on.
        return ArrayUtils.cloneBytes(this.encoded);
    }

    @Override // java.security.Key
    public final String getFormat() {
        return new String(formatChars(484518880 + 1175533332 + 102)).intern();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return ArrayUtils.hashBytes(getEncoded());
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EncodedPublicKey2)) {
            return false;
        }
        EncodedPublicKey2 otherKey = (EncodedPublicKey2) other;
        return Arrays.equals(getEncoded(), otherKey.getEncoded());
    }
}

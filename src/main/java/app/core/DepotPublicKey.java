/*
 * Wraps decoded public key material as a java.security.PublicKey whose identity is its encoded
 * bytes. The constructor decodes the key info and records an upper-cased algorithm label.
 * getEncoded serializes the material lazily into a cache, and equals and hashCode both work from
 * those bytes. Custom serialization writes the encoding and the algorithm, so a restored instance
 * works from the cache alone.
 */
package app.core;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class DepotPublicKey implements PublicKey, Key {
    public transient byte[] encodedCache;
    /**
     * Left null after deserialization; getEncoded then depends on encodedCache, which readObject
     * restores.
     */
    public transient WrappedKeyMaterial certificate;
    public transient String algorithm;

    public DepotPublicKey(PublicKeyInfo publicKeyInfo) throws IOException {
        // A decode result that is not WrappedKeyMaterial, or a label that is not a KeyLabel, fails
        // with ClassCastException.
        WrappedKeyMaterial keyMaterial = (WrappedKeyMaterial) DerDecoder.decode(publicKeyInfo);
        this.certificate = keyMaterial;
        this.algorithm = AsciiStrings.toUpperCase(((KeyLabel) keyMaterial.label).value);
    }

    /**
     * Every char after chars[0] is an XOR of chars[0] or chars[3], so chars[3] must be set before
     * chars[2].
     */
    private char[] decodeName(int seed) {
        char[] chars = new char[5];
        chars[0] = (char)(31746 ^ seed);
        chars[3] = (char)(chars[0] ^ 104);
        chars[4] = (char)(chars[0] ^ 97);
        chars[2] = (char)(chars[3] ^ 5);
        chars[1] = (char)(chars[0] ^ 118);
        return chars;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof DepotPublicKey) {
                DepotPublicKey otherKey = (DepotPublicKey)other;
                return Arrays.equals(this.getEncoded(), otherKey.getEncoded());
            }

            return false;
        }
    }

    public final String getAlgorithm() {
        return this.algorithm;
    }

    /**
     * The encoding is computed on first use and kept in encodedCache. The field is transient;
     * serialization writes the encoding itself and readObject restores it.
     */
    public final byte[] getEncoded() {
        if (this.encodedCache == null) {
            this.encodedCache = AppUtils.toBytes(this.certificate);
        }

        return ArrayUtils.cloneBytes(this.encodedCache);
    }

    public final String getFormat() {
        char[] chars = this.decodeName(122 - 742964856 ^ 0xe7133e58);
        return (new String(chars)).intern();
    }

    /**
     * Hashes the same bytes that equals compares, so equal keys get equal hashes.
     */
    public final int hashCode() {
        return ArrayUtils.hashBytes(this.getEncoded());
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(this.getEncoded());
        out.writeObject(this.algorithm);
    }

    /**
     * Reads in the order writeObject wrote: the encoding first, then the algorithm.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.encodedCache = (byte[]) in.readObject();
        this.algorithm = (String) in.readObject();
    }
}

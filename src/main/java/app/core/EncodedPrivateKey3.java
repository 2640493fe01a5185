/*
 * Wraps a decoded private key so it can be used through the standard PrivateKey interface. The
 * constructor takes the algorithm parameters and key body from a DerReader, and getEncoded later
 * re-encodes both together through KeyInfoCodec. equals and hashCode both work from the encoded
 * bytes of keyInfo, so they stay consistent with each other.
 */
package app.core;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class EncodedPrivateKey3 implements PrivateKey, Key {

    /**
     * Taken from the reader at construction and needed again by getEncoded; transient, so default
     * Java serialization skips it.
     */
    public transient TypeList2 algParams;

    /**
     * Decoded key body; equality, hashing and encoding all read it, so it must be non-null after
     * construction.
     */
    public transient EncodedKey3 keyInfo;

    public EncodedPrivateKey3(DerReader reader) throws IOException {
        algParams = reader.algParams;
        // The cast assumes the decoder returns an EncodedKey3 for this input; any other type
        // raises ClassCastException here.
        this.keyInfo = (EncodedKey3) AsnDecoder.decodePrivateKey(reader);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this)
            return true;
        else if (obj instanceof EncodedPrivateKey3) {
            final EncodedPrivateKey3 other = (EncodedPrivateKey3) obj;
            // Two instances are equal when their key bodies encode to identical byte arrays;
            // algParams is not compared.
            return Arrays.equals(
                    this.keyInfo.getEncoded(), other.keyInfo.getEncoded());
        } else
            return false;
    }

    @Override
    public final String getAlgorithm() {
        // Builds the fixed algorithm name one char at a time from constants, then interns it so
        // repeated calls share one String instance.
        char[] buf = new char[8];
        buf[3] = (char) (0x21cb ^ 0x2182);
        buf[1] = (char) (buf[3] ^ 0x19);
        buf[6] = (char) (buf[3] ^ 0x1a);
        buf[5] = (char) (buf[1] ^ 0x13);
        buf[0] = (char) (buf[5] ^ 0x10);
        buf[7] = (char) (buf[5] ^ 0x68);
        buf[2] = (char) (buf[1] ^ 0x18);
        buf[4] = (char) (buf[6] ^ 0x1d);
        return new String(buf).intern();
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return KeyInfoCodec.encodeKeyInfo(this.keyInfo, this.algParams).getEncoded();
        } catch (IOException exc) {
            ;
        }
        return null;
    }

    @Override
    public final String getFormat() {
        char[] buf = new char[6];
        buf[1] = (char) (0xffffd723 ^ 0xffffd768);
        buf[0] = (char) (buf[1] ^ 0x1b);
        buf[3] = (char) (buf[1] ^ 0x18);
        buf[5] = (char) (buf[1] ^ 0x73);
        buf[4] = (char) (buf[1] ^ 0x68);
        buf[2] = (char) (buf[0] ^ 0x13);
        return new String(buf).intern();
    }

    /**
     * Hashes the same bytes that equals compares, so equal keys always produce equal hash codes.
     */
    @Override
    public final int hashCode() { return ArrayUtils.hashBytes(this.keyInfo.getEncoded()); }
}

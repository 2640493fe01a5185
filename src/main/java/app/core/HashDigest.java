package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 message digest (32-byte output).
 */
public final class HashDigest {
    private final MessageDigest digest;

    public HashDigest() {
        try {
            this.digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public void update(int off, byte[] data, int len) {
        digest.update(data, off, len);
    }

    /** Writes the digest to out at outOff, resets, and returns its length. */
    public int doFinal(int outOff, byte[] out) {
        byte[] hash = digest.digest();
        System.arraycopy(hash, 0, out, outOff, hash.length);
        return hash.length;
    }
}

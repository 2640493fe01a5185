package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 behind the engine interface the hash-based signature code uses; the platform's
 * implementation does the hashing. 32 bytes of output.
 */
public final class Sha256Digest implements Digest {
    private final MessageDigest digest;

    public Sha256Digest() {
        try {
            this.digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide SHA-256.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final String getAlgorithmName() {
        return "SHA-256";
    }

    @Override
    public final int getDigestSize() {
        return 32;
    }

    /** Writes the hash at outOff and starts over for the next input. */
    @Override
    public final int doFinal(int outOff, byte[] out) {
        byte[] hash = digest.digest();
        System.arraycopy(hash, 0, out, outOff, hash.length);
        return hash.length;
    }

    @Override
    public final void updateByte(byte in) {
        digest.update(in);
    }

    @Override
    public final void updateRange(int offset, byte[] input, int length) {
        digest.update(input, offset, length);
    }
}

package app.core;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Deterministic random bytes from a seed: the AES-256 counter-mode DRBG of the NIST post-quantum
 * reference code, as the Rainbow keys use it to expand their seeds. A seed shorter than 48 bytes
 * is stretched with the given digest first.
 */
public final class BlockCipherRandom extends SecureRandom {
    private final byte[] key = new byte[32];
    private final byte[] v = new byte[16];

    public BlockCipherRandom(byte[] seed, Digest digest) {
        byte[] material;
        if (seed.length >= 48) {
            material = seed;
        } else {
            material = ArrayUtils.concat(seed, stretch(digest, seed, 48 - seed.length));
        }
        byte[] seedMaterial = new byte[48];
        System.arraycopy(material, 0, seedMaterial, 0, 48);
        update(seedMaterial);
    }

    @Override
    public void nextBytes(byte[] out) {
        byte[] block = new byte[16];
        int offset = 0;
        int remaining = out.length;
        while (remaining > 0) {
            increment(v);
            encrypt(v, block, 0);
            int length = Math.min(16, remaining);
            System.arraycopy(block, 0, out, offset, length);
            offset += length;
            remaining -= length;
        }
        update(null);
    }

    @Override
    public void setSeed(byte[] seed) {
        // The output depends on the constructor seed alone.
    }

    /** Derives new key and counter from three counter blocks, mixed with the input if given. */
    private void update(byte[] input) {
        byte[] tmp = new byte[48];
        for (int i = 0; i < 3; i++) {
            increment(v);
            encrypt(v, tmp, 16 * i);
        }
        if (input != null) {
            for (int i = 0; i < 48; i++) {
                tmp[i] ^= input[i];
            }
        }
        System.arraycopy(tmp, 0, key, 0, 32);
        System.arraycopy(tmp, 32, v, 0, 16);
    }

    private void encrypt(byte[] block, byte[] out, int offset) {
        try {
            Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            aes.doFinal(block, 0, 16, out, offset);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds one to the 128-bit big-endian counter. */
    private static void increment(byte[] counter) {
        for (int j = 15; j >= 0; j--) {
            if ((counter[j] & 0xFF) == 0xFF) {
                counter[j] = 0;
            } else {
                counter[j]++;
                break;
            }
        }
    }

    /** length bytes from hashing the seed, rehashing the running output while more are needed. */
    private static byte[] stretch(Digest digest, byte[] seed, int length) {
        int size = digest.getDigestSize();
        digest.updateRange(0, seed, seed.length);
        byte[] hash = new byte[size];
        digest.doFinal(0, hash);
        while (hash.length < length) {
            digest.updateRange(0, hash, hash.length);
            byte[] next = new byte[size];
            digest.doFinal(0, next);
            hash = ArrayUtils.concat(hash, next);
        }
        return ArrayUtils.copyRange(0, hash, length);
    }
}

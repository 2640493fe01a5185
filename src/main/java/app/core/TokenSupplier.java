package app.core;

import java.security.GeneralSecurityException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Derives the AES key CipherHelper encrypts with from a secret (first) and a salt (second, the
 * IV of the encryption) by PBKDF2, so the same secret and IV always give the same key.
 */
public final class TokenSupplier implements BytesTransform {
    private static final String ALGORITHM = "PBKDF2WithHmacSHA256";
    private static final int ITERATIONS = 10000;
    private static final int KEY_BITS = 256;

    @Override
    public final byte[] transform(byte[] first, byte[] second) throws CryptoException {
        // Each byte becomes one char, so any byte sequence is a valid secret.
        char[] secret = new char[first.length];
        for (int i = 0; i < first.length; i++) {
            secret[i] = (char) (first[i] & 0xff);
        }
        PBEKeySpec spec = new PBEKeySpec(secret, second, ITERATIONS, KEY_BITS);
        try {
            return SecretKeyFactory.getInstance(ALGORITHM).generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e);
        } finally {
            spec.clearPassword();
            CipherHelper.fillIndexChars(secret);
        }
    }
}

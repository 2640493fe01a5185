package app.core;

import java.security.GeneralSecurityException;

/**
 * A cipher without authentication: encrypts and decrypts whole byte arrays; the ciphertext carries
 * what decryption needs besides the key (such as the nonce).
 */
public interface StreamCipher {
    byte[] encrypt(byte[] plaintext) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException;
}

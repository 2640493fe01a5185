/*
 * Contract for encrypting and decrypting byte arrays with associated data, reporting failure as
 * GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface SymmetricCipher {

    byte[] encrypt(byte[] plaintext, byte[] aad) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] aad) throws GeneralSecurityException;
}

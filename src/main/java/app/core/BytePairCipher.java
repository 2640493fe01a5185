/*
 * Declares a two-operation cipher contract: encrypt and decrypt each take two byte arrays, return
 * bytes, and may throw GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface BytePairCipher {
    
    byte[] encrypt(final byte[] arg1, final byte[] arg2) throws GeneralSecurityException;
    
    byte[] decrypt(final byte[] arg1, final byte[] arg2) throws GeneralSecurityException;
}

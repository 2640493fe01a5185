package app.core;

import java.security.GeneralSecurityException;

/**
 * A message authentication code: doFinal computes the tag of the data, update checks a tag against
 * the data and throws GeneralSecurityException when it does not match.
 */
public interface ByteCipher {
    byte[] doFinal(byte[] data) throws GeneralSecurityException;

    void update(byte[] tag, byte[] data) throws GeneralSecurityException;
}

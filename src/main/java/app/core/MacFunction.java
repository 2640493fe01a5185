package app.core;

import java.security.GeneralSecurityException;

/**
 * A keyed pseudo-random function used as a MAC: the first outputLength bytes of its output over
 * the data.
 */
public interface MacFunction {
    byte[] computeMac(int outputLength, byte[] data) throws GeneralSecurityException;
}

/*
 * Looks up keysets by name and returns an AEAD cipher for a key id.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface KeysetStore {
    boolean containsKey(String keysetName);

    AeadCipher getAead(String keyId) throws GeneralSecurityException;
}

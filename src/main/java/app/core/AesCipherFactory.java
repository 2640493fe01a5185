/*
 * Overrides createCipher so every call builds a new BlockCipher from the caller's int and byte
 * array.
 */
package app.core;

import java.security.InvalidKeyException;

public final class AesCipherFactory extends AeadCipher {
    @Override
    public final ChaCha20Cipher createCipher(int some, final byte[] bits) throws InvalidKeyException {
        return new BlockCipher(some, bits);
    }

    /**
     * On a final class, protected limits construction to code inside app.core.
     */
    protected AesCipherFactory() throws InvalidKeyException {
        super(null);
    }
}

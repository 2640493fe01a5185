package app.core;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/**
 * Checks shared by the key managers and ciphers: AES key sizes and key versions.
 */
public final class KeyValidator {
    private KeyValidator() {
    }

    /** Only 16-byte (128-bit) and 32-byte (256-bit) AES keys are accepted. */
    public static void validateKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            throw new InvalidAlgorithmParameterException("invalid key size " + sizeInBytes
                    + "; only 128-bit and 256-bit AES keys are supported");
        }
    }

    /** The same check as validateKeySize, for a key's byte length. */
    public static void validateKeyLength(int lengthInBytes) throws InvalidAlgorithmParameterException {
        validateKeySize(lengthInBytes);
    }

    /** Only version 0 keys are supported. */
    public static void validateVersion(int version) throws GeneralSecurityException {
        if (version < 0 || version > 0) {
            throw new GeneralSecurityException("key has version " + version
                    + "; only keys with version 0 are supported");
        }
    }
}

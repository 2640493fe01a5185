/*
 * Runs crypto registration once at class initialization: a PrimaryManager goes to
 * Registrar.register with the flag true, then a FallbackPrimitiveWrapper goes to registerWrapper.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class CryptoBootstrap {
    public static final int FLAGS_NONE;

    static {
        FLAGS_NONE = 0;
        new PrimaryManager();

        final int configNameFieldNumber = ConfigEntry.CONFIG_NAME_FIELD_NUMBER;
        try {
            Registrar.register(new PrimaryManager(), true);
            Registrar.registerWrapper(new FallbackPrimitiveWrapper());
        } catch (GeneralSecurityException e) {
            // Class initialization then fails, and later uses of the class raise
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }
}

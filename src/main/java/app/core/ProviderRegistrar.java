/*
 * Registers key managers and primitive wrappers with KeyRegistry from the class's static
 * initializer. The static block first creates an instance of several manager classes and reads a
 * ConfigProto constant, then calls register. A GeneralSecurityException there is rethrown as
 * ExceptionInInitializerError, so the class cannot finish initializing without completing
 * registration. One manager, KeyManagerImpl, is registered only when the platform's Cipher factory
 * supplies a particular transformation.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class ProviderRegistrar {
    static {
        // Creating these instances runs each manager class's static initialization before register
        // uses the classes.
        new PrivateKeyManager();
        new ProtoKeyManager();
        new KeyManagerImpl();
        new AdditionalKeyManager();
        new AeadKeyManager();
        new CipherKeyManager();
        new SupplementalKeyManager();
        new SymmetricKeyManager();
        int configNameField = ConfigProto.CONFIG_NAME_FIELD_NUMBER;
        try {
            register();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Every registerKeyManager call passes true as its second argument. The method is public, so
     * it can also run outside the static block, and what a repeated registration does is up to
     * KeyRegistry.
     */
    public static void register() throws GeneralSecurityException {
        // reading the field makes sure that class is initialised first
        int initMarker = BaseConfig.initMarker;
        KeyRegistry.registerKeyManager(new AesKeyManager2(), true);
        KeyRegistry.registerKeyManager(new AesKeyManager(), true);
        KeyRegistry.registerWrapper(new MacPrimitiveWrapper2());
        KeyRegistry.registerKeyManager(new PrivateKeyManager(), true);
        KeyRegistry.registerKeyManager(new AdditionalKeyManager(), true);
        KeyRegistry.registerKeyManager(new ProtoKeyManager(), true);
        boolean available = false;
        // Probes the platform by calling Cipher.getInstance with a transformation name built at
        // run time. Only NoSuchAlgorithmException and NoSuchPaddingException are caught, and
        // either one leaves available false.
        try {
            char[] chars = new char[21];
            chars[16] = (char) (0x1416 ^ 0x1472);
            chars[10] = (char) (chars[16] ^ 50);
            chars[14] = (char) (chars[10] ^ 6);
            chars[7] = (char) (chars[10] ^ 123);
            chars[3] = (char) (chars[7] ^ 2);
            chars[13] = (char) (chars[14] ^ 63);
            chars[17] = (char) (chars[14] ^ 52);
            chars[2] = (char) (chars[16] ^ 55);
            chars[15] = (char) (chars[7] ^ 76);
            chars[11] = (char) (chars[13] ^ 64);
            chars[8] = (char) (chars[16] ^ 55);
            chars[1] = (char) (chars[3] ^ 106);
            chars[4] = (char) (chars[15] ^ 38);
            chars[5] = (char) (chars[11] ^ 108);
            chars[9] = (char) (chars[7] ^ 100);
            chars[18] = (char) (chars[11] ^ 70);
            chars[6] = (char) (chars[10] ^ 27);
            chars[12] = (char) (chars[9] ^ 7);
            chars[0] = (char) (chars[14] ^ 17);
            chars[20] = (char) (chars[11] ^ 72);
            chars[19] = (char) (chars[12] ^ 32);
            Cipher.getInstance(new String(chars).intern());
            available = true;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException unused) {
        }
        // only registered when the platform provides the cipher
        if (available) {
            KeyRegistry.registerKeyManager(new KeyManagerImpl(), true);
        }
        KeyRegistry.registerKeyManager(new SupplementalKeyManager(), true);
        KeyRegistry.registerKeyManager(new AeadKeyManager(), true);
        KeyRegistry.registerKeyManager(new CipherKeyManager(), true);
        KeyRegistry.registerKeyManager(new SymmetricKeyManager(), true);
        KeyRegistry.registerWrapper(new FallbackAeadFactory());
    }
}

// A stand-in for the device's AndroidKeyStore: a plain JCA provider of that name for the JVM.
package standin.keystore;

import java.security.Provider;

/**
 * The device keeps its keys in hardware behind the "AndroidKeyStore" provider, which a JVM lacks.
 * This provider offers the same keystore type and the generators the app asks of it (AES secret
 * keys, RSA key pairs); generated keys are plain JCA keys kept in memory for the life of the JVM,
 * so the JDK's ciphers use them. Installed through stubs/robolectric/java.security.
 */
public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "Stand-in for the device's AndroidKeyStore (keys kept in memory)");
        put("KeyStore." + NAME, InMemoryKeyStore.class.getName());
        put("KeyGenerator.AES", SecretKeyGenerator.class.getName());
        put("KeyPairGenerator.RSA", RsaKeyPairGenerator.class.getName());
    }
}

// A stand-in for the device's AndroidKeyStore: its AES key generator.
package standin.keystore;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Generates an AES key of the spec's size (128 bits when unset, as on the device) and keeps it in
 * the keystore under the spec's alias, replacing any key there.
 */
public final class SecretKeyGenerator extends KeyGeneratorSpi {
    private GenerationSpec spec;
    private SecureRandom random;

    @Override
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
            throws InvalidAlgorithmParameterException {
        this.spec = GenerationSpec.read(params, 128);
        this.random = random != null ? random : new SecureRandom();
    }

    @Override
    protected void engineInit(SecureRandom random) {
        throw new UnsupportedOperationException("Key generation needs a KeyGenParameterSpec");
    }

    @Override
    protected void engineInit(int keysize, SecureRandom random) {
        throw new UnsupportedOperationException("Key generation needs a KeyGenParameterSpec");
    }

    @Override
    protected SecretKey engineGenerateKey() {
        if (spec == null) {
            throw new IllegalStateException("Not initialized with a KeyGenParameterSpec");
        }
        byte[] bytes = new byte[spec.keySize / 8];
        random.nextBytes(bytes);
        SecretKey key = new SecretKeySpec(bytes, "AES");
        InMemoryKeyStore.put(spec.alias, new KeyStore.SecretKeyEntry(key));
        return key;
    }
}

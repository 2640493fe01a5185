/*
 * Abstracts creating JCA engine objects, so callers can pick either the default provider lookup or
 * one specific provider; the two nested factories cover Cipher and Mac.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public interface ProviderFactory6<T> {
    T createInstance(String algorithm, Provider provider) throws GeneralSecurityException;

    public static final class CipherFactory implements ProviderFactory6<Cipher> {
        @Override
        public final Cipher createInstance(String algorithm, Provider provider) throws GeneralSecurityException {
            // A null provider lets Cipher.getInstance search the installed providers in order. A
            // non-null provider is used alone, and it throws if that provider lacks the algorithm.
            return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
        }
    }

    public static final class MacFactory implements ProviderFactory6<Mac> {
        @Override
        public final Mac createInstance(String algorithm, Provider provider) throws GeneralSecurityException {
            // Follows the same provider rule as the Cipher factory, applied to Mac.
            return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
        }
    }
}

package app.core;

import java.security.GeneralSecurityException;

/**
 * Turns a set of keyed primitives of type B into one primitive of type P that picks the entry per
 * call (for instance by the key prefix of a ciphertext or tag).
 */
public interface PrimitiveFactory<B, P> {
    P createPrimitive(ByteKeyCache<B> primitives) throws GeneralSecurityException;

    Class<P> getPrimitiveClass();

    Class<B> getInputPrimitiveClass();
}

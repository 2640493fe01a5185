package app.core;

import java.security.SecureRandom;

/**
 * Source of randomness and group for making a Diffie-Hellman key pair.
 */
public final class DhKeyGenParams {
    public final SecureRandom random;
    public final DiscreteLogParams parameters;

    public DhKeyGenParams(SecureRandom random, DiscreteLogParams parameters) {
        this.random = random;
        this.parameters = parameters;
    }
}

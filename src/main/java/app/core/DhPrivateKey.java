/*
 * Pairs a private value x with its group parameters, passing true to ToggleState2 where
 * DhPublicKey passes false.
 */
package app.core;

import java.math.BigInteger;

/**
 * Diffie-Hellman private value x in a group.
 */
public final class DhPrivateKey extends ToggleState2 {
    public final BigInteger x;
    public final DiscreteLogParams parameters;

    public DhPrivateKey(BigInteger x, DiscreteLogParams parameters) {
        super(true);
        this.x = x;
        this.parameters = parameters;
    }
}

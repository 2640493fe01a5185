package app.core;

import java.math.BigInteger;

/**
 * Diffie-Hellman public value y = g^x mod p in a group.
 */
public final class DhPublicKey extends ToggleState2 {
    public final BigInteger y;
    public final DiscreteLogParams parameters;

    public DhPublicKey(BigInteger y, DiscreteLogParams parameters) {
        super(false);
        this.y = y;
        this.parameters = parameters;
    }
}

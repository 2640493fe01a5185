package app.core;

/**
 * Public key of a one-time signature: one hash value per chain (target), as TreeBuilder compresses
 * it into a single tree root.
 */
public final class OneTimePublicKey {
    public final byte[][] target;

    public OneTimePublicKey(byte[][] target) {
        this.target = target;
    }
}

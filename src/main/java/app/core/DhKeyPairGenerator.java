package app.core;

/**
 * Holds the generation parameters of a Diffie-Hellman key pair generator.
 */
public final class DhKeyPairGenerator {
    public final int mode;
    public Object params;

    public DhKeyPairGenerator(int mode) {
        this.mode = mode;
    }
}

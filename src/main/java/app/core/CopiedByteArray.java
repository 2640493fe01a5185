package app.core;

/**
 * Key bytes, copied on the way in.
 */
public final class CopiedByteArray implements DomainParameters {
    public final byte[] key;

    public CopiedByteArray(byte[] key) {
        this.key = key.clone();
    }
}

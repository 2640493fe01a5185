package app.core;

/**
 * Holds key bytes for a KeySpec2 parameter set. Both storing and returning them go through
 * ArrayUtils.cloneBytes.
 */
public final class EncodedKey2 extends ValueHolder4 {
    public final byte[] keyBytes;

    public EncodedKey2(KeySpec2 spec, byte[] bArr) {
        super(true, spec);
        this.keyBytes = ArrayUtils.cloneBytes(bArr);
    }

    public final byte[] getEncoded() {
        return ArrayUtils.cloneBytes(this.keyBytes);
    }
}

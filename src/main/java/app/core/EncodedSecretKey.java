/*
 * Keeps key bytes alongside their descriptor, passing them through ArrayUtils.cloneBytes both when
 * they are stored and when they are returned.
 */
package app.core;

public final class EncodedSecretKey extends Options {
    public final byte[] encoded;

    public EncodedSecretKey(KeyDescriptor descriptor, byte[] bytes) {
        super(descriptor);
        this.encoded = ArrayUtils.cloneBytes(bytes);
    }

    public final byte[] getEncoded() {
        return ArrayUtils.cloneBytes(this.encoded);
    }
}

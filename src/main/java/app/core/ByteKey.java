/*
 * Pairs a TaggedVariant with a byte array passed through ArrayUtils.cloneBytes.
 */
package app.core;

public final class ByteKey extends TaggedValue {
    public final byte[] keyBytes;

    public ByteKey(TaggedVariant variant, byte[] bytes) {

        super(true, variant);
        this.keyBytes = ArrayUtils.cloneBytes(bytes);
    }
}

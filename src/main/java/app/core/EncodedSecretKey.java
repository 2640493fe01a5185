package app.core;

public final class EncodedSecretKey extends TaggedValue {
    public final byte[] encoded;

    public EncodedSecretKey(Marker14 descriptor, byte[] bytes) {
        super(true, descriptor);
        // Stored bytes pass through cloneBytes instead of keeping the caller's array reference.
        this.encoded = ArrayUtils.cloneBytes(bytes);
    }

    public final byte[] getEncoded() {
        return ArrayUtils.cloneBytes(this.encoded);
    }
}

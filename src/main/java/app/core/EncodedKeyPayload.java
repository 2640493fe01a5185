package app.core;

/**
 * NTRU private key: the encoded key bytes for one parameter set.
 */
public final class EncodedKeyPayload extends TaggedValue {
    public final byte[] keyBytes;

    public EncodedKeyPayload(Marker14 parameters, byte[] keyBytes) {
        super(true, parameters);
        this.keyBytes = ArrayUtils.cloneBytes(keyBytes);
    }

    public final Object parameters() {
        return value;
    }
}

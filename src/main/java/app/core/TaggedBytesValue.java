package app.core;

public final class TaggedBytesValue extends TypedValueWrapper {
    public final byte[] value;

    public TaggedBytesValue(TagCode n, byte[] value) {
        super(false, n);
        // Keeps the result of cloneBytes, not the caller's array reference.
        this.value = ArrayUtils.cloneBytes(value);
    }
}

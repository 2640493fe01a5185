package app.core;

public final class TypedValueWrapper extends TypeList2 {
    public final byte[] value;

    public TypedValueWrapper(TagCode n, byte[] value) {
        super(false, n);
        // Keeps the result of cloneBytes, not the caller's array reference.
        this.value = ArrayUtils.cloneBytes(value);
    }
}

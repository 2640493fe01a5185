/*
 * Pairs a priority with a byte array obtained through ArrayUtils.cloneBytes, passing false to
 * ScopedAction.
 */
package app.core;

public final class BytesParameter extends ScopedAction {
    public final byte[] bytes;
    public BytesParameter(Priority priority, byte[] bArr) {
        super(false, priority);
        this.bytes = ArrayUtils.cloneBytes(bArr);
    }
}

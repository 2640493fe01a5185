/*
 * Stores bytes from ArrayUtils.cloneBytes and passes params with a false flag to KeyMaterial5.
 */
package app.core;

public final class BinaryPayload2 extends KeyMaterial5 {
    public final byte[] bytes;

    public BinaryPayload2(BreakpointWidth params, byte[] bArr) {
        super(false, params);
        this.bytes = ArrayUtils.cloneBytes(bArr);
    }
}

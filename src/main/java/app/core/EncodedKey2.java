/*
 * Wraps AES key bytes: the constructor passes true and the spec to ValueHolder4, and both storing
 * and reading go through ArrayUtils.cloneBytes.
 */
package app.core;

public final class EncodedKey2 extends ValueHolder4 {
    public final byte[] keyBytes;

    public EncodedKey2(AesSpec spec, byte[] bArr) {
        super(true, spec);
        this.keyBytes = ArrayUtils.cloneBytes(bArr);
    }

    public final byte[] getEncoded() {
        return ArrayUtils.cloneBytes(this.keyBytes);
    }
}

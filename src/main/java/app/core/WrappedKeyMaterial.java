/*
 * Holds key material split into a key part and a trailing 32-byte tag part. It is either cut from
 * one combined array or taken from two separate arrays, and both constructors pass false and the
 * label to the superclass.
 */
package app.core;

public final class WrappedKeyMaterial extends KeyMaterial5 {
    /**
     * All bytes except the last 32
     */
    public final byte[] keyPart;
    /**
     * last 32-bytes
     */
    public final byte[] tagPart;

    public WrappedKeyMaterial(BreakpointWidth label, byte[] pInput) {
        super(false, label);
        // For a 48-byte input, the key part covers offsets 0 to 16 and the tag part covers 16 to
        // 48.
        this.keyPart = ArrayUtils.copyRange(0,
                pInput,
                pInput.length - 32);

        this.tagPart = ArrayUtils.copyRange(pInput.length - 32,
                pInput,
                pInput.length);
    }

    public WrappedKeyMaterial(BreakpointWidth label, byte[] pKeyPart2, byte[] pTagPart) {
        super(false, label);
        this.keyPart = ArrayUtils.cloneBytes(pKeyPart2);
        this.tagPart = ArrayUtils.cloneBytes(pTagPart);
    }
}

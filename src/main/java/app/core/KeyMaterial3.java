/*
 * Splits one byte array into two parts: the first 32 bytes go to key2 and the bytes after them to
 * iv, with false and the width passed to the parent.
 */
package app.core;

public final class KeyMaterial3 extends KeyMaterial5 {
    public final byte[] iv;
    public final byte[] key2;

    public KeyMaterial3(BreakpointWidth breakpointWidth, byte[] material) {
        super(false, breakpointWidth);
        this.key2 = ArrayUtils.copyRange(0, material, 32);
        this.iv = ArrayUtils.copyRange(this.key2.length, material, material.length);
    }
}

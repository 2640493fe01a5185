/*
 * Fixed-size sponge digest: the constructor accepts only output sizes of 224, 256, 384 or 512
 * bits, getAlgorithmName joins a fixed name with that size, and doFinal squeezes outputBits into
 * the caller's array and leaves the object ready for the next message.
 */
package app.core;

public final class FixedLengthDigest extends SpongeDigest {
    public FixedLengthDigest(int i) {
        // super(i) runs before the size check, so an invalid size is rejected only after the
        // sponge has already been set up with it.
        super(i);
        // Any other size throws IllegalArgumentException whose message is two built-in strings
        // around the given number, e.g. 100 yields prefix + "100" + suffix.
        if (i != 224 && i != 256 && i != 384 && i != 512) {
            char[] cs = new char[12];
            cs[4] = (char) (0x3279 ^ 0x3235);
            cs[0] = (char) (cs[4] ^ 0x6b);
            cs[1] = (char) (cs[0] ^ 0x45);
            cs[8] = (char) (cs[1] ^ 0x16);
            cs[9] = (char) (cs[0] ^ 0x4f);
            cs[3] = (char) (cs[0] ^ 0x53);
            cs[2] = (char) (cs[8] ^ 0x1d);
            cs[10] = (char) (cs[3] ^ 0x53);
            cs[6] = (char) (cs[8] ^ 0x1a);
            cs[11] = (char) (cs[6] ^ 0x4e);
            cs[5] = (char) (cs[10] ^ 0x42);
            cs[7] = (char) (cs[5] ^ 2);
            String prefix = new String(cs).intern();
            char[] cs1 = new char[24];
            cs1[15] = (char) (0x33b1 ^ 0x33d7);
            cs1[20] = (char) (cs1[15] ^ 0x2e);
            cs1[2] = (char) (cs1[20] ^ 0x27);
            cs1[8] = (char) (cs1[15] ^ 0x16);
            cs1[10] = (char) (cs1[20] ^ 0x3a);
            cs1[0] = (char) (cs1[15] ^ 0x46);
            cs1[1] = (char) (cs1[2] ^ 1);
            cs1[16] = (char) (cs1[15] ^ 9);
            cs1[7] = (char) (cs1[16] ^ 0x1f);
            cs1[18] = (char) (cs1[2] ^ 0x4f);
            cs1[5] = (char) (cs1[16] ^ 0x1c);
            cs1[4] = (char) (cs1[1] ^ 0x4e);
            cs1[12] = (char) (cs1[5] ^ 0x16);
            cs1[21] = (char) (cs1[12] ^ 0x24);
            cs1[14] = (char) (cs1[18] ^ 0);
            cs1[19] = (char) (cs1[5] ^ 0x20);
            cs1[9] = (char) (cs1[0] ^ 0x4f);
            cs1[22] = (char) (cs1[19] ^ 0x7e);
            cs1[17] = (char) (cs1[19] ^ 0x21);
            cs1[11] = (char) (cs1[0] ^ 0x54);
            cs1[23] = (char) (cs1[22] ^ 0x1e);
            cs1[3] = (char) (cs1[11] ^ 0);
            cs1[13] = (char) (cs1[2] ^ 0xb);
            cs1[6] = (char) (cs1[15] ^ 0x13);
            throw new IllegalArgumentException(prefix + i + new String(cs1).intern());
        }
    }

    @Override // Digest
    public final String getAlgorithmName() {
        char[] cs = new char[5];
        cs[0] = (char) (0x6dfc ^ 0x6daf);
        cs[4] = (char) (cs[0] ^ 0x7e);
        cs[3] = (char) (cs[4] ^ 0x1e);
        cs[1] = (char) (cs[0] ^ 0x1b);
        cs[2] = (char) (cs[4] ^ 0x6c);
        // The size is appended as decimal text, so a 256-bit instance gives the fixed name
        // followed by "256".
        return new String(cs).intern() + this.outputBits;
    }

    @Override // Digest
    public final int doFinal(int i, byte[] bArr) {
        // The SHA-3 domain bits 01 (absorbBits(2, 2)) go in before squeezing. The bit length, the
        // caller's buffer and the offset i are then passed on, and the sponge starts over.
        absorbBits(2, 2);
        squeeze(this.outputBits, bArr, i);
        init(this.outputBits);
        // Returns the number of bytes written, outputBits / 8, e.g. 256 / 8 = 32, so bArr needs at
        // least that many bytes from offset i.
        return this.outputBits / 8;
    }
}

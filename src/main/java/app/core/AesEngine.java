/*
 * Wraps the sponge digest from SpongeDigest at a size of 128 or 256, checked before the superclass
 * constructor runs. Finishing goes from doFinal into readInto, which pads only when not already
 * squeezing, squeezes the requested bytes into the caller's buffer and then reinitialises with the
 * same size. Output length is outputBits / 4 bytes, so 128 gives 32 bytes and 256 gives 64.
 */
package app.core;

public final class AesEngine extends SpongeDigest implements ByteReader {

    public AesEngine(int i) {
        // checkedSize runs inside the super call, so an unsupported size fails before any sponge
        // state is built.
        super(checkedSize(i));
    }

    /**
     * Returns the size unchanged when it is 128 or 256. Any other value, such as 0 or 512, throws
     * IllegalArgumentException whose message ListUtil2.concat builds from a fixed prefix, the
     * rejected value and a fixed suffix.
     */
    private static int checkedSize(int i) {
        if (i != 128 && i != 256) {
            char[] chars = new char[14];
            chars[13] = (char) (0xffff83b6 ^ 0xffff8396);
            chars[6] = (char) (chars[13] ^ 0x52);
            chars[2] = (char) (chars[13] ^ 0x49);
            chars[10] = (char) (chars[2] ^ 0x1d);
            chars[12] = (char) (chars[2] ^ 0x4e);
            chars[5] = (char) (chars[6] ^ 6);
            chars[4] = (char) (chars[13] ^ 0x73);
            chars[8] = (char) (chars[2] ^ 7);
            chars[0] = (char) (chars[10] ^ 0x53);
            chars[3] = (char) (chars[2] ^ 0x1d);
            chars[11] = (char) (chars[8] ^ 6);
            chars[1] = (char) (chars[0] ^ 0x45);
            chars[9] = (char) (chars[6] ^ 0x15);
            chars[7] = (char) (chars[10] ^ 0x11);
            String prefix = new String(chars).intern();
            char[] chars2 = new char[24];
            chars2[4] = (char) (0x5a2e ^ 0x5a0e);
            chars2[14] = (char) (chars2[4] ^ 0);
            chars2[22] = (char) (chars2[4] ^ 0x6b);
            chars2[17] = (char) (chars2[14] ^ 0x52);
            chars2[12] = (char) (chars2[22] ^ 0x2e);
            chars2[15] = (char) (chars2[4] ^ 0x46);
            chars2[19] = (char) (chars2[17] ^ 0x21);
            chars2[21] = (char) (chars2[15] ^ 0x27);
            chars2[6] = (char) (chars2[14] ^ 0x55);
            chars2[2] = (char) (chars2[21] ^ 0x2e);
            chars2[23] = (char) (chars2[15] ^ 0x23);
            chars2[8] = (char) (chars2[15] ^ 0x16);
            chars2[20] = (char) (chars2[6] ^ 0x3d);
            chars2[3] = (char) (chars2[14] ^ 0x54);
            chars2[10] = (char) (chars2[20] ^ 0x3a);
            chars2[9] = (char) (chars2[21] ^ 0x2e);
            chars2[7] = (char) (chars2[15] ^ 0x16);
            chars2[0] = (char) (chars2[10] ^ 0x52);
            chars2[13] = (char) (chars2[8] ^ 0x14);
            chars2[16] = (char) (chars2[23] ^ 0x2a);
            chars2[1] = (char) (chars2[17] ^ 0x1c);
            chars2[5] = (char) (chars2[21] ^ 0x32);
            chars2[11] = (char) (chars2[3] ^ 0);
            chars2[18] = (char) (chars2[2] ^ 0x4f);
            String message = ListUtil2.concat(prefix, i, new String(chars2).intern());
            throw new IllegalArgumentException(message);
        }
        return i;
    }

    @Override
    public final String getAlgorithmName() {
        // A fixed prefix is built from a char table and outputBits is appended to it, so 128 and
        // 256 instances report different names.
        char[] chars = new char[5];
        chars[2] = (char) (0xffffaacf ^ 0xffffaa8e);
        chars[0] = (char) (chars[2] ^ 0x12);
        chars[4] = (char) (chars[2] ^ 4);
        chars[1] = (char) (chars[0] ^ 0x1b);
        chars[3] = (char) (chars[1] ^ 3);
        String name = new String(chars).intern();
        return new StringBuilder(name).append(outputBits).toString();
    }

    @Override
    public final int getDigestSize() {
        // The byte count is outputBits / 4, which is twice outputBits / 8. For example, 128 gives
        // 32 and 256 gives 64.
        return outputBits / 4;
    }

    @Override
    public final int doFinal(int offset, byte[] output) {
        // This always writes exactly getDigestSize() bytes at offset, so output must hold at least
        // offset + outputBits / 4 bytes. The count returned equals that length.
        int digestSize = outputBits / 4;
        readInto(offset, output, digestSize);
        return digestSize;
    }

    // pads once before the first read, squeezes the requested bytes, then resets the state
    @Override
    public final int readInto(int offset, byte[] output, int length) {
        if (!this.squeezing) {
            // The absorbBits call is skipped once squeezing is set, so padding is added at most
            // once before output is read.
            absorbBits(15, 4);
        }
        // The byte length becomes a long bit count, so 32 bytes asks for 256 bits and a large
        // length cannot overflow int.
        squeeze(length * 8L, output, offset);
        // Reinitialising with the same outputBits means later input starts from a fresh state of
        // the same size instead of continuing this one.
        init(outputBits);
        return length;
    }

    @Override
    public final LabeledItem createParameters() {
        int digestSize = outputBits / 4;
        String algorithmName = getAlgorithmName();
        // The parameters carry only the algorithm name, wrapped in a ConstantLabel.
        return new LabelFactory.ConstantLabel(algorithmName);
    }
}

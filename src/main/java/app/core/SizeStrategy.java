/*
 * Implements the shared core of SHA-512-style digests: bytes fed through updateByte or updateRange
 * are packed big-endian into 64-bit words, sixteen words fill w, and each full block is mixed into
 * h1 to h8 by processBlock. Subclasses supply the name, size and doFinal. reset here clears only
 * buffers and counters and leaves h1 to h8 unchanged, so their starting values are not set in this
 * class. finish must follow all input, since it pads and writes the length block.
 */
package app.core;

/**
 * Base of the SHA-512 family: 128-byte blocks of 64-bit words, state h1 to h8, and a 128-bit
 * message length appended in the final block.
 */
public abstract class SizeStrategy implements Digest {
    /**
     * The 80 round constants, one added in each round of the compression loop in processBlock.
     */
    private static final long[] K = {
        0x428A2F98D728AE22L, 0x7137449123EF65CDL, 0xB5C0FBCFEC4D3B2FL, 0xE9B5DBA58189DBBCL,
        0x3956C25BF348B538L, 0x59F111F1B605D019L, 0x923F82A4AF194F9BL, 0xAB1C5ED5DA6D8118L,
        0xD807AA98A3030242L, 0x12835B0145706FBEL, 0x243185BE4EE4B28CL, 0x550C7DC3D5FFB4E2L,
        0x72BE5D74F27B896FL, 0x80DEB1FE3B1696B1L, 0x9BDC06A725C71235L, 0xC19BF174CF692694L,
        0xE49B69C19EF14AD2L, 0xEFBE4786384F25E3L, 0x0FC19DC68B8CD5B5L, 0x240CA1CC77AC9C65L,
        0x2DE92C6F592B0275L, 0x4A7484AA6EA6E483L, 0x5CB0A9DCBD41FBD4L, 0x76F988DA831153B5L,
        0x983E5152EE66DFABL, 0xA831C66D2DB43210L, 0xB00327C898FB213FL, 0xBF597FC7BEEF0EE4L,
        0xC6E00BF33DA88FC2L, 0xD5A79147930AA725L, 0x06CA6351E003826FL, 0x142929670A0E6E70L,
        0x27B70A8546D22FFCL, 0x2E1B21385C26C926L, 0x4D2C6DFC5AC42AEDL, 0x53380D139D95B3DFL,
        0x650A73548BAF63DEL, 0x766A0ABB3C77B2A8L, 0x81C2C92E47EDAEE6L, 0x92722C851482353BL,
        0xA2BFE8A14CF10364L, 0xA81A664BBC423001L, 0xC24B8B70D0F89791L, 0xC76C51A30654BE30L,
        0xD192E819D6EF5218L, 0xD69906245565A910L, 0xF40E35855771202AL, 0x106AA07032BBD1B8L,
        0x19A4C116B8D2D0C8L, 0x1E376C085141AB53L, 0x2748774CDF8EEB99L, 0x34B0BCB5E19B48A8L,
        0x391C0CB3C5C95A63L, 0x4ED8AA4AE3418ACBL, 0x5B9CCA4F7763E373L, 0x682E6FF3D6B2B8A3L,
        0x748F82EE5DEFB2FCL, 0x78A5636F43172F60L, 0x84C87814A1F0AB72L, 0x8CC702081A6439ECL,
        0x90BEFFFA23631E28L, 0xA4506CEBDE82BDE9L, 0xBEF9A3F7B2C67915L, 0xC67178F2E372532BL,
        0xCA273ECEEA26619CL, 0xD186B8C721C0C207L, 0xEADA7DD6CDE0EB1EL, 0xF57D4F7FEE6ED178L,
        0x06F067AA72176FBAL, 0x0A637DC5A2C898A6L, 0x113F9804BEF90DAEL, 0x1B710B35131C471BL,
        0x28DB77F523047D84L, 0x32CAAB7B40C72493L, 0x3C9EBE0A15C9BEBCL, 0x431D67C49C100D4CL,
        0x4CC5D4BECB3E42B6L, 0x597F299CFC657E2AL, 0x5FCB6FAB3AD6FAECL, 0x6C44198C4A475817L
    };

    public long h1;
    public long h2;
    public long h3;
    public long h4;
    public long h5;
    public long h6;
    public long h7;
    public long h8;

    private final byte[] xBuf = new byte[8];
    private int xBufOff;
    /**
     * byteCount1 counts bytes fed in; when adjustByteCounts finds it above 2^61 - 1, the overflow
     * moves into byteCount2, which then holds the upper 64 bits of the bit length.
     */
    private long byteCount1;
    private long byteCount2;
    private final long[] w = new long[80];
    private int wOff;

    public abstract String getAlgorithmName();

    public abstract int getDigestSize();

    public abstract int doFinal(int outOff, byte[] out);

    @Override
    public void updateByte(byte in) {
        xBuf[xBufOff++] = in;
        if (xBufOff == xBuf.length) {
            processWord(xBuf, 0);
            xBufOff = 0;
        }
        byteCount1++;
    }

    @Override
    public void updateRange(int inOff, byte[] in, int len) {
        // Finishes a partly filled word byte by byte first, so that whole words can then be read
        // straight from in without passing through xBuf.
        while (xBufOff != 0 && len > 0) {
            updateByte(in[inOff++]);
            len--;
        }
        while (len >= xBuf.length) {
            processWord(in, inOff);
            inOff += xBuf.length;
            len -= xBuf.length;
            // processWord does not count bytes, so each whole word adds its 8 bytes here.
            byteCount1 += xBuf.length;
        }
        while (len > 0) {
            updateByte(in[inOff++]);
            len--;
        }
    }

    /** Pads the message and appends its bit length; h1 to h8 then hold the digest. */
    public void finish() {
        adjustByteCounts();
        // Captured before padding, because the padding bytes below also pass through updateByte
        // and raise byteCount1. After adjustByteCounts the count is at most 2^61 - 1, so shifting
        // by 3 turns bytes into bits without overflow.
        long lowBitLength = byteCount1 << 3;
        long hiBitLength = byteCount2;
        updateByte((byte) 128);
        while (xBufOff != 0) {
            updateByte((byte) 0);
        }
        // Words 14 and 15 must hold the length; if padding left wOff at 15 there is no room, so
        // this block is processed and the length goes into a fresh, zeroed one. Example: 112 bytes
        // of input fill 14 words, and the 0x80 word makes 15.
        if (wOff > 14) {
            processBlock();
        }
        w[14] = hiBitLength;
        w[15] = lowBitLength;
        processBlock();
    }

    public void reset() {
        byteCount1 = 0;
        byteCount2 = 0;
        xBufOff = 0;
        java.util.Arrays.fill(xBuf, (byte) 0);
        wOff = 0;
        java.util.Arrays.fill(w, 0);
    }

    private void processWord(byte[] in, int inOff) {
        long word = 0;
        for (int i = 0; i < 8; i++) {
            // Big-endian, so the first byte ends up highest. The mask stops sign extension: byte
            // 0xFF adds 255 instead of setting all upper bits.
            word = word << 8 | in[inOff + i] & 0xFF;
        }
        w[wOff] = word;
        if (++wOff == 16) {
            processBlock();
        }
    }

    /** Carries the byte count into the high word when it passes 2^61. */
    private void adjustByteCounts() {
        if (byteCount1 > 0x1fffffffffffffffL) {
            byteCount2 += byteCount1 >>> 61;
            byteCount1 &= 0x1fffffffffffffffL;
        }
    }

    private void processBlock() {
        adjustByteCounts();
        // Expands the 16 input words into the 80-word message schedule used by the rounds below.
        for (int t = 16; t < 80; t++) {
            long x = w[t - 2];
            long s1 = Long.rotateRight(x, 19) ^ Long.rotateRight(x, 61) ^ x >>> 6;
            long y = w[t - 15];
            long s0 = Long.rotateRight(y, 1) ^ Long.rotateRight(y, 8) ^ y >>> 7;
            w[t] = s1 + w[t - 7] + s0 + w[t - 16];
        }
        long a = h1;
        long b = h2;
        long c = h3;
        long d = h4;
        long e = h5;
        long f = h6;
        long g = h7;
        long h = h8;
        for (int t = 0; t < 80; t++) {
            long t1 = h + (Long.rotateRight(e, 14) ^ Long.rotateRight(e, 18) ^ Long.rotateRight(e, 41))
                    + (e & f ^ ~e & g) + K[t] + w[t];
            long t2 = (Long.rotateRight(a, 28) ^ Long.rotateRight(a, 34) ^ Long.rotateRight(a, 39))
                    + (a & b ^ a & c ^ b & c);
            h = g;
            g = f;
            f = e;
            e = d + t1;
            d = c;
            c = b;
            b = a;
            a = t1 + t2;
        }
        h1 += a;
        h2 += b;
        h3 += c;
        h4 += d;
        h5 += e;
        h6 += f;
        h7 += g;
        h8 += h;
        // Clears the input words so the next block starts at w[0] and unfilled words read as zero,
        // which finish relies on for the gap before the length words.
        wOff = 0;
        java.util.Arrays.fill(w, 0, 16, 0);
    }
}

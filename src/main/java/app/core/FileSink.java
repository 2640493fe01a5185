/*
 * Implements the AES block cipher in bytewise form. A static block builds the S-box and its
 * inverse once. init expands a 16, 24 or 32-byte key into per-round keys and fixes the direction.
 * processBlock then runs one 16-byte block through the rounds, using the shared helpers on a
 * column-major state of 16 ints. init must run before processBlock, and its key schedule and
 * direction are reused for every later block.
 */
package app.core;

/**
 * AES block cipher (16-byte blocks; 128, 192 or 256-bit keys given as CopiedByteArray).
 */
public final class FileSink extends BlockCipherBase {
    private static final byte[] SBOX = new byte[256];
    private static final byte[] INV_SBOX = new byte[256];

    static {
        // The S-box is the multiplicative inverse in GF(2^8) followed by the affine map.
        int p = 1;
        int q = 1;
        // p steps through the powers of 3 in GF(2^8) and q through the powers of its inverse, so q
        // stays 1/p. The 255 nonzero bytes are each visited once before p returns to 1.
        do {
            // Multiplies p by 3 as p xor 2p, with 0x1B folding back the bit shifted out.
            p = p ^ (p << 1) ^ ((p & 0x80) != 0 ? 0x1B : 0);
            p &= 0xFF;
            // These steps divide q by 3, keeping it the inverse of the new p.
            q ^= q << 1;
            q ^= q << 2;
            q ^= q << 4;
            q &= 0xFF;
            if ((q & 0x80) != 0) {
                q ^= 0x09;
            }
            // The affine map: q xored with four left rotations of itself and the constant 0x63.
            int s = q ^ rotl8(q, 1) ^ rotl8(q, 2) ^ rotl8(q, 3) ^ rotl8(q, 4) ^ 0x63;
            SBOX[p] = (byte) s;
            INV_SBOX[s & 0xFF] = (byte) p;
        } while (p != 1);
        // Zero has no inverse and the loop never reaches it, so its entries are set here.
        SBOX[0] = 0x63;
        INV_SBOX[0x63] = 0;
    }

    private int[][] roundKeys;
    private int rounds;
    private boolean forEncryption;

    private static int rotl8(int x, int shift) {
        return ((x << shift) | (x >>> (8 - shift))) & 0xFF;
    }

    /**
     * Shift-and-add multiplication modulo x^8 + x^4 + x^3 + x + 1 (0x11B); for example, mul(0x57,
     * 0x02) = 0xAE.
     */
    private static int mul(int a, int b) {
        int r = 0;
        while (b != 0) {
            if ((b & 1) != 0) {
                r ^= a;
            }
            a = (a << 1) ^ ((a & 0x80) != 0 ? 0x11B : 0);
            b >>>= 1;
        }
        return r & 0xFF;
    }

    private static int subWord(int w) {
        return (SBOX[w >>> 24] & 0xFF) << 24 | (SBOX[(w >>> 16) & 0xFF] & 0xFF) << 16
                | (SBOX[(w >>> 8) & 0xFF] & 0xFF) << 8 | SBOX[w & 0xFF] & 0xFF;
    }

    @Override
    public void init(boolean forEncryption, DomainParameters params) {
        if (!(params instanceof CopiedByteArray)) {
            throw new IllegalArgumentException("invalid parameter passed to AES init");
        }
        byte[] key = ((CopiedByteArray) params).key;
        int nk = key.length / 4;
        // Only 16, 24 and 32-byte keys pass, because 20 or 28 bytes fail the multiple-of-8 test.
        // These lengths give nk of 4, 6 and 8, and 10, 12 and 14 rounds.
        if (key.length % 8 != 0 || nk < 4 || nk > 8) {
            throw new IllegalArgumentException("Key length not 128/192/256 bits.");
        }
        this.rounds = nk + 6;
        // There is one four-word key per round plus the initial one: 44 words for a 128-bit key
        // and 60 for a 256-bit key.
        int total = 4 * (rounds + 1);
        int[] w = new int[total];
        for (int i = 0; i < nk; i++) {
            w[i] = (key[4 * i] & 0xFF) << 24 | (key[4 * i + 1] & 0xFF) << 16 | (key[4 * i + 2] & 0xFF) << 8 | key[4 * i + 3] & 0xFF;
        }
        int rcon = 1;
        for (int i = nk; i < total; i++) {
            int t = w[i - 1];
            // Every nk-th word is rotated, substituted and xored with rcon. rcon doubles each
            // time: 1, 2, 4 up to 0x80, then 0x1B.
            if (i % nk == 0) {
                t = subWord(t << 8 | t >>> 24) ^ rcon << 24;
                rcon = mul(rcon, 2);
            } else if (nk > 6 && i % nk == 4) {
                t = subWord(t);
            }
            w[i] = w[i - nk] ^ t;
        }
        this.roundKeys = new int[rounds + 1][4];
        for (int r = 0; r <= rounds; r++) {
            System.arraycopy(w, 4 * r, roundKeys[r], 0, 4);
        }
        this.forEncryption = forEncryption;
    }

    @Override
    public int getBlockSize() {
        return 16;
    }

    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
        if (roundKeys == null) {
            throw new IllegalStateException("AES engine not initialised");
        }
        if (inOff + 16 > in.length) {
            throw new DataException("input buffer too short");
        }
        if (outOff + 16 > out.length) {
            throw new DefaultConfig3();
        }
        // Byte i of the block becomes row i % 4 of column i / 4.
        int[] s = new int[16];
        for (int i = 0; i < 16; i++) {
            s[i] = in[inOff + i] & 0xFF;
        }
        if (forEncryption) {
            addRoundKey(s, 0);
            for (int r = 1; r < rounds; r++) {
                subBytes(s, SBOX);
                shiftRows(s, false);
                mixColumns(s, 2, 3, 1, 1);
                addRoundKey(s, r);
            }
            subBytes(s, SBOX);
            shiftRows(s, false);
            addRoundKey(s, rounds);
        } else {
            addRoundKey(s, rounds);
            for (int r = rounds - 1; r >= 1; r--) {
                shiftRows(s, true);
                subBytes(s, INV_SBOX);
                addRoundKey(s, r);
                mixColumns(s, 14, 11, 13, 9);
            }
            shiftRows(s, true);
            subBytes(s, INV_SBOX);
            addRoundKey(s, 0);
        }
        for (int i = 0; i < 16; i++) {
            out[outOff + i] = (byte) s[i];
        }
        return 16;
    }

    /**
     * The cipher holds no per-block state, so there is nothing to clear; the round keys stay until
     * the next init.
     */
    @Override
    public void reset() {
    }

    private void addRoundKey(int[] s, int round) {
        int[] k = roundKeys[round];
        // Round-key word c is xored into column c, with its most significant byte going into row
        // 0.
        for (int c = 0; c < 4; c++) {
            s[4 * c] ^= k[c] >>> 24;
            s[4 * c + 1] ^= (k[c] >>> 16) & 0xFF;
            s[4 * c + 2] ^= (k[c] >>> 8) & 0xFF;
            s[4 * c + 3] ^= k[c] & 0xFF;
        }
    }

    private static void subBytes(int[] s, byte[] box) {
        for (int i = 0; i < 16; i++) {
            s[i] = box[s[i]] & 0xFF;
        }
    }

    /** Row r moves r columns left (right when inverse); the state is column-major. */
    private static void shiftRows(int[] s, boolean inverse) {
        int[] t = s.clone();
        for (int r = 1; r < 4; r++) {
            for (int c = 0; c < 4; c++) {
                int from = inverse ? (c - r + 4) % 4 : (c + r) % 4;
                s[4 * c + r] = t[4 * from + r];
            }
        }
    }

    private static void mixColumns(int[] s, int m0, int m1, int m2, int m3) {
        for (int c = 0; c < 4; c++) {
            int a0 = s[4 * c];
            int a1 = s[4 * c + 1];
            int a2 = s[4 * c + 2];
            int a3 = s[4 * c + 3];
            s[4 * c] = mul(a0, m0) ^ mul(a1, m1) ^ mul(a2, m2) ^ mul(a3, m3);
            s[4 * c + 1] = mul(a0, m3) ^ mul(a1, m0) ^ mul(a2, m1) ^ mul(a3, m2);
            s[4 * c + 2] = mul(a0, m2) ^ mul(a1, m3) ^ mul(a2, m0) ^ mul(a3, m1);
            s[4 * c + 3] = mul(a0, m1) ^ mul(a1, m2) ^ mul(a2, m3) ^ mul(a3, m0);
        }
    }
}

package app.core;

/**
 * Keccak sponge over the 1600-bit Keccak-f permutation. The bit length given to the constructor
 * fixes the capacity (twice the bit length) and so the rate; input is absorbed a byte or a few bits
 * at a time, and once squeezing starts the sponge is padded (pad10*1) and output can be read in
 * any amount. Subclasses add their domain bits before the first squeeze.
 */
public abstract class SpongeDigest implements Digest {
    private static final long[] ROUND_CONSTANTS = {
        0x0000000000000001L, 0x0000000000008082L, 0x800000000000808aL, 0x8000000080008000L,
        0x000000000000808bL, 0x0000000080000001L, 0x8000000080008081L, 0x8000000000008009L,
        0x000000000000008aL, 0x0000000000000088L, 0x0000000080008009L, 0x000000008000000aL,
        0x000000008000808bL, 0x800000000000008bL, 0x8000000000008089L, 0x8000000000008003L,
        0x8000000000008002L, 0x8000000000000080L, 0x000000000000800aL, 0x800000008000000aL,
        0x8000000080008081L, 0x8000000000008080L, 0x0000000080000001L, 0x8000000080008008L
    };
    /** Rotation of each lane as the rho-pi walk visits it. */
    private static final int[] ROTATIONS = {
        1, 3, 6, 10, 15, 21, 28, 36, 45, 55, 2, 14, 27, 41, 56, 8, 25, 43, 62, 18, 39, 61, 20, 44
    };
    /** Lane order of the rho-pi walk, lanes indexed x + 5y. */
    private static final int[] PI_LANES = {
        10, 7, 11, 17, 18, 3, 5, 16, 8, 21, 24, 4, 15, 23, 19, 13, 12, 2, 20, 14, 22, 9, 6, 1
    };

    protected final long[] state = new long[25];
    protected final byte[] dataQueue = new byte[192];
    /** Rate in bits. */
    protected int rate;
    protected int bitsInQueue;
    /** The bit length the sponge was set up for; half its capacity. */
    protected int outputBits;
    protected boolean squeezing;

    public SpongeDigest(int bitLength) {
        init(bitLength);
    }

    /** Starts over with the capacity for bitLength: 128, 224, 256, 288, 384 or 512. */
    protected final void init(int bitLength) {
        switch (bitLength) {
            case 128:
            case 224:
            case 256:
            case 288:
            case 384:
            case 512:
                initSponge(1600 - (bitLength << 1));
                break;
            default:
                throw new IllegalArgumentException("bitLength must be one of 128, 224, 256, 288, 384, or 512.");
        }
    }

    private void initSponge(int rate) {
        this.rate = rate;
        java.util.Arrays.fill(state, 0L);
        java.util.Arrays.fill(dataQueue, (byte) 0);
        this.bitsInQueue = 0;
        this.squeezing = false;
        this.outputBits = (1600 - rate) / 2;
    }

    /** Output size in bytes for a fixed-length digest: the bit length / 8. */
    @Override
    public int getDigestSize() {
        return outputBits / 8;
    }

    @Override
    public void updateByte(byte in) {
        absorb(in);
    }

    @Override
    public void updateRange(int offset, byte[] input, int length) {
        absorb(input, offset, length);
    }

    /** Properties the engine reports about itself: a label carrying its algorithm name. */
    public LabeledItem createParameters() {
        return new LabelFactory.ConstantLabel(getAlgorithmName());
    }

    protected final void absorb(byte data) {
        if ((bitsInQueue & 7) != 0) {
            throw new IllegalStateException("attempt to absorb with odd length queue");
        }
        if (squeezing) {
            throw new IllegalStateException("attempt to absorb while squeezing");
        }
        dataQueue[bitsInQueue >>> 3] = data;
        if ((bitsInQueue += 8) == rate) {
            absorbBlock(dataQueue, 0);
            bitsInQueue = 0;
        }
    }

    protected final void absorb(byte[] data, int off, int len) {
        if ((bitsInQueue & 7) != 0) {
            throw new IllegalStateException("attempt to absorb with odd length queue");
        }
        if (squeezing) {
            throw new IllegalStateException("attempt to absorb while squeezing");
        }
        int bytesInQueue = bitsInQueue >>> 3;
        int rateBytes = rate >>> 3;
        int available = rateBytes - bytesInQueue;
        if (len < available) {
            System.arraycopy(data, off, dataQueue, bytesInQueue, len);
            bitsInQueue += len << 3;
            return;
        }
        int count = 0;
        if (bytesInQueue > 0) {
            System.arraycopy(data, off, dataQueue, bytesInQueue, available);
            count += available;
            absorbBlock(dataQueue, 0);
        }
        int remaining;
        while ((remaining = len - count) >= rateBytes) {
            absorbBlock(data, off + count);
            count += rateBytes;
        }
        System.arraycopy(data, off + count, dataQueue, 0, remaining);
        bitsInQueue = remaining << 3;
    }

    /** Absorbs the low bits (1 to 7) of data after whole bytes; nothing may be absorbed after. */
    protected final void absorbBits(int data, int bits) {
        if (bits < 1 || bits > 7) {
            throw new IllegalArgumentException("'bits' must be in the range 1 to 7");
        }
        if ((bitsInQueue & 7) != 0) {
            throw new IllegalStateException("attempt to absorb with odd length queue");
        }
        if (squeezing) {
            throw new IllegalStateException("attempt to absorb while squeezing");
        }
        int mask = (1 << bits) - 1;
        dataQueue[bitsInQueue >>> 3] = (byte) (data & mask);
        bitsInQueue += bits;
    }

    private void padAndSwitchToSqueezingPhase() {
        dataQueue[bitsInQueue >>> 3] |= (byte) (1 << (bitsInQueue & 7));
        if (++bitsInQueue == rate) {
            absorbBlock(dataQueue, 0);
        } else {
            int full = bitsInQueue >>> 6;
            int partial = bitsInQueue & 63;
            int off = 0;
            for (int i = 0; i < full; ++i) {
                state[i] ^= littleEndianToLong(dataQueue, off);
                off += 8;
            }
            if (partial > 0) {
                long mask = (1L << partial) - 1L;
                state[full] ^= littleEndianToLong(dataQueue, off) & mask;
            }
        }
        state[(rate - 1) >>> 6] ^= (1L << 63);
        bitsInQueue = 0;
        squeezing = true;
    }

    /** Reads outputLength bits (a multiple of 8) into output at offset, padding first if needed. */
    protected final void squeeze(long outputLength, byte[] output, int offset) {
        if (!squeezing) {
            padAndSwitchToSqueezingPhase();
        }
        if ((outputLength & 7L) != 0L) {
            throw new IllegalStateException("outputLength not a multiple of 8");
        }
        long i = 0;
        while (i < outputLength) {
            if (bitsInQueue == 0) {
                extractBlock();
            }
            int partialBlock = (int) Math.min(bitsInQueue, outputLength - i);
            System.arraycopy(dataQueue, (rate - bitsInQueue) / 8, output, offset + (int) (i / 8), partialBlock / 8);
            bitsInQueue -= partialBlock;
            i += partialBlock;
        }
    }

    private void absorbBlock(byte[] data, int off) {
        int count = rate >>> 6;
        for (int i = 0; i < count; ++i) {
            state[i] ^= littleEndianToLong(data, off);
            off += 8;
        }
        permute(state);
    }

    private void extractBlock() {
        permute(state);
        int count = rate >>> 6;
        for (int i = 0; i < count; ++i) {
            long lane = state[i];
            for (int b = 0; b < 8; ++b) {
                dataQueue[i * 8 + b] = (byte) (lane >>> (8 * b));
            }
        }
        bitsInQueue = rate;
    }

    private static long littleEndianToLong(byte[] bs, int off) {
        long n = 0;
        for (int b = 7; b >= 0; --b) {
            n = (n << 8) | (bs[off + b] & 0xffL);
        }
        return n;
    }

    /** The Keccak-f[1600] permutation: 24 rounds of theta, rho, pi, chi and iota. */
    private static void permute(long[] st) {
        long[] bc = new long[5];
        for (int round = 0; round < 24; ++round) {
            for (int i = 0; i < 5; ++i) {
                bc[i] = st[i] ^ st[i + 5] ^ st[i + 10] ^ st[i + 15] ^ st[i + 20];
            }
            for (int i = 0; i < 5; ++i) {
                long t = bc[(i + 4) % 5] ^ Long.rotateLeft(bc[(i + 1) % 5], 1);
                for (int j = 0; j < 25; j += 5) {
                    st[j + i] ^= t;
                }
            }
            long t = st[1];
            for (int i = 0; i < 24; ++i) {
                int j = PI_LANES[i];
                long tmp = st[j];
                st[j] = Long.rotateLeft(t, ROTATIONS[i]);
                t = tmp;
            }
            for (int j = 0; j < 25; j += 5) {
                for (int i = 0; i < 5; ++i) {
                    bc[i] = st[j + i];
                }
                for (int i = 0; i < 5; ++i) {
                    st[j + i] ^= (~bc[(i + 1) % 5]) & bc[(i + 2) % 5];
                }
            }
            st[0] ^= ROUND_CONSTANTS[round];
        }
    }
}

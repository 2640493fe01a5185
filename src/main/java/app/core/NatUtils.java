package app.core;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Nat128;
import org.bouncycastle.util.Pack;

/**
 * Two 64-bit words from a value (the library's Nat128), and big-endian packing of longs (Pack).
 */
public final class NatUtils {

    private NatUtils() {
    }

    /** x as two words, least significant first; x must be non-negative and fit in bits. */
    public static long[] fromBigInteger(int bits, BigInteger x) {
        if (x.signum() < 0 || x.bitLength() > bits) {
            throw new IllegalArgumentException();
        }
        return Nat128.fromBigInteger64(x);
    }

    public static void longToBigEndian(long n, byte[] bs, int off) {
        Pack.longToBigEndian(n, bs, off);
    }
}

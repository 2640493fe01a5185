package app.core;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.util.Pack;

/**
 * 64-bit words from a value (the library's Nat), and big-endian packing of longs (Pack).
 */
public final class NatUtils {

    private NatUtils() {
    }

    /** x as 64-bit words, least significant first; x must be non-negative and fit in bits. */
    public static long[] fromBigInteger(int bits, BigInteger x) {
        return Nat.fromBigInteger64(bits, x);
    }

    public static void longToBigEndian(long n, byte[] bs, int off) {
        Pack.longToBigEndian(n, bs, off);
    }
}

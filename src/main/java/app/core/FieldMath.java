package app.core;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat256;

/**
 * Arithmetic on 64-bit words, least significant first (the library's Nat256 on longs), used by
 * the binary field elements.
 */
public final class FieldMath {

    private FieldMath() {
    }

    /** x as 64-bit words; x must be non-negative and fit in bits. */
    public static long[] fromBigInteger64(int bits, BigInteger x) {
        return Nat.fromBigInteger64(bits, x);
    }

    /** Four words to a BigInteger. */
    public static BigInteger toBigInteger64(long[] x) {
        return Nat256.toBigInteger64(x);
    }

    public static void copy64(long[] x, long[] z) {
        Nat256.copy64(x, z);
    }

    public static boolean equal64(long[] x, long[] y) {
        return Nat256.eq64(x, y);
    }

    public static boolean isOne64(long[] x) {
        return Nat256.isOne64(x);
    }

    public static boolean isZero64(long[] x) {
        return Nat256.isZero64(x);
    }
}

package app.core;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Nat256;

/**
 * Four 64-bit words, least significant first (the library's Nat256 on longs), used by
 * Sect239FieldElement.
 */
public final class LongArrayOps {

    private LongArrayOps() {
    }

    public static long[] fromBigInteger(int bits, BigInteger x) {
        if (x.signum() < 0 || x.bitLength() > bits) {
            throw new IllegalArgumentException();
        }
        return Nat256.fromBigInteger64(x);
    }

    public static BigInteger toBigInteger(long[] x) {
        return Nat256.toBigInteger64(x);
    }

    public static void copy(long[] x, long[] z) {
        Nat256.copy64(x, z);
    }

    public static boolean areEqual(long[] x, long[] y) {
        return Nat256.eq64(x, y);
    }

    public static boolean isZero(long[] x) {
        return Nat256.isZero64(x);
    }

    public static boolean isOne(long[] x) {
        return Nat256.isOne64(x);
    }
}

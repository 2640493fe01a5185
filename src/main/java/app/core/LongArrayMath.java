package app.core;

import java.math.BigInteger;
import java.util.Arrays;

import org.bouncycastle.math.ec.custom.sec.SecT193Field;
import org.bouncycastle.math.raw.Interleave;
import org.bouncycastle.math.raw.Nat256;

/**
 * Four 64-bit words, least significant first (the library's Nat256 on longs), and the binary field
 * GF(2^193) on them (SecT193Field), used by BinaryField193Element.
 */
public final class LongArrayMath {

    private LongArrayMath() {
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

    /** z = x * y. */
    public static void multiply(long[] x, long[] y, long[] z) {
        SecT193Field.multiply(x, y, z);
    }

    /** z = x squared n times. */
    public static void squareN(long[] x, int n, long[] z) {
        SecT193Field.squareN(x, n, z);
    }

    /** Reduces the seven-word xx into z. */
    public static void reduce(long[] xx, long[] z) {
        SecT193Field.reduce(xx, z);
    }

    /** The unreduced seven-word square of x. */
    public static void squareExt(long[] x, long[] zz) {
        Interleave.expand64To128(x, 0, 3, zz, 0);
        zz[6] = x[3] & 1L;
    }

    /** The unreduced product x * y. */
    public static void multiplyExt(long[] x, long[] y, long[] zz) {
        Arrays.fill(zz, 0L);
        SecT193Field.multiplyAddToExt(x, y, zz);
    }

    /** z = x xor y on seven words. */
    public static void addExt(long[] x, long[] y, long[] z) {
        SecT193Field.addExt(x, y, z);
    }
}

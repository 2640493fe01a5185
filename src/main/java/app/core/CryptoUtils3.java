package app.core;

import java.util.Arrays;

import org.bouncycastle.math.ec.custom.sec.SecP192R1Field;
import org.bouncycastle.math.ec.custom.sec.SecT113Field;
import org.bouncycastle.math.raw.Interleave;
import org.bouncycastle.math.raw.Nat192;

/**
 * Field helpers: the P-192 prime field on six 32-bit limbs (the library's SecP192R1Field) and the
 * binary field GF(2^113) on two 64-bit words (SecT113Field).
 */
public final class CryptoUtils3 {

    /** The P-192 prime, least significant limb first. */
    public static final int[] primeLimbs = {0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFE, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF};

    /** The square of the P-192 prime, twelve limbs. */
    public static final int[] reductionLimbsA = {0x00000001, 0x00000000, 0x00000002, 0x00000000, 0x00000001, 0x00000000,
            0xFFFFFFFE, 0xFFFFFFFF, 0xFFFFFFFD, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF};

    /** 2^384 minus the square of the P-192 prime, nine limbs. */
    public static final int[] reductionLimbsB = {0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFD, 0xFFFFFFFF, 0xFFFFFFFE, 0xFFFFFFFF,
            0x00000001, 0x00000000, 0x00000002};

    CryptoUtils3() {
    }

    /** z = x * y mod p. */
    public static void multiplyModP(int[] x, int[] y, int[] z) {
        SecP192R1Field.multiply(x, y, z);
    }

    /** z = x * x mod p. */
    public static void squareModP(int[] x, int[] z) {
        SecP192R1Field.square(x, z);
    }

    /** z = x - y mod p. */
    public static void subtractModP(int[] x, int[] y, int[] z) {
        SecP192R1Field.subtract(x, y, z);
    }

    /** Folds the carry word c back into z mod p. */
    public static void addSmallModP(int[] z, int c) {
        SecP192R1Field.reduce32(c, z);
    }

    /** z - p for a z at or above p (2^192 - p added, the carry dropped). */
    public static void incrementModP(int[] z) {
        Nat192.subFrom(primeLimbs, z);
    }

    /** Reduces the twelve-limb xx into z mod p. */
    public static void addModP(int[] xx, int[] z) {
        SecP192R1Field.reduce(xx, z);
    }

    /** GF(2^113): reduces the four-word xx into z. */
    public static void reduceFieldElement(long[] xx, long[] z) {
        SecT113Field.reduce(xx, z);
    }

    /** GF(2^113): z = x * y. */
    public static void multiplyAndReduce(long[] x, long[] y, long[] z) {
        SecT113Field.multiply(x, y, z);
    }

    /** GF(2^113): z = x squared n times. */
    public static void squareFieldTimes(long[] x, int n, long[] z) {
        SecT113Field.squareN(x, n, z);
    }

    /** GF(2^113): the unreduced four-word product x * y. */
    public static void multiplyField(long[] x, long[] y, long[] zz) {
        Arrays.fill(zz, 0, 4, 0L);
        SecT113Field.multiplyAddToExt(x, y, zz);
    }

    /** GF(2^113): the unreduced four-word square of x. */
    public static void squareField(long[] x, long[] zz) {
        Interleave.expand64To128(x, 0, 2, zz, 0);
    }

    /** z = x xor y on four words. */
    public static void xorFieldElements(long[] x, long[] y, long[] z) {
        SecT113Field.addExt(x, y, z);
    }
}

package app.core;

import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat160;
import org.bouncycastle.math.raw.Nat256;

/**
 * Arithmetic on arrays of 32-bit limbs, least significant first (the library's Nat, Nat160 and
 * Nat256). Methods that return an int return the carry or borrow.
 */
public final class NatMath {

    private NatMath() {
    }

    public static int add(int len, int[] x, int[] y, int[] z) {
        return Nat.add(len, x, y, z);
    }

    /** z = x + y on five words. */
    public static int add(int[] x, int[] y, int[] z) {
        return Nat160.add(x, y, z);
    }

    /** z += x + y on five words. */
    public static int addBothTo(int[] x, int[] y, int[] z) {
        return Nat160.addBothTo(x, y, z);
    }

    /** Adds the 33-bit value 2^32 + x to z over len words. */
    public static int addReductionConstant(int len, int x, int[] z) {
        return Nat.add33To(len, x, z);
    }

    /** Subtracts the 33-bit value 2^32 + x from z over len words. */
    public static int subtractReductionConstant(int len, int x, int[] z) {
        return Nat.sub33From(len, x, z);
    }

    public static int addTo(int len, int[] x, int[] z) {
        return Nat.addTo(len, x, z);
    }

    /** z[zOff..] += x[0..len). */
    public static int addToAt(int len, int[] x, int[] z, int zOff) {
        return Nat.addTo(len, x, 0, z, zOff);
    }

    /** Adds the eight words at x[8..] and z[16..] to each other. */
    public static int addToEachOther(int[] x, int[] z) {
        return Nat256.addToEachOther(x, 8, z, 16);
    }

    /** Eight words: z[zOff..] += x[xOff..] + cIn. */
    public static int addToWithCarry(int xOff, int[] x, int zOff, int[] z, int cIn) {
        return Nat256.addTo(x, xOff, z, zOff, cIn);
    }

    public static int addWordAt(int len, int x, int[] z, int zPos) {
        return Nat.addWordAt(len, x, z, zPos);
    }

    public static int addWordTo(int len, int x, int[] z) {
        return Nat.addWordTo(len, x, z);
    }

    /** dz = |x[8..16) - y[0..8)|; true when x's half was the larger or equal. */
    public static boolean difference(int[] x, int[] y, int[] z) {
        return Nat256.diff(x, 8, y, 0, z, 0);
    }

    /** Eight words: x >= y. */
    public static boolean greaterOrEqual(int[] x, int[] y) {
        return Nat256.gte(x, y);
    }

    /** Five words: x >= y. */
    public static boolean gte(int[] x, int[] y) {
        return Nat160.gte(x, y);
    }

    public static boolean gteWords(int len, int[] x, int[] y) {
        return Nat.gte(len, x, y);
    }

    public static int incAt(int len, int zPos, int[] z) {
        return Nat.incAt(len, z, zPos);
    }

    public static int incrementAt(int len, int[] z, int zPos) {
        return Nat.incAt(len, z, zPos);
    }

    /** Adds one to the low 16 words of z. */
    public static int increment(int[] z) {
        return Nat.inc(16, z);
    }

    public static boolean isEqual(int len, int[] x, int[] y) {
        return Nat.eq(len, x, y);
    }

    /** Five words: x == 0. */
    public static boolean isZero(int[] x) {
        return Nat160.isZero(x);
    }

    /** Five-word product into ten words. */
    public static void mul(int[] x, int[] y, int[] zz) {
        Nat160.mul(x, y, zz);
    }

    /** Five words: zz += x * y. */
    public static int mulAddTo(int[] x, int[] y, int[] zz) {
        return Nat160.mulAddTo(x, y, zz);
    }

    /** Eight-word product into sixteen words. */
    public static void multiply(int[] x, int[] y, int[] zz) {
        Nat256.mul(x, y, zz);
    }

    public static void multiply256(int[] x, int[] y, int[] zz) {
        Nat256.mul(x, y, zz);
    }

    /** Eight-word square into sixteen words. */
    public static void square(int[] x, int[] zz) {
        Nat256.square(x, zz);
    }

    public static void square256(int[] x, int[] zz) {
        Nat256.square(x, zz);
    }

    /** Five words: z = 2 * x, returning the bit shifted out. */
    public static int shiftUpBitTo(int len, int c, int[] x, int[] z) {
        return Nat.shiftUpBit(len, x, c, z);
    }

    /** z = 4 * z over len words, returning the bits shifted out. */
    public static int shiftUpInPlace(int len, int[] z) {
        return Nat.shiftUpBits(len, z, 2, 0);
    }

    /** z = 8 * x over len words, returning the bits shifted out. */
    public static int shiftUpTo(int len, int[] x, int[] z) {
        return Nat.shiftUpBits(len, x, 3, 0, z);
    }

    /** Five words: z = x - y. */
    public static int sub(int[] x, int[] y, int[] z) {
        return Nat160.sub(x, y, z);
    }

    /** Eight words: z = x - y. */
    public static int subtract(int[] x, int[] y, int[] z) {
        return Nat256.sub(x, y, z);
    }

    public static int subtract(int len, int[] x, int[] y, int[] z) {
        return Nat.sub(len, x, y, z);
    }

    /** z[zOff..] -= x[0..len). */
    public static int subtractFrom(int len, int[] x, int[] z, int zOff) {
        return Nat.subFrom(len, x, 0, z, zOff);
    }
}

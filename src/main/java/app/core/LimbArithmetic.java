package app.core;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Mod;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat160;
import org.bouncycastle.math.raw.Nat224;

/**
 * Arithmetic on 32-bit limbs, least significant first (the library's Nat, Nat160, Nat224 and Mod).
 * Methods that return an int return the carry or borrow.
 */
public final class LimbArithmetic {

    private LimbArithmetic() {
    }

    /** Seven words from x. */
    public static int[] fromBigInteger(BigInteger x) {
        return Nat224.fromBigInteger(x);
    }

    public static BigInteger toBigInteger(int[] x) {
        return Nat224.toBigInteger(x);
    }

    /** Seven words: x >= y. */
    public static boolean isGreaterOrEqual(int[] x, int[] y) {
        return Nat224.gte(x, y);
    }

    /** Seven words: x >= y. */
    public static boolean equalsField(int[] x, int[] y) {
        return Nat224.gte(x, y);
    }

    /** Five words: x >= y. */
    public static boolean greaterOrEqual(int[] x, int[] y) {
        return Nat160.gte(x, y);
    }

    public static boolean greaterOrEqual(int len, int[] x, int[] y) {
        return Nat.gte(len, x, y);
    }

    /** Adds the 33-bit value 2^32 + x to z over len words. */
    public static int addWordAt(int len, int x, int[] z) {
        return Nat.add33To(len, x, z);
    }

    public static int addConstant(int len, int x, int[] z) {
        return Nat.addWordTo(len, x, z);
    }

    /** Seven words: z = x + y. */
    public static int addInto(int[] x, int[] y, int[] z) {
        return Nat224.add(x, y, z);
    }

    /** z = x + 1 over len words. */
    public static int increment(int len, int[] x, int[] z) {
        return Nat.inc(len, x, z);
    }

    public static int incrementAt(int len, int[] z, int zPos) {
        return Nat.incAt(len, z, zPos);
    }

    public static int decrementAt(int len, int zPos, int[] z) {
        return Nat.decAt(len, z, zPos);
    }

    /** z = 1 / x mod the odd modulus p. */
    public static void modInverse(int[] p, int[] x, int[] z) {
        Mod.checkedModOddInverse(p, x, z);
    }

    /** Seven words: x == y. */
    public static boolean arraysEqual(int[] x, int[] y) {
        return Nat224.eq(x, y);
    }

    public static boolean isZeroLimbs(int[] x) {
        return Nat224.isZero(x);
    }

    public static boolean isZero(int[] x) {
        return Nat224.isZero(x);
    }

    public static boolean isOneLimbs(int[] x) {
        return Nat224.isOne(x);
    }

    /** Seven words: z = x - y. */
    public static int subtractFrom(int[] x, int[] y, int[] z) {
        return Nat224.sub(x, y, z);
    }

    /** Seven words: z = x - y. */
    public static int subtract(int[] x, int[] y, int[] z) {
        return Nat224.sub(x, y, z);
    }

    /** Seven-word product into fourteen words. */
    public static void multiply(int[] x, int[] y, int[] zz) {
        Nat224.mul(x, y, zz);
    }

    /** Five-word square into ten words. */
    public static void square(int[] x, int[] zz) {
        Nat160.square(x, zz);
    }

    /** Seven words: z += x + y. */
    public static int mulCarry(int[] x, int[] y, int[] z) {
        return Nat224.addBothTo(x, y, z);
    }

    /** Seven words: zz += x * y. */
    public static int subtractBorrow(int[] x, int[] y, int[] zz) {
        return Nat224.mulAddTo(x, y, zz);
    }

    /** zz += x over len words. */
    public static int subtractLimbs(int len, int[] x, int[] zz) {
        return Nat.addTo(len, x, zz);
    }

    public static int reduceField(int len, int zPos, int[] z) {
        return Nat.incAt(len, z, zPos);
    }

    /** z = 4 * z over len words. */
    public static int shiftLeft(int len, int[] z) {
        return Nat.shiftUpBits(len, z, 2, 0);
    }

    /** z = 8 * x over len words. */
    public static int mulSmall(int len, int[] x, int[] z) {
        return Nat.shiftUpBits(len, x, 3, 0, z);
    }

    /** z = 2 * x over len words, with c shifted in. */
    public static int compareSmall(int len, int c, int[] x, int[] z) {
        return Nat.shiftUpBit(len, x, c, z);
    }
}

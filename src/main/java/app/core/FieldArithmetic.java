package app.core;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Mod;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat192;

/**
 * Arithmetic on six 32-bit limbs, least significant first (the library's Nat192), used by
 * CurveFieldElement.
 */
public final class FieldArithmetic {

    private FieldArithmetic() {
    }

    public static int[] fromBigInteger(BigInteger x) {
        return Nat192.fromBigInteger(x);
    }

    public static BigInteger toBigInteger(int[] x) {
        return Nat192.toBigInteger(x);
    }

    public static boolean greaterThanOrEqual(int[] x, int[] y) {
        return Nat192.gte(x, y);
    }

    /** z -= x; returns the borrow. */
    public static int subtractModulus(int[] x, int[] z) {
        return Nat192.subFrom(x, z);
    }

    /** z = x + y; returns the carry. */
    public static int addFields(int[] x, int[] y, int[] z) {
        return Nat192.add(x, y, z);
    }

    /** z = x + 1 over len words; returns the carry. */
    public static int doubleFields(int len, int[] x, int[] z) {
        return Nat.inc(len, x, z);
    }

    /** Adds the 33-bit value 2^32 + x to z over len words; returns the carry. */
    public static int addSmallConstant(int len, int x, int[] z) {
        return Nat.add33To(len, x, z);
    }

    /** z = x - y; returns the borrow. */
    public static int copyFields(int[] x, int[] y, int[] z) {
        return Nat192.sub(x, y, z);
    }

    /** z = 1 / x mod the odd modulus p. */
    public static void negateFields(int[] p, int[] x, int[] z) {
        Mod.checkedModOddInverse(p, x, z);
    }

    public static boolean fieldsEqual(int[] x, int[] y) {
        return Nat192.eq(x, y);
    }

    public static boolean isOneFields(int[] x) {
        return Nat192.isOne(x);
    }

    public static boolean isZeroFields(int[] x) {
        return Nat192.isZero(x);
    }
}

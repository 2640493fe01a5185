package app.core;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Mod;
import org.bouncycastle.math.raw.Nat;

/**
 * Arithmetic on arrays of 32-bit limbs, least significant first (the library's Nat), used by
 * Field521Element.
 */
public final class NatArith {

    private NatArith() {
    }

    public static int[] fromBigInteger(int bits, BigInteger x) {
        return Nat.fromBigInteger(bits, x);
    }

    public static BigInteger toBigInteger(int[] x, int len) {
        return Nat.toBigInteger(len, x);
    }

    public static boolean equal(int len, int[] x, int[] y) {
        return Nat.eq(len, x, y);
    }

    public static boolean isOne(int[] x, int len) {
        return Nat.isOne(len, x);
    }

    public static boolean isZero(int[] x, int len) {
        return Nat.isZero(len, x);
    }

    /** z = x + 1 over len words; returns the carry. */
    public static int increment(int len, int[] x, int[] z) {
        return Nat.inc(len, x, z);
    }

    /** Adds 1 to the low 16 words of z; returns the carry. */
    public static int incrementInPlace(int[] z) {
        return Nat.inc(16, z);
    }

    /** z = x - y over len words; returns the borrow. */
    public static int subtract(int len, int[] x, int[] y, int[] z) {
        return Nat.sub(len, x, y, z);
    }

    /** z = 1 / x mod the odd modulus p. */
    public static void modInverse(int[] p, int[] x, int[] z) {
        Mod.checkedModOddInverse(p, x, z);
    }
}

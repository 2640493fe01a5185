package app.core;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Mod;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat192;
import org.bouncycastle.util.Pack;

/**
 * Arithmetic on 32-bit limbs, least significant first (the library's Nat, Nat192 and Mod), and
 * little-endian limb decoding (Pack). Methods that return an int return the carry or borrow.
 */
public final class LimbMath {

    private LimbMath() {
    }

    public static int[] fromBigInteger(int bits, BigInteger x) {
        return Nat.fromBigInteger(bits, x);
    }

    public static BigInteger toBigIntegerArray(int[] x, int len) {
        return Nat.toBigInteger(len, x);
    }

    public static boolean equalsArray(int len, int[] x, int[] y) {
        return Nat.eq(len, x, y);
    }

    public static boolean isOneArray(int[] x, int len) {
        return Nat.isOne(len, x);
    }

    public static boolean isZeroArray(int[] x, int len) {
        return Nat.isZero(len, x);
    }

    public static int addWithCarry(int len, int[] x, int[] y, int[] z) {
        return Nat.add(len, x, y, z);
    }

    /** z = x + 1 over len words. */
    public static int doubleInto(int len, int[] x, int[] z) {
        return Nat.inc(len, x, z);
    }

    public static boolean isAtLeast(int len, int[] x, int[] y) {
        return Nat.gte(len, x, y);
    }

    /** Six words: x >= y. */
    public static boolean isAtLeast(int[] x, int[] y) {
        return Nat192.gte(x, y);
    }

    public static boolean isGreaterOrEqual(int[] x, int[] y) {
        return Nat192.gte(x, y);
    }

    public static boolean isGreaterOrEqualN(int len, int[] x, int[] y) {
        return Nat.gte(len, x, y);
    }

    /** z = 1 / x mod the odd modulus p. */
    public static void subtractFromP(int[] p, int[] x, int[] z) {
        Mod.checkedModOddInverse(p, x, z);
    }

    /** z = x - y over len words. */
    public static int subtractModulus(int len, int[] x, int[] y, int[] z) {
        return Nat.sub(len, x, y, z);
    }

    /** z -= x over len words. */
    public static int subtract(int len, int[] x, int[] z) {
        return Nat.subFrom(len, x, z);
    }

    /** Six words: z = x - y. */
    public static int subtract(int[] x, int[] y, int[] z) {
        return Nat192.sub(x, y, z);
    }

    /** Six words: z = x - y. */
    public static int combine(int[] x, int[] y, int[] z) {
        return Nat192.sub(x, y, z);
    }

    /** Six words: z = x + y. */
    public static int add(int[] x, int[] y, int[] z) {
        return Nat192.add(x, y, z);
    }

    /** Six words: z += x + y. */
    public static int addBothTo(int[] x, int[] y, int[] z) {
        return Nat192.addBothTo(x, y, z);
    }

    /** Adds the 33-bit value 2^32 + x to z over len words. */
    public static int addConstant(int len, int x, int[] z) {
        return Nat.add33To(len, x, z);
    }

    /** Subtracts the 33-bit value 2^32 + x from z over len words. */
    public static int adjust(int len, int x, int[] z) {
        return Nat.sub33From(len, x, z);
    }

    public static int addToN(int len, int[] x, int[] z) {
        return Nat.addTo(len, x, z);
    }

    public static int incrementFrom(int len, int[] z, int zPos) {
        return Nat.incAt(len, z, zPos);
    }

    public static int incrementAt(int len, int zPos, int[] z) {
        return Nat.incAt(len, z, zPos);
    }

    /** Six-word product into twelve words. */
    public static void multiply(int[] x, int[] y, int[] zz) {
        Nat192.mul(x, y, zz);
    }

    /** Six words: zz += x * y. */
    public static int multiplyAddTo(int[] x, int[] y, int[] zz) {
        return Nat192.mulAddTo(x, y, zz);
    }

    /** Six-word square into twelve words. */
    public static void square(int[] x, int[] zz) {
        Nat192.square(x, zz);
    }

    /** Twelve-word product into 24 words. */
    public static void multiplyWide(int[] x, int[] y, int[] zz) {
        Nat.mul(12, x, y, zz);
    }

    /** Twelve-word square into 24 words. */
    public static void squareWide(int[] x, int[] zz) {
        Nat.square(12, x, zz);
    }

    /** Six words: x == 0. */
    public static boolean isZero(int[] x) {
        return Nat192.isZero(x);
    }

    /** z = 4 * z over len words. */
    public static int shiftUpBitsInPlace(int len, int[] z) {
        return Nat.shiftUpBits(len, z, 2, 0);
    }

    /** z = 8 * x over len words. */
    public static int shiftUpBitsInto(int len, int[] x, int[] z) {
        return Nat.shiftUpBits(len, x, 3, 0, z);
    }

    /** z = 2 * x over len words, with c shifted in. */
    public static int shiftUpBit(int len, int c, int[] x, int[] z) {
        return Nat.shiftUpBit(len, x, c, z);
    }

    /** Reads len little-endian words from bs into z. */
    public static void bytesToLimbs(byte[] bs, int[] z, int len) {
        Pack.littleEndianToInt(bs, 0, z, 0, len);
    }

    public static void decodeLimbs(byte[] bs, int[] z, int len) {
        Pack.littleEndianToInt(bs, 0, z, 0, len);
    }

    /** 1 when x < y over len words, else 0. */
    public static int compareLimbs(int len, int[] x, int[] y) {
        return Nat.lessThan(len, x, y);
    }
}

package app.core;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Mod;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat128;
import org.bouncycastle.math.raw.Nat224;
import org.bouncycastle.math.raw.Nat256;
import org.bouncycastle.util.Pack;

/**
 * Short-named helpers: arithmetic on 32-bit limbs, least significant first (the library's Nat,
 * Nat128, Nat224, Nat256 and Mod), and big-endian packing of ints and longs (Pack). Methods that
 * return an int return the carry or borrow.
 */
public final class LimbHelpers {

    private LimbHelpers() {
    }

    /** Seven words from x. */
    public static int[] fromBigInteger224(BigInteger x) {
        return Nat224.fromBigInteger(x);
    }

    /** Seven words to a BigInteger. */
    public static BigInteger toBigInteger224(int[] x) {
        return Nat224.toBigInteger(x);
    }

    /** Seven words: x >= y. */
    public static boolean gte224(int[] x, int[] y) {
        return Nat224.gte(x, y);
    }

    /** Seven words: x == 1. */
    public static boolean isOne224(int[] x) {
        return Nat224.isOne(x);
    }

    /** Seven words: x == 0. */
    public static boolean isZero224(int[] x) {
        return Nat224.isZero(x);
    }

    /** Seven words: x == y. */
    public static boolean eq224(int[] x, int[] y) {
        return Nat224.eq(x, y);
    }

    /** Seven words: z = x - y. */
    public static int sub224(int[] x, int[] y, int[] z) {
        return Nat224.sub(x, y, z);
    }

    /** Seven words copied from x to z. */
    public static void copy224(int[] x, int[] z) {
        Nat224.copy(x, z);
    }

    /** Seven-word square into fourteen words. */
    public static void square224(int[] x, int[] zz) {
        Nat224.square(x, zz);
    }

    /** z = 1 / x mod the odd modulus p. */
    public static void modOddInverse(int[] p, int[] x, int[] z) {
        Mod.checkedModOddInverse(p, x, z);
    }

    /** z = x + 1 over len words. */
    public static int inc(int len, int[] x, int[] z) {
        return Nat.inc(len, x, z);
    }

    /** z = 2 * x over len words, with c shifted in. */
    public static int shiftUpBit(int len, int c, int[] x, int[] z) {
        return Nat.shiftUpBit(len, x, c, z);
    }

    /** z = 4 * z over len words, returning the bits shifted out. */
    public static int shiftUpTwoBits(int len, int[] z) {
        return Nat.shiftUpBits(len, z, 2, 0);
    }

    public static boolean g1(int len, int[] x, int[] y) {
        return Nat.gte(len, x, y);
    }

    /** Four words: x >= y. */
    public static boolean gte128(int[] x, int[] y) {
        return Nat128.gte(x, y);
    }

    /** Four words: x == 0. */
    public static boolean isZero128(int[] x) {
        return Nat128.isZero(x);
    }

    /** Four words: z = x - y. */
    public static int sub128(int[] x, int[] y, int[] z) {
        return Nat128.sub(x, y, z);
    }

    /** Eight words: x == 0. */
    public static boolean isZero(int[] x) {
        return Nat256.isZero(x);
    }

    /** Eight words: x == 1. */
    public static boolean isOne(int[] x) {
        return Nat256.isOne(x);
    }

    /** Eight words: z = x - y. */
    public static int sub(int[] x, int[] y, int[] z) {
        return Nat256.sub(x, y, z);
    }

    /** Eight-word product into sixteen words. */
    public static void mul(int[] x, int[] y, int[] zz) {
        Nat256.mul(x, y, zz);
    }

    /** Eight words: z += x + y. */
    public static int addBothTo(int[] x, int[] y, int[] z) {
        return Nat256.addBothTo(x, y, z);
    }

    /** Eight words: zz += x * y. */
    public static int mulAddTo(int[] x, int[] y, int[] zz) {
        return Nat256.mulAddTo(x, y, zz);
    }

    public static boolean gte(int len, int[] x, int[] y) {
        return Nat.gte(len, x, y);
    }

    public static int decAt(int len, int zPos, int[] z) {
        return Nat.decAt(len, z, zPos);
    }

    public static int incAt(int len, int zPos, int[] z) {
        return Nat.incAt(len, z, zPos);
    }

    /** Reads len little-endian words from bs into z. */
    public static void reduceBytes(byte[] bs, int[] z, int len) {
        Pack.littleEndianToInt(bs, 0, z, 0, len);
    }

    public static void toLimbs(byte[] bs, int[] z, int len) {
        Pack.littleEndianToInt(bs, 0, z, 0, len);
    }

    /** 1 when x < y over len words, else 0. */
    public static int isInRange(int len, int[] x, int[] y) {
        return Nat.lessThan(len, x, y);
    }

    public static int compareLimbs(int len, int[] x, int[] y) {
        return Nat.lessThan(len, x, y);
    }

    /** Writes n big-endian at bs[off]. */
    public static void r1(int n, byte[] bs, int off) {
        Pack.intToBigEndian(n, bs, off);
    }

    public static void writeInt(int n, byte[] bs, int off) {
        Pack.intToBigEndian(n, bs, off);
    }

    /** Writes n big-endian at bs[off]. */
    public static void writeLong(long n, byte[] bs, int off) {
        Pack.longToBigEndian(n, bs, off);
    }
}

package app.core;

import org.bouncycastle.math.raw.Bits;
import org.bouncycastle.math.raw.Nat;

/**
 * Word arithmetic on little-endian int arrays whose size is given or taken from the operands,
 * handed on to Bouncy Castle's Nat and Bits.
 */
public final class WordArithmetic {

    private WordArithmetic() {
    }

    /** Swaps the bits of x selected by mask m with those s places above them. */
    public static long permuteStep(int s, long x, long m) {
        return Bits.bitPermuteStep(x, m, s);
    }

    public static void multiply(int[] x, int[] y, int[] zz) {
        Nat.mul(x.length, x, y, zz);
    }

    public static void mul(int[] x, int[] y, int[] zz) {
        Nat.mul(x.length, x, y, zz);
    }

    public static void square(int[] x, int[] zz) {
        Nat.square(x.length, x, zz);
    }

    public static int add(int[] x, int[] y, int[] z) {
        return Nat.add(x.length, x, y, z);
    }

    public static int subtract(int len, int[] x, int[] y, int[] z) {
        return Nat.sub(len, x, y, z);
    }

    public static int subtract(int[] x, int[] y, int[] z) {
        return Nat.sub(x.length, x, y, z);
    }

    public static boolean greaterOrEqual(int len, int[] x, int[] y) {
        return Nat.gte(len, x, y);
    }

    public static boolean greaterOrEqual(int[] x, int[] y) {
        return Nat.gte(y.length, x, y);
    }

    /** Adds one to z from word zPos upwards; returns the carry out of word len - 1. */
    public static int incrementAt(int len, int zPos, int[] z) {
        return Nat.incAt(len, z, zPos);
    }

    /** Takes one from z from word zPos upwards; returns -1 on a borrow out of word len - 1. */
    public static int decrementAt(int len, int zPos, int[] z) {
        return Nat.decAt(len, z, zPos);
    }
}

package app.core;

import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat224;
import org.bouncycastle.math.raw.Nat256;

/**
 * Fixed-size word arithmetic on little-endian int arrays (7 and 8 words), handed on to Bouncy
 * Castle's Nat, Nat224 and Nat256.
 */
public final class WordArith {

    private WordArith() {
    }

    public static void square7(int[] x, int[] zz) {
        Nat224.square(x, zz);
    }

    public static void square8(int[] x, int[] zz) {
        Nat256.square(x, zz);
    }

    public static void multiply7(int[] x, int[] y, int[] zz) {
        Nat224.mul(x, y, zz);
    }

    public static void multiply8(int[] x, int[] y, int[] zz) {
        Nat256.mul(x, y, zz);
    }

    public static int subtract7(int[] x, int[] y, int[] z) {
        return Nat224.sub(x, y, z);
    }

    public static int subtract8(int[] x, int[] y, int[] z) {
        return Nat256.sub(x, y, z);
    }

    public static boolean greaterOrEqual7(int[] x, int[] y) {
        return Nat224.gte(x, y);
    }

    public static boolean greaterOrEqual8(int[] x, int[] y) {
        return Nat256.gte(x, y);
    }

    /** Adds one to z from word zPos upwards; returns the carry out of word len - 1. */
    public static int increment(int len, int zPos, int[] z) {
        return Nat.incAt(len, z, zPos);
    }

    public static int incrementAt(int len, int[] z, int zPos) {
        return Nat.incAt(len, z, zPos);
    }

    /** Takes one from z from word zPos upwards; returns -1 on a borrow out of word len - 1. */
    public static int decrement(int len, int zPos, int[] z) {
        return Nat.decAt(len, z, zPos);
    }

    /** Adds the word x to the len-word z; returns the carry. */
    public static int addWordAt(int len, int x, int[] z) {
        return Nat.addWordTo(len, x, z);
    }

    /** Adds 2^32 + x to z (the 33-bit constant of the 2^224 fold); returns the carry. */
    public static int addWord(int len, int x, int[] z) {
        return Nat.add33To(len, x, z);
    }

    /** Takes 2^32 + x from z; returns -1 on a borrow. */
    public static int subtractWord(int len, int x, int[] z) {
        return Nat.sub33From(len, x, z);
    }

    /** z = x << 1 with c shifted in at bit 0; returns the bit shifted out. */
    public static int shiftUpBit(int len, int c, int[] x, int[] z) {
        return Nat.shiftUpBit(len, x, c, z);
    }
}

package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bouncycastle.math.ec.custom.sec.SecP224R1Field;
import org.bouncycastle.math.raw.Nat;

/**
 * Short-named helpers: the arithmetic of the P-224 prime field on seven 32-bit limbs (the
 * library's SecP224R1Field), and small list helpers.
 */
public class P224FieldAndListHelpers {
    /** The field prime p = 2^224 - 2^96 + 1, least significant limb first. */
    public static final int[] P = {0x00000001, 0x00000000, 0x00000000, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF};

    /** z = x + y mod p. */
    public static void add(int[] x, int[] y, int[] z) {
        SecP224R1Field.add(x, y, z);
    }

    /** z = x - y mod p. */
    public static void subtract(int[] x, int[] y, int[] z) {
        SecP224R1Field.subtract(x, y, z);
    }

    /** z = x * y mod p. */
    public static void multiply(int[] x, int[] y, int[] z) {
        SecP224R1Field.multiply(x, y, z);
    }

    /** z = x * x mod p. */
    public static void square(int[] x, int[] z) {
        SecP224R1Field.square(x, z);
    }

    /** Reduces the 448-bit xx into z. */
    public static void reduce(int[] xx, int[] z) {
        SecP224R1Field.reduce(xx, z);
    }

    /** Folds the carry word x into z. */
    public static void reduce32(int[] z, int x) {
        SecP224R1Field.reduce32(x, z);
    }

    /** Adds 2^224 - p to z, dropping the carry out: z - p for a z at or above p. */
    public static void addPInvTo(int[] z) {
        long c = (z[0] & 0xFFFFFFFFL) - 1;
        z[0] = (int) c;
        c >>= 32;
        if (c != 0) {
            c += z[1] & 0xFFFFFFFFL;
            z[1] = (int) c;
            c >>= 32;
            c += z[2] & 0xFFFFFFFFL;
            z[2] = (int) c;
            c >>= 32;
        }
        c += (z[3] & 0xFFFFFFFFL) + 1;
        z[3] = (int) c;
        c >>= 32;
        if (c != 0) {
            Nat.incAt(7, z, 4);
        }
    }

    /** A read-only list of the one element. */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    /** A list view of the array. */
    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return Arrays.asList(elements);
    }

    /** An index grew past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}

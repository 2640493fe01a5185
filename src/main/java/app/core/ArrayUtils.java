/*
 * Static helpers for byte and int arrays: null-tolerant cloning and joining, a range copy that
 * zero-pads, order-dependent hashes over int, byte and long arrays, a read-only iterator, and thin
 * pass-throughs to Bouncy Castle's fixed eight-limb (256-bit) Nat256 arithmetic. The hashes share
 * one scheme: seed with length plus one, then walk the elements from last to first, multiplying by
 * 257 and XORing each in, so equal contents always give equal hashes. The helpers keep no state
 * and need no call order.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayUtils {
    /**
     * Returns null for null and otherwise a new shallow array, so callers can change the copy
     * without touching the input.
     */
    public static byte[] cloneBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        return data.clone();
    }

    /**
     * A null side is treated as empty, but the result is still a fresh copy. Only two nulls give
     * null.
     */
    public static byte[] concat(byte[] first, byte[] second) {
        if (first == null) {
            return cloneBytes(second);
        }
        if (second == null) {
            return cloneBytes(first);
        }
        byte[] result = new byte[(first.length + second.length)];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * Any null argument falls back to the two-array concat, so a result is null only when all
     * three are null.
     */
    public static byte[] concat3(byte[] first, byte[] second, byte[] third) {
        if (first == null) {
            return concat(second, third);
        }
        if (second == null) {
            return concat(first, third);
        }
        if (third == null) {
            return concat(first, second);
        }
        byte[] result = new byte[(first.length + second.length + third.length)];
        System.arraycopy(first, 0, result, 0, first.length);
        int offset = 0 + first.length;
        System.arraycopy(second, 0, result, offset, second.length);
        System.arraycopy(third, 0, result, offset + second.length, third.length);
        return result;
    }

    /**
     * Makes an array of exactly to - from bytes. When data runs out before to, only the available
     * bytes are copied and the tail stays zero. For example, from 2, to 6 and a 4-byte array give
     * {data[2], data[3], 0, 0}.
     */
    public static byte[] copyRange(int from, byte[] data, int to) {
        int length = to - from;
        if (length >= 0) {
            byte[] copy = new byte[length];
            System.arraycopy(data, from, copy, 0, Math.min(data.length - from, length));
            return copy;
        }
        // A negative range length ends here: the exception message is from, a short separator
        // built at run time, then to.
        char[] chars = new char[3];
        chars[2] = (char) (0x11fd ^ 0x11dd);
        chars[0] = (char) (chars[2] ^ 0);
        chars[1] = (char) (chars[2] ^ 0x1e);
        StringBuffer message = new StringBuffer(String.valueOf(from)).append(new String(chars).intern());
        message.append(to);
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Hashes only the first count entries. A null array gives 0, and count 0 gives 1. Worked
     * example: count 2 and {3, 5} start at 3, then 3*257 ^ 5 = 774, then 774*257 ^ 3 = 198917.
     * Overflow wraps silently as int arithmetic.
     */
    public static int hashIntPrefix(int count, int[] values) {
        if (values == null) {
            return 0;
        }
        int hash = count + 1;
        while (true) {
            count--;
            if (count < 0) {
                return hash;
            }
            hash = (hash * 257) ^ values[0 + count];
        }
    }

    /**
     * Same scheme as hashIntPrefix over the whole array, so both return the same value when count
     * equals the length.
     */
    public static int hashIntArray(int[] values) {
        if (values == null) {
            return 0;
        }
        int length = values.length;
        int hash = length + 1;
        while (true) {
            length--;
            if (length < 0) {
                return hash;
            }
            hash = (hash * 257) ^ values[length];
        }
    }

    /**
     * Walks a caller-supplied array in place without copying it. Because index is public, callers
     * can rewind or skip by assigning it.
     */
    public static final class ArrayIterator<T> implements Iterator<T> {
        public final T[] array;
        public int index = 0;

        public ArrayIterator(T[] items) {
            this.array = items;
        }

        @Override
        public final boolean hasNext() {
            return this.index < this.array.length;
        }

        /**
         * Once index equals the array length, next throws NoSuchElementException whose message
         * ends with that index.
         */
        @Override
        public final T next() {
            int current = this.index;
            T[] items = this.array;
            if (current != items.length) {
                this.index = current + 1;
                return items[current];
            }
            char[] chars = new char[17];
            chars[2] = (char) (0x7f7a ^ 0x7f0e);
            chars[6] = (char) (chars[2] ^ 0x54);
            chars[1] = (char) (chars[6] ^ 0x55);
            chars[11] = (char) (chars[2] ^ 0x11);
            chars[8] = (char) (chars[1] ^ 0x19);
            chars[10] = (char) (chars[8] ^ 1);
            chars[3] = (char) (chars[8] ^ 0x4c);
            chars[13] = (char) (chars[6] ^ 0x54);
            chars[15] = (char) (chars[1] ^ 0x4f);
            chars[14] = (char) (chars[3] ^ 0x53);
            chars[9] = (char) (chars[3] ^ 0x45);
            chars[5] = (char) (chars[15] ^ 0x5c);
            chars[0] = (char) (chars[9] ^ 0x2a);
            chars[16] = (char) (chars[3] ^ 0);
            chars[12] = (char) (chars[15] ^ 0x54);
            chars[7] = (char) (chars[1] ^ 0x10);
            chars[4] = (char) (chars[3] ^ 0x4f);
            StringBuilder message = new StringBuilder(new String(chars).intern());
            message.append(this.index);
            throw new NoSuchElementException(message.toString());
        }

        /**
         * Removal is never supported: every call throws UnsupportedOperationException with a fixed
         * message.
         */
        @Override
        public final void remove() {
            char[] chars = new char[36];
            chars[21] = (char) (0xffffdf82 ^ 0xffffdfa2);
            chars[19] = (char) (chars[21] ^ 0x4e);
            chars[12] = (char) (chars[19] ^ 0xb);
            chars[1] = (char) (chars[12] ^ 4);
            chars[4] = (char) (chars[12] ^ 0xa);
            chars[7] = (char) (chars[21] ^ 0x52);
            chars[26] = (char) (chars[12] ^ 0x45);
            chars[2] = (char) (chars[4] ^ 1);
            chars[13] = (char) (chars[21] ^ 0);
            chars[15] = (char) (chars[26] ^ 0x4c);
            chars[22] = (char) (chars[13] ^ 0x46);
            chars[11] = (char) (chars[15] ^ 0x1a);
            chars[27] = (char) (chars[12] ^ 4);
            chars[10] = (char) (chars[11] ^ 0x19);
            chars[34] = (char) (chars[11] ^ 0xf);
            chars[35] = (char) (chars[1] ^ 0x4f);
            chars[25] = (char) (chars[11] ^ 0x1b);
            chars[20] = (char) (chars[35] ^ 0x5a);
            chars[29] = (char) (chars[35] ^ 0xe);
            chars[6] = (char) (chars[15] ^ 0x4c);
            chars[3] = (char) (chars[13] ^ 0x4e);
            chars[18] = (char) (chars[7] ^ 0x17);
            chars[8] = (char) (chars[26] ^ 0x45);
            chars[23] = (char) (chars[4] ^ 0x1d);
            chars[16] = (char) (chars[35] ^ 0x4b);
            chars[24] = (char) (chars[1] ^ 0xe);
            chars[14] = (char) (chars[35] ^ 0x4b);
            chars[30] = (char) (chars[2] ^ 0x2f);
            chars[32] = (char) (chars[13] ^ 0x52);
            chars[28] = (char) (chars[14] ^ 0xb);
            chars[33] = (char) (chars[24] ^ 0xe);
            chars[9] = (char) (chars[7] ^ 0x1f);
            chars[31] = (char) (chars[25] ^ 0x1f);
            chars[5] = (char) (chars[31] ^ 6);
            chars[0] = (char) (chars[15] ^ 0x2f);
            chars[17] = (char) (chars[19] ^ 3);
            throw new UnsupportedOperationException(new String(chars).intern());
        }
    }

    /**
     * Bytes are sign-extended before the XOR, so a byte of -1 mixes in as 0xFFFFFFFF, not 0xFF.
     */
    public static int hashBytes(byte[] data) {
        if (data == null) {
            return 0;
        }
        int length = data.length;
        int hash = length + 1;
        while (true) {
            length--;
            if (length < 0) {
                return hash;
            }
            hash = (hash * 257) ^ data[length];
        }
    }

    /**
     * Each long counts as two steps, low word first, so one element multiplies the hash by 257
     * twice.
     */
    public static int hashLongPrefix(long[] values, int count) {
        if (values == null) {
            return 0;
        }
        int hash = count + 1;
        while (true) {
            count--;
            if (count < 0) {
                return hash;
            }
            long value = values[0 + count];
            // mix in the low and then the high 32 bits
            hash = (((hash * 257) ^ ((int) value)) * 257) ^ ((int) (value >>> 32));
        }
    }

    /** Eight 32-bit limbs from x, least significant first (the library's Nat256). */
    public static int[] fromBigInteger(java.math.BigInteger x) {
        return org.bouncycastle.math.raw.Nat256.fromBigInteger(x);
    }

    /**
     * Reads eight limbs, least significant first, as the unsigned value that fromBigInteger would
     * produce.
     */
    public static java.math.BigInteger toBigInteger(int[] x) {
        return org.bouncycastle.math.raw.Nat256.toBigInteger(x);
    }

    /** Eight limbs: z = x + y, returning the carry. */
    public static int addWithCarry(int[] x, int[] y, int[] z) {
        return org.bouncycastle.math.raw.Nat256.add(x, y, z);
    }

    /** Eight limbs: z = x - y, returning the borrow. */
    public static int conditionalCopy(int[] x, int[] y, int[] z) {
        return org.bouncycastle.math.raw.Nat256.sub(x, y, z);
    }

    /** z = x + 1 over len limbs, returning the carry. */
    public static int doubleWithCarry(int len, int[] x, int[] z) {
        return org.bouncycastle.math.raw.Nat.inc(len, x, z);
    }

    /**
     * Compares eight limbs value by value.
     */
    public static boolean equalArrays(int[] x, int[] y) {
        return org.bouncycastle.math.raw.Nat256.eq(x, y);
    }

    /**
     * True only when the lowest limb is 1 and the other seven are zero.
     */
    public static boolean isOneArray(int[] x) {
        return org.bouncycastle.math.raw.Nat256.isOne(x);
    }

    public static boolean isZeroArray(int[] x) {
        return org.bouncycastle.math.raw.Nat256.isZero(x);
    }

    /** Eight limbs: x >= y. */
    public static boolean isAtLeast(int[] x, int[] y) {
        return org.bouncycastle.math.raw.Nat256.gte(x, y);
    }

    /** Eight limbs: z -= x, returning the borrow. */
    public static int subtractInPlace(int[] x, int[] z) {
        return org.bouncycastle.math.raw.Nat256.subFrom(x, z);
    }

    /** z = 1 / x mod the odd modulus p. */
    public static void subtractValues(int[] p, int[] x, int[] z) {
        org.bouncycastle.math.raw.Mod.checkedModOddInverse(p, x, z);
    }
}

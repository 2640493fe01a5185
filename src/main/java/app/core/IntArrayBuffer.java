package app.core;

import java.util.Arrays;

public final class IntArrayBuffer extends IndexedCounter {
    public int[] data;
    public int size;

    /**
     * Keeps the caller's array itself rather than a copy, and size starts at its full length.
     */
    public IntArrayBuffer(int[] ia) {
        this.data = ia;
        this.size = ia.length;
        // Reserves capacity for at least 10 ints; size keeps the array's original length.
        setIndex(10);
    }

    @Override
    public final int getIndex() {
        return this.size;
    }

    // grows the backing array so that it holds at least i elements
    @Override
    public final void setIndex(int i) {
        int[] ia = this.data;
        if (ia.length < i) {
            int doubled = ia.length * 2;
            // The new length is the larger of twice the old length and i. For example, length 4
            // with i 10 gives 10, and length 8 with i 10 gives 16. An empty array jumps straight
            // to i.
            int[] aa = Arrays.copyOf(ia, i < doubled ? doubled : i);
            char[] cs = new char[21];
            cs[12] = (char) (0xffffef67 ^ 0xffffef47);
            cs[16] = (char) (cs[12] ^ 0x73);
            cs[18] = (char) (cs[12] ^ 0x5a);
            cs[10] = (char) (cs[12] ^ 0x53);
            cs[9] = (char) (cs[12] ^ 0x49);
            cs[3] = (char) (cs[18] ^ 3);
            cs[8] = (char) (cs[12] ^ 0x48);
            cs[0] = (char) (cs[9] ^ 0xa);
            cs[19] = (char) (cs[12] ^ 0x45);
            cs[15] = (char) (cs[19] ^ 0x12);
            cs[5] = (char) (cs[3] ^ 0x1f);
            cs[20] = (char) (cs[12] ^ 9);
            cs[11] = (char) (cs[19] ^ 0x49);
            cs[1] = (char) (cs[15] ^ 0x18);
            cs[7] = (char) (cs[3] ^ 0xd);
            cs[6] = (char) (cs[10] ^ 0x5b);
            cs[17] = (char) (cs[12] ^ 0x49);
            cs[13] = (char) (cs[9] ^ 7);
            cs[14] = (char) (cs[10] ^ 0x16);
            cs[2] = (char) (cs[10] ^ 3);
            cs[4] = (char) (cs[8] ^ 0x27);
            Checks.checkNotNullNamed(aa, new String(cs).intern());
            this.data = aa;
        }
    }

    @Override
    public final Object getBuffer() {
        // Copies only the first size elements, so spare capacity beyond size never reaches the
        // returned value.
        int[] iArr = Arrays.copyOf(this.data, this.size);
        char[] cs = new char[21];
        cs[2] = (char) (0xffffbaa9 ^ 0xffffbad9);
        cs[16] = (char) (cs[2] ^ 0x23);
        cs[13] = (char) (cs[2] ^ 0x1e);
        cs[6] = (char) (cs[2] ^ 0x58);
        cs[10] = (char) (cs[2] ^ 3);
        cs[18] = (char) (cs[6] ^ 0x52);
        cs[14] = (char) (cs[13] ^ 0xb);
        cs[11] = (char) (cs[2] ^ 0x5c);
        cs[20] = (char) (cs[2] ^ 0x59);
        cs[17] = (char) (cs[20] ^ 0x40);
        cs[19] = (char) (cs[20] ^ 0x4c);
        cs[4] = (char) (cs[14] ^ 0x2a);
        cs[3] = (char) (cs[19] ^ 0x1c);
        cs[8] = (char) (cs[19] ^ 0xd);
        cs[0] = (char) (cs[19] ^ 6);
        cs[5] = (char) (cs[13] ^ 8);
        cs[15] = (char) (cs[2] ^ 7);
        cs[7] = (char) (cs[17] ^ 0x1d);
        cs[9] = (char) (cs[8] ^ 1);
        cs[1] = (char) (cs[7] ^ 0x1b);
        cs[12] = (char) (cs[17] ^ 0x49);
        Checks.checkNotNullNamed(iArr, new String(cs).intern());
        return new IntArrayMessage(iArr);
    }
}

/*
 * Keeps a growable stack of parallel entries: each position holds a value (a SerialDescriptor, the
 * Absent marker, or any other object) and an int index, with top marking the last used position.
 * describe walks positions 0 through top and renders each entry into one string. List descriptors
 * show their index in brackets, other descriptors show the name of the element at that index, and
 * plain values are wrapped in delimiters. grow enlarges both arrays together so that values and
 * indices stay the same length.
 */
package app.core;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;
import app.core.h62;

public final class StackDescriptorBuilder {
    /**
     * Element index for each position, read together with values at the same position; -1 means no
     * index is set.
     */
    public int[] indices;
    public Object[] values = new Object[8];
    /**
     * Index of the last used position, so top + 1 is the number of live entries; -1 means the
     * stack is empty.
     */
    public int top;

    /** Marker for a stack slot that holds no value. */
    public static final class Absent {
        /**
         * A single shared instance, compared by identity in describe, so a fresh Absent would not
         * be skipped.
         */
        public static final Absent INSTANCE = new Absent();
    }

    /**
     * Starts with eight slots, every index set to -1 and top at -1, so describe on a new builder
     * renders only its opening text.
     */
    public StackDescriptorBuilder() {
        int[] newIndices = new int[8];
        for (int i = 0; i < 8; i++) {
            newIndices[i] = -1;
        }
        this.indices = newIndices;
        this.top = -1;
    }

    public final String describe() {
        char[] cs = {(char) (0xffffae6f ^ 0xffffae4b)};
        StringBuilder sb = new StringBuilder(new String(cs).intern());
        // Only positions 0 through top are rendered; slots beyond top are ignored even when they
        // hold data.
        int count = this.top + 1;
        if (count > 0) {
            int index = 0;
            do {
                int next = index + 1;
                Object element = this.values[index];
                if (element instanceof SerialDescriptor) {
                    SerialDescriptor serialDescriptor = (SerialDescriptor) element;
                    // List descriptors show their raw index, and only when it is not -1.
                    if (h62.a(serialDescriptor.getKind(), kotlinx.serialization.descriptors.StructureKind.LIST.INSTANCE)) {
                        int position = this.indices[index];
                        if (position != -1) {
                            char[] cs1 = {(char) (0x5c9b ^ 0x5cc0)};
                            sb.append(new String(cs1).intern());
                            sb.append(this.indices[index]);
                            char[] cs2 = {(char) (0xab1 ^ 0xaec)};
                            sb.append(new String(cs2).intern());
                        }
                    } else {
                        // For a non-list descriptor the index picks an element name, so a value of
                        // -1 or any other negative skips the entry entirely.
                        int elementIndex = this.indices[index];
                        if (elementIndex >= 0) {
                            char[] cs1 = {(char) (0xffffb992 ^ 0xffffb9bc)};
                            sb.append(new String(cs1).intern());
                            sb.append(serialDescriptor.getElementName(elementIndex));
                        }
                    }
                } else if (element != Absent.INSTANCE) {
                    char[] cs1 = new char[2];
                    cs1[1] = (char) (0x1639 ^ 0x161e);
                    cs1[0] = (char) (cs1[1] ^ 0x7c);
                    sb.append(new String(cs1).intern());
                    sb.append(element);
                    char[] cs2 = new char[2];
                    cs2[0] = (char) (0x1d13 ^ 0x1d34);
                    cs2[1] = (char) (cs2[0] ^ 0x7a);
                    sb.append(new String(cs2).intern());
                }
                // Stops after the last live position; for top = 2, the loop renders indices 0, 1
                // and 2 and then breaks.
                if (next >= count) {
                    break;
                }
                index = next;
            } while (index <= Integer.MAX_VALUE);
        }
        // The finished string is returned unchanged after the call below.
        String result = sb.toString();
        char[] cs1 = new char[47];
        cs1[38] = (char) (0x4ef7 ^ 0x4e98);
        cs1[43] = (char) (cs1[38] ^ 1);
        cs1[3] = (char) (cs1[38] ^ 6);
        cs1[4] = (char) (cs1[38] ^ 1);
        cs1[46] = (char) (cs1[38] ^ 0x46);
        cs1[26] = (char) (cs1[46] ^ 0x4d);
        cs1[28] = (char) (cs1[38] ^ 0x1d);
        cs1[27] = (char) (cs1[38] ^ 0xa);
        cs1[36] = (char) (cs1[28] ^ 0x5c);
        cs1[30] = (char) (cs1[38] ^ 0xc);
        cs1[42] = (char) (cs1[28] ^ 0x1b);
        cs1[31] = (char) (cs1[46] ^ 0x5d);
        cs1[35] = (char) (cs1[28] ^ 0x5b);
        cs1[33] = (char) (cs1[31] ^ 0x1b);
        cs1[29] = (char) (cs1[33] ^ 0x2e);
        cs1[2] = (char) (cs1[35] ^ 0x5b);
        cs1[12] = (char) (cs1[42] ^ 0x1b);
        cs1[23] = (char) (cs1[4] ^ 0x1b);
        cs1[21] = (char) (cs1[28] ^ 0x5a);
        cs1[41] = (char) (cs1[21] ^ 0x5a);
        cs1[44] = (char) (cs1[28] ^ 0x15);
        cs1[17] = (char) (cs1[23] ^ 5);
        cs1[7] = (char) (cs1[30] ^ 0x16);
        cs1[16] = (char) (cs1[17] ^ 0x11);
        cs1[32] = (char) (cs1[28] ^ 0x1b);
        cs1[18] = (char) (cs1[7] ^ 5);
        cs1[15] = (char) (cs1[42] ^ 0x47);
        cs1[8] = (char) (cs1[36] ^ 0x47);
        cs1[5] = (char) (cs1[17] ^ 0x17);
        cs1[6] = (char) (cs1[16] ^ 0x23);
        cs1[34] = (char) (cs1[8] ^ 7);
        cs1[0] = (char) (cs1[38] ^ 0x3c);
        cs1[45] = (char) (cs1[16] ^ 0x49);
        cs1[25] = (char) (cs1[4] ^ 2);
        cs1[22] = (char) (cs1[44] ^ 5);
        cs1[37] = (char) (cs1[29] ^ 0x35);
        cs1[39] = (char) (cs1[6] ^ 0x11);
        cs1[19] = (char) (cs1[3] ^ 5);
        cs1[14] = (char) (cs1[36] ^ 7);
        cs1[13] = (char) (cs1[39] ^ 0x7b);
        cs1[9] = (char) (cs1[45] ^ 0x44);
        cs1[20] = (char) (cs1[13] ^ 0x51);
        cs1[24] = (char) (cs1[37] ^ 0x1d);
        cs1[1] = (char) (cs1[32] ^ 0x1d);
        cs1[40] = (char) (cs1[26] ^ 0x10);
        cs1[10] = (char) (cs1[13] ^ 0x4c);
        cs1[11] = (char) (cs1[10] ^ 1);
        h62.e(result, new String(cs1).intern());
        return result;
    }

    public final void grow() {
        // The new length is twice top, not twice the array length; when top is 7 (all eight
        // initial slots used), both arrays grow to 14.
        int newSize = this.top * 2;
        Object[] newValues = Arrays.copyOf(this.values, newSize);
        char[] cs = new char[21];
        cs[8] = (char) (0xffff8e71 ^ 0xffff8e19);
        cs[16] = (char) (cs[8] ^ 0x3b);
        cs[5] = (char) (cs[16] ^ 0x35);
        cs[7] = (char) (cs[8] ^ 0x1c);
        cs[14] = (char) (cs[8] ^ 0xd);
        cs[6] = (char) (cs[7] ^ 0x5c);
        cs[11] = (char) (cs[5] ^ 0x4a);
        cs[13] = (char) (cs[7] ^ 0x1a);
        cs[4] = (char) (cs[14] ^ 0x2a);
        cs[19] = (char) (cs[11] ^ 0x49);
        cs[0] = (char) (cs[13] ^ 0xd);
        cs[2] = (char) (cs[14] ^ 0x15);
        cs[17] = (char) (cs[6] ^ 0x41);
        cs[18] = (char) (cs[16] ^ 0x29);
        cs[10] = (char) (cs[13] ^ 0x1d);
        cs[9] = (char) (cs[19] ^ 0xc);
        cs[3] = (char) (cs[16] ^ 0x2a);
        cs[20] = (char) (cs[6] ^ 1);
        cs[1] = (char) (cs[20] ^ 0x46);
        cs[12] = (char) (cs[3] ^ 0x59);
        cs[15] = (char) (cs[7] ^ 3);
        String s = new String(cs).intern();
        h62.e(newValues, s);
        this.values = newValues;
        // Arrays.copyOf pads the new int slots with 0, not -1, and the new values slots with null,
        // so callers must set both before raising top.
        int[] newIndices = Arrays.copyOf(this.indices, newSize);
        h62.e(newIndices, s);
        this.indices = newIndices;
    }

    @Override
    public final String toString() {
        // Delegates to describe, so printing the builder shows the rendered path.
        return describe();
    }
}

/*
 * A growable list of primitive floats. It keeps its elements in the first `size` slots of the
 * array `data`, and any slots past that are spare capacity. Every mutator calls ensureIsMutable
 * first, moves elements with System.arraycopy, adjusts size and bumps modCount. The boxed List
 * methods unbox Float arguments and box their results, while append2 and the FloatArrayList branch
 * of addAll work on raw floats.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractMutableList implements RandomAccess, Tag2 {
    /**
     * Backing array, which may be longer than size; equals and hashCode ignore the slots past
     * size.
     */
    public float[] data;
    /**
     * Count of live elements, kept so that 0 <= size <= data.length.
     */
    public int size;

    public FloatArrayList() {
        // Starts empty with room for 10 elements before the first regrowth.
        this(0, new float[10]);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureIsMutable();
        // An empty range (i == i2) moves nothing but still bumps modCount. For example, with size
        // 5, removeRange(1, 3) copies elements 3 and 4 into slots 1 and 2 and leaves size 3. A
        // negative i or an i2 past size makes the arraycopy itself throw
        // IndexOutOfBoundsException.
        if (i2 >= i) {
            float[] fArr = this.data;
            System.arraycopy(fArr, i2, fArr, i, this.size - i2);
            this.size -= i2 - i;
            this.modCount++;
        } else {
            // Reached when the end comes before the start; the message is built here and thrown.
            char[] cs = new char[19];
            cs[12] = (char) (0x772a ^ 0x7745);
            cs[13] = (char) (cs[12] ^ 2);
            cs[15] = (char) (cs[12] ^ 1);
            cs[17] = (char) (cs[15] ^ 0xb);
            cs[2] = (char) (cs[12] ^ 0x26);
            cs[6] = (char) (cs[17] ^ 0x1d);
            cs[7] = (char) (cs[6] ^ 0x58);
            cs[10] = (char) (cs[15] ^ 8);
            cs[9] = (char) (cs[12] ^ 0x4f);
            cs[3] = (char) (cs[13] ^ 3);
            cs[0] = (char) (cs[13] ^ 0x19);
            cs[5] = (char) (cs[12] ^ 0xa);
            cs[8] = (char) (cs[15] ^ 0x52);
            cs[4] = (char) (cs[6] ^ 0x1c);
            cs[18] = (char) (cs[0] ^ 0xc);
            cs[1] = (char) (cs[8] ^ 0x53);
            cs[16] = (char) (cs[5] ^ 1);
            cs[14] = (char) (cs[16] ^ 0x2d);
            cs[11] = (char) (cs[3] ^ 0x1c);
            throw new IndexOutOfBoundsException(new String(cs).intern());
        }
    }

    /**
     * Valid indices are 0..size-1, so an index equal to size is rejected. get, set and remove(int)
     * rely on this check, and the message puts the index and size between two fixed pieces.
     */
    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            char[] cs = new char[6];
            cs[2] = (char) (0x71bb ^ 0x71df);
            cs[4] = (char) (cs[2] ^ 0x1c);
            cs[1] = (char) (cs[2] ^ 0xa);
            cs[0] = (char) (cs[2] ^ 0x2d);
            cs[3] = (char) (cs[4] ^ 0x1d);
            cs[5] = (char) (cs[0] ^ 0x73);
            String s = new String(cs).intern();
            char[] cs1 = new char[7];
            cs1[1] = (char) (0xffffd831 ^ 0xffffd811);
            cs1[3] = (char) (cs1[1] ^ 0x49);
            cs1[2] = (char) (cs1[1] ^ 0x73);
            cs1[0] = (char) (cs1[3] ^ 0x45);
            cs1[4] = (char) (cs1[1] ^ 0x5a);
            cs1[6] = (char) (cs1[3] ^ 0x53);
            cs1[5] = (char) (cs1[4] ^ 0x1f);
            throw new IndexOutOfBoundsException(
                    StringBuilders.of(s, i, new String(cs1).intern()).append(this.size).toString());
        }
    }

    public final void append2(float f) {
        ensureIsMutable();
        int i = this.size;
        float[] fArr = this.data;
        int length = fArr.length;
        // A full array grows to length*3/2 + 1, so 10 becomes 16. The + 1 means a zero-length
        // array still grows to 1.
        if (i == length) {
            int iA = (length * 3) / 2;
            int i2 = iA + 1;
            float[] fArr2 = new float[i2];
            System.arraycopy(fArr, 0, fArr2, 0, i);
            this.data = fArr2;
        }
        // Re-read because the branch above may have replaced data.
        float[] fArr3 = this.data;
        int i3 = this.size;
        this.size = i3 + 1;
        fArr3[i3] = f;
        this.modCount++;
    }

    @Override
    public final void add(int i, Object t) {
        // The unboxing runs before the mutability check, so a non-Float throws ClassCastException
        // and a null throws NullPointerException even on a frozen list.
        float fFloatValue = (Float) t;
        ensureIsMutable();
        // i == size is allowed and appends at the end.
        if (i < 0 || i > this.size) {
            char[] cs = new char[6];
            cs[2] = (char) (0x1466 ^ 0x1402);
            cs[0] = (char) (cs[2] ^ 0x2d);
            cs[1] = (char) (cs[2] ^ 0xa);
            cs[5] = (char) (cs[2] ^ 0x5e);
            cs[4] = (char) (cs[5] ^ 0x42);
            cs[3] = (char) (cs[2] ^ 1);
            String s = new String(cs).intern();
            char[] cs1 = new char[7];
            cs1[4] = (char) (0xafa ^ 0xa80);
            cs1[3] = (char) (cs1[4] ^ 0x13);
            cs1[0] = (char) (cs1[4] ^ 0x56);
            cs1[6] = (char) (cs1[4] ^ 0x40);
            cs1[1] = (char) (cs1[0] ^ 0xc);
            cs1[5] = (char) (cs1[6] ^ 0x5f);
            cs1[2] = (char) (cs1[0] ^ 0x7f);
            throw new IndexOutOfBoundsException(
                    StringBuilders.of(s, i, new String(cs1).intern()).append(this.size).toString());
        }
        int i2 = this.size;
        float[] fArr = this.data;
        int length = fArr.length;
        if (i2 < length) {
            // There is spare room, so the tail shifts right by one in place to open slot i.
            System.arraycopy(fArr, i, fArr, i + 1, i2 - i);
        } else {
            // When full, it copies the head and tail into a larger array with a gap at i. For
            // example, with size 10 and i = 4, the new length is 16, slots 0..3 copy across and
            // old 4..9 land in 5..10.
            int iA = (i2 * 3) / 2;
            int i3 = iA + 1;
            float[] fArr2 = new float[i3];
            System.arraycopy(fArr, 0, fArr2, 0, i);
            System.arraycopy(this.data, i, fArr2, i + 1, this.size - i);
            this.data = fArr2;
        }
        this.data[i] = fFloatValue;
        this.size++;
        this.modCount++;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Float.valueOf(this.data[i]);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object obj) {
        append2(((Float) obj).floatValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = ProtoUtil.charset;
        // Forces a NullPointerException for a null collection before any work is done.
        collection.getClass();
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList floatArrayList = (FloatArrayList) collection;
        int i = floatArrayList.size;
        // An empty source returns false and leaves modCount unchanged.
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // A combined size past Integer.MAX_VALUE is reported as OutOfMemoryError rather than
        // wrapping negative.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        float[] fArr = this.data;
        if (i3 > fArr.length) {
            // Grows to exactly the combined size, with no extra slack.
            this.data = Arrays.copyOf(fArr, i3);
        }
        System.arraycopy(floatArrayList.data, 0, this.data, this.size, floatArrayList.size);
        this.size = i3;
        this.modCount++;
        return true;
    }

    @Override
    public final ProtoUtil.MutableList mutableCopyWithCapacity(int i) {
        // The requested capacity must hold the current elements. The copy gets a new array padded
        // with 0.0f, so later changes to either list don't affect the other.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new FloatArrayList(this.size, Arrays.copyOf(this.data, i));
    }

    /**
     * Adopts the given array as-is; i must not exceed fArr.length.
     */
    public FloatArrayList(int i, float[] fArr) {
        this.data = fArr;
        this.size = i;
    }

    @Override
    public final boolean remove(Object obj) {
        ensureIsMutable();
        for (int i = 0; i < this.size; i++) {
            // Float.equals compares bit patterns, so NaN matches NaN while 0.0f and -0.0f differ.
            // Only the first match is removed.
            if (obj.equals(Float.valueOf(this.data[i]))) {
                float[] fArr = this.data;
                System.arraycopy(fArr, i + 1, fArr, i, (this.size - i) - 1);
                this.size--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        float[] fArr = this.data;
        float f = fArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift.
        if (i < i2 - 1) {
            System.arraycopy(fArr, i + 1, fArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Float.valueOf(f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatArrayList)) {
            // Other lists are compared by the superclass.
            return super.equals(obj);
        }
        FloatArrayList floatArrayList = (FloatArrayList) obj;
        if (this.size != floatArrayList.size) {
            return false;
        }
        float[] fArr = floatArrayList.data;
        for (int i = 0; i < this.size; i++) {
            // Compares bit patterns to stay consistent with hashCode below.
            if (Float.floatToIntBits(this.data[i]) != Float.floatToIntBits(fArr[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the List.hashCode formula with Float.hashCode (floatToIntBits), so an equal list of
        // boxed Floats hashes the same.
        int iFloatToIntBits = 1;
        for (int i = 0; i < this.size; i++) {
            iFloatToIntBits = (iFloatToIntBits * 31) + Float.floatToIntBits(this.data[i]);
        }
        return iFloatToIntBits;
    }

    @Override
    public final Object set(int i, Object obj) {
        // set replaces a value without changing the structure, so modCount stays the same.
        float fFloatValue = (Float) obj;
        ensureIsMutable();
        checkIndex(i);
        float[] fArr = this.data;
        float f = fArr[i];
        fArr[i] = fFloatValue;
        return Float.valueOf(f);
    }

    static {
        // Builds an empty zero-capacity list and clears its inherited isMutable flag.
        new FloatArrayList(0, new float[0]).isMutable = false;
    }
}

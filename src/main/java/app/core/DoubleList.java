/*
 * A growable list of primitive doubles that keeps values unboxed in an array and boxes them only
 * when they pass through the Object-based list methods. Only the first size slots of elements are
 * live, and slots past size may hold stale values. Each growth path allocates a larger array and
 * copies into it. Mutating methods first call ensureIsMutable, then change size, and bump modCount
 * on each structural change. equals and hashCode both work on the raw bit patterns of the doubles,
 * so they stay consistent with each other.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleList extends AbstractMutableList implements RandomAccess, Tag2 {
    /**
     * Backing storage; its length is the capacity, and the list relies on size never exceeding it.
     */
    public double[] elements;
    /**
     * Count of live elements, from index 0 up to size - 1.
     */
    public int size;

    static {
        new DoubleList(0, new double[0]).isMutable = false;
    }

    public DoubleList() {
        // Starts empty with room for ten values before the first growth.
        this(0, new double[10]);
    }

    /**
     * Stores the array as given without copying, so the caller and this list share it; size is not
     * checked against its length.
     */
    public DoubleList(int size, double[] elements) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final boolean add(Object o) {
        // Unboxing means a null argument throws NullPointerException and a non-Double throws
        // ClassCastException before anything is stored.
        appendDouble(((Double) o).doubleValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = ProtoUtil.charset;
        // null check
        collection.getClass();
        if (!(collection instanceof DoubleList)) {
            return super.addAll(collection);
        }
        DoubleList list = (DoubleList) collection;
        int i = list.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Rejects a combined size that would overflow int; for example, size MAX_VALUE - 2 plus 5
        // incoming elements fails here.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        double[] dArr = this.elements;
        // Grows to exactly the combined size with no slack: size 8 with capacity 10 plus 5 more
        // gives an array of length 13.
        if (i3 > dArr.length) {
            this.elements = Arrays.copyOf(dArr, i3);
        }
        System.arraycopy(list.elements, 0, this.elements, this.size, list.size);
        this.size = i3;
        this.modCount++;
        return true;
    }

    public final void appendDouble(double d) {
        ensureIsMutable();
        int i = this.size;
        double[] dArr = this.elements;
        if (i == dArr.length) {
            // Grows by about half plus one, which also handles a zero-length array: 10 becomes 16,
            // and 0 becomes 1.
            double[] dArr2 = new double[((i * 3) / 2) + 1];
            System.arraycopy(dArr, 0, dArr2, 0, i);
            this.elements = dArr2;
        }
        double[] dArr3 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        dArr3[i2] = d;
        this.modCount++;
    }

    public final void checkIndex(int i) {
        // Valid indexes run from 0 to size - 1, not up to the array length, so stale slots past
        // size cannot be read.
        if (i < 0 || i >= this.size) {
            char[] chars = new char[6];
            chars[1] = (char) (0x60be ^ 0x60d0);
            chars[5] = (char) (chars[1] ^ 0x54);
            chars[2] = (char) (chars[5] ^ 0x5e);
            chars[0] = (char) (chars[5] ^ 0x73);
            chars[3] = (char) (chars[2] ^ 1);
            chars[4] = (char) (chars[0] ^ 0x31);
            String prefix = new String(chars).intern();
            char[] chars2 = new char[7];
            chars2[5] = (char) (0x63cf ^ 0x63aa);
            chars2[1] = (char) (chars2[5] ^ 0x45);
            chars2[4] = (char) (chars2[1] ^ 0x5a);
            chars2[0] = (char) (chars2[1] ^ 0xc);
            chars2[3] = (char) (chars2[5] ^ 0xc);
            chars2[6] = (char) (chars2[3] ^ 0x53);
            chars2[2] = (char) (chars2[1] ^ 0x73);
            // The message is made of a six-character text, the bad index, a seven-character text
            // and the current size.
            String message = StringBuilders.of(prefix, i, new String(chars2).intern()).append(this.size).toString();
            throw new IndexOutOfBoundsException(message);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleList)) {
            return super.equals(obj);
        }
        DoubleList list = (DoubleList) obj;
        int i = this.size;
        if (i != list.size) {
            return false;
        }
        double[] dArr = list.elements;
        for (int i2 = 0; i2 < i; i2++) {
            // Comparing bit patterns makes NaN equal to NaN but keeps 0.0 and -0.0 apart, matching
            // hashCode.
            if (Double.doubleToLongBits(this.elements[i2]) != Double.doubleToLongBits(dArr[i2])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Double.valueOf(this.elements[i]);
    }

    @Override
    public final ProtoUtil.MutableList mutableCopyWithCapacity(int i) {
        // The new capacity must hold every live element; for a larger value, Arrays.copyOf pads
        // the copy with zeros.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new DoubleList(this.size, Arrays.copyOf(this.elements, i));
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Folds each element's bit pattern through ProtoUtil.hashLong with the usual 31
            // multiplier, so equal lists hash alike.
            i = (i * 31) + ProtoUtil.hashLong(Double.doubleToLongBits(this.elements[i2]));
        }
        return i;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        double[] dArr = this.elements;
        Double valueOf = Double.valueOf(dArr[i]);
        int i2 = this.size;
        // Removing the last element needs no shift; for size 5, removing index 1 moves the 3 later
        // elements left by one.
        if (i < i2 - 1) {
            System.arraycopy(dArr, i + 1, dArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return valueOf;
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureIsMutable();
        // Only checks that the range is ordered; other bad bounds surface as
        // IndexOutOfBoundsException from System.arraycopy. For size 6, removing [1,3) moves 3
        // elements down and leaves size 4.
        if (i2 >= i) {
            double[] dArr = this.elements;
            System.arraycopy(dArr, i2, dArr, i, this.size - i2);
            this.size -= i2 - i;
            this.modCount++;
            return;
        }
        char[] chars = new char[19];
        chars[3] = (char) (0x7977 ^ 0x7919);
        chars[2] = (char) (chars[3] ^ 0x27);
        chars[17] = (char) (chars[3] ^ 0xb);
        chars[15] = (char) (chars[3] ^ 0);
        chars[16] = (char) (chars[17] ^ 1);
        chars[5] = (char) (chars[3] ^ 0xb);
        chars[7] = (char) (chars[2] ^ 0x69);
        chars[9] = (char) (chars[3] ^ 0x4e);
        chars[6] = (char) (chars[9] ^ 0x58);
        chars[8] = (char) (chars[5] ^ 0x59);
        chars[1] = (char) (chars[7] ^ 0x4f);
        chars[10] = (char) (chars[7] ^ 0x46);
        chars[0] = (char) (chars[3] ^ 0x1a);
        chars[12] = (char) (chars[7] ^ 0x4f);
        chars[14] = (char) (chars[8] ^ 0x75);
        chars[18] = (char) (chars[0] ^ 0xc);
        chars[13] = (char) (chars[2] ^ 0x24);
        chars[11] = (char) (chars[12] ^ 0x1d);
        chars[4] = (char) (chars[3] ^ 0xa);
        // Thrown when the end comes before the start, with a fixed nineteen-character message.
        throw new IndexOutOfBoundsException(new String(chars).intern());
    }

    @Override
    public final Object set(int i, Object obj) {
        // Unboxing happens before the mutability check, so a wrong argument type fails first; set
        // changes no structure and leaves modCount alone.
        double doubleValue = ((Double) obj).doubleValue();
        ensureIsMutable();
        checkIndex(i);
        double[] dArr = this.elements;
        double d = dArr[i];
        dArr[i] = doubleValue;
        return Double.valueOf(d);
    }

    @Override
    public final void add(int i, Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        ensureIsMutable();
        // Insertion accepts size itself as an index, which appends at the end.
        if (i >= 0) {
            int i2 = this.size;
            if (i <= i2) {
                double[] dArr = this.elements;
                if (i2 < dArr.length) {
                    System.arraycopy(dArr, i, dArr, i + 1, i2 - i);
                } else {
                    // When the array is full it is rebuilt around a gap: inserting at 4 into 10
                    // full slots gives length 16, with 0..3 kept and 4..9 moved to 5..10.
                    double[] dArr2 = new double[((i2 * 3) / 2) + 1];
                    System.arraycopy(dArr, 0, dArr2, 0, i);
                    System.arraycopy(this.elements, i, dArr2, i + 1, this.size - i);
                    this.elements = dArr2;
                }
                this.elements[i] = doubleValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        char[] chars = new char[6];
        chars[2] = (char) (0xffffa18d ^ 0xffffa1e9);
        chars[3] = (char) (chars[2] ^ 1);
        chars[1] = (char) (chars[3] ^ 0xb);
        chars[5] = (char) (chars[1] ^ 0x54);
        chars[0] = (char) (chars[1] ^ 0x27);
        chars[4] = (char) (chars[2] ^ 0x1c);
        String prefix = new String(chars).intern();
        char[] chars2 = new char[7];
        chars2[6] = (char) (0x26c6 ^ 0x26fc);
        chars2[1] = (char) (chars2[6] ^ 0x1a);
        chars2[3] = (char) (chars2[6] ^ 0x53);
        chars2[2] = (char) (chars2[3] ^ 0x3a);
        chars2[4] = (char) (chars2[6] ^ 0x40);
        chars2[0] = (char) (chars2[2] ^ 0x7f);
        chars2[5] = (char) (chars2[0] ^ 0x49);
        String message = StringBuilders.of(prefix, i, new String(chars2).intern()).append(this.size).toString();
        throw new IndexOutOfBoundsException(message);
    }

    @Override
    public final boolean remove(Object obj) {
        ensureIsMutable();
        for (int i = 0; i < this.size; i++) {
            // Each element is boxed before the comparison, so a null argument throws when the list
            // is not empty. Only the first match is removed.
            if (obj.equals(this.elements[i])) {
                double[] dArr = this.elements;
                System.arraycopy(dArr, i + 1, dArr, i, this.size - i - 1);
                this.size--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        // Reports live elements only, not the capacity.
        return this.size;
    }
}

/*
 * A growable list of primitive booleans held in a backing array plus a separate element count, so
 * only the first count slots are live and any slots after them are spare capacity. List calls box
 * and unbox at the boundary, with values going in as Boolean objects and coming out through
 * Boolean.valueOf. Each mutating method calls ensureIsMutable before it touches state. Methods
 * that change the size also increment modCount, and index-based reads and writes go through
 * checkIndex first.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractMutableList implements RandomAccess, Tag2 {
    /**
     * Backing storage; its length is the capacity and may exceed count.
     */
    public boolean[] values;
    /**
     * Number of live elements; every method treats values[0..count) as the contents.
     */
    public int count;

    public BooleanArrayList() {
        this(new boolean[10], 0);
    }

    public final void appendValue(boolean z) {
        ensureIsMutable();
        if (this.count == this.values.length) {
            // Grows by about half plus one, so a full array of 10 becomes 16, and an empty
            // zero-length array becomes 1.
            boolean[] zArr = new boolean[(((this.count * 3) / 2) + 1)];
            System.arraycopy(this.values, 0, zArr, 0, this.count);
            this.values = zArr;
        }
        this.values[this.count++] = z;
        modCount++;
    }

    @Override
    public final void add(int i, Object obj) {
        // Unboxing happens before the mutability check, so a null element throws
        // NullPointerException and a non-Boolean element throws ClassCastException, even on an
        // immutable list.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ensureIsMutable();
        // Insertion allows i == count, which appends; only an index beyond that is rejected.
        if (i < 0 || i > this.count) {
            char[] cArr = new char[6];
            cArr[0] = (char) (0x27c0 ^ 0x2789);
            cArr[5] = (char) ((cArr[0] ^ 115) ^ 0);
            cArr[3] = (char) ((cArr[5] ^ 95) ^ 0);
            cArr[4] = (char) (cArr[3] ^ 29);
            cArr[2] = (char) (cArr[0] ^ 45);
            cArr[1] = (char) (cArr[5] ^ 84);
            String intern = new String(cArr).intern();
            char[] cArr2 = new char[7];
            cArr2[6] = (char) (0xffff8589 ^ 0xffff85b3);
            cArr2[4] = (char) ((cArr2[6] ^ 64) ^ 0);
            cArr2[3] = (char) ((cArr2[6] ^ 83) ^ 0);
            cArr2[5] = (char) ((cArr2[3] ^ 12) ^ 0);
            cArr2[2] = (char) ((cArr2[3] ^ 58) ^ 0);
            cArr2[0] = (char) ((cArr2[2] ^ 127) ^ 0);
            cArr2[1] = (char) ((cArr2[4] ^ 90) ^ 0);
            throw new IndexOutOfBoundsException(Strings.concat(intern, i, new String(cArr2).intern()).append(this.count).toString());
        } else {
            if (this.count < this.values.length) {
                // There is spare room, so the tail from i shifts right by one in place.
                System.arraycopy(this.values, i, this.values, i + 1, this.count - i);
            } else {
                // The array is full, so it grows and is copied in two pieces that leave a gap at
                // i; with count 10 and i 3, slots 0..2 stay put and 3..9 move to 4..13.
                boolean[] zArr = new boolean[(((this.count * 3) / 2) + 1)];
                System.arraycopy(this.values, 0, zArr, 0, i);
                System.arraycopy(this.values, i, zArr, i + 1, this.count - i);
                this.values = zArr;
            }
            this.values[i] = booleanValue;
            this.count++;
            modCount++;
        }
    }

    public final void checkIndex(int i) {
        // Unlike add, valid positions here stop at count - 1.
        if (i < 0 || i >= this.count) {
            char[] cArr = new char[6];
            cArr[3] = (char) (0xffff93ef ^ 0xffff938a);
            cArr[4] = (char) ((cArr[3] ^ 29) ^ 0);
            cArr[2] = (char) (cArr[3] ^ 1);
            cArr[5] = (char) ((cArr[4] ^ 66) ^ 0);
            cArr[1] = (char) ((cArr[4] ^ 22) ^ 0);
            cArr[0] = (char) ((cArr[3] ^ 44) ^ 0);
            String intern = new String(cArr).intern();
            char[] cArr2 = new char[7];
            cArr2[0] = (char) (0xd6f ^ 0xd43);
            cArr2[6] = (char) (cArr2[0] ^ 22);
            cArr2[5] = (char) (cArr2[6] ^ 95);
            cArr2[3] = (char) (cArr2[6] ^ 83);
            cArr2[1] = (char) ((cArr2[3] ^ 73) ^ 0);
            cArr2[2] = (char) (cArr2[1] ^ 115);
            cArr2[4] = (char) (cArr2[3] ^ 19);
            throw new IndexOutOfBoundsException(Strings.concat(intern, i, new String(cArr2).intern()).append(this.count).toString());
        }
    }

    static {
        new BooleanArrayList(new boolean[0], 0).isMutable = false;
    }

    @Override
    public final ProtoUtil.MutableList mutableCopyWithCapacity(int i) {
        // The requested capacity must hold every live element; extra slots are filled with false
        // by Arrays.copyOf.
        if (i >= this.count) {
            return new BooleanArrayList(Arrays.copyOf(this.values, i), this.count);
        }
        throw new IllegalArgumentException();
    }

    /**
     * The given array is stored as is rather than copied, so the caller must pass count <=
     * zArr.length and must not keep writing to the array.
     */
    public BooleanArrayList(boolean[] zArr, int i) {
        this.values = zArr;
        this.count = i;
    }

    @Override
    public final boolean add(Object obj) {
        appendValue(((Boolean) obj).booleanValue());
        return true;
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureIsMutable();
        // Only the order of the bounds is checked; an equal pair removes nothing but still
        // increments modCount.
        if (i2 >= i) {
            // Moves the tail that starts at i2 down to i, closing the gap of i2 - i elements.
            System.arraycopy(this.values, i2, this.values, i, this.count - i2);
            this.count -= i2 - i;
            modCount++;
            return;
        }
        char[] cArr = new char[19];
        cArr[7] = (char) ((-13287) ^ (-13255));
        cArr[17] = (char) (cArr[7] ^ 69);
        cArr[18] = (char) (cArr[17] ^ 29);
        cArr[13] = (char) ((cArr[18] ^ 21) ^ 0);
        cArr[3] = (char) ((cArr[7] ^ 78) ^ 0);
        cArr[8] = (char) (cArr[18] ^ 68);
        cArr[5] = (char) ((cArr[13] ^ 8) ^ 0);
        cArr[15] = (char) ((cArr[18] ^ 22) ^ 0);
        cArr[10] = (char) (cArr[7] ^ 70);
        cArr[12] = (char) ((cArr[3] ^ 1) ^ 0);
        cArr[16] = (char) ((cArr[3] ^ 10) ^ 0);
        cArr[6] = (char) ((cArr[12] ^ 23) ^ 0);
        cArr[14] = (char) ((cArr[10] ^ 47) ^ 0);
        cArr[11] = (char) (cArr[7] ^ 82);
        cArr[0] = (char) (cArr[7] ^ 84);
        cArr[9] = (char) ((cArr[3] ^ 78) ^ 0);
        cArr[4] = (char) ((cArr[12] ^ 11) ^ 0);
        cArr[2] = (char) ((cArr[11] ^ 59) ^ 0);
        cArr[1] = (char) (cArr[5] ^ 10);
        throw new IndexOutOfBoundsException(new String(cArr).intern());
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Boolean.valueOf(this.values[i]);
    }

    @Override
    public final Object set(int i, Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ensureIsMutable();
        checkIndex(i);
        // Size does not change, so modCount is left alone; the old value is returned.
        boolean z = this.values[i];
        this.values[i] = booleanValue;
        return Boolean.valueOf(z);
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        boolean z = this.values[i];
        // Removing the last element needs no shift; only the count drops.
        if (i < this.count - 1) {
            System.arraycopy(this.values, i + 1, this.values, i, (this.count - i) - 1);
        }
        this.count--;
        modCount++;
        return Boolean.valueOf(z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Another list type falls back to the inherited element-by-element comparison.
        if (!(obj instanceof BooleanArrayList)) {
            return super.equals(obj);
        }
        BooleanArrayList booleanArrayList = (BooleanArrayList) obj;
        if (this.count != booleanArrayList.count) {
            return false;
        }
        boolean[] zArr = booleanArrayList.values;
        // Only the live prefixes are compared, so lists with different capacities but equal
        // contents are equal.
        for (int i = 0; i < this.count; i++) {
            if (this.values[i] != zArr[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.count; i2++) {
            // Folds each element in as h = 31 * h + hash, starting from 1; for [a, b] this gives
            // (31 + hash(a)) * 31 + hash(b).
            i = (i * 31) + ProtoUtil.hashBoolean(this.values[i2]);
        }
        return i;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = ProtoUtil.charset;
        // Dereferences the argument so that a null collection fails immediately.
        collection.getClass();
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList booleanArrayList = (BooleanArrayList) collection;
        if (booleanArrayList.count == 0) {
            return false;
        }
        // Written as a subtraction so that the check itself cannot overflow int when the sizes are
        // summed.
        if (Integer.MAX_VALUE - this.count < booleanArrayList.count) {
            throw new OutOfMemoryError();
        }
        int i = this.count + booleanArrayList.count;
        // Grows to exactly the combined size; 5 live in capacity 10 plus 8 more gives a new array
        // of 13.
        if (i > this.values.length) {
            this.values = Arrays.copyOf(this.values, i);
        }
        System.arraycopy(booleanArrayList.values, 0, this.values, this.count, booleanArrayList.count);
        this.count = i;
        modCount++;
        return true;
    }

    @Override
    public final boolean remove(Object obj) {
        ensureIsMutable();
        for (int i = 0; i < this.count; i++) {
            // Removes only the first match. A null argument throws, because equals is called on
            // it.
            if (obj.equals(Boolean.valueOf(this.values[i]))) {
                System.arraycopy(this.values, i + 1, this.values, i, (this.count - i) - 1);
                this.count--;
                modCount++;
                return true;
            }
        }
        return false;
    }
}

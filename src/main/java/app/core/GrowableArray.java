/*
 * Array of references addressed by index that grows when written past its end. Reads beyond the
 * current length return null. Writes beyond it copy the contents into a larger array, which is
 * then published through the volatile field.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray<T> {

    private volatile AtomicReferenceArray<T> array;

    public GrowableArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final T get(int i) {
        AtomicReferenceArray<T> atomicReferenceArray = this.array;
        // Reads the field once, so the bounds check and the read use the same array.
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void set(int i, T entry) {
        AtomicReferenceArray<T> array = this.array;
        int length = array.length();
        if (i >= length) {
            // New length is the larger of i + 1 and twice the old length: from length 4, set(9)
            // gives 10 and set(5) gives 8; from length 0, set(3) gives 4.
            int i2 = i + 1;
            if (i2 < length * 2) {
                i2 = length * 2;
            }
            AtomicReferenceArray<T> array2 = new AtomicReferenceArray<>(i2);
            for (int i3 = 0; i3 < length; i3++) {
                array2.set(i3, array.get(i3));
            }
            array2.set(i, entry);
            // The new array is filled completely before publication, so readers see either the old
            // array or the full copy.
            this.array = array2;
            return;
        }
        array.set(i, entry);
    }
}

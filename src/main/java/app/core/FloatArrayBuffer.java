/*
 * Holds a float array plus a logical size. setIndex only grows capacity and never changes size.
 * getBuffer returns a copy trimmed to size.
 */
package app.core;

import java.util.Arrays;

public final class FloatArrayBuffer extends IndexedCounter<float[]> {
    public float[] data;

    public int size;

    public FloatArrayBuffer(float[] data) {
        this.data = data;
        this.size = data.length;
        // Guarantees capacity of at least 10. For a 4-element input, doubling gives 8, which is
        // still below 10, so the array grows to 10 while size stays 4.
        this.setIndex(10);
    }

    @Override
    public final float[] getBuffer() {
        // Trimming to size hides spare capacity added by setIndex.
        float[] copy = Arrays.copyOf(this.data, this.size);
        return copy;
    }

    @Override
    public final void setIndex(int index) {
        float[] current = this.data;
        // Capacity grows to the larger of double the current length and the requested index.
        if (current.length < index) {
            int doubled = current.length * 2;
            float[] grown = Arrays.copyOf(
                    current,
                    index < doubled ? doubled : index
            );
            this.data = grown;
        }
    }

    @Override
    public final int getIndex() {
        return this.size;
    }
}

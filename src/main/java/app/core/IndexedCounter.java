/*
 * Abstracts a buffer with an index; increment advances the index by one through the abstract
 * accessors.
 */
package app.core;

public abstract class IndexedCounter<Array> {

    public abstract Array getBuffer();

    public abstract int getIndex();

    public abstract void setIndex(int i);

    public static void increment(IndexedCounter counter) {
        counter.setIndex(counter.getIndex() + 1);
    }
}

/*
 * Abstract source that maps between int positions and Long keys, with a fixed offset of zero.
 */
package app.core;

public abstract class IndexedSource2<K> {
    public final int offset = 0;

    public abstract Long keyAt(int i);

    public abstract int indexOf(K k);
}

/*
 * Generic holder of a 256-slot array plus a separately tracked size count.
 */
package app.core;

public final class ObjectPool<T> {
    public final Object[] items;
    public int size;

    public ObjectPool() {
        items = new Object[256];
    }
}

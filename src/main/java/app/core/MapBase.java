package app.core;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Entry, key and value views over an index-based map. Subclasses give access to the entries by
 * index; get(index, 0) is the key and get(index, 1) the value.
 */
public abstract class MapBase<K, V> {
    public EntrySet entrySetView;
    public Keys keySetView;
    public Values valuesView;

    public abstract int size();

    public abstract Object get(int index, int offset);

    public abstract int indexOfKey(Object key);

    public abstract int indexOfValue(Object value);

    public abstract Map<K, V> getMap();

    public abstract void put(K key, V value);

    public abstract V setValue(int index, V value);

    public abstract void removeAt(int index);

    public abstract void clear();

    /** Iterates over the keys (offset 0) or the values (offset 1). */
    public final class MapIterator<T> implements Iterator<T> {
        public final int offset;
        public int size;
        public int index;
        public boolean canRemove;

        public MapIterator(int offset) {
            this.offset = offset;
            this.size = MapBase.this.size();
        }

        @Override
        public boolean hasNext() {
            return index < size;
        }

        @Override
        public T next() {
            if (!hasNext()) throw new NoSuchElementException();
            T result = (T) get(index, offset);
            index++;
            canRemove = true;
            return result;
        }

        @Override
        public void remove() {
            if (!canRemove) throw new IllegalStateException();
            index--;
            size--;
            canRemove = false;
            removeAt(index);
        }
    }

    /** Iterates over the entries; it is itself the current entry. */
    public final class EntryIterator implements Iterator<Map.Entry<K, V>>, Map.Entry<K, V> {
        public int end = MapBase.this.size() - 1;
        public int index = -1;
        public boolean entryValid;

        @Override
        public boolean hasNext() {
            return index < end;
        }

        @Override
        public Map.Entry<K, V> next() {
            if (!hasNext()) throw new NoSuchElementException();
            index++;
            entryValid = true;
            return this;
        }

        @Override
        public void remove() {
            if (!entryValid) throw new IllegalStateException();
            removeAt(index);
            index--;
            end--;
            entryValid = false;
        }

        @Override
        public K getKey() {
            if (!entryValid) throw new IllegalStateException();
            return (K) get(index, 0);
        }

        @Override
        public V getValue() {
            if (!entryValid) throw new IllegalStateException();
            return (V) get(index, 1);
        }

        @Override
        public V setValue(V value) {
            if (!entryValid) throw new IllegalStateException();
            return MapBase.this.setValue(index, value);
        }
    }

    public final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        @Override
        public int size() {
            return MapBase.this.size();
        }

        @Override
        public void clear() {
            MapBase.this.clear();
        }
    }

    public final class Keys extends AbstractSet<K> {
        @Override
        public Iterator<K> iterator() {
            return new MapIterator<>(0);
        }

        @Override
        public int size() {
            return MapBase.this.size();
        }

        @Override
        public boolean contains(Object o) {
            return indexOfKey(o) >= 0;
        }

        @Override
        public boolean remove(Object o) {
            int index = indexOfKey(o);
            if (index < 0) return false;
            removeAt(index);
            return true;
        }

        @Override
        public void clear() {
            MapBase.this.clear();
        }
    }

    public final class Values extends AbstractCollection<V> {
        @Override
        public Iterator<V> iterator() {
            return new MapIterator<>(1);
        }

        @Override
        public int size() {
            return MapBase.this.size();
        }

        @Override
        public boolean contains(Object o) {
            return indexOfValue(o) >= 0;
        }

        @Override
        public void clear() {
            MapBase.this.clear();
        }
    }
}

/*
 * Array-backed map that adds the Map collection views and bulk copying on top of SimpleMap's hash
 * and entry arrays. The first call to entrySet, keySet or values builds one ArrayMapView, and each
 * view object is then cached on it and reused.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class MutableArrayMap<K, V> extends SimpleMap<K, V>
    implements Map<K, V> {

  public ArrayMapView views;

  public MutableArrayMap() {
  }

  /** An empty map with room for capacity entries before its arrays grow. */
  public MutableArrayMap(int capacity) {
    super(capacity);
  }

  /**
   * A null argument leaves this map empty. With no existing entries the hashes and the
   * two-slots-per-entry array are copied in bulk, so 3 entries move 3 hashes and 6 slots;
   * otherwise each pair goes through put.
   */
  public MutableArrayMap(final MutableArrayMap view) {
    if (view != null) {
      int size = view.size;
      ensureCapacity(this.size + size);
      if (this.size == 0) {
        if (size > 0) {
          System.arraycopy(view.hashes, 0, this.hashes, 0, size);
          System.arraycopy(view.array, 0, this.array, 0, size << 1);
          this.size = size;
        }
      } else {
        for (int index = 0; index < size; ++index) {
          put((K) view.keyAt(index), (V) view.valueAt(index));
        }
      }
    }
  }

  @Override
  public final Set<Entry<K, V>> entrySet() {
    if (views == null) {
      views = new ArrayMapView(this);
    }
    MapBase base = views;
    return (base.entrySetView == null) ? (Set) (base.entrySetView = base.new EntrySet()) : base.entrySetView;
  }

  @Override
  public final Set<K> keySet() {
    if (views == null) {
      views = new ArrayMapView(this);
    }
    MapBase base = views;
    if (base.keySetView == null) {
      base.keySetView = base.new Keys();
    }
    return base.keySetView;
  }

  @Override
  public final void putAll(final Map<? extends K, ? extends V> map) {
    int size = this.size;
    ensureCapacity(map.size() + size);
    for (final Entry<? extends K, ? extends V> entry : map.entrySet()) {
      put(entry.getKey(), entry.getValue());
    }
  }

  @Override
  public final Collection<V> values() {
    if (views == null) {
      views = new ArrayMapView(this);
    }
    MapBase base = views;
    if (base.valuesView == null) {
      base.valuesView = base.new Values();
    }
    return base.valuesView;
  }
}

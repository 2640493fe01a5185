/*
 * Adapts a MutableArrayMap to the MapBase contract by forwarding each operation to the backing map
 * it wraps; getMap hands back that same object, so changes made through this view and through the
 * map are the same changes.
 */
package app.core;

import java.util.Map;

public final class ArrayMapView extends MapBase<Object, Object> {
   public final MutableArrayMap backing;

   @Override
   public final void clear() {
      this.backing.clear();
   }

   @Override
   public final Map<Object, Object> getMap() {
      return this.backing;
   }

   @Override
   public final int indexOfKey(Object key) {
      return this.backing.indexOfKey(key);
   }

   @Override
   public final int indexOfValue(Object key) {
      return this.backing.indexOfValue(key);
   }

   @Override
   public final void put(Object key, Object value) {
      this.backing.put(key, value);
   }

   @Override
   public final void removeAt(int index) {
      this.backing.removeAt(index);
   }

   @Override
   public final int size() {
      return this.backing.size;
   }

   @Override
   public final Object get(int index, int offset) {
      return this.backing.array[((index << 1) + offset)];
   }

   @Override
   public final Object setValue(int index, Object value) {
      return this.backing.setValueAt(index, value);
   }

   public ArrayMapView(MutableArrayMap backing) {
      this.backing = backing;
   }
}

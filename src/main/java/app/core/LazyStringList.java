/*
 * Stores a mutable list of strings whose elements may be kept as String, ByteString or byte[],
 * decoding them with ProtoUtil.charset only when read. get converts an element and writes the
 * decoded String back over it when the bytes are valid UTF-8, so later reads skip decoding. Every
 * mutator calls ensureIsMutable first and increments modCount afterwards. getItem and getItems
 * expose the stored forms without decoding, and snapshot hands out a ReadOnlyStringList wrapper
 * while the list is still mutable.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends AbstractMutableList implements ObservableItemList, RandomAccess {
   /**
    * Backing store with mixed element forms; the constructor taking an ArrayList uses that
    * instance directly, so outside changes to it show through here.
    */
   public final ArrayList list;

   static {
      // a frozen empty instance is built here and not kept
      new LazyStringList(10).isMutable = false;
   }

   public LazyStringList(int capacity) {
      this(new ArrayList<Object>(capacity));
   }

   public LazyStringList(ArrayList<Object> items) {
      this.list = items;
   }

   @Override
   public final boolean addAll(int index, Collection collection) {
      this.ensureIsMutable();
      Collection source = collection;
      // Another ObservableItemList contributes its raw stored elements, so ByteString and byte[]
      // entries are copied as they are rather than decoded element by element.
      if (collection instanceof ObservableItemList) {
         source = ((ObservableItemList) collection).getItems();
      }

      boolean changed = this.list.addAll(index, source);
      // modCount is bumped even when changed is false, for example when the source is empty.
      ++this.modCount;
      return changed;
   }

   @Override
   public final boolean addAll(Collection collection) {
      return addAll(size(), collection);
   }

   @Override
   public final void add(int index, Object element) {
      // A non-String element fails this cast with ClassCastException before the mutability check
      // runs.
      String text = (String) element;
      this.ensureIsMutable();
      this.list.add(index, text);
      ++this.modCount;
   }

   @Override
   public final void clear() {
      this.ensureIsMutable();
      this.list.clear();
      ++this.modCount;
   }

   @Override
   public final Object get(int index) {
      Object value = this.list.get(index);
      String text;
      if (value instanceof String) {
         text = (String) value;
      } else if (value instanceof ByteString) {
         ByteString bytes = (ByteString) value;
         Charset charset = ProtoUtil.charset;
         // An empty ByteString decodes to the interned empty string.
         if (bytes.size() == 0) {
            text = new String(new char[0]).intern();
         } else {
            text = bytes.toString(charset);
         }
         // Only valid UTF-8 is cached back as a String. Invalid bytes stay stored, so getItem still
         // returns the original form.
         if (bytes.isValidUtf8()) {
            this.list.set(index, text);
         }
      } else {
         byte[] raw = (byte[]) value;
         text = new String(raw, ProtoUtil.charset);
         // The check runs from offset 0 over all raw.length bytes, and only a result of 0 lets the
         // decoded String replace the array.
         if (Utf8Check.PROCESSOR.partialIsValidUtf8(0, raw, raw.length) == 0) {
            this.list.set(index, text);
         }
      }

      return text;
   }

   @Override
   public final ProtoUtil.MutableList mutableCopyWithCapacity(int capacity) {
      // The new capacity must hold every current element: size 5 with capacity 3 throws, while
      // capacity 5 is accepted.
      if (capacity < this.size()) {
         throw new IllegalArgumentException();
      } else {
         ArrayList copy = new ArrayList<>(capacity);
         // Elements are shared, not decoded, so encoded entries stay encoded in the copy.
         copy.addAll(this.list);
         return new LazyStringList(copy);
      }
   }

   @Override
   public final void registerListener(ByteString bytes) {
      this.ensureIsMutable();
      // Unlike add, this appends a ByteString as is, and get decodes it on a later read.
      this.list.add(bytes);
      ++this.modCount;
   }

   @Override
   public final ObservableItemList snapshot() {
      ObservableItemList view;
      if (this.isMutable) {
         view = new ReadOnlyStringList(this);
      } else {
         view = this;
      }

      return view;
   }

   @Override
   public final Object getItem(int index) {
      // Returns the stored form, which may still be a ByteString or byte[].
      return this.list.get(index);
   }

   @Override
   public final List<?> getItems() {
      return Collections.unmodifiableList(this.list);
   }

   @Override
   public final Object remove(int index) {
      this.ensureIsMutable();
      Object removed = this.list.remove(index);
      ++this.modCount;
      String text;
      // The removed element is decoded for the return value with no UTF-8 validity check.
      if (removed instanceof String) {
         text = (String) removed;
      } else if (removed instanceof ByteString) {
         ByteString bytes = (ByteString) removed;
         Charset charset = ProtoUtil.charset;
         if (bytes.size() == 0) {
            text = new String(new char[0]).intern();
         } else {
            text = bytes.toString(charset);
         }
      } else {
         byte[] raw = (byte[]) removed;
         text = new String(raw, ProtoUtil.charset);
      }

      return text;
   }

   @Override
   public final Object set(int index, Object element) {
      String text = (String) element;
      this.ensureIsMutable();
      // Only Strings can be stored here, and the replaced element is decoded for the return value
      // in the same way as in remove.
      Object previous = this.list.set(index, text);
      String previousText;
      if (previous instanceof String) {
         previousText = (String) previous;
      } else if (previous instanceof ByteString) {
         ByteString bytes = (ByteString) previous;
         Charset charset = ProtoUtil.charset;
         if (bytes.size() == 0) {
            previousText = new String(new char[0]).intern();
         } else {
            previousText = bytes.toString(charset);
         }
      } else {
         byte[] raw = (byte[]) previous;
         previousText = new String(raw, ProtoUtil.charset);
      }

      return previousText;
   }

   @Override
   public final int size() {
      return this.list.size();
   }
}

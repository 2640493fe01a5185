/*
 * Lazily computes a value from a supplied task and caches it for reads from any thread. A shared
 * sentinel in the volatile value field means nothing has been stored yet. getValue runs the task
 * and installs its result with a compare-and-set through the static updater; when threads race,
 * only the first stored result is kept and every caller returns it. After a successful store the
 * task reference is dropped, and toString shows the value only once one is stored.
 */
package app.core;

import app.monitor.Bootstrap;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy<T> implements LazyRef<T>, Serializable {
   /**
    * Built in the static block from a field name resolved at class load; newUpdater throws during
    * class initialization if that name does not match a volatile Object field of this class.
    */
   public static final AtomicReferenceFieldUpdater<SafeLazy<?>, Object> VALUE_UPDATER;
   public volatile ResultTask<? extends T> initializer;
   // Holds SecurityHelper.INSTANCE until the value has been computed.
   public volatile Object J;

   static {
      Bootstrap.ensureInitialized();
      Class<SafeLazy> type = SafeLazy.class;
      Class<Object> valueType = Object.class;
      char[] name = new char[]{(char)(0xffffbb09 ^ 0xffffbb43)};
      VALUE_UPDATER = (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(type, valueType, (new String(name)).intern());
   }

   public SafeLazy(ResultTask<? extends T> initializer) {
      char[] chars = new char[11];
      chars[5] = (char)(0xffffa2e2 ^ 0xffffa283);
      chars[8] = (char)(chars[5] ^ 27);
      chars[3] = (char)(chars[8] ^ 14);
      chars[9] = (char)(chars[5] ^ 4);
      chars[7] = (char)(chars[9] ^ 12);
      chars[0] = (char)(chars[5] ^ 8);
      chars[10] = (char)(chars[7] ^ 27);
      chars[2] = (char)(chars[5] ^ 8);
      chars[4] = (char)(chars[9] ^ 12);
      chars[1] = (char)(chars[2] ^ 7);
      chars[6] = (char)(chars[2] ^ 5);
      String paramName = (new String(chars)).intern();
      // A null task is rejected before any field is written, so every constructed instance starts
      // with a task and the sentinel.
      Checks.requireNonNullParam(initializer, paramName);
      this.initializer = initializer;
      this.J = SecurityHelper.INSTANCE;
   }

   @Override
   public final T getValue() {
      // Any non-sentinel value means a result is already stored, so it is returned without
      // touching the task.
      Object current = this.J;
      SecurityHelper uninitialized = SecurityHelper.INSTANCE;
      if (current != uninitialized) {
         return (T) current;
      }

      ResultTask<? extends T> initializer = this.initializer;
      // A null task means a winning thread already stored its result and cleared the task, so
      // control falls through to read the stored value.
      if (initializer != null) {
         // Several threads that all see the sentinel may each run the task here; only one result
         // is stored.
         T computed = initializer.invoke();
         AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
         while (true) {
            boolean stored;
            if (updater.compareAndSet(this, uninitialized, computed)) {
               stored = true;
            } else {
               // Retry while the slot still holds the sentinel.
               if (updater.get(this) == uninitialized) {
                  continue;
               }
               stored = false;
            }

            if (stored) {
               // Clearing the task after a successful store lets later callers skip it and
               // releases whatever the task references.
               this.initializer = null;
               return computed;
            }
            // Reached when another thread stored a value first; that value is read and returned
            // below.
            break;
         }
      }

      return (T) this.J;
   }

   @Override
   public final String toString() {
      boolean initialized = false;
      String text;
      // Compares against the sentinel directly, so printing an uncomputed instance does not run
      // the task and instead yields a fixed placeholder.
      if (this.J != SecurityHelper.INSTANCE) {
         initialized = true;
      } else {
         initialized = false;
      }

      if (initialized) {
         text = String.valueOf(this.getValue());
      } else {
         char[] chars = new char[31];
         chars[26] = (char)(0xffffc53d ^ 0xffffc51d);
         chars[24] = (char)(chars[26] ^ 69);
         chars[28] = (char)(chars[24] ^ 0);
         chars[30] = (char)(chars[28] ^ 75);
         chars[2] = (char)(chars[28] ^ 31);
         chars[11] = (char)(chars[28] ^ 11);
         chars[7] = (char)(chars[28] ^ 9);
         chars[17] = (char)(chars[2] ^ 19);
         chars[8] = (char)(chars[11] ^ 27);
         chars[3] = (char)(chars[11] ^ 23);
         chars[22] = (char)(chars[26] ^ 73);
         chars[27] = (char)(chars[26] ^ 89);
         chars[15] = (char)(chars[7] ^ 5);
         chars[4] = (char)(chars[22] ^ 73);
         chars[16] = (char)(chars[8] ^ 27);
         chars[23] = (char)(chars[28] ^ 31);
         chars[9] = (char)(chars[8] ^ 16);
         chars[5] = (char)(chars[30] ^ 88);
         chars[18] = (char)(chars[2] ^ 14);
         chars[12] = (char)(chars[5] ^ 25);
         chars[29] = (char)(chars[3] ^ 13);
         chars[13] = (char)(chars[27] ^ 13);
         chars[19] = (char)(chars[11] ^ 7);
         chars[10] = (char)(chars[12] ^ 79);
         chars[6] = (char)(chars[23] ^ 27);
         chars[25] = (char)(chars[6] ^ 5);
         chars[1] = (char)(chars[8] ^ 20);
         chars[21] = (char)(chars[17] ^ 5);
         chars[20] = (char)(chars[9] ^ 4);
         chars[0] = (char)(chars[11] ^ 34);
         chars[14] = (char)(chars[6] ^ 65);
         String placeholder = (new String(chars)).intern();
         text = placeholder;
      }

      return text;
   }
}

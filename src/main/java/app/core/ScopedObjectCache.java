package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;

public abstract class ScopedObjectCache extends androidx.lifecycle.ViewModel {
   public final HashMap cache = new HashMap();
   public final LinkedHashSet registeredKeys = new LinkedHashSet();
   public volatile boolean closed = false;

   /**
    * Only Closeable values are closed. An IOException is rethrown unchecked, so a failing close
    * reaches the caller.
    */
   public static void closeQuietly(Object value) {
      if(value instanceof Closeable) {
         try {
            ((Closeable)value).close();
         } catch (IOException e) {
            throw new RuntimeException(e);
         }
      }

   }

   public void onCleared() {}

   // Stores the value under the key unless one is already there; once closed, the returned value is closed too.
   public final Object getOrPut(Object value, String key) {
      Object existing;
      synchronized (this.cache) {
         existing = this.cache.get(key);
         if (existing == null) {
            this.cache.put(key, value);
         }
      }
      // The ViewModel closes a stored Closeable when it is cleared.
      if (existing == null && value instanceof Closeable) {
         addCloseable(key, (Closeable) value);
      }
      // The first value stored for a key wins; later callers get that value back, not their own.
      if (existing != null) {
         value = existing;
      }
      // Checked after the lock, so a value stored while the cache is closing still gets closed.
      if (this.closed) {
         closeQuietly(value);
      }
      return value;
   }
}

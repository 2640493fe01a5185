/*
 * Converts an IBinder into a T; initializing the begin field first runs
 * Bootstrap.ensureInitialized.
 */
package app.core;

import android.os.IBinder;

import app.monitor.Bootstrap;

public interface BinderConverter<T> {
  boolean begin = begin();
  T fromBinder(IBinder binder);

  static boolean begin() {
    Bootstrap.ensureInitialized();
    return true;
  }
}

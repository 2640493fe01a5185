/*
 * Supplies a class through getType; initializing the interface calls Bootstrap.ensureInitialized
 * through its constant field.
 */
package app.core;

import app.monitor.Bootstrap;

public interface TypeProvider {
  boolean begin$ = begin$();

  static boolean begin$() {
    Bootstrap.ensureInitialized();
    return true;
  }

  Class<?> getType();
}

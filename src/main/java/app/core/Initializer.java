/*
 * Reading initialized runs the interface's initializer, which calls Bootstrap.ensureInitialized
 * before yielding true.
 */
package app.core;

import app.monitor.Bootstrap;

public interface Initializer<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R>
  extends Initializer2<R> {

  boolean initialized = initialize();

  static boolean initialize() {
    Bootstrap.ensureInitialized();
    return true;
  }
}

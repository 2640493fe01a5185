/*
 * Extends LibraryCore; loading this class first runs Bootstrap.ensureInitialized.
 */
package app.core;

import app.monitor.Bootstrap;

public class LibraryBase extends LibraryCore {

  static {
    Bootstrap.ensureInitialized();
  }
}

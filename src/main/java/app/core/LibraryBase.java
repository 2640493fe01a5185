package app.core;

import guard.NativeSupport;

/**
 * Loading this class first calls NativeSupport.touch().
 */
public class LibraryBase extends LibraryCore {

  static {
    NativeSupport.touch();
  }
}

/*
 * Holds one int constant, assigned in a static initializer instead of at its declaration.
 */
package app.core;

import android.util.SparseArray;

public final class ViewConstants {

  /**
   * NONE is always 0.
   */
  public static final int NONE;

  static {
    NONE = 0;
    new SparseArray();
  }
}

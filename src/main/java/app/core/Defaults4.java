/*
 * Loading this class builds and discards one SafeParcelData with zero and false arguments.
 */
package app.core;

public final class Defaults4 {
  public static Defaults4 instance;

  static {
    new SafeParcelData(0, false, false, 0, 0);
  }

  public Defaults4() {
  }
}

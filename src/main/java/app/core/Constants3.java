/*
 * Holds only an empty nested Placeholder class, with no fields or methods.
 */
package app.core;

public final class Constants3 {

  public static final class Placeholder {
  }

}

/*
 * Holds one shared Publisher, created once at class initialization.
 */
package app.core;

public final class CacheHolder {
  public static final Publisher cache = new Publisher();
}

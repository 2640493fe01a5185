/*
 * Holds one Base64Codec2 instance, created when the class is initialized and shared by all
 * callers.
 */
package app.core;

public final class Singletons {

  public static final Base64Codec2 INSTANCE = new Base64Codec2();
}

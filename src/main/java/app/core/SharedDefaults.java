/*
 * Holds two shared static references, taken from the singleton instances of Dispatcher3 and
 * IoDispatcher.
 */
package app.core;

public final class SharedDefaults {

  public static final Dispatcher3 defaultPolicy = Dispatcher3.instance;

  public static final IoDispatcher defaultFactory;

  static {
    defaultFactory = IoDispatcher.instance;
  }
}

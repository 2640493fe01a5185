/*
 * Abstract base whose subclasses handle a Defaults2 together with a JsonTreeReaderReadObjectState.
 */
package app.core;

public abstract class Dispatcher<T, R> {
  public abstract void dispatch(Defaults2 defaults, JsonTreeReaderReadObjectState state);
}

/*
 * Holds one Session2, built once at class initialization by LazyFactory.build from
 * FlowHandler.instance.
 */
package app.core;

public final class Constants {
  public static final Session2 stateFlow = LazyFactory.build(FlowHandler.instance);
}

/*
 * Adapts a three-argument call to the callback: invoke unboxes two Number arguments to ints and a
 * Boolean, passes them to onItemMoved and returns Defaults2.INSTANCE.
 */
package app.core;

public final class RangeSelectionFunction extends Lambda
        implements TriFunction {

  public final RangeSelectionCallback callback;

  public RangeSelectionFunction(PageMoveListener listener) {
    super(3);
    callback = listener;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    callback.onItemMoved(
        ((Number) p1).intValue(),
        ((Number) p2).intValue(),
        ((Boolean) p3).booleanValue());
    return Defaults2.INSTANCE;
  }
}

/*
 * Adapts a success-or-failure result into two callbacks. A Right value goes to onSuccess and a
 * Left value goes to onFailure, and whatever the chosen callback returns is discarded. The
 * dispatcher itself always returns Defaults2.INSTANCE.
 */
package app.core;

public final class ResultDispatcher2
    extends Lambda
    implements Transformer {

  public final Transformer<Throwable, Defaults2> onFailure;

  public final Transformer<ItemState, Defaults2> onSuccess;

  public ResultDispatcher2(FailureHandler onFailure,
                           Transformer<ItemState, Defaults2> onSuccess) {
    super(1);
    this.onFailure = onFailure;
    this.onSuccess = onSuccess;
  }

  /**
   * The argument must be an Either. Any other type fails at the cast with ClassCastException,
   * before the null check below runs.
   */
  @Override public final Object transform(Object o) {
    Either result = (Either) o;
    char[] cs = new char[6];
    cs[1] = (char) (0x584 ^ 0x5e1);
    cs[0] = (char) (cs[1] ^ 0x17);
    cs[3] = (char) (cs[1] ^ 0x10);
    cs[2] = (char) (cs[3] ^ 6);
    cs[5] = (char) (cs[2] ^ 7);
    cs[4] = (char) (cs[2] ^ 0x1f);
    // A null result is rejected here, before any callback can run.
    Checks.requireNonNullParam(result,
                               new String(cs).intern());

    Transformer handler;
    Object value;
    if (result instanceof Either.Right) {
      handler = onSuccess;
      value = ((Either.Right) result).value;
    } else if (result instanceof Either.Left) {
      handler = onFailure;
      value = ((Either.Left) result).value;
    } else {
      // Reached only by an Either that is neither Right nor Left. No callback has run at that
      // point.
      throw new SdkException();
    }
    // Only one handler runs per call, and what it returns is discarded.
    handler.transform(value);
    return Defaults2.INSTANCE;
  }
}

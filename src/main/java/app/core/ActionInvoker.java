/*
 * Adapts a stored ResultTask into a one-argument Transformer. Each call checks its Defaults2
 * argument, runs the task and returns the shared Defaults2 instance.
 */
package app.core;

public final class ActionInvoker extends Lambda implements Transformer {
  public final ResultTask<Defaults2> action;

  public ActionInvoker(CallbackInvocation callbackInvocation) {
    super(1);
    this.action = callbackInvocation;
  }

  @Override
  public final Object transform(Object p1) {
    Defaults2 unit = (Defaults2) p1;
    char[] cs = new char[2];
    cs[1] = (char) (0xffffddd3 ^ 0xffffdda7);
    cs[0] = (char) (cs[1] ^ 0x1d);
    // A null argument fails here, before the action runs.
    Checks.requireNonNullParam(unit, new String(cs).intern());
    action.invoke();
    return Defaults2.INSTANCE;
  }
}

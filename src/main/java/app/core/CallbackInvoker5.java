/*
 * Wraps an optional ActionRunner as a ResultTask: invoke runs it when present and then returns
 * Defaults2.INSTANCE.
 */
package app.core;

public final class CallbackInvoker5 extends Lambda implements ResultTask {

  public final ActionRunner action;

  public CallbackInvoker5(ActionRunner action) {

    super(0);
    this.action = action;
  }

  @Override
  public final Object invoke() {

    if (action != null) {
      action.run();
    }
    return Defaults2.INSTANCE;
  }
}

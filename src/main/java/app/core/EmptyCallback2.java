/*
 * Stateless no-argument callback that only returns Defaults2.INSTANCE; callers can reuse the
 * shared instance.
 */
package app.core;

public final
class EmptyCallback2 extends Lambda implements ResultTask {
  public static final EmptyCallback2 instance = new EmptyCallback2();

  public EmptyCallback2() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return Defaults2.INSTANCE;
  }
}

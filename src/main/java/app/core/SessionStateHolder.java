/*
 * Pairs an enabled flag, kept by the ToggleState2 superclass, with a ButtonSize that is fixed at
 * construction and read back through getState.
 */
package app.core;

public class SessionStateHolder extends ToggleState2 {

  public final ButtonSize state;

  public SessionStateHolder(boolean enabled, ButtonSize state) {
    super(enabled);
    this.state = state;
  }

  public final ButtonSize getState() {
    return state;
  }
}

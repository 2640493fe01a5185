/*
 * TextCallbacks implementation that keeps no state: onAdd and onRemove only null-check their
 * message, and onClear does nothing.
 */
package app.core;

public final class MessageListener implements TextCallbacks {
  @Override
  public final void onAdd(String message) {
    // Two chars built by XOR form the parameter name that Checks reports if message is null.
    char[] text = new char[2];
    text[0] = (char)(185 ^ 208);
    text[1] = (char)(text[0] ^ 13);
    Checks.requireNonNullParam(message, new String(text).intern());
  }

  @Override
  public final void onRemove(String message) {
    char[] text = new char[2];
    text[1] = (char)(-10769 ^ -10869);
    text[0] = (char)(text[1] ^ 13);
    Checks.requireNonNullParam(message, new String(text).intern());
  }

  @Override
  public final void onClear() {
  }
}

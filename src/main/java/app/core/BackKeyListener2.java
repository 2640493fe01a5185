/*
 * Closes the host dialog fragment when the back key is released, but only if the host is marked
 * cancelable.
 */
package app.core;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener2 implements DialogInterface.OnKeyListener {

  public final MvvmDialogFragment host;

  public BackKeyListener2(MvvmDialogFragment host) {
    this.host = host;
  }

  /**
   * Returning true marks the event as consumed, which happens only for a back-key release on a
   * cancelable host. A back-key press returns false and falls through to default handling.
   */
  @Override public final boolean onKey(DialogInterface dialog,
                                       int keyCode,
                                       KeyEvent event) {
    char[] cs = new char[6];
    cs[5] = (char) (0xffffece4 ^ 0xffffecd4);
    cs[2] = (char) (cs[5] ^ 0x59);
    cs[3] = (char) (cs[5] ^ 0x43);
    cs[4] = (char) (cs[3] ^ 0x57);
    cs[0] = (char) (cs[4] ^ 0x50);
    cs[1] = (char) (cs[5] ^ 0x58);
    Checks.requireNonNullParam(host,
                               new String(cs).intern());

    final boolean result = keyCode == KeyEvent.KEYCODE_BACK
        && event.getAction() == KeyEvent.ACTION_UP;

    final boolean cancelable = host.cancelable;

    if (result && cancelable) {
      host.closeIfNeeded();
    }

    return result && cancelable;
  }
}

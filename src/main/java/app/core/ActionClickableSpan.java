package app.core;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * {@link ClickableSpan} that performs an accessibility action on the node of its handler when clicked.
 */
public final class ActionClickableSpan extends ClickableSpan {
  public final int actionArg;
  public final AccessibilityNodeInfoCompat actionHandler;
  /**
   * The names are easy to mix up: actionArg is the action performed, and actionId is the value
   * sent with it.
   */
  public final int actionId;

  /**
   * @param actionId      the value put into the action's argument bundle
   * @param actionHandler the holder of the node that performs the action
   * @param actionArg     the action performed on the node
   */
  public ActionClickableSpan(int actionId, AccessibilityNodeInfoCompat actionHandler, int actionArg) {
    super();
    this.actionId = actionId;
    this.actionHandler = actionHandler;
    this.actionArg = actionArg;
  }

  @Override
  public final void onClick(View widget) {
    // A new bundle is built on every click, so no argument carries over between clicks.
    final Bundle args = new Bundle();
    char[] cs = new char[31];
    cs[25] = (char) (0xffffa4e9 ^ 0xffffa4b9);
    cs[29] = (char) (cs[25] ^ 0x19);
    cs[19] = (char) (cs[29] ^ 8);
    cs[3] = (char) (cs[29] ^ 0xc);
    cs[27] = (char) (cs[25] ^ 0x1e);
    cs[16] = (char) (cs[19] ^ 8);
    cs[23] = (char) (cs[25] ^ 0xf);
    cs[18] = (char) (cs[29] ^ 2);
    cs[12] = (char) (cs[27] ^ 0x17);
    cs[2] = (char) (cs[25] ^ 0x13);
    cs[5] = (char) (cs[12] ^ 0xa);
    cs[30] = (char) (cs[18] ^ 0xf);
    cs[9] = (char) (cs[29] ^ 5);
    cs[22] = (char) (cs[19] ^ 4);
    cs[15] = (char) (cs[30] ^ 8);
    cs[4] = (char) (cs[16] ^ 0x1a);
    cs[0] = (char) (cs[23] ^ 0x1e);
    cs[11] = (char) (cs[0] ^ 0x15);
    cs[21] = (char) (cs[18] ^ 7);
    cs[17] = (char) (cs[16] ^ 0xa);
    cs[1] = (char) (cs[16] ^ 0xa);
    cs[10] = (char) (cs[23] ^ 0x16);
    cs[6] = (char) (cs[0] ^ 8);
    cs[7] = (char) (cs[21] ^ 0xe);
    cs[24] = (char) (cs[17] ^ 0x10);
    cs[20] = (char) (cs[7] ^ 0);
    cs[28] = (char) (cs[24] ^ 0xc);
    cs[26] = (char) (cs[17] ^ 2);
    cs[14] = (char) (cs[27] ^ 0xd);
    cs[8] = (char) (cs[27] ^ 7);
    cs[13] = (char) (cs[5] ^ 0xc);
    // actionId is stored as an int under a fixed key, which is the form the action reads its
    // argument in.
    args.putInt(new String(cs).intern(), actionId);
    // The action runs on actionHandler.a. Its boolean result is ignored, so a refused action fails
    // silently.
    actionHandler.unwrap().performAction(actionArg, args);
  }
}

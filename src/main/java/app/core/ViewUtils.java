/*
 * Looks up, by reflection, a declared View method taking two Rect arguments when the class loads,
 * makes it accessible and keeps it in rectMethod. If the lookup fails, the field stays null and a
 * debug message is logged. The class also records whether the device runs API 27 or later.
 * onTouchEvent uses neither field; it only tests the view's important-for-accessibility mode.
 */
package app.core;

import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class ViewUtils {
  /**
   * True on Android 8.1 (O_MR1, API 27) and later, fixed once at class load.
   */
  public static final boolean isApi27OrLater;
  /**
   * Null when the lookup throws NoSuchMethodException, so callers must check it before invoking.
   */
  public static final Method rectMethod;

  static {
    isApi27OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
    // Stays null when the method cannot be found
    Method declaredMethod = null;
    try {
      // The method name is built one character at a time. One seed entry comes from XORing two
      // constants, and each other entry XORs an earlier entry with a small constant, so the order
      // of assignments matters.
      char[] cs = new char[23];
      cs[19] = (char) (0xffffe98b ^ 0xffffe9ef);
      cs[2] = (char) (cs[19] ^ 9);
      cs[22] = (char) (cs[2] ^ 0x1e);
      cs[1] = (char) (cs[2] ^ 2);
      cs[18] = (char) (cs[1] ^ 1);
      cs[16] = (char) (cs[19] ^ 0x33);
      cs[14] = (char) (cs[22] ^ 0x16);
      cs[9] = (char) (cs[18] ^ 0x1a);
      cs[13] = (char) (cs[19] ^ 0x10);
      cs[7] = (char) (cs[1] ^ 0x29);
      cs[12] = (char) (cs[1] ^ 0x1c);
      cs[3] = (char) (cs[12] ^ 3);
      cs[17] = (char) (cs[19] ^ 0xd);
      cs[11] = (char) (cs[9] ^ 0xd);
      cs[15] = (char) (cs[13] ^ 0x19);
      cs[20] = (char) (cs[17] ^ 6);
      cs[21] = (char) (cs[13] ^ 3);
      cs[4] = (char) (cs[21] ^ 2);
      cs[10] = (char) (cs[11] ^ 0x2a);
      cs[6] = (char) (cs[12] ^ 0x16);
      cs[8] = (char) (cs[22] ^ 0x1a);
      cs[5] = (char) (cs[1] ^ 0x1b);
      cs[0] = (char) (cs[19] ^ 7);
      declaredMethod = View.class.getDeclaredMethod(new String(cs).intern(), Rect.class, Rect.class);
      // Lets a later invoke reach a non-public member; the call is skipped when access checks are
      // already off.
      if (!declaredMethod.isAccessible()) {
        declaredMethod.setAccessible(true);
      }
    } catch (NoSuchMethodException e) {
      // The 9-char log tag and 55-char message are built the same way. Only NoSuchMethodException
      // is caught, so an unchecked failure such as SecurityException escapes the static
      // initializer.
      char[] cs = new char[9];
      cs[3] = (char) (0x7db9 ^ 0x7dce);
      cs[8] = (char) (cs[3] ^ 4);
      cs[6] = (char) (cs[3] ^ 0x1e);
      cs[0] = (char) (cs[6] ^ 0x3f);
      cs[5] = (char) (cs[3] ^ 3);
      cs[4] = (char) (cs[0] ^ 3);
      cs[7] = (char) (cs[6] ^ 5);
      cs[2] = (char) (cs[0] ^ 0x33);
      cs[1] = (char) (cs[6] ^ 0);
      String s = new String(cs).intern();
      char[] cs1 = new char[55];
      cs1[45] = (char) (0xffff95ff ^ 0xffff95d1);
      cs1[11] = (char) (cs1[45] ^ 0x47);
      cs1[16] = (char) (cs1[45] ^ 0x4b);
      cs1[17] = (char) (cs1[45] ^ 0x5a);
      cs1[4] = (char) (cs1[16] ^ 1);
      cs1[33] = (char) (cs1[4] ^ 0x1d);
      cs1[51] = (char) (cs1[17] ^ 0x11);
      cs1[41] = (char) (cs1[33] ^ 0x1d);
      cs1[34] = (char) (cs1[4] ^ 0x17);
      cs1[15] = (char) (cs1[4] ^ 9);
      cs1[22] = (char) (cs1[51] ^ 6);
      cs1[6] = (char) (cs1[51] ^ 0xb);
      cs1[29] = (char) (cs1[4] ^ 0x22);
      cs1[49] = (char) (cs1[45] ^ 0xe);
      cs1[42] = (char) (cs1[34] ^ 0x1c);
      cs1[12] = (char) (cs1[17] ^ 0x1a);
      cs1[36] = (char) (cs1[17] ^ 0x11);
      cs1[52] = (char) (cs1[15] ^ 1);
      cs1[3] = (char) (cs1[22] ^ 0xf);
      cs1[46] = (char) (cs1[41] ^ 0x44);
      cs1[14] = (char) (cs1[49] ^ 0);
      cs1[10] = (char) (cs1[16] ^ 3);
      cs1[30] = (char) (cs1[4] ^ 0xd);
      cs1[26] = (char) (cs1[15] ^ 0x18);
      cs1[7] = (char) (cs1[41] ^ 0xb);
      cs1[35] = (char) (cs1[17] ^ 0);
      cs1[31] = (char) (cs1[4] ^ 0x10);
      cs1[40] = (char) (cs1[51] ^ 0xb);
      cs1[0] = (char) (cs1[3] ^ 0x2f);
      cs1[9] = (char) (cs1[22] ^ 0x43);
      cs1[48] = (char) (cs1[12] ^ 6);
      cs1[47] = (char) (cs1[16] ^ 0x2a);
      cs1[39] = (char) (cs1[31] ^ 0x1d);
      cs1[28] = (char) (cs1[34] ^ 0x16);
      cs1[1] = (char) (cs1[7] ^ 0);
      cs1[38] = (char) (cs1[31] ^ 0x23);
      cs1[23] = (char) (cs1[45] ^ 0x41);
      cs1[8] = (char) (cs1[51] ^ 0x11);
      cs1[43] = (char) (cs1[8] ^ 3);
      cs1[18] = (char) (cs1[1] ^ 7);
      cs1[5] = (char) (cs1[47] ^ 0x6f);
      cs1[32] = (char) (cs1[1] ^ 0x3c);
      cs1[19] = (char) (cs1[8] ^ 0x1b);
      cs1[2] = (char) (cs1[26] ^ 0);
      cs1[50] = (char) (cs1[28] ^ 0x12);
      cs1[37] = (char) (cs1[7] ^ 2);
      cs1[53] = (char) (cs1[19] ^ 3);
      cs1[24] = (char) (cs1[19] ^ 2);
      cs1[25] = (char) (cs1[32] ^ 0x23);
      cs1[27] = (char) (cs1[9] ^ 0x54);
      cs1[54] = (char) (cs1[40] ^ 0x40);
      cs1[20] = (char) (cs1[34] ^ 0x17);
      cs1[21] = (char) (cs1[31] ^ 0x54);
      cs1[13] = (char) (cs1[34] ^ 0x17);
      cs1[44] = (char) (cs1[12] ^ 0x1d);
      Log.d(s, new String(cs1).intern());
    }
    // A single assignment after the try gives the final field either the accessible Method or
    // null.
    rectMethod = declaredMethod;
  }

  public static boolean onTouchEvent(View view) {
    // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES, so the AUTO (0), NO (2) and NO_HIDE_DESCENDANTS
    // (4) modes all return false.
    return view.getImportantForAccessibility() == 1;
  }
}

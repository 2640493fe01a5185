package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import de.jaldavik.sdepot.launch.MainActivity;

/**
 * Helper class for {@link View} related features.
 */
public final class ViewHelper {

  /**
   * Returns the first {@link MainActivity} found by following the chain of base contexts of a
   * {@link View}'s context. Returns {@code null} iff there is no {@link MainActivity} in that
   * chain.
   *
   * @param view the view for which the first linked activity should be returned
   * @return the first activity bound to the context of the view given, or {@code null} if none
   * is found.
   */
  public static final MainActivity findActivity(final View view) {
    // The view is null-checked first, so a null view fails before getContext is called.
    final char[] chars = new char[6];
    chars[2] = (char) (0xffffed24 ^ 0xffffed4c);
    chars[0] = (char) (chars[2] ^ 0x0054);
    chars[4] = (char) (chars[0] ^ 0x004f);
    chars[1] = (char) (chars[4] ^ 0x0007);
    chars[3] = (char) (chars[4] ^ 0x001a);
    chars[5] = (char) (chars[4] ^ 0x004d);
    Checks.requireNonNullParam(view, new String(chars).intern());
    Context context = view.getContext();
    // A MainActivity is only recognized while the chain consists of ContextWrapper instances. The
    // first context that is not a wrapper ends the search with null.
    while (context instanceof ContextWrapper) {
      if (context instanceof MainActivity) {
        return (MainActivity) context;
      }
      final ContextWrapper contextWrapper = (ContextWrapper) context;
      // Moves one level down the chain. A null base context also ends the loop, because instanceof
      // is false for null.
      context = contextWrapper.getBaseContext();
    }
    return null;
  }

  /**
   * Hides the soft keyboard for the window of the given view. Runtime errors are ignored.
   *
   * @param view The view for which the keyboard should be hidden.
   * @param context The context used to look up the input method service.
   */
  public static final void hideKeyboard(View view, Context context) {
    // The whole lookup runs inside the try. A null view or context, a failed service lookup or a
    // failed cast all throw a RuntimeException that is swallowed, and the keyboard is left as it
    // was.
    try {
      char[] chars = new char[12];
      chars[3] = (char) (0xffffcf89 ^ 0xffffcffc);
      chars[4] = (char) (chars[3] ^ 0x0001);
      chars[2] = (char) (chars[3] ^ 0x0005);
      chars[8] = (char) (chars[3] ^ 0x0001);
      chars[10] = (char) (chars[3] ^ 0x001a);
      chars[5] = (char) (chars[2] ^ 0x002f);
      chars[0] = (char) (chars[10] ^ 0x0006);
      chars[6] = (char) (chars[8] ^ 0x0019);
      chars[7] = (char) (chars[2] ^ 0x0015);
      chars[1] = (char) (chars[8] ^ 0x001a);
      chars[9] = (char) (chars[10] ^ 0x0007);
      chars[11] = (char) (chars[0] ^ 0x000d);
      final String string = new String(chars).intern();
      // The service name is built at run time and passed straight to getSystemService; the result
      // is cast to InputMethodManager below.
      final Object systemService = context.getSystemService(string);
      char[] chars1 = new char[80];
      chars1[26] = (char) (0xffffc168 ^ 0xffffc145);
      chars1[36] = (char) (chars1[26] ^ 0x000d);
      chars1[59] = (char) (chars1[36] ^ 0x004f);
      chars1[53] = (char) (chars1[36] ^ 0x0055);
      chars1[77] = (char) (chars1[59] ^ 0x0008);
      chars1[22] = (char) (chars1[53] ^ 0x0055);
      chars1[25] = (char) (chars1[77] ^ 0x0009);
      chars1[28] = (char) (chars1[36] ^ 0x0055);
      chars1[19] = (char) (chars1[26] ^ 0x000d);
      chars1[39] = (char) (chars1[26] ^ 0x0049);
      chars1[40] = (char) (chars1[22] ^ 0x0052);
      chars1[31] = (char) (chars1[53] ^ 0x0055);
      chars1[71] = (char) (chars1[22] ^ 0x004f);
      chars1[72] = (char) (chars1[19] ^ 0x0044);
      chars1[0] = (char) (chars1[28] ^ 0x001b);
      chars1[48] = (char) (chars1[26] ^ 0x005a);
      chars1[5] = (char) (chars1[25] ^ 0x000d);
      chars1[3] = (char) (chars1[72] ^ 0x0008);
      chars1[69] = (char) (chars1[39] ^ 0x0010);
      chars1[68] = (char) (chars1[48] ^ 0x0012);
      chars1[44] = (char) (chars1[69] ^ 0x005a);
      chars1[65] = (char) (chars1[25] ^ 0x001b);
      chars1[17] = (char) (chars1[31] ^ 0x0053);
      chars1[30] = (char) (chars1[68] ^ 0x0009);
      chars1[15] = (char) (chars1[72] ^ 0x0007);
      chars1[24] = (char) (chars1[59] ^ 0x0000);
      chars1[66] = (char) (chars1[25] ^ 0x001a);
      chars1[74] = (char) (chars1[36] ^ 0x0041);
      chars1[60] = (char) (chars1[30] ^ 0x0008);
      chars1[51] = (char) (chars1[66] ^ 0x001a);
      chars1[55] = (char) (chars1[77] ^ 0x000a);
      chars1[21] = (char) (chars1[77] ^ 0x0008);
      chars1[16] = (char) (chars1[3] ^ 0x000d);
      chars1[57] = (char) (chars1[15] ^ 0x0017);
      chars1[64] = (char) (chars1[59] ^ 0x001f);
      chars1[18] = (char) (chars1[36] ^ 0x0054);
      chars1[1] = (char) (chars1[22] ^ 0x0055);
      chars1[76] = (char) (chars1[60] ^ 0x0005);
      chars1[79] = (char) (chars1[21] ^ 0x001d);
      chars1[8] = (char) (chars1[65] ^ 0x001b);
      chars1[33] = (char) (chars1[18] ^ 0x000d);
      chars1[46] = (char) (chars1[68] ^ 0x000c);
      chars1[4] = (char) (chars1[17] ^ 0x0053);
      chars1[9] = (char) (chars1[22] ^ 0x004f);
      chars1[50] = (char) (chars1[46] ^ 0x0000);
      chars1[27] = (char) (chars1[19] ^ 0x004e);
      chars1[47] = (char) (chars1[60] ^ 0x0001);
      chars1[13] = (char) (chars1[24] ^ 0x000a);
      chars1[61] = (char) (chars1[16] ^ 0x004f);
      chars1[11] = (char) (chars1[28] ^ 0x0055);
      chars1[42] = (char) (chars1[51] ^ 0x0007);
      chars1[73] = (char) (chars1[24] ^ 0x0022);
      chars1[34] = (char) (chars1[59] ^ 0x001f);
      chars1[67] = (char) (chars1[27] ^ 0x0023);
      chars1[52] = (char) (chars1[3] ^ 0x001c);
      chars1[14] = (char) (chars1[27] ^ 0x004e);
      chars1[38] = (char) (chars1[22] ^ 0x004e);
      chars1[70] = (char) (chars1[64] ^ 0x0018);
      chars1[6] = (char) (chars1[46] ^ 0x0008);
      chars1[29] = (char) (chars1[42] ^ 0x0005);
      chars1[75] = (char) (chars1[72] ^ 0x000a);
      chars1[41] = (char) (chars1[42] ^ 0x0006);
      chars1[49] = (char) (chars1[60] ^ 0x004a);
      chars1[56] = (char) (chars1[70] ^ 0x000d);
      chars1[35] = (char) (chars1[47] ^ 0x0000);
      chars1[32] = (char) (chars1[39] ^ 0x0010);
      chars1[10] = (char) (chars1[49] ^ 0x005a);
      chars1[54] = (char) (chars1[18] ^ 0x0000);
      chars1[20] = (char) (chars1[57] ^ 0x0000);
      chars1[2] = (char) (chars1[11] ^ 0x004c);
      chars1[78] = (char) (chars1[6] ^ 0x0004);
      chars1[7] = (char) (chars1[8] ^ 0x0000);
      chars1[45] = (char) (chars1[27] ^ 0x0018);
      chars1[63] = (char) (chars1[15] ^ 0x000d);
      chars1[23] = (char) (chars1[33] ^ 0x0017);
      chars1[12] = (char) (chars1[44] ^ 0x004c);
      chars1[58] = (char) (chars1[36] ^ 0x0048);
      chars1[37] = (char) (chars1[9] ^ 0x000e);
      chars1[62] = (char) (chars1[12] ^ 0x002b);
      chars1[43] = (char) (chars1[66] ^ 0x0010);
      final String str22 = new String(chars1).intern();
      // A null service is rejected here with a message. Without this check, null would pass the
      // cast and fail on the call below instead. Either failure ends in the catch.
      Checks.checkNotNullWithMessage(systemService, str22);
      final InputMethodManager mgr = (InputMethodManager) systemService;
      // Flags 0 requests no extra hide conditions. The token comes from the view, so the view must
      // belong to the window whose keyboard should close.
      mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
    } catch (final RuntimeException ignored) {
    }
  }

  /**
   * Maps a boolean value to a {@linkplain View#getVisibility() visibility}. {@code true}
   * represents visible, while {@code false} represents gone.
   *
   * @param visible the visibility
   * @return {@code 0} (visible) or {@code 8} (gone)
   */
  public static final int visibilityFor(final boolean visible) {
    // 0 and 8 are the values of View.VISIBLE and View.GONE. View.INVISIBLE (4) is never returned.
    return visible ? 0 : 8;
  }
}

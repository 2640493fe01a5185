/*
 * Converts a string containing HTML markup into a styled Spanned using HtmlCompat's legacy mode,
 * and passes the result through a non-null check.
 */
package app.core;

import android.text.Spanned;

public final class HtmlTextParser implements SpannedConverter {
  @Override
  public final Spanned toSpanned(String nameOrId) {
      // Legacy mode separates block-level elements with two newlines.
      Spanned spanned = androidx.core.text.HtmlCompat.fromHtml(nameOrId.toString(), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
      char[] cs = new char[13];
      cs[1] = (char) (0xffffd8fa ^ 0xffffd888);
      cs[9] = (char) (cs[1] ^ 0x5c);
      cs[10] = (char) (cs[9] ^ 0);
      cs[0] = (char) (cs[9] ^ 0x48);
      cs[7] = (char) (cs[9] ^ 0x42);
      cs[11] = (char) (cs[10] ^ 0);
      cs[2] = (char) (cs[7] ^ 3);
      cs[3] = (char) (cs[2] ^ 2);
      cs[4] = (char) (cs[2] ^ 0x27);
      cs[8] = (char) (cs[11] ^ 6);
      cs[12] = (char) (cs[1] ^ 0x5b);
      cs[6] = (char) (cs[8] ^ 0x45);
      cs[5] = (char) (cs[0] ^ 0x12);
      // The built string names the value for requireNonNullValue.
      Checks.requireNonNullValue(spanned, new String(cs).intern());
      return spanned;
  }
}

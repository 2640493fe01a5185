/*
 * Carries one String argument for a navigation destination and rebuilds it from an Android Bundle.
 * fromBundle builds a class key and an argument key at runtime. It checks the bundle with those
 * keys and reads the argument by the argument key. If the key check fails or the stored value is
 * null, it throws IllegalArgumentException. equals and hashCode both depend only on value, and
 * toString wraps value between a prefix and a one-character suffix that are also built at runtime.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;

/**
 * Implements NavArgs so the navigation library can treat it as typed destination arguments; it is
 * final and its single field is immutable.
 */
public final class RouteArgs implements NavArgs {
  /**
   * The only state of the object; equals, hashCode and toString all read it, and fromBundle never
   * stores null here.
   */
  public final String value;

  /**
   * Stores the argument as given, with no null check, unlike fromBundle, which rejects a null
   * bundle value.
   */
  public RouteArgs(String value) {
    this.value = value;
  }

  /**
   * Has three outcomes: a new RouteArgs when the key is present with a non-null string, one
   * IllegalArgumentException when the key is present but maps to null, and a different
   * IllegalArgumentException when the check fails.
   */
  public static final RouteArgs fromBundle(Bundle bundle) {
    // Each character is computed by XOR from a constant or from a character set on an earlier
    // line, so the statements must keep this order: moving one above the line that fills its
    // source index would read an unset zero char.
    char[] classKeyChars = new char[6];
    // The top halves of both int operands are equal, so they cancel, and the cast to char keeps
    // only the low 16 bits.
    classKeyChars[1] = (char) (0xffff983b ^ 0xffff984e);
    classKeyChars[5] = (char) (classKeyChars[1] ^ 0x10);
    classKeyChars[0] = (char) (classKeyChars[5] ^ 7);
    classKeyChars[4] = (char) (classKeyChars[0] ^ 0xe);
    classKeyChars[2] = (char) (classKeyChars[0] ^ 0xc);
    classKeyChars[3] = (char) (classKeyChars[0] ^ 6);
    // intern() returns the pooled instance, so repeated calls share one String object for the key
    // instead of allocating a new one each time.
    String classKey = new String(classKeyChars).intern();
    // Passed with both keys to the presence check, which receives the class key and the expected
    // type alongside the argument key.
    Class<RouteArgs> type = RouteArgs.class;
    // The argument key is assembled the same way: every index from zero to seven is filled, each
    // from an earlier entry or the seed constant.
    char[] argKeyChars = new char[8];
    argKeyChars[0] = (char) (0x2794 ^ 0x27e4);
    argKeyChars[5] = (char) (argKeyChars[0] ^ 0x1f);
    argKeyChars[3] = (char) (argKeyChars[0] ^ 3);
    argKeyChars[6] = (char) (argKeyChars[3] ^ 1);
    argKeyChars[7] = (char) (argKeyChars[0] ^ 0x14);
    argKeyChars[1] = (char) (argKeyChars[3] ^ 0x12);
    argKeyChars[4] = (char) (argKeyChars[7] ^ 0x13);
    argKeyChars[2] = (char) (argKeyChars[6] ^ 1);
    String argKey = new String(argKeyChars).intern();
    // Only when this check passes is the bundle read; when it fails, control skips straight to the
    // final throw with the second message.
    if (MiscUtils.containsKeyWithLoader(bundle, classKey, type, argKey)) {
      // Bundle.getString returns null both for a stored null and for a missing key, so the null
      // test below covers either case once the check has passed.
      String value = bundle.getString(argKey);
      // A present but null value is rejected, because the field is meant to hold a real string.
      if (value == null) {
        // The message buffer is filled out of index order, and each entry derives from one set
        // earlier; all seventy slots are assigned before the String is made.
        char[] messageChars = new char[70];
        messageChars[21] = (char) (0x28b3 ^ 0x28c0);
        messageChars[65] = (char) (messageChars[21] ^ 0x12);
        messageChars[57] = (char) (messageChars[21] ^ 0x12);
        messageChars[44] = (char) (messageChars[57] ^ 0x15);
        messageChars[19] = (char) (messageChars[21] ^ 0x53);
        messageChars[64] = (char) (messageChars[21] ^ 5);
        messageChars[1] = (char) (messageChars[21] ^ 1);
        messageChars[54] = (char) (messageChars[57] ^ 4);
        messageChars[18] = (char) (messageChars[54] ^ 0x47);
        messageChars[20] = (char) (messageChars[19] ^ 0x49);
        messageChars[8] = (char) (messageChars[1] ^ 0x52);
        messageChars[25] = (char) (messageChars[18] ^ 0x50);
        messageChars[48] = (char) (messageChars[25] ^ 1);
        messageChars[14] = (char) (messageChars[19] ^ 0x57);
        messageChars[51] = (char) (messageChars[64] ^ 0x17);
        messageChars[27] = (char) (messageChars[48] ^ 0x16);
        messageChars[60] = (char) (messageChars[51] ^ 0x14);
        messageChars[61] = (char) (messageChars[65] ^ 0xd);
        messageChars[66] = (char) (messageChars[18] ^ 0x4e);
        messageChars[33] = (char) (messageChars[51] ^ 0xf);
        messageChars[10] = (char) (messageChars[51] ^ 0x11);
        messageChars[46] = (char) (messageChars[60] ^ 2);
        messageChars[17] = (char) (messageChars[27] ^ 1);
        messageChars[7] = (char) (messageChars[57] ^ 0x15);
        messageChars[68] = (char) (messageChars[46] ^ 0x12);
        messageChars[35] = (char) (messageChars[57] ^ 0xf);
        messageChars[6] = (char) (messageChars[46] ^ 0x19);
        messageChars[11] = (char) (messageChars[35] ^ 0xf);
        messageChars[40] = (char) (messageChars[48] ^ 0x1f);
        messageChars[13] = (char) (messageChars[68] ^ 0x16);
        messageChars[41] = (char) (messageChars[44] ^ 0x54);
        messageChars[45] = (char) (messageChars[60] ^ 0x55);
        messageChars[28] = (char) (messageChars[11] ^ 5);
        messageChars[12] = (char) (messageChars[51] ^ 0x12);
        messageChars[43] = (char) (messageChars[10] ^ 5);
        messageChars[34] = (char) (messageChars[25] ^ 0x1d);
        messageChars[15] = (char) (messageChars[19] ^ 0x4f);
        messageChars[62] = (char) (messageChars[45] ^ 0x4c);
        messageChars[58] = (char) (messageChars[57] ^ 0x41);
        messageChars[39] = (char) (messageChars[20] ^ 5);
        messageChars[56] = (char) (messageChars[10] ^ 0x50);
        messageChars[29] = (char) (messageChars[57] ^ 0x41);
        messageChars[0] = (char) (messageChars[33] ^ 0x2f);
        messageChars[23] = (char) (messageChars[57] ^ 0xc);
        messageChars[59] = (char) (messageChars[11] ^ 0xf);
        messageChars[50] = (char) (messageChars[33] ^ 0x1e);
        messageChars[69] = (char) (messageChars[44] ^ 0x5a);
        messageChars[16] = (char) (messageChars[69] ^ 0x5c);
        messageChars[42] = (char) (messageChars[62] ^ 0xe);
        messageChars[38] = (char) (messageChars[68] ^ 0x10);
        messageChars[63] = (char) (messageChars[64] ^ 0x56);
        messageChars[4] = (char) (messageChars[20] ^ 4);
        messageChars[22] = (char) (messageChars[45] ^ 0);
        messageChars[49] = (char) (messageChars[42] ^ 0x42);
        messageChars[2] = (char) (messageChars[39] ^ 0xb);
        messageChars[9] = (char) (messageChars[68] ^ 0x47);
        messageChars[5] = (char) (messageChars[23] ^ 8);
        messageChars[67] = (char) (messageChars[39] ^ 0x19);
        messageChars[3] = (char) (messageChars[42] ^ 0x17);
        messageChars[31] = (char) (messageChars[35] ^ 0x1d);
        messageChars[24] = (char) (messageChars[22] ^ 0x41);
        messageChars[47] = (char) (messageChars[11] ^ 0);
        messageChars[37] = (char) (messageChars[11] ^ 0xf);
        messageChars[30] = (char) (messageChars[13] ^ 0x12);
        messageChars[52] = (char) (messageChars[12] ^ 0);
        messageChars[32] = (char) (messageChars[11] ^ 0x41);
        messageChars[26] = (char) (messageChars[40] ^ 7);
        messageChars[53] = (char) (messageChars[48] ^ 0);
        messageChars[55] = (char) (messageChars[50] ^ 0x14);
        messageChars[36] = (char) (messageChars[2] ^ 0x4a);
        // Thrown rather than returning a RouteArgs with a null value, so hashCode can call
        // value.hashCode() without a null check.
        throw new IllegalArgumentException(new String(messageChars).intern());
      }
      // The normal exit: the key passed the check and the value is non-null.
      return new RouteArgs(value);
    }
    // Reached only when the presence check returns false; this message differs from the null-value
    // one, so the two failures can be told apart.
    char[] messageChars = new char[81];
    messageChars[65] = (char) (0xffff898a ^ 0xffff89e5);
    messageChars[42] = (char) (messageChars[65] ^ 0xb);
    messageChars[34] = (char) (messageChars[42] ^ 0x17);
    messageChars[25] = (char) (messageChars[65] ^ 0x1d);
    messageChars[50] = (char) (messageChars[42] ^ 0xb);
    messageChars[38] = (char) (messageChars[34] ^ 0x14);
    messageChars[73] = (char) (messageChars[34] ^ 6);
    messageChars[72] = (char) (messageChars[73] ^ 0x14);
    messageChars[52] = (char) (messageChars[34] ^ 0x53);
    messageChars[40] = (char) (messageChars[73] ^ 0x14);
    messageChars[20] = (char) (messageChars[72] ^ 0);
    messageChars[10] = (char) (messageChars[50] ^ 0x1d);
    messageChars[44] = (char) (messageChars[38] ^ 3);
    messageChars[1] = (char) (messageChars[65] ^ 0xa);
    messageChars[76] = (char) (messageChars[65] ^ 0x39);
    messageChars[61] = (char) (messageChars[44] ^ 5);
    messageChars[66] = (char) (messageChars[1] ^ 0xc);
    messageChars[51] = (char) (messageChars[34] ^ 7);
    messageChars[14] = (char) (messageChars[50] ^ 0xa);
    messageChars[3] = (char) (messageChars[73] ^ 0);
    messageChars[60] = (char) (messageChars[66] ^ 0x49);
    messageChars[49] = (char) (messageChars[76] ^ 0x38);
    messageChars[35] = (char) (messageChars[10] ^ 1);
    messageChars[45] = (char) (messageChars[52] ^ 0x4f);
    messageChars[15] = (char) (messageChars[14] ^ 0xb);
    messageChars[46] = (char) (messageChars[1] ^ 0);
    messageChars[47] = (char) (messageChars[42] ^ 0x17);
    messageChars[13] = (char) (messageChars[34] ^ 0x1e);
    messageChars[71] = (char) (messageChars[14] ^ 3);
    messageChars[57] = (char) (messageChars[20] ^ 0x41);
    messageChars[59] = (char) (messageChars[40] ^ 0xf);
    messageChars[64] = (char) (messageChars[10] ^ 0);
    messageChars[37] = (char) (messageChars[46] ^ 0xb);
    messageChars[67] = (char) (messageChars[38] ^ 3);
    messageChars[77] = (char) (messageChars[60] ^ 0x41);
    messageChars[55] = (char) (messageChars[13] ^ 0x1b);
    messageChars[30] = (char) (messageChars[57] ^ 0x53);
    messageChars[28] = (char) (messageChars[51] ^ 0x54);
    messageChars[56] = (char) (messageChars[67] ^ 1);
    messageChars[8] = (char) (messageChars[77] ^ 0x41);
    messageChars[32] = (char) (messageChars[1] ^ 8);
    messageChars[74] = (char) (messageChars[51] ^ 0x18);
    messageChars[41] = (char) (messageChars[73] ^ 0x1b);
    messageChars[2] = (char) (messageChars[40] ^ 0x10);
    messageChars[4] = (char) (messageChars[3] ^ 0x1c);
    messageChars[58] = (char) (messageChars[67] ^ 5);
    messageChars[16] = (char) (messageChars[41] ^ 0x1a);
    messageChars[79] = (char) (messageChars[57] ^ 0x55);
    messageChars[11] = (char) (messageChars[45] ^ 8);
    messageChars[0] = (char) (messageChars[76] ^ 4);
    messageChars[19] = (char) (messageChars[77] ^ 0x11);
    messageChars[18] = (char) (messageChars[2] ^ 0x53);
    messageChars[24] = (char) (messageChars[55] ^ 0x19);
    messageChars[78] = (char) (messageChars[65] ^ 3);
    messageChars[21] = (char) (messageChars[45] ^ 0x1c);
    messageChars[48] = (char) (messageChars[38] ^ 0x47);
    messageChars[80] = (char) (messageChars[38] ^ 2);
    messageChars[69] = (char) (messageChars[78] ^ 8);
    messageChars[62] = (char) (messageChars[57] ^ 0x4e);
    messageChars[12] = (char) (messageChars[51] ^ 1);
    messageChars[6] = (char) (messageChars[79] ^ 0x10);
    messageChars[7] = (char) (messageChars[18] ^ 0x46);
    messageChars[29] = (char) (messageChars[2] ^ 0x18);
    messageChars[26] = (char) (messageChars[19] ^ 0x14);
    messageChars[68] = (char) (messageChars[21] ^ 0x49);
    messageChars[23] = (char) (messageChars[7] ^ 0x13);
    messageChars[9] = (char) (messageChars[26] ^ 5);
    messageChars[33] = (char) (messageChars[35] ^ 0x1a);
    messageChars[17] = (char) (messageChars[77] ^ 0x41);
    messageChars[54] = (char) (messageChars[4] ^ 8);
    messageChars[22] = (char) (messageChars[16] ^ 7);
    messageChars[39] = (char) (messageChars[79] ^ 0x55);
    messageChars[53] = (char) (messageChars[9] ^ 9);
    messageChars[27] = (char) (messageChars[45] ^ 0x4d);
    messageChars[36] = (char) (messageChars[16] ^ 0x1d);
    messageChars[5] = (char) (messageChars[18] ^ 0x50);
    messageChars[70] = (char) (messageChars[22] ^ 0x16);
    messageChars[43] = (char) (messageChars[0] ^ 0x72);
    messageChars[75] = (char) (messageChars[19] ^ 4);
    messageChars[63] = (char) (messageChars[25] ^ 0x16);
    messageChars[31] = (char) (messageChars[30] ^ 0x53);
    // Unconditional: this method never returns normally on this path.
    throw new IllegalArgumentException(new String(messageChars).intern());
  }

  @Override
  public final boolean equals(Object other) {
    // The identity shortcut skips the field comparison when both references are the same object.
    if (this == other) return true;
    // instanceof also rejects null, so equals(null) returns false without a separate check.
    if (!(other instanceof RouteArgs)) return false;
    RouteArgs that = (RouteArgs)other;
    // Uses Checks.nullSafeEquals on value, so equality depends only on the string content, not on
    // the object identity of the strings.
    if (!Checks.nullSafeEquals(value, that.value)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses the same single field as equals, so two equal RouteArgs give the same hash.
    return value.hashCode();
  }

  @Override
  public final String toString() {
    // Every one of the forty-four slots is assigned below before the array becomes a String.
    char[] prefixChars = new char[44];
    prefixChars[35] = (char) (0xfffff96c ^ 0xfffff91c);
    prefixChars[37] = (char) (prefixChars[35] ^ 3);
    prefixChars[5] = (char) (prefixChars[35] ^ 0x31);
    prefixChars[17] = (char) (prefixChars[5] ^ 0x32);
    prefixChars[6] = (char) (prefixChars[5] ^ 0x31);
    prefixChars[23] = (char) (prefixChars[17] ^ 1);
    prefixChars[8] = (char) (prefixChars[23] ^ 0x20);
    prefixChars[42] = (char) (prefixChars[8] ^ 0x36);
    prefixChars[18] = (char) (prefixChars[37] ^ 4);
    prefixChars[19] = (char) (prefixChars[18] ^ 0x18);
    prefixChars[39] = (char) (prefixChars[42] ^ 0x13);
    prefixChars[20] = (char) (prefixChars[37] ^ 1);
    prefixChars[40] = (char) (prefixChars[18] ^ 0x18);
    prefixChars[4] = (char) (prefixChars[35] ^ 0);
    prefixChars[2] = (char) (prefixChars[42] ^ 0x10);
    prefixChars[10] = (char) (prefixChars[23] ^ 2);
    prefixChars[22] = (char) (prefixChars[37] ^ 0x35);
    prefixChars[28] = (char) (prefixChars[19] ^ 1);
    prefixChars[14] = (char) (prefixChars[42] ^ 0x34);
    prefixChars[9] = (char) (prefixChars[2] ^ 0x11);
    prefixChars[29] = (char) (prefixChars[20] ^ 6);
    prefixChars[25] = (char) (prefixChars[17] ^ 0x14);
    prefixChars[3] = (char) (prefixChars[17] ^ 6);
    prefixChars[43] = (char) (prefixChars[20] ^ 0x4f);
    prefixChars[31] = (char) (prefixChars[2] ^ 6);
    prefixChars[38] = (char) (prefixChars[2] ^ 7);
    prefixChars[27] = (char) (prefixChars[28] ^ 0xb);
    prefixChars[34] = (char) (prefixChars[35] ^ 0x58);
    prefixChars[7] = (char) (prefixChars[23] ^ 2);
    prefixChars[32] = (char) (prefixChars[35] ^ 0x17);
    prefixChars[21] = (char) (prefixChars[37] ^ 0x17);
    prefixChars[1] = (char) (prefixChars[43] ^ 0x58);
    prefixChars[30] = (char) (prefixChars[31] ^ 0x33);
    prefixChars[36] = (char) (prefixChars[7] ^ 0x11);
    prefixChars[26] = (char) (prefixChars[25] ^ 0xa);
    prefixChars[13] = (char) (prefixChars[3] ^ 1);
    prefixChars[24] = (char) (prefixChars[23] ^ 0x13);
    prefixChars[33] = (char) (prefixChars[7] ^ 3);
    prefixChars[15] = (char) (prefixChars[20] ^ 0x13);
    prefixChars[41] = (char) (prefixChars[21] ^ 0x16);
    prefixChars[11] = (char) (prefixChars[19] ^ 0xa);
    prefixChars[0] = (char) (prefixChars[14] ^ 3);
    prefixChars[16] = (char) (prefixChars[20] ^ 1);
    prefixChars[12] = (char) (prefixChars[17] ^ 0x12);
    StringBuilder result = new StringBuilder(new String(prefixChars).intern());
    // A one-element array holding the closing character that follows value.
    char[] suffixChars = {(char) (0x48ce ^ 0x48e7)};
    // The output is the interned prefix, then value, then the suffix, joined through
    // StringBuilders.concat.
    return StringBuilders.concat(result, value, new String(suffixChars).intern());
  }
}

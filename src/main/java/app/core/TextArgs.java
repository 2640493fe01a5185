/*
 * Carries one String navigation argument. fromBundle reads it from a Bundle under a key built at
 * run time. It returns only when the key is present and holds a non-null string, and otherwise
 * throws IllegalArgumentException with one of two messages that are also built at run time.
 * Equality and hash depend on the value alone. toString joins a fixed prefix, the value and a
 * one-char suffix through ParamUtils.appendPair.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;

public final class TextArgs implements NavArgs {
  public final String value;

  public TextArgs(String value) {
    this.value = value;
  }

  public static final TextArgs fromBundle(Bundle bundle) {
    // Builds the label passed to the presence check. Each char is derived from an earlier one, so
    // the order of these assignments must be kept.
    char[] labelChars = new char[6];
    labelChars[3] = (char) (0xd0b ^ 0xd6f);
    labelChars[4] = (char) (labelChars[3] ^ 8);
    labelChars[2] = (char) (labelChars[4] ^ 2);
    labelChars[1] = (char) (labelChars[3] ^ 0x11);
    labelChars[0] = (char) (labelChars[2] ^ 0xc);
    labelChars[5] = (char) (labelChars[0] ^ 7);
    String label = new String(labelChars).intern();
    // Builds the Bundle key, the same key that is later passed to getString, using the same
    // chained scheme.
    char[] keyChars = new char[8];
    keyChars[7] = (char) (0xffffdca4 ^ 0xffffdcc0);
    keyChars[6] = (char) (keyChars[7] ^ 0x16);
    keyChars[5] = (char) (keyChars[6] ^ 0x1d);
    keyChars[4] = (char) (keyChars[5] ^ 0x18);
    keyChars[0] = (char) (keyChars[4] ^ 7);
    keyChars[3] = (char) (keyChars[7] ^ 0x17);
    keyChars[2] = (char) (keyChars[5] ^ 0x1c);
    keyChars[1] = (char) (keyChars[2] ^ 0x12);
    String key = new String(keyChars).intern();
    // The value is read only when this check succeeds. Otherwise the method falls through to the
    // missing-key exception at the end.
    if (MiscUtils.containsKeyWithLoader(bundle, label, TextArgs.class, key)) {
      // getString yields null when the key maps to null or to a value that is not a String.
      String obj = bundle.getString(key);
      if (obj != null) {
        return new TextArgs(obj);
      }
      // Builds the message for a key that is present but holds no usable string.
      char[] messageChars = new char[70];
      messageChars[8] = (char) (0xffffcbe2 ^ 0xffffcbc2);
      messageChars[0] = (char) (messageChars[8] ^ 0x61);
      messageChars[49] = (char) (messageChars[8] ^ 0);
      messageChars[67] = (char) (messageChars[0] ^ 0x34);
      messageChars[47] = (char) (messageChars[0] ^ 0x20);
      messageChars[1] = (char) (messageChars[8] ^ 0x52);
      messageChars[65] = (char) (messageChars[0] ^ 0x20);
      messageChars[45] = (char) (messageChars[8] ^ 0);
      messageChars[54] = (char) (messageChars[8] ^ 0x45);
      messageChars[56] = (char) (messageChars[0] ^ 0x61);
      messageChars[28] = (char) (messageChars[65] ^ 5);
      messageChars[37] = (char) (messageChars[8] ^ 0x4e);
      messageChars[36] = (char) (messageChars[8] ^ 0xd);
      messageChars[2] = (char) (messageChars[49] ^ 0x47);
      messageChars[11] = (char) (messageChars[67] ^ 0x14);
      messageChars[41] = (char) (messageChars[47] ^ 0x41);
      messageChars[66] = (char) (messageChars[65] ^ 0xd);
      messageChars[18] = (char) (messageChars[66] ^ 0x4e);
      messageChars[25] = (char) (messageChars[11] ^ 0x13);
      messageChars[46] = (char) (messageChars[28] ^ 0x13);
      messageChars[63] = (char) (messageChars[66] ^ 0x4c);
      messageChars[22] = (char) (messageChars[36] ^ 0xd);
      messageChars[13] = (char) (messageChars[18] ^ 0x51);
      messageChars[23] = (char) (messageChars[45] ^ 0x4d);
      messageChars[35] = (char) (messageChars[0] ^ 0x2f);
      messageChars[68] = (char) (messageChars[11] ^ 4);
      messageChars[19] = (char) (messageChars[36] ^ 0xd);
      messageChars[69] = (char) (messageChars[28] ^ 0x4a);
      messageChars[6] = (char) (messageChars[66] ^ 2);
      messageChars[20] = (char) (messageChars[67] ^ 0x1c);
      messageChars[10] = (char) (messageChars[23] ^ 0x1d);
      messageChars[39] = (char) (messageChars[47] ^ 0xd);
      messageChars[58] = (char) (messageChars[1] ^ 0x52);
      messageChars[60] = (char) (messageChars[22] ^ 0x55);
      messageChars[44] = (char) (messageChars[58] ^ 0x54);
      messageChars[34] = (char) (messageChars[45] ^ 0x4f);
      messageChars[29] = (char) (messageChars[13] ^ 0x53);
      messageChars[50] = (char) (messageChars[44] ^ 4);
      messageChars[14] = (char) (messageChars[35] ^ 0x19);
      messageChars[38] = (char) (messageChars[2] ^ 0x12);
      messageChars[64] = (char) (messageChars[66] ^ 0x1a);
      messageChars[30] = (char) (messageChars[39] ^ 0xd);
      messageChars[32] = (char) (messageChars[11] ^ 0x41);
      messageChars[3] = (char) (messageChars[58] ^ 0x55);
      messageChars[16] = (char) (messageChars[49] ^ 0x52);
      messageChars[4] = (char) (messageChars[41] ^ 0x4d);
      messageChars[15] = (char) (messageChars[39] ^ 3);
      messageChars[43] = (char) (messageChars[18] ^ 0x57);
      messageChars[59] = (char) (messageChars[49] ^ 0x4e);
      messageChars[24] = (char) (messageChars[23] ^ 0xc);
      messageChars[53] = (char) (messageChars[45] ^ 0x53);
      messageChars[7] = (char) (messageChars[0] ^ 0x35);
      messageChars[26] = (char) (messageChars[19] ^ 0x4b);
      messageChars[12] = (char) (messageChars[32] ^ 0x53);
      messageChars[27] = (char) (messageChars[7] ^ 0x11);
      messageChars[52] = (char) (messageChars[12] ^ 0);
      messageChars[21] = (char) (messageChars[53] ^ 0);
      messageChars[5] = (char) (messageChars[64] ^ 0x13);
      messageChars[61] = (char) (messageChars[45] ^ 0x4c);
      messageChars[31] = (char) (messageChars[60] ^ 6);
      messageChars[55] = (char) (messageChars[0] ^ 0x25);
      messageChars[62] = (char) (messageChars[0] ^ 0x2d);
      messageChars[48] = (char) (messageChars[10] ^ 3);
      messageChars[42] = (char) (messageChars[36] ^ 0x4f);
      messageChars[17] = (char) (messageChars[10] ^ 0x14);
      messageChars[9] = (char) (messageChars[13] ^ 0x51);
      messageChars[33] = (char) (messageChars[25] ^ 0x1c);
      messageChars[40] = (char) (messageChars[65] ^ 0xd);
      messageChars[57] = (char) (messageChars[17] ^ 5);
      messageChars[51] = (char) (messageChars[48] ^ 0x12);
      throw new IllegalArgumentException(new String(messageChars).intern());
    }
    // Builds the separate message for a missing key. This path always ends in a throw.
    char[] messageChars = new char[81];
    messageChars[40] = (char) (0x7864 ^ 0x7805);
    messageChars[34] = (char) (messageChars[40] ^ 0x12);
    messageChars[32] = (char) (messageChars[40] ^ 0xc);
    messageChars[60] = (char) (messageChars[40] ^ 0x41);
    messageChars[24] = (char) (messageChars[34] ^ 0x1c);
    messageChars[53] = (char) (messageChars[60] ^ 0x48);
    messageChars[6] = (char) (messageChars[32] ^ 8);
    messageChars[69] = (char) (messageChars[40] ^ 5);
    messageChars[39] = (char) (messageChars[6] ^ 0x45);
    messageChars[66] = (char) (messageChars[24] ^ 6);
    messageChars[43] = (char) (messageChars[60] ^ 0);
    messageChars[17] = (char) (messageChars[53] ^ 0x48);
    messageChars[64] = (char) (messageChars[40] ^ 0x13);
    messageChars[11] = (char) (messageChars[24] ^ 8);
    messageChars[75] = (char) (messageChars[24] ^ 0x1b);
    messageChars[37] = (char) (messageChars[17] ^ 0x4e);
    messageChars[9] = (char) (messageChars[34] ^ 0x12);
    messageChars[2] = (char) (messageChars[43] ^ 0x51);
    messageChars[14] = (char) (messageChars[17] ^ 0x45);
    messageChars[76] = (char) (messageChars[66] ^ 0x3f);
    messageChars[42] = (char) (messageChars[53] ^ 0xc);
    messageChars[57] = (char) (messageChars[43] ^ 0);
    messageChars[59] = (char) (messageChars[69] ^ 0xa);
    messageChars[20] = (char) (messageChars[43] ^ 0x41);
    messageChars[61] = (char) (messageChars[64] ^ 0x13);
    messageChars[33] = (char) (messageChars[61] ^ 8);
    messageChars[80] = (char) (messageChars[75] ^ 0x11);
    messageChars[15] = (char) (messageChars[34] ^ 0x1d);
    messageChars[79] = (char) (messageChars[80] ^ 0x10);
    messageChars[31] = (char) (messageChars[66] ^ 0x49);
    messageChars[51] = (char) (messageChars[60] ^ 0x54);
    messageChars[38] = (char) (messageChars[60] ^ 0x47);
    messageChars[77] = (char) (messageChars[40] ^ 0);
    messageChars[28] = (char) (messageChars[31] ^ 0);
    messageChars[4] = (char) (messageChars[6] ^ 0xc);
    messageChars[35] = (char) (messageChars[76] ^ 0x25);
    messageChars[21] = (char) (messageChars[42] ^ 0x17);
    messageChars[27] = (char) (messageChars[39] ^ 2);
    messageChars[55] = (char) (messageChars[39] ^ 0x56);
    messageChars[19] = (char) (messageChars[80] ^ 0x15);
    messageChars[52] = (char) (messageChars[32] ^ 0x4d);
    messageChars[50] = (char) (messageChars[76] ^ 0x39);
    messageChars[13] = (char) (messageChars[9] ^ 0xc);
    messageChars[49] = (char) (messageChars[11] ^ 9);
    messageChars[68] = (char) (messageChars[9] ^ 0x5b);
    messageChars[48] = (char) (messageChars[9] ^ 0x41);
    messageChars[71] = (char) (messageChars[50] ^ 9);
    messageChars[5] = (char) (messageChars[49] ^ 0x1c);
    messageChars[45] = (char) (messageChars[43] ^ 0x4f);
    messageChars[0] = (char) (messageChars[77] ^ 0x33);
    messageChars[47] = (char) (messageChars[75] ^ 7);
    messageChars[44] = (char) (messageChars[9] ^ 5);
    messageChars[62] = (char) (messageChars[20] ^ 0xf);
    messageChars[74] = (char) (messageChars[44] ^ 8);
    messageChars[78] = (char) (messageChars[53] ^ 4);
    messageChars[23] = (char) (messageChars[66] ^ 0x1e);
    messageChars[63] = (char) (messageChars[76] ^ 0x32);
    messageChars[10] = (char) (messageChars[23] ^ 5);
    messageChars[30] = (char) (messageChars[51] ^ 7);
    messageChars[22] = (char) (messageChars[60] ^ 0x53);
    messageChars[46] = (char) (messageChars[17] ^ 0x45);
    messageChars[72] = (char) (messageChars[57] ^ 0x41);
    messageChars[7] = (char) (messageChars[33] ^ 0xd);
    messageChars[70] = (char) (messageChars[55] ^ 0x13);
    messageChars[41] = (char) (messageChars[20] ^ 0xf);
    messageChars[18] = (char) (messageChars[40] ^ 0x43);
    messageChars[54] = (char) (messageChars[42] ^ 5);
    messageChars[36] = (char) (messageChars[78] ^ 5);
    messageChars[65] = (char) (messageChars[61] ^ 0xe);
    messageChars[58] = (char) (messageChars[14] ^ 4);
    messageChars[73] = (char) (messageChars[66] ^ 0x1c);
    messageChars[25] = (char) (messageChars[61] ^ 0x13);
    messageChars[3] = (char) (messageChars[20] ^ 0x14);
    messageChars[29] = (char) (messageChars[0] ^ 0x3b);
    messageChars[1] = (char) (messageChars[22] ^ 0x16);
    messageChars[67] = (char) (messageChars[22] ^ 0x17);
    messageChars[16] = (char) (messageChars[4] ^ 0x1d);
    messageChars[8] = (char) (messageChars[67] ^ 0x44);
    messageChars[12] = (char) (messageChars[70] ^ 0x10);
    messageChars[56] = (char) (messageChars[20] ^ 4);
    messageChars[26] = (char) (messageChars[60] ^ 0x44);
    throw new IllegalArgumentException(new String(messageChars).intern());
  }

  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TextArgs)) {
      return false;
    }
    TextArgs textArgs = (TextArgs) obj;
    // Compares the values with a null-aware equals, so two instances holding null are equal.
    return Checks.nullSafeEquals(this.value, textArgs.value);
  }

  @Override // java.lang.Object
  public final int hashCode() {
    // Equal values give equal hashes, which keeps this consistent with equals.
    return this.value.hashCode();
  }

  @Override // java.lang.Object
  public final String toString() {
    // Builds the fixed prefix of the string form, each char derived from an earlier one.
    char[] chars = new char[39];
    chars[22] = (char) (0x5d33 ^ 0x5d56);
    chars[34] = (char) (chars[22] ^ 0x12);
    chars[6] = (char) (chars[34] ^ 7);
    chars[14] = (char) (chars[34] ^ 5);
    chars[27] = (char) (chars[34] ^ 0x10);
    chars[23] = (char) (chars[6] ^ 0x1e);
    chars[19] = (char) (chars[22] ^ 4);
    chars[10] = (char) (chars[6] ^ 0x1f);
    chars[30] = (char) (chars[27] ^ 0x17);
    chars[1] = (char) (chars[19] ^ 4);
    chars[9] = (char) (chars[19] ^ 8);
    chars[13] = (char) (chars[27] ^ 0x13);
    chars[4] = (char) (chars[14] ^ 2);
    chars[28] = (char) (chars[4] ^ 3);
    chars[16] = (char) (chars[14] ^ 0x11);
    chars[11] = (char) (chars[34] ^ 0x1a);
    chars[2] = (char) (chars[9] ^ 0x1d);
    chars[15] = (char) (chars[6] ^ 0x19);
    chars[12] = (char) (chars[34] ^ 0x12);
    chars[24] = (char) (chars[10] ^ 0x1b);
    chars[26] = (char) (chars[23] ^ 0x1c);
    chars[32] = (char) (chars[2] ^ 7);
    chars[17] = (char) (chars[10] ^ 0x29);
    chars[37] = (char) (chars[16] ^ 7);
    chars[18] = (char) (chars[10] ^ 0x1d);
    chars[36] = (char) (chars[11] ^ 0x1f);
    chars[21] = (char) (chars[18] ^ 0x1f);
    chars[38] = (char) (chars[19] ^ 0x5c);
    chars[25] = (char) (chars[32] ^ 0x32);
    chars[29] = (char) (chars[4] ^ 0x58);
    chars[20] = (char) (chars[10] ^ 8);
    chars[7] = (char) (chars[37] ^ 0x14);
    chars[0] = (char) (chars[9] ^ 0x3a);
    chars[5] = (char) (chars[17] ^ 7);
    chars[8] = (char) (chars[12] ^ 0x27);
    chars[31] = (char) (chars[1] ^ 4);
    chars[35] = (char) (chars[1] ^ 0xa);
    chars[33] = (char) (chars[2] ^ 7);
    chars[3] = (char) (chars[20] ^ 0x12);
    StringBuilder sb = new StringBuilder(new String(chars).intern());
    // A one-char suffix that appendPair places after the value.
    char[] suffixChars = {(char) (0xffff9b15 ^ 0xffff9b3c)};
    return ParamUtils.appendPair(sb, this.value, new String(suffixChars).intern());
  }
}

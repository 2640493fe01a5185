/*
 * Wraps a TAN media inventory entry for display. The constructor passes the entry through a
 * non-null check, and toString returns the entry's TAN media name, or a fixed short fallback when
 * that name is empty.
 */
package app.core;

import com.jaldavik.kernel.TanMediaInventoryEntryDto;

public final class TanMediaEntryWrapper {

  public final TanMediaInventoryEntryDto entry;

  public TanMediaEntryWrapper(TanMediaInventoryEntryDto entry) {
    char[] chars = new char[5];
    chars[0] = (char) (0xffffc693 ^ 0xffffc6e3);
    chars[2] = (char) (chars[0] ^ 2);
    chars[3] = (char) (chars[2] ^ 0x13);
    chars[1] = (char) (chars[2] ^ 0x13);
    chars[4] = (char) (chars[0] ^ 0x1d);
    // The entry goes through Checks.requireNonNullParam with a short label before it is stored.
    Checks.requireNonNullParam(entry, new String(chars).intern());
    this.entry = entry;
  }

  @Override
  public final String toString() {
    TanMediaInventoryEntryDto entry = this.entry;
    CharSequence tanMediaName = entry.getTanMediaName();
    char[] chars = new char[20];
    chars[7] = (char) (0x2aa6 ^ 0x2ac3);
    chars[17] = (char) (chars[7] ^ 0x4b);
    chars[6] = (char) (chars[17] ^ 0x63);
    chars[8] = (char) (chars[17] ^ 0x4a);
    chars[13] = (char) (chars[17] ^ 0x43);
    chars[11] = (char) (chars[6] ^ 3);
    chars[9] = (char) (chars[11] ^ 0x27);
    chars[16] = (char) (chars[8] ^ 0x4a);
    chars[1] = (char) (chars[11] ^ 0x2b);
    chars[12] = (char) (chars[16] ^ 0x4f);
    chars[4] = (char) (chars[6] ^ 0x2c);
    chars[5] = (char) (chars[6] ^ 0x23);
    chars[18] = (char) (chars[6] ^ 0x63);
    chars[14] = (char) (chars[13] ^ 8);
    chars[10] = (char) (chars[14] ^ 4);
    chars[3] = (char) (chars[17] ^ 0x7a);
    chars[19] = (char) (chars[17] ^ 7);
    chars[2] = (char) (chars[4] ^ 0x15);
    chars[0] = (char) (chars[6] ^ 0x2a);
    chars[15] = (char) (chars[19] ^ 1);
    String string = new String(chars).intern();
    String result;
    // The name goes through this named check before its length is read.
    Checks.checkNotNullNamed(tanMediaName, string);
    // An empty name yields the fixed three-character fallback, so an empty string is never
    // returned.
    if (tanMediaName.length() == 0) {
      char[] fallbackChars = new char[3];
      fallbackChars[2] = (char) (0xffff8f4a ^ 0xffff8f6a);
      fallbackChars[1] = (char) (fallbackChars[2] ^ 0xd);
      fallbackChars[0] = (char) (fallbackChars[1] ^ 0xd);
      result = new String(fallbackChars).intern();
    }
    else {
      // The name is read a second time and checked again; this second value is the one returned.
      result = entry.getTanMediaName();
      Checks.checkNotNullNamed(result, string);
    }
    return result;
  }
}

/*
 * Holds a bank code string paired with its SfmConfiguration.BankCodeEntry as a value whose
 * equality, hash code and text form depend on both fields, and either field may be null.
 */
package app.core;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

public final class BankCodeWithEntry {
  public final String bankCode;
  public final SfmConfiguration.BankCodeEntry entry;

  public BankCodeWithEntry(String bankCode, SfmConfiguration.BankCodeEntry entry) {
    this.bankCode = bankCode;
    this.entry = entry;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BankCodeWithEntry)) return false;
    BankCodeWithEntry that = (BankCodeWithEntry) o;
    // Two instances are equal only when both the bank codes and the entries match, with two null
    // values counting as equal.
    if (!Checks.nullSafeEquals(bankCode, that.bankCode)) return false;
    return Checks.nullSafeEquals(entry, that.entry);
  }

  @Override
  public final int hashCode() {
    // A null field adds 0, so an instance with both fields null hashes to 0, and one with only an
    // entry hashes to that entry's hash.
    int result = bankCode == null ? 0 : bankCode.hashCode();
    result = 31 * result + (entry == null ? 0 : entry.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    char[] cs = new char[21];
    cs[20] = (char) (0xfffffc15 ^ 0xfffffc28);
    cs[17] = (char) (cs[20] ^ 0x5f);
    cs[1] = (char) (cs[17] ^ 4);
    cs[13] = (char) (cs[1] ^ 0x12);
    cs[19] = (char) (cs[17] ^ 0x18);
    cs[15] = (char) (cs[1] ^ 0x1f);
    cs[12] = (char) (cs[1] ^ 8);
    cs[18] = (char) (cs[1] ^ 0xa);
    cs[3] = (char) (cs[13] ^ 0x36);
    cs[6] = (char) (cs[13] ^ 0x1f);
    cs[0] = (char) (cs[1] ^ 0x35);
    cs[10] = (char) (cs[0] ^ 0x36);
    cs[7] = (char) (cs[12] ^ 0x2d);
    cs[5] = (char) (cs[13] ^ 0x1a);
    cs[14] = (char) (cs[3] ^ 0x30);
    cs[16] = (char) (cs[20] ^ 0x15);
    cs[2] = (char) (cs[20] ^ 0x50);
    cs[9] = (char) (cs[13] ^ 0x10);
    cs[11] = (char) (cs[10] ^ 0x20);
    cs[8] = (char) (cs[12] ^ 1);
    cs[4] = (char) (cs[17] ^ 3);
    // The text is a fixed prefix, the bank code, a fixed separator, the entry and one closing
    // character; StringBuilder appends a null field as the word null.
    StringBuilder builder = new StringBuilder(new String(cs).intern()).append(bankCode);
    char[] cs1 = new char[10];
    cs1[9] = (char) (0xffffd291 ^ 0xffffd2ac);
    cs1[2] = (char) (cs1[9] ^ 0x58);
    cs1[4] = (char) (cs1[9] ^ 0x49);
    cs1[8] = (char) (cs1[2] ^ 0x16);
    cs1[0] = (char) (cs1[9] ^ 0x11);
    cs1[6] = (char) (cs1[9] ^ 0x54);
    cs1[7] = (char) (cs1[2] ^ 0);
    cs1[3] = (char) (cs1[4] ^ 0x1a);
    cs1[1] = (char) (cs1[2] ^ 0x45);
    cs1[5] = (char) (cs1[9] ^ 0x4f);
    builder.append(new String(cs1).intern()).append(entry);
    char[] cs2 = {(char) (0xffffa318 ^ 0xffffa331)};
    return builder.append(new String(cs2).intern()).toString();
  }
}

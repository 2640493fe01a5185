/*
 * Immutable value object holding a name, a count, a list of ids and a tag. Equality, hashing and
 * text form are all derived from those four fields. The constructor checks name against null
 * before assigning anything. equals compares the fields in declaration order, hashCode folds them
 * into one int with a multiplier of 31, and toString puts a fixed label before each field. The ids
 * list is stored as the reference passed in, so later changes the caller makes to that list change
 * the results of equals, hashCode and toString.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class AccountQuery {

  public final String name;
  public final int count;
  public final List<Long> ids;
  public final String tag;

  /**
   * Only name is checked; count has no range restriction and tag may be null.
   */
  public AccountQuery(final String name, final int count, final ArrayList ids, final String tag) {
    super();
    // The 13-character second argument of the null check is built from XOR-ed constants. Every
    // element is computed from one assigned earlier, so reordering these assignments would read
    // default zero chars.
    char[] charsStr = new char[13];
    charsStr[0] = (char) (0x374e ^ 0x3727);
    charsStr[12] = (char) (charsStr[0] ^ 0x000c);
    charsStr[2] = (char) (charsStr[0] ^ 0x001a);
    charsStr[11] = (char) (charsStr[2] ^ 0x001e);
    charsStr[5] = (char) (charsStr[12] ^ 0x0011);
    charsStr[6] = (char) (charsStr[2] ^ 0x0006);
    charsStr[1] = (char) (charsStr[12] ^ 0x000b);
    charsStr[8] = (char) (charsStr[0] ^ 0x000c);
    charsStr[3] = (char) (charsStr[6] ^ 0x0001);
    charsStr[9] = (char) (charsStr[6] ^ 0x003b);
    charsStr[7] = (char) (charsStr[5] ^ 0x0000);
    charsStr[10] = (char) (charsStr[8] ^ 0x0004);
    charsStr[4] = (char) (charsStr[11] ^ 0x0004);
    // hashCode calls name.hashCode() with no null test, so it relies on this check rejecting a
    // null name.
    Checks.requireNonNullParam(
        name, new String(charsStr).intern());
    this.name = name;
    this.count = count;
    this.ids = ids;
    this.tag = tag;
  }

  @Override
  public final boolean equals(final Object other) {
    // Identity shortcut that keeps equals reflexive without comparing fields.
    if (this == other) return true;
    // instanceof is false for null, so equals(null) returns false here; because the class is
    // final, no subclass can break symmetry.
    if (!(other instanceof AccountQuery)) {
      return false;
    }
    AccountQuery accountQuery = (AccountQuery) other;
    // Reference fields go through Checks.nullSafeEquals and count uses ==. equals and hashCode
    // must keep using the same four fields, or equal objects could hash differently.
    if (!Checks.nullSafeEquals(name, accountQuery.name)) {
      return false;
    }
    if (!(count == accountQuery.count)) {
      return false;
    }
    if (!Checks.nullSafeEquals(ids, accountQuery.ids)) {
      return false;
    }
    if (!Checks.nullSafeEquals(tag, accountQuery.tag)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The name hash is multiplied by 31 first, then the running value is passed with 31 to the two
    // helper calls. A null tag adds 0 at the end, while a tag of "a" (hash 97) adds 97 to the
    // helpers' result.
    int result = this.name.hashCode() * 31;
    result = ModeTables.combineHash(this.count, result, 31);
    result = HashUtils.combineHash(this.ids, result, 31);
    String tagValue = this.tag;
    result += tagValue == null ? 0 : tagValue.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // Builds a 48-character prefix from XOR-ed constants and then appends name. The same pattern
    // yields a 16-character label before count, a 17-character one before ids, a 13-character one
    // before tag and a single closing character.
    char[] charsStr = new char[48];
    charsStr[34] = (char) (0x4652 ^ 0x463b);
    charsStr[5] = (char) (charsStr[34] ^ 0x000c);
    charsStr[40] = (char) (charsStr[34] ^ 0x001c);
    charsStr[6] = (char) (charsStr[5] ^ 0x002c);
    charsStr[2] = (char) (charsStr[40] ^ 0x0003);
    charsStr[10] = (char) (charsStr[2] ^ 0x0002);
    charsStr[31] = (char) (charsStr[5] ^ 0x0011);
    charsStr[19] = (char) (charsStr[10] ^ 0x001a);
    charsStr[25] = (char) (charsStr[19] ^ 0x001a);
    charsStr[30] = (char) (charsStr[31] ^ 0x0015);
    charsStr[43] = (char) (charsStr[25] ^ 0x003a);
    charsStr[23] = (char) (charsStr[6] ^ 0x003d);
    charsStr[47] = (char) (charsStr[19] ^ 0x0053);
    charsStr[9] = (char) (charsStr[30] ^ 0x000f);
    charsStr[12] = (char) (charsStr[34] ^ 0x000f);
    charsStr[26] = (char) (charsStr[9] ^ 0x001b);
    charsStr[14] = (char) (charsStr[26] ^ 0x0016);
    charsStr[21] = (char) (charsStr[6] ^ 0x0027);
    charsStr[3] = (char) (charsStr[14] ^ 0x000a);
    charsStr[45] = (char) (charsStr[31] ^ 0x0019);
    charsStr[39] = (char) (charsStr[2] ^ 0x0002);
    charsStr[15] = (char) (charsStr[6] ^ 0x0028);
    charsStr[20] = (char) (charsStr[2] ^ 0x003f);
    charsStr[38] = (char) (charsStr[3] ^ 0x0000);
    charsStr[41] = (char) (charsStr[39] ^ 0x0000);
    charsStr[24] = (char) (charsStr[31] ^ 0x001d);
    charsStr[13] = (char) (charsStr[3] ^ 0x0000);
    charsStr[36] = (char) (charsStr[14] ^ 0x0010);
    charsStr[27] = (char) (charsStr[45] ^ 0x0019);
    charsStr[0] = (char) (charsStr[3] ^ 0x002d);
    charsStr[16] = (char) (charsStr[25] ^ 0x0000);
    charsStr[32] = (char) (charsStr[15] ^ 0x0000);
    charsStr[7] = (char) (charsStr[31] ^ 0x0010);
    charsStr[46] = (char) (charsStr[5] ^ 0x0000);
    charsStr[35] = (char) (charsStr[27] ^ 0x001a);
    charsStr[42] = (char) (charsStr[3] ^ 0x000c);
    charsStr[37] = (char) (charsStr[25] ^ 0x0000);
    charsStr[22] = (char) (charsStr[19] ^ 0x001d);
    charsStr[4] = (char) (charsStr[9] ^ 0x000d);
    charsStr[1] = (char) (charsStr[13] ^ 0x000c);
    charsStr[33] = (char) (charsStr[6] ^ 0x0061);
    charsStr[28] = (char) (charsStr[5] ^ 0x0000);
    charsStr[11] = (char) (charsStr[13] ^ 0x0000);
    charsStr[18] = (char) (charsStr[5] ^ 0x000a);
    charsStr[44] = (char) (charsStr[0] ^ 0x0025);
    charsStr[17] = (char) (charsStr[6] ^ 0x0020);
    charsStr[8] = (char) (charsStr[0] ^ 0x0021);
    charsStr[29] = (char) (charsStr[35] ^ 0x002a);
    // StringBuilder.append(Object) goes through String.valueOf, so a null ids or tag prints as
    // null instead of throwing.
    StringBuilder localStringBuilder = (new StringBuilder(new String(charsStr).intern()))
        .append(this.name);
    charsStr = new char[16];
    charsStr[3] = (char) (0x735a ^ 0x733f);
    charsStr[0] = (char) (charsStr[3] ^ 0x0049);
    charsStr[15] = (char) (charsStr[0] ^ 0x0011);
    charsStr[9] = (char) (charsStr[3] ^ 0x000b);
    charsStr[1] = (char) (charsStr[15] ^ 0x001d);
    charsStr[12] = (char) (charsStr[15] ^ 0x005c);
    charsStr[11] = (char) (charsStr[1] ^ 0x0064);
    charsStr[13] = (char) (charsStr[1] ^ 0x0059);
    charsStr[2] = (char) (charsStr[11] ^ 0x0036);
    charsStr[14] = (char) (charsStr[2] ^ 0x0001);
    charsStr[6] = (char) (charsStr[2] ^ 0x001b);
    charsStr[8] = (char) (charsStr[12] ^ 0x0008);
    charsStr[4] = (char) (charsStr[9] ^ 0x0003);
    charsStr[10] = (char) (charsStr[11] ^ 0x0023);
    charsStr[7] = (char) (charsStr[2] ^ 0x001c);
    charsStr[5] = (char) (charsStr[7] ^ 0x000f);
    // count is appended in decimal through append(int).
    localStringBuilder = localStringBuilder.append(new String(charsStr).intern()).append(this.count);
    charsStr = new char[17];
    // XOR of two int constants with the same high bits cancels those bits, and the char cast keeps
    // the low 16.
    charsStr[11] = (char) (0xffffa6d3 ^ 0xffffa6a0);
    charsStr[7] = (char) (charsStr[11] ^ 0x0032);
    charsStr[15] = (char) (charsStr[7] ^ 0x0032);
    charsStr[3] = (char) (charsStr[15] ^ 0x0016);
    charsStr[4] = (char) (charsStr[3] ^ 0x0015);
    charsStr[6] = (char) (charsStr[3] ^ 0x0011);
    charsStr[12] = (char) (charsStr[4] ^ 0x0003);
    charsStr[5] = (char) (charsStr[12] ^ 0x001c);
    charsStr[8] = (char) (charsStr[4] ^ 0x0013);
    charsStr[16] = (char) (charsStr[12] ^ 0x004e);
    charsStr[0] = (char) (charsStr[15] ^ 0x005f);
    charsStr[9] = (char) (charsStr[12] ^ 0x0010);
    charsStr[14] = (char) (charsStr[15] ^ 0x0017);
    charsStr[2] = (char) (charsStr[4] ^ 0x0014);
    charsStr[10] = (char) (charsStr[8] ^ 0x0006);
    charsStr[1] = (char) (charsStr[8] ^ 0x0043);
    charsStr[13] = (char) (charsStr[9] ^ 0x002a);
    localStringBuilder = localStringBuilder.append(new String(charsStr).intern()).append(this.ids);
    charsStr = new char[13];
    charsStr[5] = (char) (0xffffd366 ^ 0xffffd303);
    charsStr[2] = (char) (charsStr[5] ^ 0x0004);
    charsStr[10] = (char) (charsStr[2] ^ 0x000c);
    charsStr[11] = (char) (charsStr[5] ^ 0x0000);
    charsStr[4] = (char) (charsStr[10] ^ 0x000e);
    charsStr[1] = (char) (charsStr[11] ^ 0x0045);
    charsStr[9] = (char) (charsStr[10] ^ 0x000c);
    charsStr[12] = (char) (charsStr[9] ^ 0x005c);
    charsStr[0] = (char) (charsStr[5] ^ 0x0049);
    charsStr[7] = (char) (charsStr[9] ^ 0x0012);
    charsStr[8] = (char) (charsStr[2] ^ 0x002f);
    charsStr[6] = (char) (charsStr[8] ^ 0x003d);
    charsStr[3] = (char) (charsStr[11] ^ 0x0006);
    localStringBuilder = localStringBuilder.append(new String(charsStr).intern()).append(this.tag);
    charsStr = new char[1];
    charsStr[0] = (char) (0xffffd8d0 ^ 0xffffd8f9);
    String result = localStringBuilder.append(new String(charsStr).intern()).toString();
    return result;
  }
}

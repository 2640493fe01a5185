/*
 * Holds one selectable banner entry: an owning session entry, a title, a subtitle reported as its
 * value, a mutable checked flag and a list of children. The switchable-title methods read the
 * title and subtitle and read or write the flag. Equality and hashing cover owner, title, subtitle
 * and checked, and toString renders the same four fields between fixed labels.
 */
package app.core;

import java.util.ArrayList;

public final class BannerItem implements SwitchableTitle {
   public final SessionEntry owner;
   public final String title;
   public final String subtitle;
   /**
    * Mutable through setChecked and part of equals and hashCode, so toggling it on an item already
    * held in a hash-based collection changes the hash that item reports.
    */
   public boolean checked;
   /**
    * Starts empty and is raw-typed; it is left out of equality, hashing and the string form, so
    * two items that differ only in children compare equal.
    */
   public final ArrayList children;

   public BannerItem(SessionEntry owner, String title, String subtitle, boolean checked) {
      this.owner = owner;
      this.title = title;
      this.subtitle = subtitle;
      this.checked = checked;
      this.children = new ArrayList<>();
   }

   @Override
   public final String getTitle() {
      return this.title;
   }

   @Override
   public final String getValue() {
      return this.subtitle;
   }

   @Override
   public final void setChecked(boolean checked) {
      this.checked = checked;
   }

   @Override
   public final boolean isChecked() {
      return this.checked;
   }

   @Override
   public final String toString() {
      // The flag is read once up front and appended after the fourth label, giving owner, title,
      // subtitle and checked in that order, each preceded by its own label, with one closing
      // character at the end.
      boolean checked = this.checked;
      // The labels are assembled from XOR-masked characters.
      char[] first = new char[35];
      first[13] = (char)(0xffff9871 ^ 0xffff9805);
      first[8] = (char)(first[13] ^ 1);
      first[6] = (char)(first[13] ^ 0);
      first[1] = (char)(first[6] ^ 61);
      first[17] = (char)(first[13] ^ 0);
      first[23] = (char)(first[1] ^ 59);
      first[16] = (char)(first[23] ^ 29);
      first[14] = (char)(first[13] ^ 36);
      first[26] = (char)(first[14] ^ 32);
      first[21] = (char)(first[8] ^ 25);
      first[22] = (char)(first[26] ^ 39);
      first[31] = (char)(first[14] ^ 49);
      first[7] = (char)(first[14] ^ 3);
      first[12] = (char)(first[1] ^ 59);
      first[24] = (char)(first[23] ^ 19);
      first[33] = (char)(first[21] ^ 13);
      first[32] = (char)(first[31] ^ 21);
      first[27] = (char)(first[8] ^ 16);
      first[34] = (char)(first[24] ^ 92);
      first[30] = (char)(first[13] ^ 16);
      first[4] = (char)(first[27] ^ 0);
      first[29] = (char)(first[33] ^ 73);
      first[11] = (char)(first[1] ^ 38);
      first[18] = (char)(first[12] ^ 29);
      first[19] = (char)(first[6] ^ 23);
      first[15] = (char)(first[27] ^ 23);
      first[3] = (char)(first[26] ^ 6);
      first[25] = (char)(first[34] ^ 77);
      first[10] = (char)(first[32] ^ 4);
      first[0] = (char)(first[25] ^ 35);
      first[2] = (char)(first[11] ^ 1);
      first[28] = (char)(first[31] ^ 19);
      first[20] = (char)(first[26] ^ 31);
      first[5] = (char)(first[34] ^ 78);
      first[9] = (char)(first[26] ^ 0);
      // Interning makes repeated calls share one canonical String per label.
      String prefix = (new String(first)).intern();
      StringBuilder builder = new StringBuilder(prefix).append(this.owner);
      char[] second = new char[8];
      second[4] = (char)(0x2ca9 ^ 0x2cdd);
      second[7] = (char)(second[4] ^ 0x49);
      second[1] = (char)(second[7] ^ 0x1d);
      second[0] = (char)(second[7] ^ 0x11);
      second[5] = (char)(second[7] ^ 0x51);
      second[2] = (char)(second[4] ^ 0);
      second[3] = (char)(second[4] ^ 0x1d);
      second[6] = (char)(second[7] ^ 0x58);
      StringBuilder withTitle = builder.append((new String(second)).intern()).append(this.title);
      char[] third = new char[11];
      third[3] = (char)(0xffffd005 ^ 0xffffd070);
      third[4] = (char)(third[3] ^ 0x17);
      third[5] = (char)(third[4] ^ 0x36);
      third[0] = (char)(third[4] ^ 0x4e);
      third[7] = (char)(third[4] ^ 0x16);
      third[9] = (char)(third[4] ^ 7);
      third[1] = (char)(third[0] ^ 0xc);
      third[8] = (char)(third[5] ^ 0x38);
      third[10] = (char)(third[9] ^ 0x58);
      third[6] = (char)(third[5] ^ 0x3d);
      third[2] = (char)(third[1] ^ 0x53);
      StringBuilder withSubtitle = withTitle.append((new String(third)).intern()).append(this.subtitle);
      char[] fourth = new char[11];
      fourth[10] = (char)(0xffffbf91 ^ 0xffffbfac);
      fourth[7] = (char)(fourth[10] ^ 0x49);
      fourth[3] = (char)(fourth[10] ^ 0x58);
      fourth[5] = (char)(fourth[7] ^ 0x11);
      fourth[1] = (char)(fourth[7] ^ 0x54);
      fourth[4] = (char)(fourth[1] ^ 0x4c);
      fourth[0] = (char)(fourth[4] ^ 0x40);
      fourth[6] = (char)(fourth[10] ^ 0x5e);
      fourth[8] = (char)(fourth[7] ^ 0x11);
      fourth[9] = (char)(fourth[1] ^ 0x44);
      fourth[2] = (char)(fourth[4] ^ 0x1f);
      StringBuilder withChecked = withSubtitle.append((new String(fourth)).intern()).append(checked);
      char[] last = {(char)(0x3372 ^ 0x335b)};
      return withChecked.append((new String(last)).intern()).toString();
   }

   @Override
   public final int hashCode() {
      // Folds the fields with multiplier 31: the owner's hash times 31, then the title folded in
      // by the helper, then the subtitle's hash added and multiplied by 31, then 1 or 0 for
      // checked. For example, an owner hash of 2 becomes 62 before the title step.
      // owner.hashCode() throws NullPointerException if owner is null.
      SessionEntry owner = this.owner;
      int hash = owner.hashCode();
      hash *= 31;
      hash = MiscUtils2.combineHash(this.title, hash, 31);
      String subtitle = this.subtitle;
      // A null subtitle contributes 0, so it hashes without throwing.
      int part = subtitle != null ? subtitle.hashCode() : 0;
      hash += part;
      hash *= 31;
      part = this.checked ? 1 : 0;
      return hash += part;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits to true; otherwise the other object must be a BannerItem, and
      // owner, title, subtitle and checked are compared in that order, returning false at the
      // first mismatch.
      if (this != other) {
         if (other instanceof BannerItem) {
            BannerItem item = (BannerItem)other;
            // The parameter variable is reused to hold each field of the other item in turn before
            // it is handed to the comparison helper.
            other = item.owner;
            if (Checks.nullSafeEquals(this.owner, other)) {
               other = item.title;
               if (Checks.nullSafeEquals(this.title, other)) {
                  other = item.subtitle;
                  if (Checks.nullSafeEquals(this.subtitle, other)) {
                     boolean checked = this.checked;
                     boolean otherChecked = item.checked;
                     if (checked == otherChecked) {
                        return true;
                     }

                     return false;
                  }

                  return false;
               }

               return false;
            }

            return false;
         }

         return false;
      }

      return true;
   }
}

/*
 * Mutable record of a version, a required owner, a secure flag and an optional expiry date. The
 * constructor rejects a null owner before assigning anything. equals and hashCode cover all four
 * fields: the owner is compared by reference and the expiry is compared null-safely. toString
 * builds a labelled description from interned fragments.
 */
package app.core;

import java.util.Date;

public final class SessionToken {
   /**
    * Mutable and part of equals and hashCode, so changing it while the token is a hash key or set
    * member leaves it unfindable.
    */
   public int version;
   public final Kind owner;
   public boolean secure;
   /**
    * May be null; equals, hashCode and toString all handle that case.
    */
   public Date expiry;

   public SessionToken(int version, Kind owner, boolean secure, Date expiry) {
      char[] chars = new char[16];
      chars[6] = (char)(0xffffe055 ^ 0xffffe036);
      chars[4] = (char)(chars[6] ^ 5);
      chars[11] = (char)(chars[4] ^ 8);
      chars[12] = (char)(chars[4] ^ 0x32);
      chars[9] = (char)(chars[6] ^ 0xa);
      chars[1] = (char)(chars[6] ^ 0xc);
      chars[8] = (char)(chars[6] ^ 0x17);
      chars[2] = (char)(chars[6] ^ 0x17);
      chars[3] = (char)(chars[4] ^ 0xf);
      chars[7] = (char)(chars[1] ^ 0xe);
      chars[5] = (char)(chars[8] ^ 0x1d);
      chars[15] = (char)(chars[9] ^ 0xc);
      chars[0] = (char)(chars[11] ^ 0);
      chars[10] = (char)(chars[3] ^ 6);
      chars[14] = (char)(chars[11] ^ 0x1e);
      chars[13] = (char)(chars[14] ^ 9);
      // The argument name used by the null check is built from chars; if the check fails, the
      // constructor stops before any field is set.
      Checks.requireNonNullParam(owner, new String(chars).intern());
      this.version = version;
      this.owner = owner;
      this.secure = secure;
      this.expiry = expiry;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionToken)) {
         return false;
      } else {
         SessionToken that = (SessionToken)other;
         if (this.version != that.version) {
            return false;
         } else if (this.owner != that.owner) {
            return false;
         } else if (this.secure != that.secure) {
            return false;
         } else {
            // Two null expiries count as equal.
            return Checks.nullSafeEquals(this.expiry, that.expiry);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields are combined with a multiplier of 31 and overflow wraps. For version 2, owner hash
      // h, secure true and no expiry, the result is ((2*31 + h)*31 + 1)*31 + 0.
      int result = Integer.hashCode(this.version) * 31 + this.owner.hashCode();
      int secureBit = this.secure ? 1 : 0;
      // The extra *31 leaves room for the expiry term added next.
      result = (result * 31 + secureBit) * 31;
      return result + (this.expiry == null ? 0 : this.expiry.hashCode());
   }

   @Override
   public final String toString() {
      // Field values are read into locals once, before the string is built.
      int version = this.version;
      boolean secure = this.secure;
      Date expiry = this.expiry;
      char[] chars = new char[16];
      chars[9] = (char)(0xffffa1e4 ^ 0xffffa18d);
      chars[0] = (char)(chars[9] ^ 0x27);
      chars[11] = (char)(chars[9] ^ 7);
      chars[10] = (char)(chars[0] ^ 0x21);
      chars[8] = (char)(chars[11] ^ 0x1a);
      chars[5] = (char)(chars[0] ^ 0x27);
      chars[14] = (char)(chars[10] ^ 0xb);
      chars[2] = (char)(chars[5] ^ 0x1d);
      chars[3] = (char)(chars[9] ^ 0);
      chars[4] = (char)(chars[8] ^ 0x12);
      chars[12] = (char)(chars[14] ^ 0x4c);
      chars[1] = (char)(chars[0] ^ 0x21);
      chars[15] = (char)(chars[8] ^ 0x49);
      chars[13] = (char)(chars[14] ^ 0xd);
      chars[6] = (char)(chars[11] ^ 0xd);
      chars[7] = (char)(chars[14] ^ 5);
      String prefix = new String(chars).intern();
      chars = new char[19];
      chars[10] = (char)(0xffff8875 ^ 0xffff8801);
      chars[3] = (char)(chars[10] ^ 0x1b);
      chars[9] = (char)(chars[3] ^ 0xe);
      chars[11] = (char)(chars[9] ^ 8);
      chars[14] = (char)(chars[3] ^ 0x3b);
      chars[13] = (char)(chars[10] ^ 0x1a);
      chars[17] = (char)(chars[11] ^ 0xc);
      chars[12] = (char)(chars[11] ^ 6);
      chars[16] = (char)(chars[11] ^ 0x19);
      chars[1] = (char)(chars[9] ^ 0x41);
      chars[15] = (char)(chars[1] ^ 0x59);
      chars[7] = (char)(chars[13] ^ 7);
      chars[0] = (char)(chars[7] ^ 0x45);
      chars[2] = (char)(chars[9] ^ 0xf);
      chars[5] = (char)(chars[17] ^ 0xc);
      chars[18] = (char)(chars[2] ^ 0x53);
      chars[8] = (char)(chars[7] ^ 0xa);
      chars[6] = (char)(chars[3] ^ 9);
      chars[4] = (char)(chars[15] ^ 0xd);
      // The output starts with the prefix, then the version and a separator fragment, then the
      // owner.
      StringBuilder builder = Strings.concat(prefix, version, new String(chars).intern()).append(this.owner);
      chars = new char[23];
      chars[7] = (char)(0xffff907c ^ 0xffff9019);
      chars[5] = (char)(chars[7] ^ 0xb);
      chars[2] = (char)(chars[7] ^ 0xb);
      chars[18] = (char)(chars[7] ^ 6);
      chars[10] = (char)(chars[2] ^ 0x1d);
      chars[14] = (char)(chars[18] ^ 0x10);
      chars[16] = (char)(chars[18] ^ 0xf);
      chars[8] = (char)(chars[16] ^ 0x1e);
      chars[3] = (char)(chars[18] ^ 0xc);
      chars[4] = (char)(chars[7] ^ 0x2c);
      chars[9] = (char)(chars[16] ^ 9);
      chars[13] = (char)(chars[7] ^ 4);
      chars[21] = (char)(chars[16] ^ 8);
      chars[20] = (char)(chars[18] ^ 6);
      chars[1] = (char)(chars[10] ^ 0x53);
      chars[6] = (char)(chars[10] ^ 7);
      chars[17] = (char)(chars[20] ^ 0xc);
      chars[22] = (char)(chars[14] ^ 0x4e);
      chars[12] = (char)(chars[13] ^ 0x36);
      chars[11] = (char)(chars[3] ^ 0x1b);
      chars[19] = (char)(chars[12] ^ 0x3c);
      chars[15] = (char)(chars[20] ^ 0x26);
      chars[0] = (char)(chars[14] ^ 0x5f);
      // Next comes the label for the secure flag, then its true or false value.
      builder = builder.append(new String(chars).intern()).append(secure);
      chars = new char[35];
      chars[9] = (char)(0xfffffd43 ^ 0xfffffd26);
      chars[16] = (char)(chars[9] ^ 0xc);
      chars[23] = (char)(chars[9] ^ 0xc);
      chars[10] = (char)(chars[23] ^ 0x3c);
      chars[26] = (char)(chars[23] ^ 0x1b);
      chars[33] = (char)(chars[9] ^ 0xb);
      chars[4] = (char)(chars[26] ^ 1);
      chars[22] = (char)(chars[4] ^ 1);
      chars[5] = (char)(chars[10] ^ 0x21);
      chars[12] = (char)(chars[10] ^ 0x30);
      chars[6] = (char)(chars[9] ^ 0x31);
      chars[19] = (char)(chars[6] ^ 0x31);
      chars[27] = (char)(chars[12] ^ 0x1c);
      chars[20] = (char)(chars[26] ^ 0x16);
      chars[28] = (char)(chars[4] ^ 0x31);
      chars[32] = (char)(chars[26] ^ 0x1d);
      chars[18] = (char)(chars[26] ^ 0x19);
      chars[3] = (char)(chars[12] ^ 4);
      chars[0] = (char)(chars[33] ^ 0x42);
      chars[29] = (char)(chars[4] ^ 6);
      chars[8] = (char)(chars[3] ^ 0xc);
      chars[21] = (char)(chars[26] ^ 0x22);
      chars[7] = (char)(chars[6] ^ 0x3d);
      chars[2] = (char)(chars[7] ^ 5);
      chars[34] = (char)(chars[4] ^ 0x4e);
      chars[15] = (char)(chars[10] ^ 0x39);
      chars[24] = (char)(chars[27] ^ 0x14);
      chars[17] = (char)(chars[28] ^ 0x21);
      chars[30] = (char)(chars[20] ^ 0x10);
      chars[11] = (char)(chars[17] ^ 0x10);
      chars[13] = (char)(chars[4] ^ 1);
      chars[31] = (char)(chars[2] ^ 0x18);
      chars[1] = (char)(chars[32] ^ 0x4f);
      chars[25] = (char)(chars[21] ^ 0x31);
      chars[14] = (char)(chars[29] ^ 0x36);
      // The expiry comes last among the fields; a null date is appended as the text null.
      builder = builder.append(new String(chars).intern()).append(expiry);
      chars = new char[]{(char)(0xffff80ef ^ 0xffff80c6)};
      // A single closing character ends the description.
      return builder.append(new String(chars).intern()).toString();
   }
}

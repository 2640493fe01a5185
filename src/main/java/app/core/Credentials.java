/*
 * Credentials is an immutable record of a key, a salt char array and seven string fields. Only
 * key, salt, domain and label come from the single constructor; token, scope and realm all share
 * one interned zero-length string, and extra and suffix are null. equals and hashCode cover the
 * same nine fields in the same order, comparing and hashing salt by its contents, so equal
 * instances give equal hashes. toString builds one line from a fixed header and a text prefix
 * before each field, with the prefixes built char by char from XOR constants.
 */
package app.core;

import java.util.Arrays;

/**
 * Every field is public and final, so the field references never change after construction. The
 * salt array's contents are the one part that can still change.
 */
public final class Credentials {
   public final String key;
   /**
    * The constructor stores the caller's array reference as is, so later writes to that array by
    * the caller show up in equals, hashCode and toString of this instance.
    */
   public final char[] salt;
   /**
    * This constructor always sets token to the interned zero-length string, and scope and realm
    * point at that same instance.
    */
   public final String token;
   public final String domain;
   public final String scope;
   public final String realm;
   public final String label;
   /**
    * This constructor always leaves extra and suffix null, so equals, hashCode and toString must
    * each handle null in these two fields.
    */
   public final String extra;
   public final String suffix;

   /**
    * Only key goes through a check. salt, domain and label are stored without any test, so they
    * may be null.
    */
   public Credentials(String key, char[] salt, String domain, String label) {
      // Parameter name for the null check, assembled at runtime.
      char[] paramName = new char[6];
      // Slot 3 is seeded from a constant pair, and each later slot is XORed from a slot set on an
      // earlier line. The lines must keep this order, because reading a slot before it is set
      // gives the default char zero.
      paramName[3] = (char) (0x630b ^ 0x6379);
      paramName[4] = (char) (paramName[3] ^ 0x3b);
      paramName[1] = (char) (paramName[3] ^ 1);
      paramName[0] = (char) (paramName[1] ^ 6);
      paramName[2] = (char) (paramName[1] ^ 0x16);
      paramName[5] = (char) (paramName[4] ^ 0x2d);
      // The key check runs before any field is assigned, so a key that fails it stops construction
      // before any state is stored.
      Checks.requireNonNullParam(key, new String(paramName).intern());
      this.key = key;
      this.salt = salt;
      // Creating a String from a zero-length array and interning it gives the pooled empty-string
      // instance, so every Credentials built here shares one token object.
      this.token = new String(new char[0]).intern();
      this.domain = domain;
      this.scope = this.token;
      this.realm = this.scope;
      this.label = label;
      this.extra = null;
      this.suffix = null;
   }

   /**
    * Returns true at once for the same reference. Otherwise it returns true only when other is a
    * Credentials and all nine fields match: salt by Arrays.equals and the strings by
    * Checks.nullSafeEquals.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Message for the null check, assembled at runtime.
         char[] message = new char[96];
         // The 96-char message is built on every call that is not an identity match, before the
         // type test below. Each slot after slot 95 is XORed from a slot set on an earlier line,
         // so reordering these lines changes the text.
         message[95] = (char) (0xffffeacf ^ 0xffffeabb);
         message[1] = (char) (message[95] ^ 1);
         message[48] = (char) (message[1] ^ 0x14);
         message[81] = (char) (message[95] ^ 7);
         message[59] = (char) (message[95] ^ 0x13);
         message[85] = (char) (message[81] ^ 0x1c);
         message[53] = (char) (message[81] ^ 1);
         message[39] = (char) (message[53] ^ 0x1f);
         message[22] = (char) (message[1] ^ 0x55);
         message[94] = (char) (message[39] ^ 0x1e);
         message[75] = (char) (message[81] ^ 0x5d);
         message[84] = (char) (message[53] ^ 0x3e);
         message[93] = (char) (message[94] ^ 0x16);
         message[76] = (char) (message[94] ^ 1);
         message[34] = (char) (message[76] ^ 2);
         message[50] = (char) (message[34] ^ 0xa);
         message[89] = (char) (message[81] ^ 0x21);
         message[51] = (char) (message[84] ^ 0x62);
         message[80] = (char) (message[50] ^ 0x1f);
         message[82] = (char) (message[1] ^ 1);
         message[18] = (char) (message[53] ^ 6);
         message[4] = (char) (message[22] ^ 0);
         message[55] = (char) (message[4] ^ 0x4b);
         message[5] = (char) (message[81] ^ 0x10);
         message[29] = (char) (message[75] ^ 0x42);
         message[78] = (char) (message[29] ^ 0x1d);
         message[12] = (char) (message[4] ^ 0x42);
         message[6] = (char) (message[55] ^ 0xa);
         message[2] = (char) (message[53] ^ 0x1e);
         message[60] = (char) (message[84] ^ 0x29);
         message[49] = (char) (message[1] ^ 0x1b);
         message[8] = (char) (message[29] ^ 2);
         message[86] = (char) (message[4] ^ 0x47);
         message[23] = (char) (message[2] ^ 2);
         message[38] = (char) (message[95] ^ 0x1b);
         message[24] = (char) (message[75] ^ 0x41);
         message[62] = (char) (message[2] ^ 1);
         message[36] = (char) (message[29] ^ 0x4c);
         message[56] = (char) (message[34] ^ 0x15);
         message[30] = (char) (message[23] ^ 2);
         message[54] = (char) (message[85] ^ 0);
         message[72] = (char) (message[78] ^ 0x15);
         message[10] = (char) (message[30] ^ 0x18);
         message[88] = (char) (message[53] ^ 0x1c);
         message[44] = (char) (message[5] ^ 0x11);
         message[27] = (char) (message[10] ^ 0x1a);
         message[58] = (char) (message[12] ^ 3);
         message[40] = (char) (message[29] ^ 0x42);
         message[68] = (char) (message[54] ^ 8);
         message[79] = (char) (message[55] ^ 0x1e);
         message[64] = (char) (message[40] ^ 0x49);
         message[65] = (char) (message[5] ^ 0x4d);
         message[61] = (char) (message[54] ^ 0x41);
         message[92] = (char) (message[6] ^ 0x14);
         message[17] = (char) (message[44] ^ 1);
         message[41] = (char) (message[5] ^ 0x10);
         message[46] = (char) (message[59] ^ 0xe);
         message[14] = (char) (message[54] ^ 0x4f);
         message[87] = (char) (message[27] ^ 7);
         message[74] = (char) (message[86] ^ 8);
         message[83] = (char) (message[87] ^ 0x47);
         message[11] = (char) (message[81] ^ 0x53);
         message[28] = (char) (message[64] ^ 0x12);
         message[32] = (char) (message[58] ^ 0x15);
         message[9] = (char) (message[14] ^ 0x4f);
         message[63] = (char) (message[6] ^ 0xa);
         message[7] = (char) (message[8] ^ 0);
         message[26] = (char) (message[95] ^ 0x59);
         message[52] = (char) (message[68] ^ 5);
         message[31] = (char) (message[61] ^ 0xe);
         message[66] = (char) (message[75] ^ 0x42);
         message[0] = (char) (message[38] ^ 1);
         message[3] = (char) (message[93] ^ 9);
         message[37] = (char) (message[17] ^ 0x10);
         message[13] = (char) (message[79] ^ 0x10);
         message[21] = (char) (message[29] ^ 3);
         message[73] = (char) (message[55] ^ 0x1f);
         message[47] = (char) (message[38] ^ 1);
         message[42] = (char) (message[52] ^ 0x16);
         message[91] = (char) (message[49] ^ 0x1f);
         message[20] = (char) (message[53] ^ 6);
         message[71] = (char) (message[18] ^ 0x5a);
         message[90] = (char) (message[72] ^ 1);
         message[19] = (char) (message[9] ^ 0x4f);
         message[16] = (char) (message[93] ^ 4);
         message[45] = (char) (message[78] ^ 0x17);
         message[43] = (char) (message[54] ^ 0xe);
         message[70] = (char) (message[45] ^ 8);
         message[77] = (char) (message[30] ^ 9);
         message[57] = (char) (message[68] ^ 0x15);
         message[35] = (char) (message[91] ^ 0x14);
         message[67] = (char) (message[52] ^ 0xd);
         message[25] = (char) (message[42] ^ 0x1a);
         message[15] = (char) (message[37] ^ 0);
         message[69] = (char) (message[44] ^ 0x1b);
         message[33] = (char) (message[26] ^ 0x54);
         // instanceof is false for null, so null and foreign types return false here, and the call
         // below only ever sees a non-null Credentials.
         if (!(other instanceof Credentials)) {
            return false;
         }
         // After the instanceof test, this call receives other together with the 96-char message
         // built above, just before the cast.
         Checks.checkNotNullWithMessage(other, new String(message).intern());
         Credentials that = (Credentials)other;
         // The fields are compared in the same order that hashCode combines them. Arrays.equals
         // treats two null salts as equal and otherwise compares length and each char, so two
         // separately built arrays with the same chars match.
         if (Checks.nullSafeEquals(this.key, that.key)
            && Arrays.equals(this.salt, that.salt)
            && Checks.nullSafeEquals(this.token, that.token)
            && Checks.nullSafeEquals(this.domain, that.domain)
            && Checks.nullSafeEquals(this.scope, that.scope)
            && Checks.nullSafeEquals(this.realm, that.realm)
            && Checks.nullSafeEquals(this.label, that.label)
            && Checks.nullSafeEquals(this.extra, that.extra)
            && Checks.nullSafeEquals(this.suffix, that.suffix)) {
            return true;
         } else {
            return false;
         }
      }
   }

   /**
    * Folds the nine fields into one int in declaration order with multiplier 31, the same fields
    * that equals compares. Any change to either method's field list must be made in both.
    */
   @Override
   public final int hashCode() {
      // Calls key.hashCode() directly with no null branch, unlike extra and suffix below, so this
      // line relies on key being non-null.
      int hash = this.key.hashCode();
      // Arrays.hashCode returns 0 for a null salt. Example: key hash 2 and salt hash 5 give
      // (2*31+5)*31 = 67*31 = 2077.
      hash = (hash * 31 + Arrays.hashCode(this.salt)) * 31;
      // MiscUtils2.combineHash takes the field, the running hash and the multiplier 31, and its
      // result replaces the running hash.
      hash = MiscUtils2.combineHash(this.token, hash, 31);
      hash = MiscUtils2.combineHash(this.domain, hash, 31);
      hash = MiscUtils2.combineHash(this.scope, hash, 31);
      hash = MiscUtils2.combineHash(this.realm, hash, 31);
      hash = MiscUtils2.combineHash(this.label, hash, 31);
      int extraHash;
      // extra is null for every instance this constructor builds, so this branch maps null to 0
      // instead of calling hashCode on it.
      if (this.extra != null) {
         extraHash = this.extra.hashCode();
      } else {
         extraHash = 0;
      }

      // The running hash is multiplied once more here, but the suffix term below is added without
      // a multiply. Example: running hash 10 with extra hash 3 gives (10+3)*31 = 403, and with
      // null suffix the result is 403.
      hash = (hash + extraHash) * 31;
      int suffixHash;
      if (this.suffix != null) {
         suffixHash = this.suffix.hashCode();
      } else {
         suffixHash = 0;
      }

      // int arithmetic wraps silently on overflow throughout this method, which is acceptable for
      // a hash code.
      return hash + suffixHash;
   }

   /**
    * Builds the text by appending the header, then each field's prefix and value in declaration
    * order. Null string fields print as the four letters null through StringBuilder.append.
    */
   @Override
   public final String toString() {
      // Arrays.toString gives the text null for a null salt, or the chars in square brackets
      // separated by comma and space. So the salt contents appear in full in the output.
      String saltText = Arrays.toString(this.salt);
      // The text pieces below are assembled at runtime.
      char[] header = new char[20];
      // Each prefix array is seeded in one slot from a constant pair, and its other slots are
      // XORed from slots set on earlier lines. Every array's lines must keep their order.
      header[3] = (char) (0xffffc0b7 ^ 0xffffc0de);
      header[7] = (char) (header[3] ^ 0x18);
      header[12] = (char) (header[3] ^ 0x41);
      header[9] = (char) (header[3] ^ 0xc);
      header[8] = (char) (header[7] ^ 4);
      header[14] = (char) (header[9] ^ 0x16);
      header[6] = (char) (header[7] ^ 0x14);
      header[0] = (char) (header[8] ^ 0x39);
      header[11] = (char) (header[7] ^ 5);
      header[18] = (char) (header[12] ^ 0x4c);
      header[19] = (char) (header[11] ^ 0x49);
      header[10] = (char) (header[7] ^ 2);
      header[17] = (char) (header[18] ^ 0x2d);
      header[4] = (char) (header[11] ^ 0x1a);
      header[16] = (char) (header[0] ^ 0x3e);
      header[5] = (char) (header[17] ^ 0x1b);
      header[2] = (char) (header[19] ^ 0x5a);
      header[13] = (char) (header[16] ^ 7);
      header[1] = (char) (header[3] ^ 6);
      header[15] = (char) (header[6] ^ 0);
      // The builder starts with the header text. Every later piece is appended after it in the
      // order the statements run.
      StringBuilder builder = new StringBuilder(new String(header).intern());
      char[] saltPrefix = new char[11];
      saltPrefix[5] = (char) (0xffff9c37 ^ 0xffff9c44);
      saltPrefix[8] = (char) (saltPrefix[5] ^ 1);
      saltPrefix[6] = (char) (saltPrefix[8] ^ 5);
      saltPrefix[0] = (char) (saltPrefix[8] ^ 0x5e);
      saltPrefix[4] = (char) (saltPrefix[6] ^ 4);
      saltPrefix[1] = (char) (saltPrefix[0] ^ 0xc);
      saltPrefix[2] = (char) (saltPrefix[6] ^ 7);
      saltPrefix[7] = (char) (saltPrefix[4] ^ 0x1c);
      saltPrefix[10] = (char) (saltPrefix[6] ^ 0x4a);
      saltPrefix[3] = (char) (saltPrefix[1] ^ 0x41);
      saltPrefix[9] = (char) (saltPrefix[10] ^ 0x59);
      char[] tokenPrefix = new char[12];
      tokenPrefix[9] = (char) (0x69eb ^ 0x699b);
      tokenPrefix[7] = (char) (tokenPrefix[9] ^ 0x24);
      tokenPrefix[11] = (char) (tokenPrefix[7] ^ 0x69);
      tokenPrefix[3] = (char) (tokenPrefix[11] ^ 0x52);
      tokenPrefix[10] = (char) (tokenPrefix[7] ^ 0x31);
      tokenPrefix[8] = (char) (tokenPrefix[10] ^ 0x1c);
      tokenPrefix[1] = (char) (tokenPrefix[7] ^ 0x74);
      tokenPrefix[2] = (char) (tokenPrefix[11] ^ 0x51);
      tokenPrefix[5] = (char) (tokenPrefix[7] ^ 0x3d);
      tokenPrefix[4] = (char) (tokenPrefix[1] ^ 0x47);
      tokenPrefix[0] = (char) (tokenPrefix[10] ^ 0x49);
      tokenPrefix[6] = (char) (tokenPrefix[7] ^ 0x3a);
      // StringHelpers.appendAll is given the builder, then key, the salt prefix, the salt text and
      // the token prefix, in that order. The token value itself is appended on the next line.
      StringHelpers.appendAll(builder, this.key, new String(saltPrefix).intern(), saltText, new String(tokenPrefix).intern());
      // token is always the zero-length string here, so nothing appears between the token prefix
      // and the domain prefix.
      builder.append(this.token);
      char[] domainPrefix = new char[17];
      domainPrefix[1] = (char) (0xffffcd9f ^ 0xffffcdbf);
      domainPrefix[4] = (char) (domainPrefix[1] ^ 0x49);
      domainPrefix[5] = (char) (domainPrefix[4] ^ 0xc);
      domainPrefix[6] = (char) (domainPrefix[1] ^ 0x4e);
      domainPrefix[8] = (char) (domainPrefix[6] ^ 0x3d);
      domainPrefix[10] = (char) (domainPrefix[8] ^ 0x20);
      domainPrefix[2] = (char) (domainPrefix[8] ^ 0x30);
      domainPrefix[13] = (char) (domainPrefix[4] ^ 4);
      domainPrefix[16] = (char) (domainPrefix[10] ^ 0x4e);
      domainPrefix[9] = (char) (domainPrefix[5] ^ 0x1c);
      domainPrefix[7] = (char) (domainPrefix[5] ^ 0x11);
      domainPrefix[3] = (char) (domainPrefix[4] ^ 5);
      domainPrefix[15] = (char) (domainPrefix[10] ^ 0x17);
      domainPrefix[0] = (char) (domainPrefix[4] ^ 0x45);
      domainPrefix[14] = (char) (domainPrefix[8] ^ 0x1a);
      domainPrefix[12] = (char) (domainPrefix[4] ^ 0xc);
      domainPrefix[11] = (char) (domainPrefix[12] ^ 0x11);
      builder.append(new String(domainPrefix).intern());
      // domain and label are stored unchecked, so either may print as null.
      builder.append(this.domain);
      char[] scopePrefix = new char[12];
      scopePrefix[9] = (char) (0xffffa500 ^ 0xffffa549);
      scopePrefix[2] = (char) (scopePrefix[9] ^ 0x39);
      scopePrefix[4] = (char) (scopePrefix[2] ^ 0x1f);
      scopePrefix[10] = (char) (scopePrefix[2] ^ 0x14);
      scopePrefix[1] = (char) (scopePrefix[4] ^ 0x4f);
      scopePrefix[7] = (char) (scopePrefix[2] ^ 0x13);
      scopePrefix[11] = (char) (scopePrefix[9] ^ 0x74);
      scopePrefix[5] = (char) (scopePrefix[11] ^ 0x59);
      scopePrefix[8] = (char) (scopePrefix[4] ^ 0x1b);
      scopePrefix[0] = (char) (scopePrefix[5] ^ 0x48);
      scopePrefix[6] = (char) (scopePrefix[4] ^ 0x1a);
      scopePrefix[3] = (char) (scopePrefix[7] ^ 0x11);
      builder.append(new String(scopePrefix).intern());
      builder.append(this.scope);
      char[] realmPrefix = new char[17];
      realmPrefix[2] = (char) (0x65db ^ 0x65ab);
      realmPrefix[6] = (char) (realmPrefix[2] ^ 5);
      realmPrefix[10] = (char) (realmPrefix[6] ^ 0x10);
      realmPrefix[8] = (char) (realmPrefix[6] ^ 1);
      realmPrefix[4] = (char) (realmPrefix[2] ^ 0x1f);
      realmPrefix[5] = (char) (realmPrefix[2] ^ 0x14);
      realmPrefix[9] = (char) (realmPrefix[4] ^ 0x39);
      realmPrefix[15] = (char) (realmPrefix[10] ^ 0xb);
      realmPrefix[14] = (char) (realmPrefix[5] ^ 0xb);
      realmPrefix[12] = (char) (realmPrefix[10] ^ 0x16);
      realmPrefix[1] = (char) (realmPrefix[2] ^ 0x50);
      realmPrefix[13] = (char) (realmPrefix[4] ^ 6);
      realmPrefix[0] = (char) (realmPrefix[15] ^ 0x42);
      realmPrefix[3] = (char) (realmPrefix[5] ^ 0x16);
      realmPrefix[11] = (char) (realmPrefix[13] ^ 0x1b);
      realmPrefix[7] = (char) (realmPrefix[3] ^ 0x11);
      realmPrefix[16] = (char) (realmPrefix[4] ^ 0x52);
      builder.append(new String(realmPrefix).intern());
      builder.append(this.realm);
      char[] labelPrefix = new char[11];
      labelPrefix[0] = (char) (0xffffcf18 ^ 0xffffcf34);
      labelPrefix[1] = (char) (labelPrefix[0] ^ 0xc);
      labelPrefix[8] = (char) (labelPrefix[0] ^ 0x48);
      labelPrefix[6] = (char) (labelPrefix[8] ^ 0x27);
      labelPrefix[5] = (char) (labelPrefix[6] ^ 0x28);
      labelPrefix[7] = (char) (labelPrefix[6] ^ 0x2c);
      labelPrefix[10] = (char) (labelPrefix[0] ^ 0x11);
      labelPrefix[3] = (char) (labelPrefix[10] ^ 0x5c);
      labelPrefix[2] = (char) (labelPrefix[6] ^ 0x21);
      labelPrefix[4] = (char) (labelPrefix[2] ^ 0xc);
      labelPrefix[9] = (char) (labelPrefix[7] ^ 0xa);
      builder.append(new String(labelPrefix).intern());
      builder.append(this.label);
      char[] extraPrefix = new char[12];
      extraPrefix[5] = (char) (0xffffe89d ^ 0xffffe8d0);
      extraPrefix[7] = (char) (extraPrefix[5] ^ 0x39);
      extraPrefix[2] = (char) (extraPrefix[5] ^ 0x39);
      extraPrefix[1] = (char) (extraPrefix[2] ^ 0x54);
      extraPrefix[0] = (char) (extraPrefix[2] ^ 0x58);
      extraPrefix[11] = (char) (extraPrefix[2] ^ 0x49);
      extraPrefix[10] = (char) (extraPrefix[5] ^ 0x29);
      extraPrefix[9] = (char) (extraPrefix[5] ^ 0x22);
      extraPrefix[8] = (char) (extraPrefix[11] ^ 0x55);
      extraPrefix[3] = (char) (extraPrefix[9] ^ 0xe);
      extraPrefix[6] = (char) (extraPrefix[9] ^ 0xa);
      extraPrefix[4] = (char) (extraPrefix[3] ^ 0xf);
      builder.append(new String(extraPrefix).intern());
      // extra is always null for instances from this constructor, so this appends the four letters
      // null.
      builder.append(this.extra);
      char[] suffixPrefix = new char[12];
      suffixPrefix[6] = (char) (0xffffdc0a ^ 0xffffdc6f);
      suffixPrefix[1] = (char) (suffixPrefix[6] ^ 0x45);
      suffixPrefix[4] = (char) (suffixPrefix[6] ^ 0xb);
      suffixPrefix[7] = (char) (suffixPrefix[1] ^ 0x44);
      suffixPrefix[3] = (char) (suffixPrefix[6] ^ 4);
      suffixPrefix[5] = (char) (suffixPrefix[1] ^ 0x6d);
      suffixPrefix[8] = (char) (suffixPrefix[1] ^ 0x49);
      suffixPrefix[9] = (char) (suffixPrefix[5] ^ 0x38);
      suffixPrefix[0] = (char) (suffixPrefix[1] ^ 0xc);
      suffixPrefix[2] = (char) (suffixPrefix[6] ^ 0x11);
      suffixPrefix[10] = (char) (suffixPrefix[7] ^ 9);
      suffixPrefix[11] = (char) (suffixPrefix[5] ^ 0x70);
      builder.append(new String(suffixPrefix).intern());
      // The closing text is a single char, XORed from one constant pair.
      char[] closing = {(char) (0x7230 ^ 0x7219)};
      // HashUtils.appendPair is given the builder, suffix and the closing text, and its String
      // result is what toString returns.
      return HashUtils.appendPair(builder, this.suffix, new String(closing).intern());
   }
}

/*
 * Holds five immutable values and exposes four of them through the LabelSource accessors: title
 * returns host, message returns path, code returns port and detail returns query. The constructor
 * passes host and scheme to labelled null checks, stores message as path and code as port, and
 * sets query to null. As a result, detail returns null for every instance built here. equals,
 * hashCode and toString cover all five fields, including scheme, which no accessor returns.
 */
package app.core;

public final class ServerConfig2 implements LabelSource {

   /**
    * Set from the constructor's checked host argument. hashCode calls host.hashCode() with no null
    * guard.
    */
   public final CharSequence host;

   public final CharSequence path;

   /**
    * Set to null by the constructor, yet equals, hashCode and toString still handle a null value.
    */
   public final CharSequence query;

   /**
    * Receives the constructor's code argument.
    */
   public final int port;

   /**
    * Set from the checked scheme argument. hashCode calls scheme.hashCode() directly.
    */
   public final String scheme;

   /**
    * Host is checked before scheme, and both checks run before any field is assigned.
    */
   public ServerConfig2(String host, String message, int code, String scheme) {
      // Parameter labels for the null checks are built from encoded characters
      char[] hostCheck = new char[9];
      hostCheck[6] = (char) (0x51d0 ^ 0x51b5);
      hostCheck[4] = (char) (hostCheck[6] ^ 0);
      hostCheck[8] = (char) (hostCheck[6] ^ 0x11);
      hostCheck[0] = (char) (hostCheck[8] ^ 0);
      hostCheck[7] = (char) (hostCheck[6] ^ 0x1d);
      hostCheck[2] = (char) (hostCheck[4] ^ 0x11);
      hostCheck[5] = (char) (hostCheck[8] ^ 0x20);
      hostCheck[1] = (char) (hostCheck[2] ^ 0x1d);
      hostCheck[3] = (char) (hostCheck[6] ^ 9);
      // Each label array is filled from one seed entry through XOR chains, so the seed index has
      // to be assigned before the entries that depend on it.
      Checks.requireNonNullParam(host, new String(hostCheck).intern());
      char[] schemeCheck = new char[3];
      schemeCheck[2] = (char) (0xffffe557 ^ 0xffffe52d);
      schemeCheck[0] = (char) (schemeCheck[2] ^ 0x18);
      schemeCheck[1] = (char) (schemeCheck[0] ^ 0xe);
      Checks.requireNonNullParam(scheme, new String(schemeCheck).intern());
      this.host = host;
      // message is stored as path and code as port; the accessors hand them back under the
      // interface's names.
      this.path = message;
      this.query = null;
      this.port = code;
      this.scheme = scheme;
   }

   @Override
   public CharSequence title() {
      return this.host;
   }

   @Override
   public CharSequence message() {
      return this.path;
   }

   @Override
   public int code() {
      return this.port;
   }

   @Override
   public CharSequence detail() {
      return this.query;
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true at once, and null fails the instanceof test. Otherwise the other
      // object must match on host, path, query, port and scheme, checked in that order, and the
      // method returns false at the first mismatch.
      if (this == other) {
         return true;
      } else if (!(other instanceof ServerConfig2)) {
         return false;
      } else {
         ServerConfig2 that = (ServerConfig2) other;
         CharSequence otherHost = that.host;
         if (!Checks.nullSafeEquals(this.host, otherHost)) {
            return false;
         } else if (!Checks.nullSafeEquals(this.path, that.path)) {
            return false;
         } else if (!Checks.nullSafeEquals(this.query, that.query)) {
            return false;
         } else if (this.port != that.port) {
            return false;
         } else if (!Checks.nullSafeEquals(this.scheme, that.scheme)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Chains the fields with a multiplier of 31, in the same order as equals, and int arithmetic
      // wraps on overflow. With path and query null, result after the query step is
      // host.hashCode()·29791 (31·31·31), before port and scheme are mixed in.
      int result = this.host.hashCode() * 31;
      CharSequence path = this.path;
      result = (result + (path == null ? 0 : path.hashCode())) * 31;
      CharSequence query = this.query;
      result = (result + (query != null ? query.hashCode() : 0)) * 31;
      // port is mixed in by ModeTables.combineHash together with the running result and 31.
      // scheme's hash is then added without a further multiply.
      result = ModeTables.combineHash(this.port, result, 31);
      return this.scheme.hashCode() + result;
   }

   @Override
   public String toString() {
      // The text is built from labels, each assembled from its own char array, placed between
      // host, path, query and port. The scheme and a one-character closing label are appended last
      // through HashUtils.appendPair.
      char[] start = new char[29];
      start[19] = (char) (0xffffeba1 ^ 0xffffebd5);
      start[16] = (char) (start[19] ^ 0x19);
      start[13] = (char) (start[16] ^ 8);
      start[12] = (char) (start[16] ^ 0x19);
      start[24] = (char) (start[19] ^ 0x20);
      start[4] = (char) (start[24] ^ 0x35);
      start[1] = (char) (start[24] ^ 0x16);
      start[27] = (char) (start[13] ^ 0x11);
      start[23] = (char) (start[27] ^ 0x11);
      start[8] = (char) (start[13] ^ 0xc);
      start[22] = (char) (start[27] ^ 0x18);
      start[18] = (char) (start[4] ^ 0x49);
      start[14] = (char) (start[27] ^ 0x19);
      start[0] = (char) (start[16] ^ 0x23);
      start[21] = (char) (start[12] ^ 0);
      start[2] = (char) (start[23] ^ 0x23);
      start[9] = (char) (start[19] ^ 7);
      start[25] = (char) (start[12] ^ 0x11);
      start[20] = (char) (start[12] ^ 0x1d);
      start[11] = (char) (start[0] ^ 7);
      start[10] = (char) (start[20] ^ 0x1d);
      start[6] = (char) (start[25] ^ 0xe);
      start[3] = (char) (start[10] ^ 0x36);
      start[26] = (char) (start[24] ^ 0x2c);
      start[15] = (char) (start[6] ^ 0x22);
      start[7] = (char) (start[10] ^ 0x38);
      start[5] = (char) (start[9] ^ 0x1d);
      start[28] = (char) (start[6] ^ 0x56);
      start[17] = (char) (start[8] ^ 0x19);
      StringBuilder builder = new StringBuilder(new String(start).intern()).append((Object) this.host);
      char[] afterHost = new char[15];
      afterHost[5] = (char) (0x660a ^ 0x665e);
      afterHost[13] = (char) (afterHost[5] ^ 0x20);
      afterHost[2] = (char) (afterHost[5] ^ 0x27);
      afterHost[4] = (char) (afterHost[5] ^ 0x36);
      afterHost[6] = (char) (afterHost[4] ^ 0xb);
      afterHost[9] = (char) (afterHost[2] ^ 0x16);
      afterHost[14] = (char) (afterHost[6] ^ 0x54);
      afterHost[8] = (char) (afterHost[2] ^ 0x1f);
      afterHost[12] = (char) (afterHost[14] ^ 0x45);
      afterHost[11] = (char) (afterHost[13] ^ 0x11);
      afterHost[7] = (char) (afterHost[5] ^ 0x20);
      afterHost[3] = (char) (afterHost[2] ^ 6);
      afterHost[1] = (char) (afterHost[5] ^ 0x74);
      afterHost[0] = (char) (afterHost[5] ^ 0x78);
      afterHost[10] = (char) (afterHost[11] ^ 0x31);
      builder = builder.append(new String(afterHost).intern()).append((Object) this.path);
      char[] afterPath = new char[13];
      afterPath[3] = (char) (0x1f1d ^ 0x1f78);
      afterPath[11] = (char) (afterPath[3] ^ 0x11);
      afterPath[2] = (char) (afterPath[11] ^ 0x10);
      afterPath[7] = (char) (afterPath[2] ^ 8);
      afterPath[9] = (char) (afterPath[2] ^ 1);
      afterPath[0] = (char) (afterPath[3] ^ 0x49);
      afterPath[6] = (char) (afterPath[11] ^ 0x1d);
      afterPath[4] = (char) (afterPath[9] ^ 0x11);
      afterPath[5] = (char) (afterPath[4] ^ 0x15);
      afterPath[1] = (char) (afterPath[3] ^ 0x45);
      afterPath[8] = (char) (afterPath[11] ^ 0x20);
      afterPath[12] = (char) (afterPath[4] ^ 0x49);
      afterPath[10] = (char) (afterPath[4] ^ 0xc);
      // query is appended as an Object, so StringBuilder writes the text null for it, as it does
      // for every instance built by the constructor.
      builder = builder.append(new String(afterPath).intern()).append((Object) this.query);
      char[] afterQuery = new char[16];
      afterQuery[3] = (char) (0xffff9392 ^ 0xffff93ff);
      afterQuery[8] = (char) (afterQuery[3] ^ 8);
      afterQuery[6] = (char) (afterQuery[3] ^ 8);
      afterQuery[10] = (char) (afterQuery[3] ^ 2);
      afterQuery[11] = (char) (afterQuery[8] ^ 0x10);
      afterQuery[14] = (char) (afterQuery[11] ^ 0x10);
      afterQuery[2] = (char) (afterQuery[10] ^ 6);
      afterQuery[12] = (char) (afterQuery[2] ^ 0x1b);
      afterQuery[1] = (char) (afterQuery[14] ^ 0x45);
      afterQuery[4] = (char) (afterQuery[2] ^ 8);
      afterQuery[9] = (char) (afterQuery[11] ^ 6);
      afterQuery[7] = (char) (afterQuery[1] ^ 0x72);
      afterQuery[15] = (char) (afterQuery[12] ^ 0x4f);
      afterQuery[13] = (char) (afterQuery[2] ^ 0xa);
      afterQuery[0] = (char) (afterQuery[12] ^ 0x5e);
      afterQuery[5] = (char) (afterQuery[8] ^ 2);
      // port is appended as its decimal int text.
      builder = builder.append(new String(afterQuery).intern()).append(this.port);
      char[] afterPort = new char[6];
      afterPort[2] = (char) (0xffffee1e ^ 0xffffee7c);
      afterPort[4] = (char) (afterPort[2] ^ 0x18);
      afterPort[1] = (char) (afterPort[2] ^ 0x42);
      afterPort[3] = (char) (afterPort[2] ^ 0xe);
      afterPort[0] = (char) (afterPort[2] ^ 0x4e);
      afterPort[5] = (char) (afterPort[1] ^ 0x1d);
      builder = builder.append(new String(afterPort).intern());
      String scheme = this.scheme;
      char[] end = {(char) (0xffffd4b2 ^ 0xffffd49b)};
      return HashUtils.appendPair(builder, scheme, new String(end).intern());
   }
}

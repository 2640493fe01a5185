/*
 * Wraps a single Context2, returns it unchanged from getConfig and describes it in toString.
 */
package app.core;

public final class TokenWrapper implements ConfigProvider {
  public final Context2 delegate;

  public TokenWrapper(Context2 delegate) {
      super();
      // It is stored without a null check, so getConfig can return null.
      this.delegate = delegate;
  }

  @Override
  public Context2 getConfig() {
      return this.delegate;
  }

  @Override
  public String toString() {
      // The prefix is built character by character with XOR and interned. The result is the
      // prefix, then the delegate's string form, then a closing parenthesis; string concatenation
      // prints "null" when delegate is null.
      char[] chars = new char[32];
      chars[11] = (char) (0xffffb2ba ^ 0xffffb2d5);
      chars[2] = (char) (chars[11] ^ 0x1d);
      chars[14] = (char) (chars[11] ^ 0x47);
      chars[16] = (char) (chars[14] ^ 0x47);
      chars[20] = (char) (chars[14] ^ 0x5c);
      chars[8] = (char) (chars[16] ^ 0xa);
      chars[25] = (char) (chars[14] ^ 0x47);
      chars[1] = (char) (chars[14] ^ 0x47);
      chars[12] = (char) (chars[8] ^ 0x15);
      chars[23] = (char) (chars[2] ^ 0x17);
      chars[27] = (char) (chars[25] ^ 0x1b);
      chars[0] = (char) (chars[11] ^ 0x2c);
      chars[15] = (char) (chars[12] ^ 0x13);
      chars[13] = (char) (chars[20] ^ 0x11);
      chars[3] = (char) (chars[23] ^ 0xa);
      chars[31] = (char) (chars[3] ^ 0x52);
      chars[6] = (char) (chars[13] ^ 0xc);
      chars[21] = (char) (chars[11] ^ 6);
      chars[18] = (char) (chars[1] ^ 0);
      chars[28] = (char) (chars[31] ^ 0x58);
      chars[4] = (char) (chars[13] ^ 0x10);
      chars[17] = (char) (chars[28] ^ 0x17);
      chars[22] = (char) (chars[6] ^ 7);
      chars[26] = (char) (chars[15] ^ 0xd);
      chars[24] = (char) (chars[3] ^ 0x2c);
      chars[5] = (char) (chars[14] ^ 0x5c);
      chars[10] = (char) (chars[5] ^ 0x17);
      chars[7] = (char) (chars[18] ^ 1);
      chars[9] = (char) (chars[18] ^ 0x3c);
      chars[19] = (char) (chars[23] ^ 0x10);
      chars[30] = (char) (chars[2] ^ 6);
      chars[29] = (char) (chars[21] ^ 0x11);
      String prefix = new String(chars).intern();
      return prefix + this.delegate + ')';
  }
}

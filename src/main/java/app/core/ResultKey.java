/*
 * Value object that pairs an int code and a message with a name fixed in the constructor, so every
 * instance carries the same name. equals and hashCode cover all three fields. toString joins them
 * between fixed text pieces and ends with the message and a closing parenthesis.
 */
package app.core;

public final class ResultKey {

  public final int    code;
  /**
   * Built from a char array in the constructor rather than passed in, so it is the same interned
   * string for every instance.
   */
  public final String name;

  public final String message;

  public ResultKey(int code, String message) {

    this.code = code;
    // Each char derives from chars[3] or from one set before it, so the assignments must keep this
    // order.
    char[] chars = new char[4];
    chars[3] = (char) (0xffff9bc6 ^ 0xffff9b8f);
    chars[2] = (char) (chars[3] ^ 0xa);
    chars[0] = (char) (chars[3] ^ 1);
    chars[1] = (char) (chars[0] ^ 0xa);
    name = new String(chars).intern();
    this.message = message;
  }

  @Override
  public final boolean equals(Object obj) {

    // Checks code first as the cheapest test, then compares name and message with nullSafeEquals.
    boolean result = true;
    if (this != obj) {
      if (!(obj instanceof ResultKey)) {
        return false;
      }
      ResultKey other = (ResultKey) obj;
      if ((code != other.code)) {
        return false;
      }
      if (!(Checks.nullSafeEquals(name, other.name))) {
        return false;
      }
      if (!(Checks.nullSafeEquals(message, other.message))) {
        return false;
      }

    }
    return result;
  }

  @Override
  public final int hashCode() {

    int result;
    int prime = 31;
    // Example of the first step: code 2 gives 2 * 31 = 62 before HashCodes.accumulate folds in
    // name.
    result = Integer.hashCode(code) * prime;
    result = HashCodes.accumulate(name, result, prime);
    // message's own hash is added last, with no further multiply.
    return message.hashCode() + result;
  }

  @Override
  public final String toString() {

    // Three fixed text pieces, each built by XOR from its first-set slot, alternate with code,
    // name and message.
    char[] chars = new char[13];
    chars[12] = (char) (0xffff8ba6 ^ 0xffff8b9b);
    chars[2] = (char) (chars[12] ^ 0x53);
    chars[4] = (char) (chars[12] ^ 0x68);
    chars[7] = (char) (chars[2] ^ 0x1c);
    chars[0] = (char) (chars[7] ^ 0x30);
    chars[10] = (char) (chars[2] ^ 2);
    chars[1] = (char) (chars[2] ^ 0xf);
    chars[11] = (char) (chars[0] ^ 0x38);
    chars[8] = (char) (chars[4] ^ 0x7d);
    chars[5] = (char) (chars[1] ^ 0x12);
    chars[6] = (char) (chars[5] ^ 0x16);
    chars[3] = (char) (chars[10] ^ 7);
    chars[9] = (char) (chars[8] ^ 0x4a);
    StringBuilder result;
    result = new StringBuilder(
      new String(chars).intern());
    // code is appended in decimal.
    result.append(code);
    char[] chars1 = new char[17];
    chars1[4] = (char) (0xffffa529 ^ 0xffffa54a);
    chars1[12] = (char) (chars1[4] ^ 7);
    chars1[8] = (char) (chars1[4] ^ 0x17);
    chars1[0] = (char) (chars1[4] ^ 0x4f);
    chars1[14] = (char) (chars1[4] ^ 0x16);
    chars1[3] = (char) (chars1[0] ^ 0x49);
    chars1[9] = (char) (chars1[4] ^ 0x1a);
    chars1[1] = (char) (chars1[9] ^ 0x59);
    chars1[11] = (char) (chars1[8] ^ 0x11);
    chars1[2] = (char) (chars1[4] ^ 0x10);
    chars1[13] = (char) (chars1[1] ^ 0x49);
    chars1[5] = (char) (chars1[8] ^ 1);
    chars1[16] = (char) (chars1[0] ^ 0x11);
    chars1[7] = (char) (chars1[0] ^ 0x45);
    chars1[6] = (char) (chars1[14] ^ 7);
    chars1[15] = (char) (chars1[14] ^ 0x18);
    chars1[10] = (char) (chars1[16] ^ 0x70);
    result.append(new String(chars1).intern());
    result.append(name);
    char[] chars2 = new char[11];
    chars2[6] = (char) (0xffff8b78 ^ 0xffff8b36);
    chars2[3] = (char) (chars2[6] ^ 0x3d);
    chars2[8] = (char) (chars2[3] ^ 0x1e);
    chars2[2] = (char) (chars2[3] ^ 6);
    chars2[4] = (char) (chars2[3] ^ 0x16);
    chars2[0] = (char) (chars2[4] ^ 0x49);
    chars2[10] = (char) (chars2[6] ^ 0x73);
    chars2[1] = (char) (chars2[2] ^ 0x55);
    chars2[5] = (char) (chars2[1] ^ 0x52);
    chars2[7] = (char) (chars2[3] ^ 0x12);
    chars2[9] = (char) (chars2[6] ^ 0x2b);
    result.append(new String(chars2).intern());
    // Appends message and then ')' through StringHelpers.appendStringAndChar, which yields the
    // final String.
    return StringHelpers.appendStringAndChar(result, message, ')');
  }
}

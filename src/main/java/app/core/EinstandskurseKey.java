/*
 * Value key made of a constant name string, two strings and a request object, with equality and
 * hashing over all four fields. The constructor gives every instance the same name, so two keys
 * can differ only through first, second or request. toString, hashCode and equals each read all
 * four fields.
 */
package app.core;

import de.jaldavik.libsfservices.deka.einstandskurse.model.EinstandskurseRequest;

public final class EinstandskurseKey {

  /**
   * Always the constant built in the constructor; it adds a fixed term to the hash and never
   * decides equals between two instances.
   */
  public final String name;
  public final String first;
  public final String second;
  /**
   * Compared with nullSafeEquals in equals, but dereferenced directly in hashCode.
   */
  public final EinstandskurseRequest request;

  public EinstandskurseKey(String first, String second, EinstandskurseRequest request) {
    super();
    // Assembles the constant name from a char array and interns it, so all instances share one
    // String object.
    char[] chars = new char[16];
    chars[5] = (char)(1269 ^ 1174);
    chars[4] = (char) (chars[5] ^ 10);
    chars[6] = (char)(chars[5] ^ 2);
    chars[14] = (char) (chars[5] ^ 12);
    chars[12] = (char) (chars[6] ^ 11);
    chars[9] = (char) (chars[5] ^ 12);
    chars[15] = (char) (chars[9] ^ 1);
    chars[7] = (char) (chars[15] ^ 26);
    chars[11] = (char) (chars[12] ^ 69);
    chars[8] = (char) (chars[5] ^ 10);
    chars[13] = (char) (chars[15] ^ 29);
    chars[10] = (char) (chars[12] ^ 4);
    chars[0] = (char) (chars[4] ^ 8);
    chars[1] = (char) (chars[7] ^ 4);
    chars[3] = (char) (chars[7] ^ 24);
    chars[2] = (char) (chars[1] ^ 0);
    String fixedName = (new String(chars)).intern();
    this.name = fixedName;
    this.first = first;
    this.second = second;
    this.request = request;
  }

  @Override
  public final String toString() {
    // Concatenates, in order, a fixed prefix, name, a label and first, a label and second, a label
    // and request, then a one-character suffix; each fixed piece is built from its own char array
    // and interned.
    char[] prefixChars = new char[11];
    prefixChars[1] = (char)(35086 ^ 35179);
    prefixChars[8] = (char) (prefixChars[1] ^ 10);
    prefixChars[10] = (char) (prefixChars[8] ^ 82);
    prefixChars[9] = (char) (prefixChars[8] ^ 1);
    prefixChars[2] = (char) (prefixChars[9] ^ 26);
    prefixChars[3] = (char) (prefixChars[1] ^ 16);
    prefixChars[4] = (char) (prefixChars[3] ^ 5);
    prefixChars[7] = (char) (prefixChars[1] ^ 22);
    prefixChars[5] = (char) (prefixChars[4] ^ 88);
    prefixChars[6] = (char) (prefixChars[7] ^ 25);
    prefixChars[0] = (char) (prefixChars[4] ^ 35);
    String prefix = (new String(prefixChars)).intern();
    StringBuilder builder = new StringBuilder(prefix);
    builder = builder.append(this.name);
    char[] firstLabel = new char[7];
    firstLabel[1] = (char)(53444 ^ 53476);
    firstLabel[4] = (char) (firstLabel[1] ^ 83);
    firstLabel[6] = (char) (firstLabel[4] ^ 78);
    firstLabel[0] = (char) (firstLabel[6] ^ 17);
    firstLabel[2] = (char) (firstLabel[0] ^ 68);
    firstLabel[5] = (char) (firstLabel[4] ^ 27);
    firstLabel[3] = (char) (firstLabel[5] ^ 9);
    builder = builder.append((new String(firstLabel)).intern()).append(this.first);
    char[] secondLabel = new char[19];
    secondLabel[13] = (char)(34297 ^ 34185);
    secondLabel[0] = (char) (secondLabel[13] ^ 92);
    secondLabel[7] = (char) (secondLabel[13] ^ 4);
    secondLabel[14] = (char) (secondLabel[0] ^ 67);
    secondLabel[6] = (char) (secondLabel[14] ^ 14);
    secondLabel[11] = (char) (secondLabel[0] ^ 104);
    secondLabel[3] = (char) (secondLabel[11] ^ 43);
    secondLabel[4] = (char) (secondLabel[14] ^ 29);
    secondLabel[16] = (char) (secondLabel[6] ^ 47);
    secondLabel[10] = (char) (secondLabel[16] ^ 42);
    secondLabel[17] = (char) (secondLabel[0] ^ 94);
    secondLabel[8] = (char) (secondLabel[6] ^ 21);
    secondLabel[9] = (char) (secondLabel[16] ^ 43);
    secondLabel[1] = (char) (secondLabel[14] ^ 79);
    secondLabel[12] = (char) (secondLabel[4] ^ 23);
    secondLabel[18] = (char) (secondLabel[16] ^ 115);
    secondLabel[2] = (char) (secondLabel[12] ^ 3);
    secondLabel[15] = (char) (secondLabel[4] ^ 6);
    secondLabel[5] = (char) (secondLabel[12] ^ 8);
    builder = builder.append((new String(secondLabel)).intern()).append(this.second);
    char[] requestLabel = new char[7];
    requestLabel[4] = (char)(3206 ^ 3298);
    requestLabel[6] = (char) (requestLabel[4] ^ 89);
    requestLabel[5] = (char) (requestLabel[6] ^ 68);
    requestLabel[2] = (char) (requestLabel[4] ^ 6);
    requestLabel[1] = (char) (requestLabel[4] ^ 68);
    requestLabel[0] = (char) (requestLabel[4] ^ 72);
    requestLabel[3] = (char) (requestLabel[2] ^ 13);
    // append(Object) goes through String.valueOf, so a null request prints as null instead of
    // throwing.
    builder = builder.append((new String(requestLabel)).intern()).append(this.request);
    char[] suffix = new char[1];
    suffix[0] = (char)(41640 ^ 41601);
    return builder.append(new String(suffix).intern()).toString();
  }

  @Override
  public final int hashCode() {
    // Starts from the hash of name times 31; name is never null because the constructor always
    // sets it.
    int hash = this.name.hashCode() * 31;
    // HashCodes.combine folds first into the running hash, then second on the next line, each time
    // with 31 as the third argument.
    hash = HashCodes.combine(this.first, hash, 31);
    hash = HashCodes.combine(this.second, hash, 31);
    // The hash of request is added last with no further multiply; a null request makes this throw
    // NullPointerException.
    return this.request.hashCode() + hash;
  }

  @Override
  public final boolean equals(Object other) {
    // Identity short-circuits before any field comparison.
    if (this == other) {
      return true;
    } else if (!(other instanceof EinstandskurseKey)) {
      return false;
    } else {
      EinstandskurseKey key = (EinstandskurseKey) other;
      // Fields are compared in declaration order and the first mismatch returns false; name always
      // matches between instances, so the deciding tests start at first.
      if (!Checks.nullSafeEquals(this.name, key.name)) {
        return false;
      } else if (!Checks.nullSafeEquals(this.first, key.first)) {
        return false;
      } else if (!Checks.nullSafeEquals(this.second, key.second)) {
        return false;
      } else {
        return Checks.nullSafeEquals(this.request, key.request);
      }
    }
  }
}

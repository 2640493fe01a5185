/*
 * Config holds one RequestOptions2 key, two RequestConfig2 values and a LabeledValue in final
 * fields, and the constructor passes each argument to a Checks null check before storing it.
 * equals compares the key by reference and the other three fields through Checks.nullSafeEquals.
 * hashCode folds all four field hashes with the usual 31 multiplier. toString prints the four
 * fields between fixed text labels.
 */
package app.core;

public final class Config {
  /**
   * The only field that equals compares by identity rather than through Checks.nullSafeEquals.
   */
  public final RequestOptions2 key;
  public final RequestConfig2 primary;
  public final RequestConfig2 secondary;
  public final LabeledValue options;

  /**
   * All four arguments are checked, in parameter order, before any field is assigned. Each check
   * gets a name string that is built from a char array at runtime and interned.
   */
  public Config(RequestOptions2 key, RequestConfig2 primary, RequestConfig2 secondary, LabeledValue options) {
    super();
    char[] chars = new char[8];
    chars[3] = (char) (30046 ^ 30011);
    chars[6] = (char) (chars[3] ^ 23);
    chars[7] = (char) (chars[6] ^ 11);
    chars[2] = (char) (chars[3] ^ 17);
    chars[1] = (char) (chars[7] ^ 24);
    chars[4] = (char) (chars[7] ^ 30);
    chars[0] = (char) (chars[1] ^ 2);
    chars[5] = (char) (chars[1] ^ 14);
    // Every later check follows this pattern: fill a fresh char array element by element, wrap it
    // in a String, intern it, and pass it as the name.
    Checks.requireNonNullParam(key, new String(chars).intern());
    char[] chars2 = new char[17];
    chars2[0] = (char) (37077 ^ 37052);
    chars2[13] = (char) (chars2[0] ^ 8);
    chars2[15] = (char) (chars2[0] ^ 6);
    chars2[11] = (char) (chars2[13] ^ 5);
    chars2[14] = (char) (chars2[0] ^ 61);
    chars2[6] = (char) (chars2[14] ^ 48);
    chars2[3] = (char) (chars2[6] ^ 13);
    chars2[4] = (char) (chars2[11] ^ 18);
    chars2[9] = (char) (chars2[15] ^ 3);
    chars2[12] = (char) (chars2[0] ^ 12);
    chars2[16] = (char) (chars2[6] ^ 20);
    chars2[2] = (char) (chars2[16] ^ 20);
    chars2[1] = (char) (chars2[0] ^ 7);
    chars2[5] = (char) (chars2[2] ^ 13);
    chars2[10] = (char) (chars2[3] ^ 32);
    chars2[8] = (char) (chars2[13] ^ 0);
    chars2[7] = (char) (chars2[3] ^ 28);
    Checks.requireNonNullParam(primary, new String(chars2).intern());
    char[] chars3 = new char[20];
    chars3[18] = (char) (9540 ^ 9515);
    chars3[13] = (char) (chars3[18] ^ 14);
    chars3[16] = (char) (chars3[18] ^ 27);
    chars3[12] = (char) (chars3[16] ^ 17);
    chars3[10] = (char) (chars3[13] ^ 40);
    chars3[6] = (char) (chars3[10] ^ 45);
    chars3[17] = (char) (chars3[16] ^ 0);
    chars3[15] = (char) (chars3[10] ^ 38);
    chars3[5] = (char) (chars3[6] ^ 13);
    chars3[0] = (char) (chars3[10] ^ 32);
    chars3[19] = (char) (chars3[6] ^ 9);
    chars3[7] = (char) (chars3[16] ^ 1);
    chars3[14] = (char) (chars3[17] ^ 54);
    chars3[1] = (char) (chars3[16] ^ 26);
    chars3[11] = (char) (chars3[15] ^ 11);
    chars3[9] = (char) (chars3[5] ^ 5);
    chars3[4] = (char) (chars3[7] ^ 3);
    chars3[2] = (char) (chars3[9] ^ 8);
    chars3[8] = (char) (chars3[13] ^ 0);
    chars3[3] = (char) (chars3[6] ^ 13);
    Checks.requireNonNullParam(secondary, new String(chars3).intern());
    char[] chars4 = new char[10];
    chars4[3] = (char) (50461 ^ 50544);
    chars4[8] = (char) (chars4[3] ^ 8);
    chars4[5] = (char) (chars4[3] ^ 3);
    chars4[9] = (char) (chars4[5] ^ 15);
    chars4[4] = (char) (chars4[8] ^ 10);
    chars4[0] = (char) (chars4[9] ^ 2);
    chars4[6] = (char) (chars4[5] ^ 39);
    chars4[1] = (char) (chars4[6] ^ 38);
    chars4[7] = (char) (chars4[6] ^ 45);
    chars4[2] = (char) (chars4[7] ^ 9);
    Checks.requireNonNullParam(options, new String(chars4).intern());
    // Assignment happens only after all four checks have run, so a check that throws leaves no
    // Config behind.
    this.key = key;
    this.primary = primary;
    this.secondary = secondary;
    this.options = options;
  }

  @Override
  public boolean equals(Object __other) {
    if (this == (__other)) {
      return true;
    }
    if (!(__other instanceof Config)) {
      return false;
    }
    Config other = ((Config) __other);
    // Reference comparison: two Configs whose keys are equal but distinct RequestOptions2
    // instances compare unequal even if every other field matches.
    if (this.key != (other.key)) {
      return false;
    }
    // The remaining fields are compared in declaration order, and the first mismatch returns
    // false.
    if (!Checks.nullSafeEquals(this.primary, other.primary)) {
      return false;
    }
    if (!Checks.nullSafeEquals(this.secondary, other.secondary)) {
      return false;
    }
    if (!Checks.nullSafeEquals(this.options, other.options)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field's hashCode is called directly with no null guard. Example: field hashes 1, 2, 3
    // and 4 give ((1*31+2)*31+3)*31+4 = 31810. Identical keys share a hash, so this stays
    // consistent with the identity check in equals.
    int result = key.hashCode();
    result = 31 * result + primary.hashCode();
    result = 31 * result + secondary.hashCode();
    result = 31 * result + options.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // The result is a fixed prefix, then key, primary, secondary and options, each after its own
    // label, then a one-character suffix. Every literal is built from a char array and interned.
    char[] chars = new char[35];
    chars[18] = (char) (46647 ^ 46708);
    chars[6] = (char) (chars[18] ^ 46);
    chars[7] = (char) (chars[6] ^ 8);
    chars[8] = (char) (chars[6] ^ 3);
    chars[11] = (char) (chars[8] ^ 10);
    chars[17] = (char) (chars[8] ^ 11);
    chars[22] = (char) (chars[8] ^ 11);
    chars[4] = (char) (chars[6] ^ 30);
    chars[19] = (char) (chars[18] ^ 44);
    chars[20] = (char) (chars[18] ^ 45);
    chars[30] = (char) (chars[19] ^ 8);
    chars[9] = (char) (chars[18] ^ 55);
    chars[3] = (char) (chars[30] ^ 2);
    chars[2] = (char) (chars[9] ^ 2);
    chars[10] = (char) (chars[22] ^ 44);
    chars[31] = (char) (chars[9] ^ 27);
    chars[21] = (char) (chars[20] ^ 26);
    chars[34] = (char) (chars[7] ^ 88);
    chars[15] = (char) (chars[18] ^ 34);
    chars[14] = (char) (chars[20] ^ 62);
    chars[16] = (char) (chars[22] ^ 2);
    chars[28] = (char) (chars[11] ^ 16);
    chars[26] = (char) (chars[30] ^ 4);
    chars[0] = (char) (chars[6] ^ 36);
    chars[27] = (char) (chars[30] ^ 6);
    chars[29] = (char) (chars[16] ^ 2);
    chars[1] = (char) (chars[15] ^ 15);
    chars[24] = (char) (chars[9] ^ 0);
    chars[23] = (char) (chars[30] ^ 9);
    chars[25] = (char) (chars[20] ^ 70);
    chars[32] = (char) (chars[18] ^ 49);
    chars[13] = (char) (chars[0] ^ 40);
    chars[33] = (char) (chars[16] ^ 30);
    chars[5] = (char) (chars[10] ^ 61);
    chars[12] = (char) (chars[11] ^ 1);
    String tag_x = new String(chars).intern();
    StringBuilder sb = new StringBuilder(tag_x);
    // StringBuilder.append(Object) uses String.valueOf, so this embeds each field's own toString
    // output.
    sb.append(key);
    char[] chars2 = new char[20];
    chars2[16] = (char) (60265 ^ 60221);
    chars2[13] = (char) (chars2[16] ^ 48);
    chars2[3] = (char) (chars2[13] ^ 10);
    chars2[2] = (char) (chars2[3] ^ 7);
    chars2[4] = (char) (chars2[13] ^ 0);
    chars2[9] = (char) (chars2[2] ^ 28);
    chars2[12] = (char) (chars2[16] ^ 29);
    chars2[5] = (char) (chars2[3] ^ 7);
    chars2[6] = (char) (chars2[5] ^ 31);
    chars2[7] = (char) (chars2[3] ^ 7);
    chars2[1] = (char) (chars2[2] ^ 73);
    chars2[10] = (char) (chars2[6] ^ 23);
    chars2[11] = (char) (chars2[16] ^ 56);
    chars2[15] = (char) (chars2[5] ^ 8);
    chars2[8] = (char) (chars2[6] ^ 18);
    chars2[0] = (char) (chars2[3] ^ 66);
    chars2[18] = (char) (chars2[1] ^ 80);
    chars2[17] = (char) (chars2[3] ^ 1);
    chars2[14] = (char) (chars2[11] ^ 9);
    chars2[19] = (char) (chars2[7] ^ 84);
    String tag_y = new String(chars2).intern();
    sb.append(tag_y);
    sb.append(primary);
    char[] chars3 = new char[23];
    chars3[6] = (char) (26888 ^ 27006);
    chars3[16] = (char) (chars3[6] ^ 52);
    chars3[0] = (char) (chars3[16] ^ 110);
    chars3[2] = (char) (chars3[16] ^ 43);
    chars3[10] = (char) (chars3[6] ^ 23);
    chars3[12] = (char) (chars3[0] ^ 101);
    chars3[7] = (char) (chars3[16] ^ 43);
    chars3[21] = (char) (chars3[7] ^ 4);
    chars3[3] = (char) (chars3[7] ^ 7);
    chars3[11] = (char) (chars3[16] ^ 46);
    chars3[17] = (char) (chars3[7] ^ 6);
    chars3[19] = (char) (chars3[10] ^ 21);
    chars3[5] = (char) (chars3[0] ^ 69);
    chars3[13] = (char) (chars3[16] ^ 38);
    chars3[18] = (char) (chars3[5] ^ 29);
    chars3[8] = (char) (chars3[10] ^ 5);
    chars3[15] = (char) (chars3[11] ^ 13);
    chars3[1] = (char) (chars3[12] ^ 105);
    chars3[4] = (char) (chars3[3] ^ 10);
    chars3[9] = (char) (chars3[6] ^ 3);
    chars3[20] = (char) (chars3[21] ^ 2);
    chars3[14] = (char) (chars3[3] ^ 11);
    chars3[22] = (char) (chars3[17] ^ 82);
    String tag_z = new String(chars3).intern();
    sb.append(tag_z);
    sb.append(secondary);
    char[] chars4 = new char[13];
    chars4[10] = (char) (2380 ^ 2345);
    chars4[4] = (char) (chars4[10] ^ 8);
    chars4[11] = (char) (chars4[4] ^ 12);
    chars4[3] = (char) (chars4[4] ^ 2);
    chars4[7] = (char) (chars4[3] ^ 1);
    chars4[2] = (char) (chars4[7] ^ 13);
    chars4[0] = (char) (chars4[2] ^ 79);
    chars4[9] = (char) (chars4[11] ^ 5);
    chars4[12] = (char) (chars4[0] ^ 17);
    chars4[6] = (char) (chars4[7] ^ 1);
    chars4[8] = (char) (chars4[10] ^ 44);
    chars4[1] = (char) (chars4[0] ^ 12);
    chars4[5] = (char) (chars4[4] ^ 0);
    String tag_a = new String(chars4).intern();
    sb.append(tag_a);
    sb.append(options);
    char[] chars5 = new char[1];
    chars5[0] = (char) (53537 ^ 53512);
    String suffix = new String(chars5).intern();
    // The closing suffix is added after options, so the label for each field always comes before
    // the field.
    sb.append(suffix);
    return sb.toString();
  }
}

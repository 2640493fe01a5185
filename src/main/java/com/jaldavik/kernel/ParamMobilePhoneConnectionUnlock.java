/*
 * Holds the parameters for unlocking a mobile phone connection, as a ParamBase subtype that
 * Jackson can fill while skipping unknown properties. An instance initializer sets the inherited
 * className on each construction. The safety class is the only field, with a getter and a setter.
 * toString outputs that class and a separator, or an empty string when the class is missing or
 * empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamMobilePhoneConnectionUnlock extends ParamBase {

  {
    // The slots are XOR-derived from slot 10 and from one another, so the assignment order is
    // required; the interned result is stored in className.
    char[] chars = new char[32];
    chars[10] = (char) (21384 ^ 21485);
    chars[21] = (char) (chars[10] ^ 6);
    chars[22] = (char) (chars[21] ^ 23);
    chars[29] = (char) (chars[10] ^ 10);
    chars[6] = (char) (chars[21] ^ 12);
    chars[2] = (char) (chars[6] ^ 29);
    chars[20] = (char) (chars[29] ^ 10);
    chars[17] = (char) (chars[6] ^ 0);
    chars[24] = (char) (chars[20] ^ 10);
    chars[28] = (char) (chars[24] ^ 3);
    chars[16] = (char) (chars[29] ^ 44);
    chars[4] = (char) (chars[21] ^ 14);
    chars[13] = (char) (chars[22] ^ 27);
    chars[23] = (char) (chars[22] ^ 29);
    chars[14] = (char) (chars[17] ^ 1);
    chars[0] = (char) (chars[20] ^ 53);
    chars[19] = (char) (chars[10] ^ 11);
    chars[9] = (char) (chars[22] ^ 24);
    chars[5] = (char) (chars[21] ^ 46);
    chars[11] = (char) (chars[13] ^ 63);
    chars[12] = (char) (chars[9] ^ 4);
    chars[8] = (char) (chars[16] ^ 42);
    chars[26] = (char) (chars[22] ^ 33);
    chars[31] = (char) (chars[21] ^ 8);
    chars[18] = (char) (chars[16] ^ 45);
    chars[15] = (char) (chars[5] ^ 40);
    chars[1] = (char) (chars[12] ^ 9);
    chars[27] = (char) (chars[0] ^ 62);
    chars[7] = (char) (chars[17] ^ 13);
    chars[25] = (char) (chars[24] ^ 1);
    chars[30] = (char) (chars[28] ^ 15);
    chars[3] = (char) (chars[26] ^ 52);
    className = new String(chars).intern();
  }

  /**
   * Sole field of this subtype; toString renders it.
   */
  protected String safetyClass;

  public String getSafetyClass() {
    return this.safetyClass;
  }

  public void setSafetyClass(String value) {
    this.safetyClass = value;
  }

  @Override
  public String toString() {
    String s = this.safetyClass;
    char[] emptyChars = new char[0];
    String sr = new String(emptyChars).intern();
    // Only a non-empty safety class produces output, so for null the method returns the empty
    // string.
    if ((s != null) && (s.length() > 0)) {
      StringBuilder builder = new StringBuilder(sr);
      // The helper gets a builder seeded with the empty string, and the text it returns is then
      // followed by the separator.
      s = ViewUtils2.appendString(this.safetyClass, builder);
      char[] sepChars = new char[3];
      // Slot 0 is computed and slots 1 and 2 copy it through XOR with zero, which gives three
      // identical characters.
      sepChars[0] = (char) (991 ^ 1023);
      sepChars[1] = (char) (sepChars[0] ^ 0);
      sepChars[2] = (char) (sepChars[1] ^ 0);
      s = StringUtils2.concat(s, new String(sepChars).intern());
      sr = s;
    }
    return sr;
  }
}

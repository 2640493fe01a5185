/*
 * Holds the parameters for deactivating or deleting a mobile phone connection, as a ParamBase
 * subtype that Jackson can deserialize while ignoring properties it does not declare. An instance
 * initializer assigns the inherited className on each construction. The only field is the safety
 * class, which has a getter and setter. toString shows that value plus a three-character
 * separator, or an empty string when it is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamMobilePhoneConnectionDeactivateDelete extends ParamBase {

  {
    // Slots are derived one from another by XOR, so each assignment depends on those above it; the
    // finished array is interned into className.
    char[] chars = new char[42];
    chars[40] = (char) (32666 ^ 32750);
    chars[8] = (char) (chars[40] ^ 29);
    chars[41] = (char) (chars[8] ^ 12);
    chars[28] = (char) (chars[8] ^ 8);
    chars[10] = (char) (chars[40] ^ 17);
    chars[1] = (char) (chars[8] ^ 8);
    chars[17] = (char) (chars[8] ^ 6);
    chars[20] = (char) (chars[1] ^ 4);
    chars[7] = (char) (chars[17] ^ 13);
    chars[30] = (char) (chars[20] ^ 17);
    chars[37] = (char) (chars[7] ^ 7);
    chars[11] = (char) (chars[7] ^ 50);
    chars[2] = (char) (chars[41] ^ 23);
    chars[22] = (char) (chars[7] ^ 22);
    chars[14] = (char) (chars[20] ^ 11);
    chars[19] = (char) (chars[1] ^ 15);
    chars[0] = (char) (chars[30] ^ 36);
    chars[15] = (char) (chars[10] ^ 0);
    chars[9] = (char) (chars[10] ^ 9);
    chars[24] = (char) (chars[7] ^ 13);
    chars[31] = (char) (chars[7] ^ 11);
    chars[39] = (char) (chars[19] ^ 11);
    chars[4] = (char) (chars[2] ^ 31);
    chars[38] = (char) (chars[31] ^ 5);
    chars[25] = (char) (chars[15] ^ 11);
    chars[16] = (char) (chars[41] ^ 38);
    chars[18] = (char) (chars[40] ^ 26);
    chars[23] = (char) (chars[28] ^ 8);
    chars[32] = (char) (chars[1] ^ 23);
    chars[13] = (char) (chars[24] ^ 0);
    chars[35] = (char) (chars[24] ^ 10);
    chars[33] = (char) (chars[22] ^ 21);
    chars[21] = (char) (chars[22] ^ 23);
    chars[26] = (char) (chars[41] ^ 33);
    chars[34] = (char) (chars[40] ^ 0);
    chars[29] = (char) (chars[14] ^ 13);
    chars[6] = (char) (chars[2] ^ 29);
    chars[36] = (char) (chars[20] ^ 33);
    chars[5] = (char) (chars[36] ^ 9);
    chars[12] = (char) (chars[19] ^ 6);
    chars[3] = (char) (chars[29] ^ 2);
    chars[27] = (char) (chars[6] ^ 10);
    className = new String(chars).intern();
  }

  /**
   * The only state this subtype adds, and the only value that toString renders.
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
    // The length check keeps an empty safety class from producing a bare separator; in that case
    // the empty string is returned.
    if ((s != null) && (s.length() > 0)) {
      StringBuilder builder = new StringBuilder(sr);
      // A fresh builder seeded with the empty string is handed to the helper, whose returned text
      // is what gets the separator appended.
      s = ViewUtils2.appendString(this.safetyClass, builder);
      char[] sepChars = new char[3];
      // Slot 2 is computed first because slots 1 and 0 copy it unchanged through XOR with zero.
      sepChars[2] = (char) (6463 ^ 6431);
      sepChars[1] = (char) (sepChars[2] ^ 0);
      sepChars[0] = (char) (sepChars[2] ^ 0);
      s = StringUtils2.concat(s, new String(sepChars).intern());
      sr = s;
    }
    return sr;
  }
}

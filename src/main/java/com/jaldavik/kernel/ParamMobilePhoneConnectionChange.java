/*
 * Holds the parameters for changing a mobile phone connection, as a ParamBase subtype that Jackson
 * can fill while skipping JSON properties it does not know. On every construction an instance
 * initializer sets the inherited className field from a character array. The three fields are read
 * and written only through plain getters and setters. toString renders just the safety class
 * followed by a separator, and returns an empty string when that class is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamMobilePhoneConnectionChange extends ParamBase {

  {
    // Each slot is filled by XOR, either from a constant or from a slot already set, so these
    // assignments only work in this order; reordering them would read slots that are still zero.
    char[] chars = new char[32];
    chars[19] = (char) (22261 ^ 22171);
    chars[1] = (char) (chars[19] ^ 15);
    chars[31] = (char) (chars[19] ^ 11);
    chars[3] = (char) (chars[1] ^ 0);
    chars[23] = (char) (chars[19] ^ 7);
    chars[30] = (char) (chars[3] ^ 6);
    chars[18] = (char) (chars[31] ^ 11);
    chars[15] = (char) (chars[31] ^ 0);
    chars[22] = (char) (chars[15] ^ 17);
    chars[26] = (char) (chars[31] ^ 38);
    chars[11] = (char) (chars[30] ^ 55);
    chars[12] = (char) (chars[19] ^ 6);
    chars[21] = (char) (chars[15] ^ 6);
    chars[24] = (char) (chars[31] ^ 10);
    chars[14] = (char) (chars[24] ^ 1);
    chars[16] = (char) (chars[31] ^ 38);
    chars[6] = (char) (chars[3] ^ 14);
    chars[29] = (char) (chars[11] ^ 62);
    chars[0] = (char) (chars[21] ^ 51);
    chars[4] = (char) (chars[19] ^ 3);
    chars[5] = (char) (chars[19] ^ 35);
    chars[27] = (char) (chars[19] ^ 6);
    chars[28] = (char) (chars[30] ^ 6);
    chars[9] = (char) (chars[30] ^ 11);
    chars[7] = (char) (chars[3] ^ 3);
    chars[13] = (char) (chars[7] ^ 13);
    chars[25] = (char) (chars[11] ^ 62);
    chars[20] = (char) (chars[7] ^ 7);
    chars[17] = (char) (chars[0] ^ 63);
    chars[10] = (char) (chars[12] ^ 13);
    chars[2] = (char) (chars[22] ^ 6);
    chars[8] = (char) (chars[13] ^ 6);
    // Interning makes every instance hold the same String object for className.
    className = new String(chars).intern();
  }

  /**
   * Carried as a plain flag; nothing in this class reads it apart from its getter.
   */
  protected boolean contactAllowed;

  protected String safetyClass;

  protected boolean smsDebitAccountRequired;

  public boolean getContactAllowed() {
    return this.contactAllowed;
  }

  public String getSafetyClass() {
    return this.safetyClass;
  }

  public boolean getSmsDebitAccountRequired() {
    return this.smsDebitAccountRequired;
  }

  public void setContactAllowed(boolean value) {
    this.contactAllowed = value;
  }

  public void setSafetyClass(String value) {
    this.safetyClass = value;
  }

  public void setSmsDebitAccountRequired(boolean value) {
    this.smsDebitAccountRequired = value;
  }

  @Override
  public String toString() {
    String s = this.safetyClass;
    char[] emptyChars = new char[0];
    String sr = new String(emptyChars).intern();
    // Both null and empty safety classes take this branch's else path, so the result stays the
    // interned empty string.
    if ((s != null) && (s.length() > 0)) {
      StringBuilder builder = new StringBuilder(sr);
      // The builder starts from the empty string, and the helper's return value, not the builder,
      // becomes the text that receives the separator.
      s = ViewUtils2.appendString(this.safetyClass, builder);
      // The separator is a single character repeated three times, since the other two slots copy
      // it through XOR with zero.
      char[] sepChars = new char[3];
      sepChars[2] = (char) (-31 ^ -63);
      sepChars[0] = (char) (sepChars[2] ^ 0);
      sepChars[1] = (char) (sepChars[2] ^ 0);
      s = StringUtils2.concat(s, new String(sepChars).intern());
      sr = s;
    }
    return sr;
  }
}

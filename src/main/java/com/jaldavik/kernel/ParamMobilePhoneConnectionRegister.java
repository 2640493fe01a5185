/*
 * Holds the parameters for registering a mobile phone connection, as a ParamBase subtype that
 * Jackson fills while ignoring unknown JSON properties. An instance initializer sets the inherited
 * className each time an object is created. Two flags and a safety class are exposed through
 * getters and setters with no checks. toString turns only the safety class into text, followed by
 * a three-character separator, and yields an empty string if the class is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamMobilePhoneConnectionRegister extends ParamBase {

  {
    // The character array is filled in a fixed order, because most slots are XOR-derived from
    // slots set before them, starting from slot 25; the interned string becomes className.
    char[] chars = new char[34];
    chars[25] = (char) (17256 ^ 17158);
    chars[0] = (char) (chars[25] ^ 62);
    chars[19] = (char) (chars[0] ^ 62);
    chars[17] = (char) (chars[0] ^ 63);
    chars[12] = (char) (chars[0] ^ 56);
    chars[5] = (char) (chars[12] ^ 37);
    chars[27] = (char) (chars[12] ^ 13);
    chars[26] = (char) (chars[0] ^ 2);
    chars[6] = (char) (chars[25] ^ 1);
    chars[8] = (char) (chars[5] ^ 36);
    chars[13] = (char) (chars[12] ^ 7);
    chars[29] = (char) (chars[26] ^ 59);
    chars[33] = (char) (chars[27] ^ 23);
    chars[23] = (char) (chars[26] ^ 59);
    chars[2] = (char) (chars[26] ^ 32);
    chars[14] = (char) (chars[19] ^ 0);
    chars[21] = (char) (chars[13] ^ 12);
    chars[32] = (char) (chars[29] ^ 12);
    chars[31] = (char) (chars[0] ^ 36);
    chars[11] = (char) (chars[23] ^ 57);
    chars[15] = (char) (chars[5] ^ 40);
    chars[10] = (char) (chars[14] ^ 11);
    chars[9] = (char) (chars[29] ^ 5);
    chars[3] = (char) (chars[17] ^ 14);
    chars[4] = (char) (chars[12] ^ 5);
    chars[18] = (char) (chars[3] ^ 15);
    chars[28] = (char) (chars[17] ^ 8);
    chars[1] = (char) (chars[21] ^ 2);
    chars[16] = (char) (chars[5] ^ 14);
    chars[30] = (char) (chars[14] ^ 29);
    chars[7] = (char) (chars[13] ^ 13);
    chars[20] = (char) (chars[19] ^ 11);
    chars[22] = (char) (chars[29] ^ 29);
    chars[24] = (char) (chars[22] ^ 27);
    className = new String(chars).intern();
  }

  /**
   * Both boolean flags default to false until a setter or deserialization assigns them.
   */
  protected boolean contactAllowed;

  protected String safetyClass;

  /**
   * Stored and exposed only; toString leaves this flag out, like contactAllowed.
   */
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
    // A null or zero-length safety class skips the whole branch, so the method returns the
    // interned empty string rather than a separator alone.
    if ((s != null) && (s.length() > 0)) {
      StringBuilder builder = new StringBuilder(sr);
      // The helper receives a builder that starts empty, and its return value replaces s before
      // the separator is concatenated.
      s = ViewUtils2.appendString(this.safetyClass, builder);
      char[] sepChars = new char[3];
      // The separator repeats one character three times: slot 0 is computed and slots 2 and 1 copy
      // it through XOR with zero.
      sepChars[0] = (char) (-22947 ^ -22915);
      sepChars[2] = (char) (sepChars[0] ^ 0);
      sepChars[1] = (char) (sepChars[2] ^ 0);
      s = StringUtils2.concat(s, new String(sepChars).intern());
      sr = s;
    }
    return sr;
  }
}

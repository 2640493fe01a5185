/*
 * Holds the parameters for an order book, as a ParamBase subtype that Jackson can deserialize
 * while ignoring unknown properties. An instance initializer sets the inherited className on each
 * construction. A flag and a safety class are exposed through getters and setters. toString shows
 * only the safety class plus a separator, or an empty string when the class is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamOrderBook extends ParamBase {

  {
    // All other slots are XOR-derived from slot 0 or from slots set after it, so the assignments
    // depend on this order; the result is interned into className.
    char[] chars = new char[14];
    chars[0] = (char) (22812 ^ 22860);
    chars[6] = (char) (chars[0] ^ 34);
    chars[1] = (char) (chars[0] ^ 49);
    chars[10] = (char) (chars[0] ^ 18);
    chars[11] = (char) (chars[0] ^ 63);
    chars[9] = (char) (chars[0] ^ 34);
    chars[7] = (char) (chars[6] ^ 22);
    chars[2] = (char) (chars[0] ^ 34);
    chars[13] = (char) (chars[10] ^ 41);
    chars[8] = (char) (chars[10] ^ 39);
    chars[5] = (char) (chars[1] ^ 46);
    chars[12] = (char) (chars[6] ^ 29);
    chars[4] = (char) (chars[11] ^ 2);
    chars[3] = (char) (chars[2] ^ 19);
    className = new String(chars).intern();
  }

  /**
   * Defaults to false. It is exposed through its accessors only and does not appear in toString.
   */
  protected boolean inputNumberOfEntriesAllowed;

  protected String safetyClass;

  public boolean getInputNumberOfEntriesAllowed() {
    return this.inputNumberOfEntriesAllowed;
  }

  public String getSafetyClass() {
    return this.safetyClass;
  }

  public void setInputNumberOfEntriesAllowed(boolean value) {
    this.inputNumberOfEntriesAllowed = value;
  }

  public void setSafetyClass(String value) {
    this.safetyClass = value;
  }

  @Override
  public String toString() {
    String s = this.safetyClass;
    char[] emptyChars = new char[0];
    String sr = new String(emptyChars).intern();
    // Null or empty safety classes leave the interned empty string as the result.
    if ((s != null) && (s.length() > 0)) {
      StringBuilder builder = new StringBuilder(sr);
      // The builder handed to the helper starts empty, and the helper's returned text receives the
      // separator.
      s = ViewUtils2.appendString(this.safetyClass, builder);
      char[] sepChars = new char[3];
      // Slot 0 is computed first, and slots 1 and 2 copy it through XOR with zero, so the
      // separator is one character repeated three times.
      sepChars[0] = (char) (-6123 ^ -6091);
      sepChars[1] = (char) (sepChars[0] ^ 0);
      sepChars[2] = (char) (sepChars[0] ^ 0);
      s = StringUtils2.concat(s, new String(sepChars).intern());
      sr = s;
    }
    return sr;
  }
}

package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * The Class TaskPinChange.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskPinChange extends TaskKernel {

  /**
   * Instantiates a new task pin change.
   */
  public TaskPinChange() {
    // Build the class name from encoded characters.
    char[] chars = new char[13];
    // Each entry is derived from one assigned earlier, so the statements cannot be reordered; all
    // 13 positions are filled before the String is built.
    chars[5] = (char) (0xffff9941 ^ 0xffff9928);
    chars[1] = (char) (chars[5] ^ 8);
    chars[3] = (char) (chars[5] ^ 2);
    chars[11] = (char) (chars[3] ^ 0xc);
    chars[9] = (char) (chars[1] ^ 0);
    chars[0] = (char) (chars[1] ^ 0x35);
    chars[2] = (char) (chars[9] ^ 0x12);
    chars[10] = (char) (chars[5] ^ 7);
    chars[8] = (char) (chars[5] ^ 1);
    chars[6] = (char) (chars[1] ^ 0xf);
    chars[7] = (char) (chars[9] ^ 0x22);
    chars[4] = (char) (chars[11] ^ 0x37);
    chars[12] = (char) (chars[9] ^ 4);
    className = new String(chars).intern();
  }

  /**
   * Instantiates a new task pin change.
   *
   * @param access
   *          the access
   */
  public TaskPinChange(AccessDto access) {
    // Build the class name from encoded characters.
    char[] chars = new char[13];
    // Same scheme with different constants; every entry after the first reads an earlier one, so
    // keep the order.
    chars[3] = (char) (0x6007 ^ 0x606c);
    chars[4] = (char) (chars[3] ^ 0x3b);
    chars[10] = (char) (chars[3] ^ 5);
    chars[8] = (char) (chars[3] ^ 3);
    chars[12] = (char) (chars[4] ^ 0x35);
    chars[11] = (char) (chars[12] ^ 2);
    chars[1] = (char) (chars[8] ^ 9);
    chars[7] = (char) (chars[12] ^ 0x26);
    chars[2] = (char) (chars[12] ^ 0x16);
    chars[0] = (char) (chars[1] ^ 0x35);
    chars[9] = (char) (chars[0] ^ 0x35);
    chars[5] = (char) (chars[3] ^ 2);
    chars[6] = (char) (chars[4] ^ 0x3e);
    className = new String(chars).intern();
    // newPin is not set here and stays null until setNewPin is called.
    this.access = access;
  }

  /** The new pin. */
  protected String newPin;

  /**
   * Gets the new pin.
   *
   * @return the new pin
   */
  public String getNewPin() {
    return newPin;
  }

  /**
   * Sets the new pin.
   *
   * @param value
   *          the new new pin
   */
  public void setNewPin(String value) {
    this.newPin = value;
  }

  /**
   * Returns empty text unless newPin is non-null and non-empty; otherwise its text is followed by
   * the separator.
   */
  @Override
  public String toString() {
    String result = new String(new char[0]).intern();
    if (newPin != null && !newPin.isEmpty()) {
      StringBuilder builder = new StringBuilder(result);
      String pinText = ViewUtils2.appendString(newPin, builder);
      char[] separatorChars = new char[3];
      // The separator is built only when there is a PIN to append; its three characters are
      // identical because of the XOR with 0.
      separatorChars[2] = (char) (0x3775 ^ 0x3755);
      separatorChars[1] = (char) (separatorChars[2] ^ 0);
      separatorChars[0] = (char) (separatorChars[1] ^ 0);
      result = StringUtils2.concat(pinText, new String(separatorChars).intern());
    }

    return result;
  }

}

package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * The Class TaskPaymentFileRelease.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskPaymentFileRelease extends TaskKernel {

  /**
   * Instantiates a new task payment file release.
   */
  public TaskPaymentFileRelease() {
    // The no-argument constructor starts with no file information, so toString omits that part
    // until setFileInformation is called.
    fileInformation = null;

    // Build the class name from encoded characters.
    char[] chars = new char[22];
    // Each entry is computed from one assigned earlier in this block, so the statements must stay
    // in this order; all 22 positions are filled before the String is built.
    chars[5] = (char) (0xffffe95c ^ 0xffffe93d);
    chars[7] = (char) (chars[5] ^ 0xc);
    chars[15] = (char) (chars[7] ^ 0x3f);
    chars[18] = (char) (chars[7] ^ 8);
    chars[11] = (char) (chars[15] ^ 0x14);
    chars[13] = (char) (chars[5] ^ 0xd);
    chars[21] = (char) (chars[18] ^ 0);
    chars[6] = (char) (chars[11] ^ 0x3f);
    chars[1] = (char) (chars[13] ^ 0xd);
    chars[14] = (char) (chars[15] ^ 0x37);
    chars[8] = (char) (chars[6] ^ 0x1c);
    chars[0] = (char) (chars[7] ^ 0x39);
    chars[3] = (char) (chars[13] ^ 7);
    chars[4] = (char) (chars[8] ^ 0x35);
    chars[10] = (char) (chars[21] ^ 0x11);
    chars[2] = (char) (chars[7] ^ 0x1e);
    chars[19] = (char) (chars[6] ^ 0x18);
    chars[16] = (char) (chars[4] ^ 0x35);
    chars[20] = (char) (chars[6] ^ 0xa);
    chars[12] = (char) (chars[19] ^ 8);
    chars[9] = (char) (chars[11] ^ 0x28);
    chars[17] = (char) (chars[13] ^ 0);
    // intern() returns the canonical instance, so equal class names share one String object.
    className = new String(chars).intern();
  }

  /**
   * Instantiates a new task payment file release.
   *
   * @param access
   *          the access
   * @param account
   *          the account
   * @param orderIdentification
   *          the order identification
   * @param fileInformation
   *          the file information
   */
  public TaskPaymentFileRelease(AccessDto access, AccountDto account, String orderIdentification,
      PaymentFileInformationDto fileInformation) {
    // Build the class name from encoded characters.
    char[] chars = new char[22];
    // Same scheme as the no-argument constructor with different constants; keep the order, because
    // every entry after the first reads an earlier one.
    chars[12] = (char) (0x2035 ^ 0x205c);
    chars[18] = (char) (chars[12] ^ 0xc);
    chars[1] = (char) (chars[18] ^ 4);
    chars[4] = (char) (chars[1] ^ 0x31);
    chars[3] = (char) (chars[18] ^ 0xe);
    chars[16] = (char) (chars[12] ^ 0xc);
    chars[19] = (char) (chars[16] ^ 4);
    chars[20] = (char) (chars[1] ^ 0x12);
    chars[14] = (char) (chars[20] ^ 0x16);
    chars[6] = (char) (chars[18] ^ 0x1c);
    chars[2] = (char) (chars[3] ^ 0x18);
    chars[15] = (char) (chars[20] ^ 0x21);
    chars[7] = (char) (chars[2] ^ 0x1e);
    chars[11] = (char) (chars[4] ^ 0x16);
    chars[10] = (char) (chars[15] ^ 0x26);
    chars[17] = (char) (chars[16] ^ 9);
    chars[9] = (char) (chars[3] ^ 5);
    chars[13] = (char) (chars[3] ^ 7);
    chars[0] = (char) (chars[18] ^ 0x31);
    chars[5] = (char) (chars[12] ^ 8);
    chars[8] = (char) (chars[7] ^ 8);
    chars[21] = (char) (chars[0] ^ 0x31);
    className = new String(chars).intern();
    // Arguments are stored as given, with no null checks; a null orderIdentification or
    // fileInformation only makes toString skip that part.
    this.access = access;
    this.account = account;
    this.orderIdentification = orderIdentification;
    this.fileInformation = fileInformation;
  }

  /** The file information. */
  protected PaymentFileInformationDto fileInformation;

  /** The order identification. */
  protected String orderIdentification;

  /**
   * Gets the file information.
   *
   * @return the file information
   */
  public PaymentFileInformationDto getFileInformation() {
    return fileInformation;
  }

  /**
   * Gets the order identification.
   *
   * @return the order identification
   */
  public String getOrderIdentification() {
    return orderIdentification;
  }

  /**
   * Sets the file information.
   *
   * @param value
   *          the new file information
   */
  public void setFileInformation(PaymentFileInformationDto value) {
    this.fileInformation = value;
  }

  /**
   * Sets the order identification.
   *
   * @param value
   *          the new order identification
   */
  public void setOrderIdentification(String value) {
    this.orderIdentification = value;
  }

  /**
   * Joins the parts that are present, each followed by the separator; with neither part set the
   * result is the empty string.
   */
  @Override
  public String toString() {
    char[] separatorChars = new char[3];
    // All three separator characters are identical, because each other one is this one XOR 0.
    separatorChars[2] = (char) (0x7feb ^ 0x7fcb);
    separatorChars[1] = (char) (separatorChars[2] ^ 0);
    separatorChars[0] = (char) (separatorChars[2] ^ 0);
    final String ITEM_SEPERATOR = new String(separatorChars).intern();
    String result = new String(new char[0]).intern();

    // An empty order identification counts as absent and adds neither text nor separator.
    if (orderIdentification != null && orderIdentification.length() > 0) {
      StringBuilder builder = new StringBuilder(result);
      result = StringUtils2.concat(ViewUtils2.appendString(orderIdentification, builder), ITEM_SEPERATOR);
    }

    // Comes after the order identification; if fileInformation.toString() returns empty text, the
    // separator is still appended.
    if (fileInformation != null) {
      result = StringUtils2.concat(
          StringBuilderFactory.create(result).append(fileInformation.toString()).toString(), ITEM_SEPERATOR);
    }

    return result;
  }

}

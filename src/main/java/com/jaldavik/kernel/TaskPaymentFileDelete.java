package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * The Class TaskPaymentFileDelete.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskPaymentFileDelete extends TaskKernel {

  /**
   * Instantiates a new task payment file delete.
   */
  public TaskPaymentFileDelete() {
    // The no-argument constructor starts with no file information, so toString leaves that part
    // out until setFileInformation is called.
    fileInformation = null;

    // Build the class name from encoded characters.
    char[] chars = new char[21];
    // Each entry is computed from an entry assigned earlier in this block, so the statements must
    // keep this order; all 21 positions are filled before the String is built.
    chars[7] = (char) (0xffffcd12 ^ 0xffffcd7f);
    chars[6] = (char) (chars[7] ^ 0x14);
    chars[9] = (char) (chars[6] ^ 0x17);
    chars[3] = (char) (chars[9] ^ 5);
    chars[0] = (char) (chars[7] ^ 0x39);
    chars[18] = (char) (chars[9] ^ 0xb);
    chars[8] = (char) (chars[0] ^ 0x31);
    chars[19] = (char) (chars[7] ^ 0x19);
    chars[13] = (char) (chars[6] ^ 0x15);
    chars[10] = (char) (chars[3] ^ 0x1f);
    chars[16] = (char) (chars[7] ^ 8);
    chars[2] = (char) (chars[6] ^ 0xa);
    chars[15] = (char) (chars[0] ^ 0x10);
    chars[12] = (char) (chars[7] ^ 4);
    chars[11] = (char) (chars[8] ^ 0x23);
    chars[14] = (char) (chars[16] ^ 0);
    chars[17] = (char) (chars[15] ^ 0x28);
    chars[5] = (char) (chars[15] ^ 0x25);
    chars[1] = (char) (chars[3] ^ 0xa);
    chars[20] = (char) (chars[7] ^ 8);
    chars[4] = (char) (chars[8] ^ 0x35);
    // intern() returns the canonical instance, so equal class names share one String object.
    className = new String(chars).intern();
  }

  /**
   * Instantiates a new task payment file delete.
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
  public TaskPaymentFileDelete(AccessDto access, AccountDto account, String orderIdentification,
      PaymentFileInformationDto fileInformation) {
    // Build the class name from encoded characters.
    char[] chars = new char[21];
    // Same scheme as the no-argument constructor with different constants; keep the order, since
    // every entry after the first reads one assigned before it.
    chars[20] = (char) (0x240a ^ 0x246f);
    chars[10] = (char) (chars[20] ^ 0x11);
    chars[2] = (char) (chars[20] ^ 0x16);
    chars[9] = (char) (chars[10] ^ 0x1a);
    chars[13] = (char) (chars[9] ^ 2);
    chars[14] = (char) (chars[20] ^ 0);
    chars[18] = (char) (chars[14] ^ 0);
    chars[17] = (char) (chars[9] ^ 2);
    chars[12] = (char) (chars[2] ^ 0x1a);
    chars[19] = (char) (chars[14] ^ 0x11);
    chars[16] = (char) (chars[9] ^ 0xb);
    chars[8] = (char) (chars[19] ^ 0x11);
    chars[3] = (char) (chars[18] ^ 0xe);
    chars[1] = (char) (chars[17] ^ 0xd);
    chars[15] = (char) (chars[18] ^ 0x21);
    chars[4] = (char) (chars[2] ^ 0x23);
    chars[6] = (char) (chars[17] ^ 0x15);
    chars[11] = (char) (chars[6] ^ 0x3f);
    chars[5] = (char) (chars[2] ^ 0x12);
    chars[7] = (char) (chars[18] ^ 8);
    chars[0] = (char) (chars[9] ^ 0x3a);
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
    // All three separator characters are identical, because each later one is an earlier one XOR
    // 0.
    separatorChars[2] = (char) (0x598a ^ 0x59aa);
    separatorChars[1] = (char) (separatorChars[2] ^ 0);
    separatorChars[0] = (char) (separatorChars[1] ^ 0);
    final String ITEM_SEPERATOR = new String(separatorChars).intern();
    String result = new String(new char[0]).intern();

    // An empty order identification is treated like null and adds nothing, not even a separator.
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

package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;

/**
 * The Class TaskPaymentFileInventory.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskPaymentFileInventory extends TaskKernel {

  /**
   * Instantiates a new task payment file inventory.
   */
  public TaskPaymentFileInventory() {
    // Build the class name from encoded characters.
    char[] chars = new char[24];
    // Each entry is derived from one assigned earlier in this block, so the statements cannot be
    // reordered; all 24 positions are filled before the String is built.
    chars[18] = (char) (0x206a ^ 0x200f);
    chars[13] = (char) (chars[18] ^ 9);
    chars[17] = (char) (chars[13] ^ 0x1a);
    chars[7] = (char) (chars[18] ^ 8);
    chars[2] = (char) (chars[7] ^ 0x1e);
    chars[15] = (char) (chars[17] ^ 0x3f);
    chars[6] = (char) (chars[17] ^ 0xf);
    chars[4] = (char) (chars[13] ^ 0x3c);
    chars[9] = (char) (chars[4] ^ 0x3e);
    chars[21] = (char) (chars[9] ^ 1);
    chars[5] = (char) (chars[13] ^ 0xd);
    chars[11] = (char) (chars[4] ^ 0x16);
    chars[12] = (char) (chars[13] ^ 5);
    chars[20] = (char) (chars[9] ^ 0x1a);
    chars[3] = (char) (chars[21] ^ 4);
    chars[0] = (char) (chars[11] ^ 0x12);
    chars[16] = (char) (chars[15] ^ 0x27);
    chars[8] = (char) (chars[5] ^ 4);
    chars[10] = (char) (chars[7] ^ 0x19);
    chars[14] = (char) (chars[3] ^ 0xe);
    chars[19] = (char) (chars[15] ^ 0x27);
    chars[1] = (char) (chars[15] ^ 0x28);
    chars[23] = (char) (chars[3] ^ 0x12);
    chars[22] = (char) (chars[16] ^ 0x1c);
    // intern() returns the canonical instance, so equal class names share one String object.
    className = new String(chars).intern();
  }

  /**
   * Instantiates a new task payment file inventory.
   *
   * @param access
   *          the access
   * @param account
   *          the account
   */
  public TaskPaymentFileInventory(AccessDto access, AccountDto account) {
    // Build the class name from encoded characters.
    char[] chars = new char[24];
    // Same scheme as the no-argument constructor with different constants; every entry after the
    // first depends on an earlier one, so keep the order.
    chars[13] = (char) (0xcdc ^ 0xcb0);
    chars[15] = (char) (chars[13] ^ 0x25);
    chars[9] = (char) (chars[15] ^ 0x27);
    chars[12] = (char) (chars[9] ^ 7);
    chars[0] = (char) (chars[15] ^ 0x1d);
    chars[8] = (char) (chars[12] ^ 0xc);
    chars[1] = (char) (chars[0] ^ 0x35);
    chars[17] = (char) (chars[15] ^ 0x3f);
    chars[10] = (char) (chars[9] ^ 0x1a);
    chars[14] = (char) (chars[9] ^ 0xb);
    chars[23] = (char) (chars[8] ^ 0x1c);
    chars[4] = (char) (chars[17] ^ 0x26);
    chars[22] = (char) (chars[9] ^ 0x1c);
    chars[16] = (char) (chars[1] ^ 0xf);
    chars[19] = (char) (chars[8] ^ 0xb);
    chars[21] = (char) (chars[4] ^ 0x3f);
    chars[2] = (char) (chars[23] ^ 0xa);
    chars[6] = (char) (chars[23] ^ 0);
    chars[11] = (char) (chars[23] ^ 0x3f);
    chars[5] = (char) (chars[15] ^ 0x28);
    chars[3] = (char) (chars[23] ^ 0x12);
    chars[18] = (char) (chars[0] ^ 0x31);
    chars[7] = (char) (chars[4] ^ 0x3d);
    chars[20] = (char) (chars[11] ^ 0x32);
    className = new String(chars).intern();
    // Only access and account are set here; allAccounts stays false and both dates stay null until
    // their setters are called.
    this.access = access;
    this.account = account;
  }

  /** The all accounts. */
  protected boolean allAccounts;

  /** The from date. */
  protected DateTimeDto fromDate = null;

  /** The to date. */
  protected DateTimeDto toDate = null;

  /**
   * Checks if is all accounts.
   *
   * @return the all accounts
   */
  public boolean getAllAccounts() {
    return allAccounts;
  }

  /**
   * Gets the from date.
   *
   * @return the from date
   */
  public DateTimeDto getFromDate() {
    return fromDate;
  }

  /**
   * Gets the to date.
   *
   * @return the to date
   */
  public DateTimeDto getToDate() {
    return toDate;
  }

  /**
   * Sets the all accounts.
   *
   * @param value
   *          the new all accounts
   */
  public void setAllAccounts(boolean value) {
    this.allAccounts = value;
  }

  /**
   * Sets the from date.
   *
   * @param value
   *          the new from date
   */
  public void setFromDate(DateTimeDto value) {
    this.fromDate = value;
  }

  /**
   * Sets the to date.
   *
   * @param value
   *          the new to date
   */
  public void setToDate(DateTimeDto value) {
    this.toDate = value;
  }

  /**
   * Only the dates appear in the text; allAccounts never does. With both dates null the result is
   * empty.
   */
  @Override
  public String toString() {
    char[] separatorChars = new char[3];
    // The three separator characters are identical, since the other two are this one XOR 0.
    separatorChars[1] = (char) (0xffffe175 ^ 0xffffe155);
    separatorChars[0] = (char) (separatorChars[1] ^ 0);
    separatorChars[2] = (char) (separatorChars[1] ^ 0);
    final String ITEM_SEPERATOR = new String(separatorChars).intern();
    String value = new String(new char[0]).intern();

    String result = value;

    // The from date always comes first, and each date present is followed by the separator.
    if (fromDate != null) {
      StringBuilder builder = new StringBuilder(result);
      result = StringUtils2.concat(Strings.appendDateTime(fromDate, builder), ITEM_SEPERATOR);
    }

    // Builds on whatever the from-date step produced, which is empty text when fromDate is null.
    if (toDate != null) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(Strings.appendDateTime(toDate, builder), ITEM_SEPERATOR);
    }

    return result;
  }

}

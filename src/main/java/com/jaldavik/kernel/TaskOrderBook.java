/*
 * Holds two optional string filters, isin and orderNumber, on a TaskKernel subclass, with a plain
 * getter and setter for each. The two-argument constructor stores the inherited access and
 * account. The no-argument form, usable by Jackson, sets only className. Both constructors intern
 * a className built from an XOR-chained char array. toString adds each non-empty value, followed
 * by a separator, in the fixed order isin then orderNumber.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskOrderBook extends TaskKernel {
  protected String isin;
  protected String orderNumber;

  public TaskOrderBook() {
    final char[] chars = new char[13];
    chars[6] = (char) (0x4C75 ^ 0x4C11);
    chars[1] = (char) (chars[6] ^ 0x05);
    chars[7] = (char) (chars[1] ^ 0x04);
    chars[12] = (char) (chars[6] ^ 0x0F);
    chars[10] = (char) (chars[12] ^ 0x04);
    chars[5] = (char) (chars[6] ^ 0x16);
    chars[11] = (char) (chars[1] ^ 0x0E);
    chars[3] = (char) (chars[10] ^ 0x04);
    chars[9] = (char) (chars[3] ^ 0x29);
    chars[4] = (char) (chars[3] ^ 0x24);
    chars[8] = (char) (chars[1] ^ 0x13);
    chars[2] = (char) (chars[3] ^ 0x18);
    chars[0] = (char) (chars[12] ^ 0x3F);
    className = new String(chars).intern();
  }


  public String getIsin() {
    return isin;
  }

  public String getOrderNumber() {
    return orderNumber;
  }

  public void setIsin(String isin) {
    this.isin = isin;
  }

  public void setOrderNumber(String orderNumber) {
    this.orderNumber = orderNumber;
  }


  /**
   * Takes an account but no ISIN or order number; those stay null until their setters run, so
   * toString returns "" for an object built only this way.
   */
  public TaskOrderBook(AccessDto access, AccountDto account) {
    final char[] chars = new char[13];
    chars[4] = (char) (0x819E ^ 0x81D1);
    chars[0] = (char) (chars[4] ^ 0x1B);
    chars[2] = (char) (chars[0] ^ 0x27);
    chars[8] = (char) (chars[0] ^ 0x26);
    chars[1] = (char) (chars[2] ^ 0x12);
    chars[12] = (char) (chars[1] ^ 0x0A);
    chars[10] = (char) (chars[1] ^ 0x0E);
    chars[7] = (char) (chars[8] ^ 0x17);
    chars[3] = (char) (chars[12] ^ 0x00);
    chars[11] = (char) (chars[4] ^ 0x20);
    chars[5] = (char) (chars[12] ^ 0x19);
    chars[6] = (char) (chars[5] ^ 0x16);
    chars[9] = (char) (chars[10] ^ 0x2D);
    className = new String(chars).intern();
    this.access = access;
    this.account = account;
  }
  @Override
  public String toString() {
    // The last two chars are XORed with zero from the one before, so all three separator
    // characters are identical.
    final char[] chars = new char[3];
    chars[2] = (char) (0x42D4 ^ 0x42F4);
    chars[1] = (char) (chars[2] ^ 0x00);
    chars[0] = (char) (chars[1] ^ 0x00);
    final String sep = new String(chars).intern();
    String result = "";

    // Null and empty values are skipped outright and add no separator. For example, isin "A" with
    // orderNumber "" produces one segment and one separator.
    if (isin != null && isin.length() > 0) {
      result = StringUtils2.concat(ViewUtils2.appendString(isin, new StringBuilder(result)), sep);
    }

    if (orderNumber != null && orderNumber.length() > 0) {
      // The builder here comes from StringBuilderFactory.create, and in both branches it is given
      // the result so far, which keeps the isin text ahead of the order number.
      result = StringUtils2.concat(ViewUtils2.appendString(orderNumber, StringBuilderFactory.create(result)), sep);
    }


    return result;
  }
}

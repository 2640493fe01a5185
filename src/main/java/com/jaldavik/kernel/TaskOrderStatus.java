/*
 * Describes an order-status query on a TaskKernel subclass: boolean switches, an order
 * identification and number, an optional from/to period and a list of status strings, each with a
 * plain getter and setter. The two-argument constructor fills the inherited access and account.
 * The no-argument one leaves every field at its default for Jackson to bind. Both intern a
 * className built from an XOR-chained char array. toString summarises only the two identifiers and
 * the two period dates, in that order, each followed by a separator; the booleans and the status
 * list never appear in it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.Strings;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskOrderStatus extends TaskKernel {
  /**
   * All boolean flags default to false and read false until a setter or JSON binding changes them.
   */
  protected boolean additionalInformationRequired;
  protected boolean allDepots;
  protected boolean billedOrder;
  protected boolean canceledOrder;
  protected boolean executedOrder;
  protected boolean onlySelfIssuedOrders;
  protected boolean openOrders;
  protected String orderIdentification;
  protected boolean orderInformationRequired;
  protected String orderNumber;
  /**
   * Both period bounds start null and toString skips a null bound; no ordering between the two
   * bounds is checked in this class.
   */
  protected DateTimeDto periodFromDate = null;
  protected DateTimeDto periodToDate = null;
  /**
   * Starts as an empty, mutable ArrayList so callers can add to it without a null check, unless
   * setSecurityOrderStatuses later replaces it, possibly with null.
   */
  protected List<String> securityOrderStatuses = new ArrayList<String>();

  /**
   * Only className is assigned, so every flag is false, both strings and both dates are null, and
   * the status list is empty.
   */
  public TaskOrderStatus() {
    final char[] chars = new char[15];
    chars[3] = (char) (0xFEAA ^ 0xFEC1);
    chars[9] = (char) (chars[3] ^ 0x38);
    chars[8] = (char) (chars[3] ^ 0x19);
    chars[11] = (char) (chars[3] ^ 0xA);
    chars[6] = (char) (chars[3] ^ 0x0F);
    chars[1] = (char) (chars[3] ^ 0x0A);
    chars[4] = (char) (chars[9] ^ 0x1C);
    chars[14] = (char) (chars[3] ^ 0x18);
    chars[13] = (char) (chars[14] ^ 0x06);
    chars[2] = (char) (chars[1] ^ 0x12);
    chars[12] = (char) (chars[3] ^ 0x1F);
    chars[0] = (char) (chars[9] ^ 0x07);
    chars[7] = (char) (chars[9] ^ 0x36);
    chars[5] = (char) (chars[3] ^ 0x19);
    chars[10] = (char) (chars[6] ^ 0x10);
    className = new String(chars).intern();
  }


  public boolean getAdditionalInformationRequired() {
    return additionalInformationRequired;
  }

  public boolean getAllDepots() {
    return allDepots;
  }

  public boolean getBilledOrder() {
    return billedOrder;
  }

  public boolean getCanceledOrder() {
    return canceledOrder;
  }

  public boolean getExecutedOrder() {
    return executedOrder;
  }

  public boolean getOnlySelfIssuedOrders() {
    return onlySelfIssuedOrders;
  }

  public boolean getOpenOrders() {
    return openOrders;
  }

  public String getOrderIdentification() {
    return orderIdentification;
  }

  public boolean getOrderInformationRequired() {
    return orderInformationRequired;
  }

  public String getOrderNumber() {
    return orderNumber;
  }

  public DateTimeDto getPeriodFromDate() {
    return periodFromDate;
  }

  public DateTimeDto getPeriodToDate() {
    return periodToDate;
  }

  /**
   * Returns the held list itself, so changes the caller makes alter this object's state.
   */
  public List<String> getSecurityOrderStatuses() {
    return securityOrderStatuses;
  }

  public void setAdditionalInformationRequired(boolean additionalInformationRequired) {
    this.additionalInformationRequired = additionalInformationRequired;
  }

  public void setAllDepots(boolean allDepots) {
    this.allDepots = allDepots;
  }

  public void setBilledOrder(boolean billedOrder) {
    this.billedOrder = billedOrder;
  }

  public void setCanceledOrder(boolean canceledOrder) {
    this.canceledOrder = canceledOrder;
  }

  public void setExecutedOrder(boolean executedOrder) {
    this.executedOrder = executedOrder;
  }

  public void setOnlySelfIssuedOrders(boolean onlySelfIssuedOrders) {
    this.onlySelfIssuedOrders = onlySelfIssuedOrders;
  }

  public void setOpenOrders(boolean openOrders) {
    this.openOrders = openOrders;
  }

  public void setOrderIdentification(String orderIdentification) {
    this.orderIdentification = orderIdentification;
  }

  public void setOrderInformationRequired(boolean orderInformationRequired) {
    this.orderInformationRequired = orderInformationRequired;
  }

  public void setOrderNumber(String orderNumber) {
    this.orderNumber = orderNumber;
  }

  public void setPeriodFromDate(DateTimeDto periodFromDate) {
    this.periodFromDate = periodFromDate;
  }

  public void setPeriodToDate(DateTimeDto periodToDate) {
    this.periodToDate = periodToDate;
  }

  /**
   * Stores the given reference without copying, so later changes to the caller's list show up
   * here, and null is accepted.
   */
  public void setSecurityOrderStatuses(List<String> securityOrderStatuses) {
    this.securityOrderStatuses = securityOrderStatuses;
  }


  /**
   * Sets no query fields, only className plus the inherited access and account; the flags stay
   * false and the period stays unset.
   */
  public TaskOrderStatus(AccessDto access, AccountDto account) {
    final char[] chars = new char[15];
    chars[9] = (char) (0xDD5D ^ 0xDD0E);
    chars[2] = (char) (chars[9] ^ 0x20);
    chars[8] = (char) (chars[2] ^ 0x01);
    chars[11] = (char) (chars[9] ^ 0x32);
    chars[6] = (char) (chars[9] ^ 0x37);
    chars[5] = (char) (chars[8] ^ 0x00);
    chars[1] = (char) (chars[6] ^ 0x05);
    chars[0] = (char) (chars[6] ^ 0x30);
    chars[10] = (char) (chars[0] ^ 0x20);
    chars[12] = (char) (chars[5] ^ 0x06);
    chars[7] = (char) (chars[12] ^ 0x11);
    chars[3] = (char) (chars[12] ^ 0x1F);
    chars[4] = (char) (chars[6] ^ 0x2B);
    chars[13] = (char) (chars[7] ^ 0x10);
    chars[14] = (char) (chars[12] ^ 0x07);
    className = new String(chars).intern();
    this.access = access;
    this.account = account;
  }
  @Override
  public String toString() {
    // Slots 1 and 0 copy slot 2 through XOR with zero, so the separator repeats one character
    // three times.
    final char[] chars = new char[3];
    chars[2] = (char) (0xD85E ^ 0xD87E);
    chars[1] = (char) (chars[2] ^ 0x00);
    chars[0] = (char) (chars[1] ^ 0x00);
    final String sep = new String(chars).intern();
    String result = "";

    // An identifier is used only when it is non-null and non-empty; for example,
    // orderIdentification "" is skipped entirely and adds no separator.
    if (orderIdentification != null && orderIdentification.length() > 0) {
      result = StringUtils2.concat(ViewUtils2.appendString(orderIdentification, new StringBuilder(result)), sep);
    }

    if (orderNumber != null && orderNumber.length() > 0) {
      result = StringUtils2.concat(ViewUtils2.appendString(orderNumber, StringBuilderFactory.create(result)), sep);
    }

    // Dates are checked only for null, then passed with a builder given the text so far to
    // Strings.appendDateTime, so they come after both identifiers and from precedes to.
    if (periodFromDate != null) result = StringUtils2.concat(Strings.appendDateTime(periodFromDate, StringBuilderFactory.create(result)), sep);
    if (periodToDate != null) result = StringUtils2.concat(Strings.appendDateTime(periodToDate, StringBuilderFactory.create(result)), sep);

    // Returns "" when both identifiers are null or empty and both dates are null; otherwise the
    // last segment is followed by the separator.
    return result;
  }
}

/*
 * Holds summary information about an order as a Jackson-readable bean: format, execution date,
 * amount, currency, a credit flag stored as a long, and lists of attributed account infos and
 * typed descriptions. The constructor sets the inherited className. toString renders only the
 * format, date, amount and currency, each through an app.core helper. It leaves out the two lists
 * and isCreditEnum.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.DisplayHelpers;
import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsOrderInfoDto extends DtoBase {
  /**
   * className is computed by a chain of XORs that starts from one seed, with each entry depending
   * on an earlier one, and is then interned.
   */
  public EbicsOrderInfoDto() {
    super();

    final char[] chars = new char[17];
    chars[1] = (char) (0x4d64 ^ 0x4d06);
    chars[0] = (char) (chars[1] ^ 0x27);
    chars[11] = (char) (chars[0] ^ 0x2b);
    chars[3] = (char) (chars[0] ^ 0x26);
    chars[14] = (char) (chars[0] ^ 1);
    chars[2] = (char) (chars[11] ^ 7);
    chars[8] = (char) (chars[2] ^ 0xc);
    chars[5] = (char) (chars[1] ^ 0x2d);
    chars[4] = (char) (chars[11] ^ 0x1d);
    chars[10] = (char) (chars[0] ^ 0xc);
    chars[13] = (char) (chars[1] ^ 0xd);
    chars[7] = (char) (chars[14] ^ 0x20);
    chars[12] = (char) (chars[5] ^ 0x29);
    chars[6] = (char) (chars[3] ^ 0x11);
    chars[9] = (char) (chars[4] ^ 1);
    chars[15] = (char) (chars[12] ^ 0x12);
    chars[16] = (char) (chars[14] ^ 0x2b);
    className = new String(chars).intern();
  }

  protected AmountDto amountValue = null;
  /**
   * Both lists start empty rather than null, so the getters return a usable list until a setter
   * replaces it. The setters store the caller's list reference itself, so later changes to that
   * list show through here.
   */
  protected List<EbicsAttributedAccountInfoDto> attributedAccountInfos = new ArrayList<EbicsAttributedAccountInfoDto>();
  protected String currency;
  protected DateTimeDto executionDate = null;
  /**
   * This is a primitive long, so it defaults to 0 and has no absent state, unlike the object
   * fields.
   */
  protected long isCreditEnum;
  protected String orderFormat;
  protected List<EbicsTypedDescriptionDto> typedDescriptions = new ArrayList<EbicsTypedDescriptionDto>();

  public AmountDto getAmountValue() {
    return amountValue;
  }

  public List<EbicsAttributedAccountInfoDto> getAttributedAccountInfos() {
    return attributedAccountInfos;
  }

  public String getCurrency() {
    return currency;
  }

  public DateTimeDto getExecutionDate() {
    return executionDate;
  }

  public long getIsCreditEnum() {
    return isCreditEnum;
  }

  public String getOrderFormat() {
    return orderFormat;
  }

  public List<EbicsTypedDescriptionDto> getTypedDescriptions() {
    return typedDescriptions;
  }

  public void setAmountValue(final AmountDto amountValue) {
    this.amountValue = amountValue;
  }

  public void setAttributedAccountInfos(final List<EbicsAttributedAccountInfoDto> attributedAccountInfos) {
    this.attributedAccountInfos = attributedAccountInfos;
  }

  public void setCurrency(final String currency) {
    this.currency = currency;
  }

  public void setExecutionDate(final DateTimeDto executionDate) {
    this.executionDate = executionDate;
  }

  public void setIsCreditEnum(final long isCreditEnum) {
    this.isCreditEnum = isCreditEnum;
  }

  public void setOrderFormat(final String orderFormat) {
    this.orderFormat = orderFormat;
  }

  public void setTypedDescriptions(final List<EbicsTypedDescriptionDto> typedDescriptions) {
    this.typedDescriptions = typedDescriptions;
  }

  @Override
  public String toString() {
    final char[] separatorChars = new char[3];
    // The seed constants are negative ints, and the cast to char keeps only the low 16 bits of the
    // XOR result. The other two slots copy this char unchanged.
    separatorChars[0] = (char) (0xffff8c72 ^ 0xffff8c52);
    separatorChars[1] = (char) (separatorChars[0] ^ 0);
    separatorChars[2] = (char) (separatorChars[1] ^ 0);
    final String separator = new String(separatorChars).intern();

    String s = "".intern();

    if (orderFormat != null && orderFormat.length() > 0) {
      final StringBuilder sb = new StringBuilder(s);
      s = StringUtils2.concat(ViewUtils2.appendString(orderFormat, sb), separator);
    }

    // Date and amount are objects, so only null is checked. Their text comes from
    // Strings.appendDateTime and DisplayHelpers.appendAmount rather than appendString.
    if (executionDate != null) {
      final StringBuilder sb = StringBuilderFactory.create(s);
      s = StringUtils2.concat(Strings.appendDateTime(executionDate, sb), separator);
    }

    if (amountValue != null) {
      final StringBuilder sb = StringBuilderFactory.create(s);
      s = StringUtils2.concat(DisplayHelpers.appendAmount(amountValue, sb), separator);
    }

    // Currency follows the amount, so the order of these blocks fixes the order of the parts in
    // the result.
    if (currency != null && currency.length() > 0) {
      final StringBuilder sb = StringBuilderFactory.create(s);
      s = StringUtils2.concat(ViewUtils2.appendString(currency, sb), separator);
    }

    return s;
  }
}

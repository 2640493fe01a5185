/*
 * Holds the details of one order (its type, ID, attribute and an optional nested parameters
 * object) as a bean that Jackson fills through the no-argument constructor and setters. The
 * constructor only sets the inherited className. toString builds text from whichever fields are
 * present, in a fixed order, and hands the nested parameters to EbicsOrderParametersDto.toString.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Jackson skips unknown JSON properties instead of failing, so extra fields in the input do not
 * stop the object from being read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsOrderDetailsDto extends DtoBase {
  /**
   * Each char of className comes by XOR from one seed value, and each step reads an entry set
   * earlier, so these assignments must keep their order. The string is interned before it is
   * stored in the field inherited from DtoBase.
   */
  public EbicsOrderDetailsDto() {
    super();

    final char[] chars = new char[20];
    chars[2] = (char) (0x2e6e ^ 0x2e07);
    chars[0] = (char) (chars[2] ^ 0x2c);
    chars[12] = (char) (chars[0] ^ 0x31);
    chars[16] = (char) (chars[12] ^ 7);
    chars[11] = (char) (chars[2] ^ 0xc);
    chars[4] = (char) (chars[2] ^ 0x1a);
    chars[15] = (char) (chars[16] ^ 0x1f);
    chars[9] = (char) (chars[15] ^ 0x1e);
    chars[13] = (char) (chars[16] ^ 0x12);
    chars[17] = (char) (chars[12] ^ 0x30);
    chars[3] = (char) (chars[16] ^ 0x10);
    chars[6] = (char) (chars[11] ^ 0x17);
    chars[1] = (char) (chars[12] ^ 0x16);
    chars[18] = (char) (chars[12] ^ 0);
    chars[10] = (char) (chars[11] ^ 0x21);
    chars[5] = (char) (chars[17] ^ 0xb);
    chars[19] = (char) (chars[9] ^ 0x1d);
    chars[7] = (char) (chars[19] ^ 0xb);
    chars[14] = (char) (chars[12] ^ 0x1d);
    chars[8] = (char) (chars[4] ^ 0x16);
    className = new String(chars).intern();
  }

  protected String orderAttribute;
  protected String orderID;
  /**
   * Starts as null, which toString treats as absent and skips.
   */
  protected EbicsOrderParametersDto orderParameters = null;
  protected String orderType;

  public String getOrderAttribute() {
    return orderAttribute;
  }

  public String getOrderID() {
    return orderID;
  }

  public EbicsOrderParametersDto getOrderParameters() {
    return orderParameters;
  }

  public String getOrderType() {
    return orderType;
  }

  public void setOrderAttribute(final String orderAttribute) {
    this.orderAttribute = orderAttribute;
  }

  public void setOrderID(final String orderID) {
    this.orderID = orderID;
  }

  public void setOrderParameters(final EbicsOrderParametersDto orderParameters) {
    this.orderParameters = orderParameters;
  }

  public void setOrderType(final String orderType) {
    this.orderType = orderType;
  }

  @Override
  public String toString() {
    // All three separator chars equal the one computed from the constants, because XOR with 0
    // leaves a value unchanged.
    final char[] separatorChars = new char[3];
    separatorChars[2] = (char) (0x4f10 ^ 0x4f30);
    separatorChars[1] = (char) (separatorChars[2] ^ 0);
    separatorChars[0] = (char) (separatorChars[2] ^ 0);
    final String separator = new String(separatorChars).intern();

    String s = "".intern();

    // Null and empty strings are both skipped, so an order with no fields set yields the empty
    // starting string.
    if (orderType != null && orderType.length() > 0) {
      final StringBuilder sb = new StringBuilder(s);
      s = StringUtils2.concat(ViewUtils2.appendString(orderType, sb), separator);
    }

    if (orderID != null && orderID.length() > 0) {
      final StringBuilder sb = StringBuilderFactory.create(s);
      s = StringUtils2.concat(ViewUtils2.appendString(orderID, sb), separator);
    }

    if (orderAttribute != null && orderAttribute.length() > 0) {
      final StringBuilder sb = StringBuilderFactory.create(s);
      s = StringUtils2.concat(ViewUtils2.appendString(orderAttribute, sb), separator);
    }

    if (orderParameters != null) {
      final StringBuilder sb = StringBuilderFactory.create(s);
      s = StringUtils2.concat(sb.append(orderParameters.toString()).toString(), separator);
    }

    return s;
  }
}

/*
 * Holds the limits and settings for a verified mobile-to-mobile transfer, as a ParamBase subtype
 * that Jackson fills while ignoring unknown properties. An instance initializer sets the inherited
 * className on each construction. Getters and setters store values without checks. toString builds
 * a summary by appending, in a fixed order, the safety class, permissible range, order limit,
 * daily per-person limit and permitted purpose codes. Each present value is followed by the same
 * separator, and absent values are skipped.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamMobileToMobileTransferVerified extends ParamBase {

  {
    // Slots are derived by XOR from slot 20 and from each other, so this order is required; the
    // interned string is stored in className.
    char[] chars = new char[35];
    chars[20] = (char) (20898 ^ 20944);
    chars[31] = (char) (chars[20] ^ 20);
    chars[17] = (char) (chars[20] ^ 30);
    chars[3] = (char) (chars[31] ^ 7);
    chars[28] = (char) (chars[31] ^ 3);
    chars[13] = (char) (chars[28] ^ 40);
    chars[4] = (char) (chars[13] ^ 32);
    chars[18] = (char) (chars[20] ^ 23);
    chars[19] = (char) (chars[3] ^ 53);
    chars[21] = (char) (chars[17] ^ 13);
    chars[6] = (char) (chars[28] ^ 10);
    chars[7] = (char) (chars[18] ^ 7);
    chars[0] = (char) (chars[6] ^ 63);
    chars[29] = (char) (chars[19] ^ 38);
    chars[11] = (char) (chars[13] ^ 25);
    chars[2] = (char) (chars[13] ^ 63);
    chars[16] = (char) (chars[11] ^ 61);
    chars[5] = (char) (chars[6] ^ 34);
    chars[32] = (char) (chars[4] ^ 4);
    chars[8] = (char) (chars[16] ^ 0);
    chars[1] = (char) (chars[7] ^ 3);
    chars[25] = (char) (chars[2] ^ 23);
    chars[22] = (char) (chars[7] ^ 12);
    chars[27] = (char) (chars[25] ^ 51);
    chars[15] = (char) (chars[3] ^ 3);
    chars[9] = (char) (chars[17] ^ 0);
    chars[26] = (char) (chars[4] ^ 31);
    chars[12] = (char) (chars[1] ^ 14);
    chars[34] = (char) (chars[0] ^ 52);
    chars[14] = (char) (chars[19] ^ 59);
    chars[10] = (char) (chars[16] ^ 12);
    chars[23] = (char) (chars[1] ^ 18);
    chars[24] = (char) (chars[3] ^ 7);
    chars[33] = (char) (chars[10] ^ 0);
    chars[30] = (char) (chars[23] ^ 26);
    className = new String(chars).intern();
  }

  /**
   * Starts as null, and toString skips it until a value is set.
   */
  protected AmountDto limitOfDayPerPersonAmount = null;

  /**
   * Neither this count nor the SEPA format list appears in the toString output.
   */
  protected long maximumNumberOfOrdersPerRecipientAccount;

  protected AmountDto orderLimitAmount = null;

  protected String permissibleRange;

  protected String permittedPurposeCodes;

  protected String safetyClass;

  /**
   * Starts as an empty list, but the setter can replace it with any list, including null.
   */
  protected List<String> supportedSepaDataFormats = new ArrayList<String>();

  public AmountDto getLimitOfDayPerPersonAmount() {
    return this.limitOfDayPerPersonAmount;
  }

  public long getMaximumNumberOfOrdersPerRecipientAccount() {
    return this.maximumNumberOfOrdersPerRecipientAccount;
  }

  public AmountDto getOrderLimitAmount() {
    return this.orderLimitAmount;
  }

  public String getPermissibleRange() {
    return this.permissibleRange;
  }

  public String getPermittedPurposeCodes() {
    return this.permittedPurposeCodes;
  }

  public String getSafetyClass() {
    return this.safetyClass;
  }

  public List<String> getSupportedSepaDataFormats() {
    return this.supportedSepaDataFormats;
  }

  public void setLimitOfDayPerPersonAmount(AmountDto value) {
    this.limitOfDayPerPersonAmount = value;
  }

  public void setMaximumNumberOfOrdersPerRecipientAccount(long value) {
    this.maximumNumberOfOrdersPerRecipientAccount = value;
  }

  public void setOrderLimitAmount(AmountDto value) {
    this.orderLimitAmount = value;
  }

  public void setPermissibleRange(String value) {
    this.permissibleRange = value;
  }

  public void setPermittedPurposeCodes(String value) {
    this.permittedPurposeCodes = value;
  }

  public void setSafetyClass(String value) {
    this.safetyClass = value;
  }

  public void setSupportedSepaDataFormats(List<String> value) {
    this.supportedSepaDataFormats = value;
  }

  @Override
  public String toString() {
    String s1 = this.safetyClass;
    // The separator is built once and reused after every fragment, so each rendered value ends
    // with the same three characters.
    char[] sepChars = new char[3];
    sepChars[1] = (char) (56063 ^ 56031);
    sepChars[2] = (char) (sepChars[1] ^ 0);
    sepChars[0] = (char) (sepChars[2] ^ 0);
    String sep = new String(sepChars).intern();

    String sr;
    char[] emptyChars = new char[0];
    sr = new String(emptyChars).intern();
    // Fragments build on each other: each branch seeds a builder with the text so far, and the
    // helper's returned text plus the separator becomes the new accumulated string.
    if ((s1 != null) && (s1.length() > 0)) {
      StringBuilder builder = new StringBuilder(sr);
      String s = ViewUtils2.appendString(this.safetyClass, builder);
      s = StringUtils2.concat(s, sep);
      sr = s;
    }
    s1 = this.permissibleRange;
    if ((s1 != null) && (s1.length() > 0)) {
      // From here on, StringBuilderFactory.create supplies the builder seeded with the accumulated
      // text. For example, with only the safety class and the order limit set, the result is the
      // safety-class text plus separator, then the amount rendering plus separator.
      StringBuilder builder = StringBuilderFactory.create(sr);
      String s = ViewUtils2.appendString(this.permissibleRange, builder);
      s = StringUtils2.concat(s, sep);
      sr = s;
    }
    // Amounts are tested only for null, because DisplayHelpers.appendAmount formats the AmountDto
    // itself.
    if (this.orderLimitAmount != null) {
      StringBuilder builder = StringBuilderFactory.create(sr);
      String s = DisplayHelpers.appendAmount(this.orderLimitAmount, builder);
      s = StringUtils2.concat(s, sep);
      sr = s;
    }
    if (this.limitOfDayPerPersonAmount != null) {
      StringBuilder builder = StringBuilderFactory.create(sr);
      String s = DisplayHelpers.appendAmount(this.limitOfDayPerPersonAmount, builder);
      s = StringUtils2.concat(s, sep);
      sr = s;
    }
    // Purpose codes come last; with all five values null or empty, the method returns the interned
    // empty string.
    s1 = this.permittedPurposeCodes;
    if ((s1 != null) && (s1.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(sr);
      String s = ViewUtils2.appendString(this.permittedPurposeCodes, builder);
      s = StringUtils2.concat(s, sep);
      sr = s;
    }
    return sr;
  }
}

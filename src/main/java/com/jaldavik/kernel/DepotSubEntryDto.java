/*
 * Describes one securities entry in a depot as a Jackson-mapped bean, with direct getters and
 * setters for its twelve fields, one of which is an optional nested DepotSubEntryDetailsDto. The
 * constructor puts a fixed interned name into the inherited className field. toString walks the
 * text fields, amounts and dates in a fixed order and appends each present one followed by a
 * separator. It ends by appending the nested details' own toString plus another separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.DateTimeStrings;
import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.Strings;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotSubEntryDto extends DtoBase {

  public DepotSubEntryDto() {
    super();
    // class name is assembled from an encoded character sequence
    char[] _tmpchar = new char[16];
    // Seed character for the name. Each later slot XORs a constant with a slot already set, so the
    // line order must stay as it is.
    _tmpchar[12] = (char) (0x2caa ^ 0x2cd3);
    _tmpchar[7] = (char) ((int) 0x1b ^ (int) _tmpchar[12]);
    _tmpchar[13] = (char) ((int) 0x26 ^ (int) _tmpchar[7]);
    _tmpchar[5] = (char) ((int) 0x2a ^ (int) _tmpchar[12]);
    _tmpchar[14] = (char) ((int) 0xd ^ (int) _tmpchar[12]);
    _tmpchar[11] = (char) ((int) 6 ^ (int) _tmpchar[14]);
    _tmpchar[3] = (char) ((int) 0x3c ^ (int) _tmpchar[5]);
    _tmpchar[10] = (char) ((int) 0x27 ^ (int) _tmpchar[5]);
    _tmpchar[1] = (char) ((int) 0x21 ^ (int) _tmpchar[13]);
    _tmpchar[15] = (char) ((int) 0x16 ^ (int) _tmpchar[12]);
    _tmpchar[8] = (char) ((int) 0x20 ^ (int) _tmpchar[1]);
    _tmpchar[4] = (char) ((int) 0x31 ^ (int) _tmpchar[8]);
    _tmpchar[9] = (char) ((int) 0xb ^ (int) _tmpchar[1]);
    _tmpchar[2] = (char) ((int) 0x23 ^ (int) _tmpchar[5]);
    _tmpchar[6] = (char) ((int) 1 ^ (int) _tmpchar[4]);
    _tmpchar[0] = (char) ((int) 0x30 ^ (int) _tmpchar[4]);
    // All 16 slots are filled before the array becomes the interned name shared by every instance.
    this.className = (new String(_tmpchar)).intern();
    return;
  }

  // ------------------------------------------------------------------------
  // INSTANCE VARIABLES
  // ------------------------------------------------------------------------
  protected DepotSubEntryDetailsDto additionalDetails = null;
  
  protected String countryOfDeposit;
  
  protected DateTimeDto courseDate = null;
  
  protected AmountDto depotValueAmount = null;
  
  /**
   * Defaults to false and is not part of toString.
   */
  protected boolean locked;
  
  protected AmountDto saldoAmount = null;
  
  protected String saldoQualifier;
  
  protected String securityCode;
  
  protected String securityDescription;
  
  /**
   * Starts as an empty list rather than null, but setSecurityDesignations may replace it with
   * null.
   */
  protected List<String> securityDesignations = new ArrayList<String>();
  
  protected AmountDto securityPriceAmount = null;
  
  protected long securityReferenceKind;
  
  // ------------------------------------------------------------------------
  // PUBLIC METHODS
  // ------------------------------------------------------------------------
  
  public DepotSubEntryDetailsDto getAdditionalDetails() {
    return this.additionalDetails;
  }

  public String getCountryOfDeposit() {
    return this.countryOfDeposit;
  }

  public DateTimeDto getCourseDate() {
    return this.courseDate;
  }

  public AmountDto getDepotValueAmount() {
    return this.depotValueAmount;
  }

  /**
   * Boolean getter named with get rather than is. Jackson still maps it to the property locked.
   */
  public boolean getLocked() {
    return this.locked;
  }

  public AmountDto getSaldoAmount() {
    return this.saldoAmount;
  }

  public String getSaldoQualifier() {
    return this.saldoQualifier;
  }

  public String getSecurityCode() {
    return this.securityCode;
  }

  public String getSecurityDescription() {
    return this.securityDescription;
  }

  /**
   * Returns the live list, so edits made by the caller change this object.
   */
  public List<String> getSecurityDesignations() {
    return this.securityDesignations;
  }

  public AmountDto getSecurityPriceAmount() {
    return this.securityPriceAmount;
  }

  public long getSecurityReferenceKind() {
    return this.securityReferenceKind;
  }

  public void setAdditionalDetails(DepotSubEntryDetailsDto additionalDetails_) {
    this.additionalDetails = additionalDetails_;
  }

  public void setCountryOfDeposit(String countryOfDeposit_) {
    this.countryOfDeposit = countryOfDeposit_;
  }

  public void setCourseDate(DateTimeDto courseDate_) {
    this.courseDate = courseDate_;
  }

  public void setDepotValueAmount(AmountDto depotValueAmount_) {
    this.depotValueAmount = depotValueAmount_;
  }

  public void setLocked(boolean locked_) {
    this.locked = locked_;
  }

  public void setSaldoAmount(AmountDto saldoAmount_) {
    this.saldoAmount = saldoAmount_;
  }

  public void setSaldoQualifier(String saldoQualifier_) {
    this.saldoQualifier = saldoQualifier_;
  }

  public void setSecurityCode(String securityCode_) {
    this.securityCode = securityCode_;
  }

  public void setSecurityDescription(String securityDescription_) {
    this.securityDescription = securityDescription_;
  }

  public void setSecurityDesignations(List<String> securityDesignations_) {
    this.securityDesignations = securityDesignations_;
  }

  public void setSecurityPriceAmount(AmountDto securityPriceAmount_) {
    this.securityPriceAmount = securityPriceAmount_;
  }

  public void setSecurityReferenceKind(long securityReferenceKind_) {
    this.securityReferenceKind = securityReferenceKind_;
  }

  @Override
  public String toString() {
    // separator placed after each present value
    char[] _tmpchar = new char[3];
    // The other two separator slots copy this one through XOR with 0, so all three characters are
    // equal.
    _tmpchar[2] = (char) (0xffffe6c0 ^ 0xffffe6e0);
    _tmpchar[0] = (char) ((int) 0 ^ (int) _tmpchar[2]);
    _tmpchar[1] = (char) ((int) 0 ^ (int) _tmpchar[2]);
    String _separator = (new String(_tmpchar)).intern();
    char[] _tmpchar2 = new char[0];
    // Empty start value. It is returned unchanged if every checked field is null or empty.
    String _retValue = (new String(_tmpchar2)).intern();
    // The order of these checks fixes the output order: code, description, qualifier, saldo
    // amount, country, price, course date, depot value and then details. Null or empty strings are
    // skipped without a separator.
    if (securityCode!=null && securityCode.length()>0) {
      StringBuilder _strBuilder = new StringBuilder(_retValue);
      _retValue = StringUtils2.concat(ViewUtils2.appendString(securityCode, _strBuilder), _separator);
    }
    if (securityDescription!=null && securityDescription.length()>0) {
      StringBuilder _strBuilder = StringBuilderFactory.create(_retValue);
      _retValue = StringUtils2.concat(ViewUtils2.appendString(securityDescription, _strBuilder), _separator);
    }
    if (saldoQualifier!=null && saldoQualifier.length()>0) {
      StringBuilder _strBuilder = StringBuilderFactory.create(_retValue);
      _retValue = StringUtils2.concat(ViewUtils2.appendString(saldoQualifier, _strBuilder), _separator);
    }
    if (saldoAmount!=null) {
      StringBuilder _strBuilder = StringBuilderFactory.create(_retValue);
      // Amounts are rendered by DisplayHelpers.appendAmount and are only checked for null, not for
      // a zero value.
      _retValue = StringUtils2.concat(DisplayHelpers.appendAmount(saldoAmount, _strBuilder), _separator);
    }
    if (countryOfDeposit!=null && countryOfDeposit.length()>0) {
      StringBuilder _strBuilder = StringBuilderFactory.create(_retValue);
      _retValue = StringUtils2.concat(ViewUtils2.appendString(countryOfDeposit, _strBuilder), _separator);
    }
    if (securityPriceAmount!=null) {
      StringBuilder _strBuilder = StringBuilderFactory.create(_retValue);
      _retValue = StringUtils2.concat(DisplayHelpers.appendAmount(securityPriceAmount, _strBuilder), _separator);
    }
    if (courseDate!=null) {
      StringBuilder _strBuilder = StringBuilderFactory.create(_retValue);
      _retValue = StringUtils2.concat(DateTimeStrings.appendDateTime(courseDate, _strBuilder), _separator);
    }
    if (depotValueAmount!=null) {
      StringBuilder _strBuilder = StringBuilderFactory.create(_retValue);
      _retValue = StringUtils2.concat(DisplayHelpers.appendAmount(depotValueAmount, _strBuilder), _separator);
    }
    if (additionalDetails!=null) {
      // The nested text already ends with its own separator when any of its fields was present, so
      // two separators end up side by side. Example: details with only depotKey "K" yield "K" plus
      // a separator, and this line adds a second one. Details with nothing set add just one
      // separator.
      _retValue = StringUtils2.concat(StringBuilderFactory.create(_retValue).append(additionalDetails.toString()).toString(), _separator);
    }
    
    // locked, securityDesignations and securityReferenceKind never appear in the result.
    return _retValue;
  }
  
}

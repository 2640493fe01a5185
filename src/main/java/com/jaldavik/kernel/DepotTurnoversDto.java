/*
 * Groups depot turnover data: transaction references, a from/to period and creation date, depot
 * account and bank code, a list of individual turnovers, explanation strings, additional
 * information and one DepotTurnoversBalanceDto. Jackson fills it through the setters and ignores
 * unknown properties. The constructor stores a fixed interned name in the inherited className
 * field. toString prints the present references, dates and account data, each followed by a
 * separator, then appends the toString of the nested info and balance objects, so one call also
 * renders the balance fields.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.DateTimeStrings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.Strings;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotTurnoversDto extends DtoBase {

  public DepotTurnoversDto() {
    super();
    // class name is assembled from an encoded character sequence
    char[] _tmpchar = new char[17];
    // Seed character for the name. Every other slot depends on it through a chain of XORs, so the
    // lines must keep their order.
    _tmpchar[15] = (char) (0xffff82c0 ^ 0xffff82b4);
    _tmpchar[13] = (char) ((int) 7 ^ (int) _tmpchar[15]);
    _tmpchar[11] = (char) ((int) 0x11 ^ (int) _tmpchar[15]);
    _tmpchar[3] = (char) ((int) 0x1c ^ (int) _tmpchar[13]);
    _tmpchar[10] = (char) ((int) 0x19 ^ (int) _tmpchar[3]);
    _tmpchar[6] = (char) ((int) 6 ^ (int) _tmpchar[13]);
    _tmpchar[2] = (char) ((int) 3 ^ (int) _tmpchar[13]);
    _tmpchar[4] = (char) ((int) 0x1b ^ (int) _tmpchar[3]);
    _tmpchar[8] = (char) ((int) 0x1a ^ (int) _tmpchar[4]);
    _tmpchar[5] = (char) ((int) 0x3b ^ (int) _tmpchar[3]);
    _tmpchar[14] = (char) ((int) 0x31 ^ (int) _tmpchar[6]);
    _tmpchar[1] = (char) ((int) 0xb ^ (int) _tmpchar[8]);
    _tmpchar[9] = (char) ((int) 0x1b ^ (int) _tmpchar[4]);
    // Slot 16 copies slot 9 unchanged because the XOR constant is 0.
    _tmpchar[16] = (char) ((int) 0 ^ (int) _tmpchar[9]);
    _tmpchar[7] = (char) ((int) 2 ^ (int) _tmpchar[2]);
    _tmpchar[12] = (char) ((int) 0x1d ^ (int) _tmpchar[3]);
    _tmpchar[0] = (char) ((int) 0x30 ^ (int) _tmpchar[4]);
    // All 17 slots are filled before the name is built and interned.
    this.className = (new String(_tmpchar)).intern();
    return;
  }

  // ------------------------------------------------------------------------
  // INSTANCE VARIABLES
  // ------------------------------------------------------------------------
  protected DepotEntryAdditionalInfoDto additionalInformation = null;
  
  protected boolean attributeForActivity;
  
  protected String bankCodeNumber;
  
  protected DateTimeDto creationDate = null;
  
  /**
   * Nested balance. Its fields reach this object's toString only through its own toString.
   */
  protected DepotTurnoversBalanceDto depotTurnoversBalance = null;
  
  protected String depotAccountNumber;
  
  /**
   * Starts empty. The individual turnovers are not rendered by toString.
   */
  protected List<DepotTurnoversIndividuallyDto> depotTurnoversIndividuallys = new ArrayList<DepotTurnoversIndividuallyDto>();
  
  /**
   * Defaults to 0 and is not part of toString.
   */
  protected long depotInformationNumber;
  
  protected List<String> explanations = new ArrayList<String>();
  
  protected DateTimeDto fromDate = null;
  
  protected String referenceOfTransaction;
  
  protected String relatedReference;
  
  protected DateTimeDto toDate = null;
  
  // ------------------------------------------------------------------------
  // PUBLIC METHODS
  // ------------------------------------------------------------------------
  
  public DepotEntryAdditionalInfoDto getAdditionalInformation() {
    return this.additionalInformation;
  }

  public boolean getAttributeForActivity() {
    return this.attributeForActivity;
  }

  public String getBankCodeNumber() {
    return this.bankCodeNumber;
  }

  public DateTimeDto getCreationDate() {
    return this.creationDate;
  }

  public String getDepotAccountNumber() {
    return this.depotAccountNumber;
  }

  public long getDepotInformationNumber() {
    return this.depotInformationNumber;
  }

  public DepotTurnoversBalanceDto getDepotTurnoversBalance() {
    return this.depotTurnoversBalance;
  }

  /**
   * Returns the live list, so a caller that adds entries changes this object.
   */
  public List<DepotTurnoversIndividuallyDto> getDepotTurnoversIndividuallys() {
    return this.depotTurnoversIndividuallys;
  }

  public List<String> getExplanations() {
    return this.explanations;
  }

  public DateTimeDto getFromDate() {
    return this.fromDate;
  }

  public String getReferenceOfTransaction() {
    return this.referenceOfTransaction;
  }

  public String getRelatedReference() {
    return this.relatedReference;
  }

  public DateTimeDto getToDate() {
    return this.toDate;
  }

  public void setAdditionalInformation(DepotEntryAdditionalInfoDto additionalInformation_) {
    this.additionalInformation = additionalInformation_;
  }

  public void setAttributeForActivity(boolean attributeForActivity_) {
    this.attributeForActivity = attributeForActivity_;
  }

  public void setBankCodeNumber(String bankCodeNumber_) {
    this.bankCodeNumber = bankCodeNumber_;
  }

  public void setCreationDate(DateTimeDto creationDate_) {
    this.creationDate = creationDate_;
  }

  public void setDepotAccountNumber(String depotAccountNumber_) {
    this.depotAccountNumber = depotAccountNumber_;
  }

  public void setDepotInformationNumber(long depotInformationNumber_) {
    this.depotInformationNumber = depotInformationNumber_;
  }

  public void setDepotTurnoversBalance(DepotTurnoversBalanceDto depotTurnoversBalance_) {
    this.depotTurnoversBalance = depotTurnoversBalance_;
  }

  /**
   * Replaces the list reference. Passing null makes the getter return null, which a new instance
   * never does.
   */
  public void setDepotTurnoversIndividuallys(List<DepotTurnoversIndividuallyDto> depotTurnoversIndividuallys_) {
    this.depotTurnoversIndividuallys = depotTurnoversIndividuallys_;
  }

  public void setExplanations(List<String> explanations_) {
    this.explanations = explanations_;
  }

  public void setFromDate(DateTimeDto fromDate_) {
    this.fromDate = fromDate_;
  }

  public void setReferenceOfTransaction(String referenceOfTransaction_) {
    this.referenceOfTransaction = referenceOfTransaction_;
  }

  public void setRelatedReference(String relatedReference_) {
    this.relatedReference = relatedReference_;
  }

  public void setToDate(DateTimeDto toDate_) {
    this.toDate = toDate_;
  }

  @Override
  public String toString() {
    // separator placed after each present value
    char[] _tmpchar = new char[3];
    // Slots 0 and 2 copy this one through XOR with 0, so the separator is three equal characters.
    _tmpchar[1] = (char) (0xffffe17a ^ 0xffffe15a);
    _tmpchar[2] = (char) ((int) 0 ^ (int) _tmpchar[1]);
    _tmpchar[0] = (char) ((int) 0 ^ (int) _tmpchar[1]);
    String _separator = (new String(_tmpchar)).intern();
    char[] _tmpchar2 = new char[0];
    // Empty start value. It is returned unchanged if no checked field is present.
    String _retValue = (new String(_tmpchar2)).intern();
    // Null or empty strings are skipped without a separator. The order of the checks fixes the
    // output order: references, dates, account, bank code, additional information, balance.
    if (referenceOfTransaction!=null && referenceOfTransaction.length()>0) {
      StringBuilder _strBuilder = new StringBuilder(_retValue);
      _retValue = StringUtils2.concat(ViewUtils2.appendString(referenceOfTransaction, _strBuilder), _separator);
    }
    if (relatedReference!=null && relatedReference.length()>0) {
      StringBuilder _strBuilder = StringBuilderFactory.create(_retValue);
      _retValue = StringUtils2.concat(ViewUtils2.appendString(relatedReference, _strBuilder), _separator);
    }
    // The three dates are printed in the order from, to, creation, and each is only checked for
    // null.
    if (fromDate!=null) {
      StringBuilder _strBuilder = StringBuilderFactory.create(_retValue);
      _retValue = StringUtils2.concat(DateTimeStrings.appendDateTime(fromDate, _strBuilder), _separator);
    }
    if (toDate!=null) {
      StringBuilder _strBuilder = StringBuilderFactory.create(_retValue);
      _retValue = StringUtils2.concat(DateTimeStrings.appendDateTime(toDate, _strBuilder), _separator);
    }
    if (creationDate!=null) {
      StringBuilder _strBuilder = StringBuilderFactory.create(_retValue);
      _retValue = StringUtils2.concat(DateTimeStrings.appendDateTime(creationDate, _strBuilder), _separator);
    }
    if (depotAccountNumber!=null && depotAccountNumber.length()>0) {
      StringBuilder _strBuilder = StringBuilderFactory.create(_retValue);
      _retValue = StringUtils2.concat(ViewUtils2.appendString(depotAccountNumber, _strBuilder), _separator);
    }
    if (bankCodeNumber!=null && bankCodeNumber.length()>0) {
      StringBuilder _strBuilder = StringBuilderFactory.create(_retValue);
      _retValue = StringUtils2.concat(ViewUtils2.appendString(bankCodeNumber, _strBuilder), _separator);
    }
    if (additionalInformation!=null) {
      // The nested toString output is appended as it is, followed by one more separator.
      _retValue = StringUtils2.concat(StringBuilderFactory.create(_retValue).append(additionalInformation.toString()).toString(), _separator);
    }
    if (depotTurnoversBalance!=null) {
      // The balance output already ends with its own separator when any of its fields was set, so
      // two separators follow each other. Example: a balance with only securityCode "S" gives "S"
      // and a separator, and this line adds a second separator.
      _retValue = StringUtils2.concat(StringBuilderFactory.create(_retValue).append(depotTurnoversBalance.toString()).toString(), _separator);
    }
    
    // Ends with a separator when anything was added. The result is empty when every checked field
    // is null or empty. attributeForActivity, depotInformationNumber, explanations and the
    // turnover list are never printed.
    return _retValue;
  }
  
}

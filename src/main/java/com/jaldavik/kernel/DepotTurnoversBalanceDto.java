/*
 * Carries balance values for one security within depot turnovers: security identifiers, depot
 * account and bank code, and the initialBalance, closingBalance and balanceAmount amounts. Jackson
 * fills it through the setters while ignoring unknown properties. The constructor stores a fixed
 * interned name in the inherited className field. toString lists the present values, each followed
 * by a separator. DepotTurnoversDto holds one instance and appends this toString to its own.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.Strings;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotTurnoversBalanceDto extends DtoBase {

  public DepotTurnoversBalanceDto() {
    super();
    // class name is assembled from an encoded character sequence
    char[] _tmpchar = new char[24];
    // Seed character. All other slots derive from it through chained XORs, so each line must stay
    // below the slot it reads.
    _tmpchar[7] = (char) (0xffffbb96 ^ 0xffffbbe4);
    _tmpchar[3] = (char) ((int) 0x1d ^ (int) _tmpchar[7]);
    _tmpchar[2] = (char) ((int) 0x1f ^ (int) _tmpchar[3]);
    _tmpchar[5] = (char) ((int) 0x24 ^ (int) _tmpchar[2]);
    _tmpchar[14] = (char) ((int) 0x16 ^ (int) _tmpchar[5]);
    _tmpchar[16] = (char) ((int) 3 ^ (int) _tmpchar[3]);
    _tmpchar[12] = (char) ((int) 0 ^ (int) _tmpchar[7]);
    _tmpchar[11] = (char) ((int) 9 ^ (int) _tmpchar[16]);
    _tmpchar[22] = (char) ((int) 6 ^ (int) _tmpchar[12]);
    _tmpchar[9] = (char) ((int) 0x2d ^ (int) _tmpchar[14]);
    _tmpchar[8] = (char) ((int) 0x1c ^ (int) _tmpchar[12]);
    _tmpchar[20] = (char) ((int) 0x31 ^ (int) _tmpchar[5]);
    _tmpchar[18] = (char) ((int) 0x2c ^ (int) _tmpchar[14]);
    _tmpchar[23] = (char) ((int) 0x1d ^ (int) _tmpchar[7]);
    _tmpchar[1] = (char) ((int) 0x15 ^ (int) _tmpchar[2]);
    _tmpchar[10] = (char) ((int) 0x19 ^ (int) _tmpchar[23]);
    _tmpchar[0] = (char) ((int) 0x2b ^ (int) _tmpchar[3]);
    _tmpchar[15] = (char) ((int) 4 ^ (int) _tmpchar[1]);
    _tmpchar[19] = (char) ((int) 0x13 ^ (int) _tmpchar[2]);
    _tmpchar[17] = (char) ((int) 0xf ^ (int) _tmpchar[8]);
    _tmpchar[21] = (char) ((int) 0x25 ^ (int) _tmpchar[15]);
    _tmpchar[13] = (char) ((int) 0x1c ^ (int) _tmpchar[3]);
    _tmpchar[6] = (char) ((int) 0x1a ^ (int) _tmpchar[23]);
    // Slot 4 is filled last and copies slot 22 unchanged, since XOR with 0 keeps a char.
    _tmpchar[4] = (char) ((int) 0 ^ (int) _tmpchar[22]);
    // All 24 slots are set at this point, and interning makes every instance share the resulting
    // name.
    this.className = (new String(_tmpchar)).intern();
    return;
  }

  // ------------------------------------------------------------------------
  // INSTANCE VARIABLES
  // ------------------------------------------------------------------------
  protected AmountDto balanceAmount = null;
  
  protected String bankCodeNumber;
  
  protected AmountDto closingBalance = null;
  
  protected String depotAccountNumber;
  
  protected AmountDto initialBalance = null;
  
  protected String saldoQualifier;
  
  protected String securityCode;
  
  protected String securityDescription;
  
  /**
   * Starts empty rather than null, but its setter accepts any reference, including null.
   */
  protected List<String> securityDesignations = new ArrayList<String>();
  
  protected long securityReferenceKind;
  
  // ------------------------------------------------------------------------
  // PUBLIC METHODS
  // ------------------------------------------------------------------------
  
  public AmountDto getBalanceAmount() {
    return this.balanceAmount;
  }

  public String getBankCodeNumber() {
    return this.bankCodeNumber;
  }

  public AmountDto getClosingBalance() {
    return this.closingBalance;
  }

  public String getDepotAccountNumber() {
    return this.depotAccountNumber;
  }

  public AmountDto getInitialBalance() {
    return this.initialBalance;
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
   * Returns the stored list itself, so caller changes are visible here.
   */
  public List<String> getSecurityDesignations() {
    return this.securityDesignations;
  }

  public long getSecurityReferenceKind() {
    return this.securityReferenceKind;
  }

  public void setBalanceAmount(AmountDto balanceAmount_) {
    this.balanceAmount = balanceAmount_;
  }

  public void setBankCodeNumber(String bankCodeNumber_) {
    this.bankCodeNumber = bankCodeNumber_;
  }

  public void setClosingBalance(AmountDto closingBalance_) {
    this.closingBalance = closingBalance_;
  }

  public void setDepotAccountNumber(String depotAccountNumber_) {
    this.depotAccountNumber = depotAccountNumber_;
  }

  public void setInitialBalance(AmountDto initialBalance_) {
    this.initialBalance = initialBalance_;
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

  public void setSecurityReferenceKind(long securityReferenceKind_) {
    this.securityReferenceKind = securityReferenceKind_;
  }

  @Override
  public String toString() {
    // separator placed after each present value
    char[] _tmpchar = new char[3];
    // Slots 0 and 2 copy this value through XOR with 0, so the separator is three equal
    // characters.
    _tmpchar[1] = (char) (0x7189 ^ 0x71a9);
    _tmpchar[0] = (char) ((int) 0 ^ (int) _tmpchar[1]);
    _tmpchar[2] = (char) ((int) 0 ^ (int) _tmpchar[0]);
    String _separator = (new String(_tmpchar)).intern();
    char[] _tmpchar2 = new char[0];
    // Empty start value, and it is returned as is when nothing below is present.
    String _retValue = (new String(_tmpchar2)).intern();
    // Null and empty strings are skipped without a separator. Example: securityCode "S",
    // securityDescription null and depotAccountNumber "" give "S" followed by one separator before
    // the bank code check.
    if (securityCode!=null && securityCode.length()>0) {
      StringBuilder _strBuilder = new StringBuilder(_retValue);
      _retValue = StringUtils2.concat(ViewUtils2.appendString(securityCode, _strBuilder), _separator);
    }
    if (securityDescription!=null && securityDescription.length()>0) {
      StringBuilder _strBuilder = StringBuilderFactory.create(_retValue);
      _retValue = StringUtils2.concat(ViewUtils2.appendString(securityDescription, _strBuilder), _separator);
    }
    // Account number and bank code are printed in that order, after the security fields.
    if (depotAccountNumber!=null && depotAccountNumber.length()>0) {
      StringBuilder _strBuilder = StringBuilderFactory.create(_retValue);
      _retValue = StringUtils2.concat(ViewUtils2.appendString(depotAccountNumber, _strBuilder), _separator);
    }
    if (bankCodeNumber!=null && bankCodeNumber.length()>0) {
      StringBuilder _strBuilder = StringBuilderFactory.create(_retValue);
      _retValue = StringUtils2.concat(ViewUtils2.appendString(bankCodeNumber, _strBuilder), _separator);
    }
    // The three amounts are only checked for null and are printed in the order initial, closing,
    // balance, which differs from the field declaration order.
    if (initialBalance!=null) {
      StringBuilder _strBuilder = StringBuilderFactory.create(_retValue);
      _retValue = StringUtils2.concat(DisplayHelpers.appendAmount(initialBalance, _strBuilder), _separator);
    }
    if (closingBalance!=null) {
      StringBuilder _strBuilder = StringBuilderFactory.create(_retValue);
      _retValue = StringUtils2.concat(DisplayHelpers.appendAmount(closingBalance, _strBuilder), _separator);
    }
    if (balanceAmount!=null) {
      StringBuilder _strBuilder = StringBuilderFactory.create(_retValue);
      _retValue = StringUtils2.concat(DisplayHelpers.appendAmount(balanceAmount, _strBuilder), _separator);
    }
    // saldoQualifier comes last here, after the amounts. In DepotSubEntryDto it comes before
    // saldoAmount instead.
    if (saldoQualifier!=null && saldoQualifier.length()>0) {
      StringBuilder _strBuilder = StringBuilderFactory.create(_retValue);
      _retValue = StringUtils2.concat(ViewUtils2.appendString(saldoQualifier, _strBuilder), _separator);
    }
    
    // securityDesignations and securityReferenceKind are never part of this text.
    return _retValue;
  }
  
}

/*
 * Holds extra data for a depot sub-entry as a plain bean that Jackson can fill from JSON, skipping
 * properties it does not know. The constructor stores a fixed interned name in the inherited
 * className field. The getters and setters read and replace the six fields directly. toString
 * joins the non-empty depotKey, depository and lockingToDateTime values, each followed by the same
 * separator. DepotSubEntryDto holds one instance and folds its toString into its own.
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

/**
 * Unknown JSON properties are dropped instead of making deserialization fail, so payloads with
 * extra fields still map onto this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotSubEntryDetailsDto extends DtoBase {

  public DepotSubEntryDetailsDto() {
    super();
    // class name is assembled from an encoded character sequence
    char[] _tmpchar = new char[23];
    // Seed character. Every other slot is computed from it, directly or through slots set earlier.
    // These lines must keep their order, because a line moved above the slot it reads would XOR
    // against an unset zero char.
    _tmpchar[9] = (char) (0xffffc61a ^ 0xffffc674);
    _tmpchar[11] = (char) ((int) 0x1c ^ (int) _tmpchar[9]);
    _tmpchar[1] = (char) ((int) 0x17 ^ (int) _tmpchar[11]);
    _tmpchar[18] = (char) ((int) 2 ^ (int) _tmpchar[9]);
    _tmpchar[22] = (char) ((int) 1 ^ (int) _tmpchar[9]);
    _tmpchar[8] = (char) ((int) 0x20 ^ (int) _tmpchar[1]);
    _tmpchar[4] = (char) ((int) 0x18 ^ (int) _tmpchar[18]);
    _tmpchar[20] = (char) ((int) 0x2a ^ (int) _tmpchar[9]);
    _tmpchar[7] = (char) ((int) 0xc ^ (int) _tmpchar[9]);
    _tmpchar[16] = (char) ((int) 0x15 ^ (int) _tmpchar[4]);
    _tmpchar[15] = (char) ((int) 0x31 ^ (int) _tmpchar[8]);
    _tmpchar[6] = (char) ((int) 0x1b ^ (int) _tmpchar[9]);
    _tmpchar[10] = (char) ((int) 0x1b ^ (int) _tmpchar[22]);
    _tmpchar[21] = (char) ((int) 0x1b ^ (int) _tmpchar[22]);
    _tmpchar[13] = (char) ((int) 0x36 ^ (int) _tmpchar[11]);
    _tmpchar[0] = (char) ((int) 0 ^ (int) _tmpchar[13]);
    _tmpchar[3] = (char) ((int) 0xe ^ (int) _tmpchar[16]);
    _tmpchar[12] = (char) ((int) 0x16 ^ (int) _tmpchar[3]);
    _tmpchar[5] = (char) ((int) 0x16 ^ (int) _tmpchar[8]);
    _tmpchar[14] = (char) ((int) 0x10 ^ (int) _tmpchar[6]);
    _tmpchar[19] = (char) ((int) 0x11 ^ (int) _tmpchar[7]);
    _tmpchar[2] = (char) ((int) 0x1e ^ (int) _tmpchar[9]);
    _tmpchar[17] = (char) ((int) 0x2d ^ (int) _tmpchar[20]);
    // All 23 slots are written before this point, so no default zero chars remain. Interning lets
    // every instance share one String object for the name.
    this.className = (new String(_tmpchar)).intern();
    return;
  }

  // ------------------------------------------------------------------------
  // INSTANCE VARIABLES
  // ------------------------------------------------------------------------
  protected long custodyType;
  
  protected String depository;
  
  protected String depotKey;
  
  protected long distributionChannelMark;
  
  /**
   * Null until set, and toString skips it while it is null.
   */
  protected DateTimeDto lockingToDateTime = null;
  
  /**
   * Starts as an empty list, so a new instance never returns null from getLockNotes. setLockNotes
   * can still replace it with null.
   */
  protected List<String> lockNotes = new ArrayList<String>();
  
  // ------------------------------------------------------------------------
  // PUBLIC METHODS
  // ------------------------------------------------------------------------
  
  public long getCustodyType() {
    return this.custodyType;
  }

  public String getDepository() {
    return this.depository;
  }

  public String getDepotKey() {
    return this.depotKey;
  }

  public long getDistributionChannelMark() {
    return this.distributionChannelMark;
  }

  /**
   * Returns the stored list itself, not a copy, so changes the caller makes show up in this
   * object.
   */
  public List<String> getLockNotes() {
    return this.lockNotes;
  }

  public DateTimeDto getLockingToDateTime() {
    return this.lockingToDateTime;
  }

  public void setCustodyType(long custodyType_) {
    this.custodyType = custodyType_;
  }

  public void setDepository(String depository_) {
    this.depository = depository_;
  }

  public void setDepotKey(String depotKey_) {
    this.depotKey = depotKey_;
  }

  public void setDistributionChannelMark(long distributionChannelMark_) {
    this.distributionChannelMark = distributionChannelMark_;
  }

  public void setLockNotes(List<String> lockNotes_) {
    this.lockNotes = lockNotes_;
  }

  public void setLockingToDateTime(DateTimeDto lockingToDateTime_) {
    this.lockingToDateTime = lockingToDateTime_;
  }

  @Override
  public String toString() {
    // separator placed after each present value
    char[] _tmpchar = new char[3];
    // All three separator characters come from this one value, because XOR with 0 copies a char.
    // The separator is therefore one character repeated three times.
    _tmpchar[2] = (char) (0xffffebfd ^ 0xffffebdd);
    _tmpchar[1] = (char) ((int) 0 ^ (int) _tmpchar[2]);
    _tmpchar[0] = (char) ((int) 0 ^ (int) _tmpchar[1]);
    String _separator = (new String(_tmpchar)).intern();
    char[] _tmpchar2 = new char[0];
    // The result starts empty. If no field below is present, toString returns this empty string.
    String _retValue = (new String(_tmpchar2)).intern();
    // Null and empty strings are both skipped and get no separator. Example: depotKey "D1",
    // depository "" and lockingToDateTime null give "D1" followed by one separator.
    if (depotKey!=null && depotKey.length()>0) {
      StringBuilder _strBuilder = new StringBuilder(_retValue);
      _retValue = StringUtils2.concat(ViewUtils2.appendString(depotKey, _strBuilder), _separator);
    }
    if (depository!=null && depository.length()>0) {
      StringBuilder _strBuilder = StringBuilderFactory.create(_retValue);
      _retValue = StringUtils2.concat(ViewUtils2.appendString(depository, _strBuilder), _separator);
    }
    if (lockingToDateTime!=null) {
      StringBuilder _strBuilder = StringBuilderFactory.create(_retValue);
      // Dates are formatted through DateTimeStrings instead of being appended as plain text, and
      // are only checked for null.
      _retValue = StringUtils2.concat(DateTimeStrings.appendDateTime(lockingToDateTime, _strBuilder), _separator);
    }
    
    // Ends with a separator whenever at least one field was present. custodyType,
    // distributionChannelMark and lockNotes never appear in this text.
    return _retValue;
  }
  
}

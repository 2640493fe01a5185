/*
 * Holds one giro account transaction as a mutable bean on top of AccountTransactionBaseDto, filled
 * and read through paired setters and getters, and marked so Jackson skips unknown JSON
 * properties. The constructor sets className from a character table on every new instance.
 * toString reads the same fields the setters write, in a fixed order of text fields and three
 * amounts, and builds one text from every field that holds a value. No method checks a value or
 * ties fields to one another, so setters may be called in any order and values are kept as given,
 * including null.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Jackson ignores JSON properties that match no field here instead of failing, so input carrying
 * extra keys still maps onto the known fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GiroAccountTransactionDto
  extends AccountTransactionBaseDto
{
   /**
    * The String fields have no initial value and stay null until a setter or deserialization fills
    * them. toString treats null and empty the same way and leaves such fields out of its text.
    */
   protected String accountDesignation;
 
   protected String accountNumber;
 
   protected String bankCode;
 
   protected String bookingKey;
 
   protected String bookingText;

 
   protected String camtAddInformation;
 
   protected String camtBankReference;
 
   protected String camtTxId;
 
   protected String camtTxIdType;
 
   protected String chequeNumber;
 
   /**
    * Defaults to false. toString never reads it, so it does not show up in that text.
    */
   protected boolean earmarked;
 
   protected String eref;
 
   protected String instrID;
 
   protected String interestReason;
 
   protected String kref;
 
   protected String mref;
 
   protected String obligeeId;
 
   protected String payee;
 
   protected String payeeAccountNumber;
 
   protected String payeeBankCode;
 
   protected String payeeDivergent;
 
   protected String primanota;
 
   protected String purposeCode;
 
   protected String purposeCodeProprietary;
 
   protected String reference;
 
   protected String remitter;
 
   protected String remitterAccountNumber;
 
   protected String remitterBankCode;
 
   protected String remitterDivergent;
 
   protected String remitterOrPayee;
 
   protected String returnInfoCode;
 
   protected String returnInformation;
 
   /**
    * Defaults to false and is not part of the toString text.
    */
   protected boolean storno;
 
   protected String swiftCode;
 
   protected String textKey;
 
   protected String textKeySuffix;
 
   protected String ultimateRemitter;
 
   /**
    * Defaults to false and is not part of the toString text.
    */
   protected boolean usedAlternateRetCode;
 
   /**
    * Null means no amount is present. toString checks only for null here and appends the amount
    * through DisplayHelpers.appendAmount.
    */
   protected AmountDto originalAmount = null;
 
   /**
    * Null means absent. Handled like originalAmount in toString, later in the order.
    */
   protected AmountDto interestAmount = null;
 
   /**
    * Starts as an empty raw-typed ArrayList, so a freshly built object returns a list, not null,
    * from getCharges. setCharges can still replace it with null. toString never includes this
    * list.
    */
   protected List<ChargeDto> charges = new ArrayList();
 
   /**
    * Only the setter or deserialization sets this. No code here derives it from charges, so a
    * maintainer adding charges must update it separately.
    */
   protected AmountDto chargeTotalAmount = null;

  /**
   * Runs on every instantiation, including a no-argument creation by Jackson, and builds the same
   * 25-character value each time.
   */
  public GiroAccountTransactionDto()
  {
    // className is decoded at runtime from an XOR table
    char[] chars = new char[25];
    // Only this slot comes straight from two constants. Every later slot is XORed from a slot
    // filled earlier, so reordering these assignments changes the result. All 25 slots are filled
    // before the String is built.
    chars[9] = (char) (0xffffb43f ^ 0xffffb451);
    chars[24] = (char) (chars[9] ^ 1);
    chars[20] = (char) (chars[9] ^ 1);
    chars[3] = (char) (chars[9] ^ 1);
    chars[11] = (char) (chars[3] ^ 0x3b);
    chars[19] = (char) (chars[24] ^ 6);
    chars[18] = (char) (chars[24] ^ 0x1b);
    chars[13] = (char) (chars[9] ^ 0xf);
    chars[23] = (char) (chars[24] ^ 0x1b);
    chars[14] = (char) (chars[23] ^ 0x1a);
    chars[2] = (char) (chars[18] ^ 6);
    chars[12] = (char) (chars[14] ^ 0x1c);
    chars[8] = (char) (chars[13] ^ 0x14);
    chars[5] = (char) (chars[13] ^ 2);
    chars[7] = (char) (chars[5] ^ 0xc);
    chars[1] = (char) (chars[12] ^ 0x1b);
    chars[6] = (char) (chars[11] ^ 0x37);
    // XOR with zero copies the other slot unchanged, so these two positions hold the same
    // character.
    chars[10] = (char) (chars[23] ^ 0);
    chars[17] = (char) (chars[7] ^ 0xc);
    chars[15] = (char) (chars[10] ^ 7);
    chars[21] = (char) (chars[23] ^ 0x1a);
    chars[0] = (char) (chars[20] ^ 0x28);
    chars[22] = (char) (chars[5] ^ 0x27);
    chars[4] = (char) (chars[7] ^ 0x2e);
    chars[16] = (char) (chars[12] ^ 0x13);
    // intern returns the pooled instance, so every object shares one String for className. An ==
    // check against an equal interned String is then true.
    className = new String(chars).intern();
  }
  
  /**
   * Getters return the stored field as is, with no defaulting. String and amount getters may
   * therefore return null.
   */
  public String getAccountDesignation()
  {
    return this.accountDesignation;
  }
  
  public String getAccountNumber()
  {
    return this.accountNumber;
  }
  
  public String getBankCode()
  {
    return this.bankCode;
  }
  
  public String getBookingKey()
  {
    return this.bookingKey;
  }
  
  public String getBookingText()
  {
    return this.bookingText;
  }
  
  public String getCamtAddInformation()
  {
    return this.camtAddInformation;
  }
  
  public String getCamtBankReference()
  {
    return this.camtBankReference;
  }
  
  public String getCamtTxId()
  {
    return this.camtTxId;
  }
  
  public String getCamtTxIdType()
  {
    return this.camtTxIdType;
  }
  
  public AmountDto getChargeTotalAmount()
  {
    return this.chargeTotalAmount;
  }
  
  /**
   * Returns the field's own list, not a copy. Changes a caller makes to it alter this object's
   * charges, and it returns null if setCharges stored null.
   */
  public List<ChargeDto> getCharges()
  {
    return this.charges;
  }
  
  public String getChequeNumber()
  {
    return this.chequeNumber;
  }
  
  /**
   * Returns false until setEarmarked or deserialization sets it.
   */
  public boolean getEarmarked()
  {
    return this.earmarked;
  }
  
  public String getEref()
  {
    return this.eref;
  }
  
  public String getInstrID()
  {
    return this.instrID;
  }
  
  public AmountDto getInterestAmount()
  {
    return this.interestAmount;
  }
  
  public String getInterestReason()
  {
    return this.interestReason;
  }
  
  public String getKref()
  {
    return this.kref;
  }
  
  public String getMref()
  {
    return this.mref;
  }
  
  public String getObligeeId()
  {
    return this.obligeeId;
  }
  
  public AmountDto getOriginalAmount()
  {
    return this.originalAmount;
  }
  
  public String getPayee()
  {
    return this.payee;
  }
  
  public String getPayeeAccountNumber()
  {
    return this.payeeAccountNumber;
  }
  
  public String getPayeeBankCode()
  {
    return this.payeeBankCode;
  }
  
  public String getPayeeDivergent()
  {
    return this.payeeDivergent;
  }
  
  public String getPrimanota()
  {
    return this.primanota;
  }
  
  public String getPurposeCode()
  {
    return this.purposeCode;
  }
  
  public String getPurposeCodeProprietary()
  {
    return this.purposeCodeProprietary;
  }
  
  public String getReference()
  {
    return this.reference;
  }
  
  public String getRemitter()
  {
    return this.remitter;
  }
  
  public String getRemitterAccountNumber()
  {
    return this.remitterAccountNumber;
  }
  
  public String getRemitterBankCode()
  {
    return this.remitterBankCode;
  }
  
  public String getRemitterDivergent()
  {
    return this.remitterDivergent;
  }
  
  public String getRemitterOrPayee()
  {
    return this.remitterOrPayee;
  }
  
  public String getReturnInfoCode()
  {
    return this.returnInfoCode;
  }
  
  public String getReturnInformation()
  {
    return this.returnInformation;
  }
  
  public boolean getStorno()
  {
    return this.storno;
  }
  
  public String getSwiftCode()
  {
    return this.swiftCode;
  }
  
  public String getTextKey()
  {
    return this.textKey;
  }
  
  public String getTextKeySuffix()
  {
    return this.textKeySuffix;
  }
  
  public String getUltimateRemitter()
  {
    return this.ultimateRemitter;
  }
  
  public boolean getUsedAlternateRetCode()
  {
    return this.usedAlternateRetCode;
  }
  
  /**
   * Setters store the argument unchanged. None checks for null, empty or format, and repeated
   * calls simply overwrite.
   */
  public void setAccountDesignation(String accountDesignation)
  {
    this.accountDesignation = accountDesignation;
  }
  
  public void setAccountNumber(String accountNumber)
  {
    this.accountNumber = accountNumber;
  }
  
  public void setBankCode(String bankCode)
  {
    this.bankCode = bankCode;
  }
  
  public void setBookingKey(String bookingKey)
  {
    this.bookingKey = bookingKey;
  }
  
  public void setBookingText(String bookingText)
  {
    this.bookingText = bookingText;
  }
  
  public void setCamtAddInformation(String camtAddInformation)
  {
    this.camtAddInformation = camtAddInformation;
  }
  
  public void setCamtBankReference(String camtBankReference)
  {
    this.camtBankReference = camtBankReference;
  }
  
  public void setCamtTxId(String camtTxId)
  {
    this.camtTxId = camtTxId;
  }
  
  public void setCamtTxIdType(String camtTxIdType)
  {
    this.camtTxIdType = camtTxIdType;
  }
  
  public void setChargeTotalAmount(AmountDto chargeTotalAmount)
  {
    this.chargeTotalAmount = chargeTotalAmount;
  }
  
  /**
   * Keeps the caller's list reference rather than copying it, so later changes to that list show
   * up here. A null argument is accepted.
   */
  public void setCharges(List<ChargeDto> charges)
  {
    this.charges = charges;
  }
  
  public void setChequeNumber(String chequeNumber)
  {
    this.chequeNumber = chequeNumber;
  }
  
  public void setEarmarked(boolean earmarked)
  {
    this.earmarked = earmarked;
  }
  
  public void setEref(String eref)
  {
    this.eref = eref;
  }
  
  public void setInstrID(String instrID)
  {
    this.instrID = instrID;
  }
  
  public void setInterestAmount(AmountDto interestAmount)
  {
    this.interestAmount = interestAmount;
  }
  
  public void setInterestReason(String interestReason)
  {
    this.interestReason = interestReason;
  }
  
  public void setKref(String kref)
  {
    this.kref = kref;
  }
  
  public void setMref(String mref)
  {
    this.mref = mref;
  }
  
  public void setObligeeId(String obligeeId)
  {
    this.obligeeId = obligeeId;
  }
  
  /**
   * Storing null here makes toString skip this amount.
   */
  public void setOriginalAmount(AmountDto originalAmount)
  {
    this.originalAmount = originalAmount;
  }
  
  public void setPayee(String payee)
  {
    this.payee = payee;
  }
  
  public void setPayeeAccountNumber(String payeeAccountNumber)
  {
    this.payeeAccountNumber = payeeAccountNumber;
  }
  
  public void setPayeeBankCode(String payeeBankCode)
  {
    this.payeeBankCode = payeeBankCode;
  }
  
  public void setPayeeDivergent(String payeeDivergent)
  {
    this.payeeDivergent = payeeDivergent;
  }
  
  public void setPrimanota(String primanota)
  {
    this.primanota = primanota;
  }
  
  public void setPurposeCode(String purposeCode)
  {
    this.purposeCode = purposeCode;
  }
  
  public void setPurposeCodeProprietary(String purposeCodeProprietary)
  {
    this.purposeCodeProprietary = purposeCodeProprietary;
  }
  
  public void setReference(String reference)
  {
    this.reference = reference;
  }
  
  public void setRemitter(String remitter)
  {
    this.remitter = remitter;
  }
  
  public void setRemitterAccountNumber(String remitterAccountNumber)
  {
    this.remitterAccountNumber = remitterAccountNumber;
  }
  
  public void setRemitterBankCode(String remitterBankCode)
  {
    this.remitterBankCode = remitterBankCode;
  }
  
  public void setRemitterDivergent(String remitterDivergent)
  {
    this.remitterDivergent = remitterDivergent;
  }
  
  public void setRemitterOrPayee(String remitterOrPayee)
  {
    this.remitterOrPayee = remitterOrPayee;
  }
  
  public void setReturnInfoCode(String returnInfoCode)
  {
    this.returnInfoCode = returnInfoCode;
  }
  
  public void setReturnInformation(String returnInformation)
  {
    this.returnInformation = returnInformation;
  }
  
  public void setStorno(boolean storno)
  {
    this.storno = storno;
  }
  
  public void setSwiftCode(String swiftCode)
  {
    this.swiftCode = swiftCode;
  }
  
  public void setTextKey(String textKey)
  {
    this.textKey = textKey;
  }
  
  public void setTextKeySuffix(String textKeySuffix)
  {
    this.textKeySuffix = textKeySuffix;
  }
  
  public void setUltimateRemitter(String ultimateRemitter)
  {
    this.ultimateRemitter = ultimateRemitter;
  }
  
  public void setUsedAlternateRetCode(boolean usedAlternateRetCode)
  {
    this.usedAlternateRetCode = usedAlternateRetCode;
  }
  
  /**
   * Builds the text by reassigning result step by step, one guarded step per field, in a fixed
   * order that differs from the declaration order. With no field set and every amount null, it
   * returns the starting text unchanged.
   */
  @Override
  public String toString()
  {
    // str is reused as a scratch variable so each guard tests the field about to be appended.
    String str = this.accountDesignation;
    char[] chars = new char[3];
    // Slot 2 comes from two constants, and slots 1 and 0 are XORed with zero from it, so the
    // separator is three copies of one character.
    chars[2] = (char) (0xffffa98d ^ 0xffffa9ad);
    chars[1] = (char) (chars[2] ^ 0);
    chars[0] = (char) (chars[2] ^ 0);
    String separator = new String(chars).intern();

    // A zero-length array gives the empty starting text. Interning it returns the pooled instance.
    chars = new char[0];
    String result = new String(chars).intern();

    // each non-empty value is appended, followed by the separator
    if ((str != null) && (str.length() > 0)) {
      // Seeds a builder with the text built so far and passes it, together with the value, to
      // ViewUtils2.appendString. StringUtils2.concat then joins that return with the separator,
      // and the result becomes the base for the next step. For example, with only
      // accountDesignation and bankCode set, exactly two steps run, in that order.
      StringBuilder builder = new StringBuilder(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.accountDesignation, builder), separator);
    }
    // textKey comes second because of this step order; textKeySuffix and primanota follow it.
    str = this.textKey;
    if ((str != null) && (str.length() > 0)) {
      // From here on the builder comes from StringBuilderFactory.create with the current result,
      // instead of the direct StringBuilder constructor used for the first field.
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.textKey, builder), separator);
    }
    str = this.textKeySuffix;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.textKeySuffix, builder), separator);
    }
    str = this.primanota;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.primanota, builder), separator);
    }
    str = this.remitterOrPayee;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.remitterOrPayee, builder), separator);
    }
    str = this.ultimateRemitter;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.ultimateRemitter, builder), separator);
    }
    str = this.accountNumber;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.accountNumber, builder), separator);
    }
    str = this.bankCode;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.bankCode, builder), separator);
    }
    str = this.bookingText;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.bookingText, builder), separator);
    }
    str = this.bookingKey;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.bookingKey, builder), separator);
    }
    str = this.reference;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.reference, builder), separator);
    }
    str = this.swiftCode;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.swiftCode, builder), separator);
    }
    str = this.remitter;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.remitter, builder), separator);
    }
    str = this.remitterAccountNumber;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.remitterAccountNumber, builder), separator);
    }
    str = this.remitterBankCode;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.remitterBankCode, builder), separator);
    }
    str = this.payee;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.payee, builder), separator);
    }
    str = this.payeeAccountNumber;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.payeeAccountNumber, builder), separator);
    }
    str = this.payeeBankCode;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.payeeBankCode, builder), separator);
    }
    str = this.remitterDivergent;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.remitterDivergent, builder), separator);
    }
    str = this.payeeDivergent;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.payeeDivergent, builder), separator);
    }
    str = this.camtBankReference;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.camtBankReference, builder), separator);
    }
    str = this.obligeeId;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.obligeeId, builder), separator);
    }
    str = this.mref;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.mref, builder), separator);
    }
    str = this.eref;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.eref, builder), separator);
    }
    str = this.kref;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.kref, builder), separator);
    }
    str = this.camtTxId;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.camtTxId, builder), separator);
    }
    str = this.camtTxIdType;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.camtTxIdType, builder), separator);
    }
    str = this.chequeNumber;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.chequeNumber, builder), separator);
    }
    str = this.camtAddInformation;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.camtAddInformation, builder), separator);
    }
    str = this.instrID;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.instrID, builder), separator);
    }
    str = this.returnInformation;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.returnInformation, builder), separator);
    }
    str = this.returnInfoCode;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.returnInfoCode, builder), separator);
    }
    str = this.purposeCode;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.purposeCode, builder), separator);
    }
    str = this.purposeCodeProprietary;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.purposeCodeProprietary, builder), separator);
    }
    // Amount steps test only for null, not emptiness, and format through
    // DisplayHelpers.appendAmount instead of ViewUtils2.appendString.
    if (this.originalAmount != null) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(DisplayHelpers.appendAmount(this.originalAmount, builder), separator);
    }
    if (this.interestAmount != null) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(DisplayHelpers.appendAmount(this.interestAmount, builder), separator);
    }
    // interestReason sits between the interestAmount and chargeTotalAmount steps, so the reason
    // follows its amount in the text.
    str = this.interestReason;
    if ((str != null) && (str.length() > 0)) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.interestReason, builder), separator);
    }
    // This is the last step. Whenever any step has run, the text ends with the separator.
    if (this.chargeTotalAmount != null) {
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(DisplayHelpers.appendAmount(this.chargeTotalAmount, builder), separator);
    }
    // The charges list and the three booleans never reach this text, so two objects differing only
    // in those fields give equal strings.
    return result;
  }
}

/*
 * Bean for a card account listing: card and account identifiers, a balance amount and time, two
 * settlement dates, a transaction count and a list of CreditCardTransactionDto entries. The
 * constructor sets the inherited className. toString prints seven fields in this order:
 * cardNumber, cardAccountNumber, customerNumber, balanceAmount, balanceDateTime,
 * lastSettlementDate, expectedSettlementDate. Each is followed by a three-character suffix.
 * countTransactions and the transaction list never appear in that text.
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

/**
 * Unknown JSON properties are skipped during deserialization rather than causing an error.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class CreditCardTransactionsDto extends DtoBase {
  protected String cardAccountNumber;                       

  protected String cardNumber;                              

  protected DateTimeDto lastSettlementDate                 = null;    

  protected DateTimeDto expectedSettlementDate             = null;    

  protected String customerNumber;                          

  protected AmountDto balanceAmount                        = null;    

  protected DateTimeDto balanceDateTime                    = null;    

  /**
   * Stored on its own; nothing here ties it to creditCardTransactions.size(), so the two can
   * disagree unless callers keep them in step.
   */
  protected long countTransactions;                         

  /**
   * Begins as an empty ArrayList, so a new instance can collect transactions without a null check.
   */
  protected List<CreditCardTransactionDto> creditCardTransactions = new ArrayList<CreditCardTransactionDto>(); 

  public CreditCardTransactionsDto(){
    super();
    // Computes className from a 25-slot char array in which each slot except the seed is XORed
    // from an earlier one, so these assignments must keep their order; the String is interned.
    char[] chars = new char[25];
    chars[19] = (char) (0x5589 ^ 0x55e6);
    chars[16] = (char) (chars[19] ^ 0xc);
    chars[10] = (char) (chars[19] ^ 0x3b);
    chars[21] = (char) (chars[19] ^ 0x1c);
    chars[14] = (char) (chars[16] ^ 0x10);
    chars[4] = (char) (chars[14] ^ 0x1a);
    chars[11] = (char) (chars[16] ^ 0x11);
    chars[18] = (char) (chars[21] ^ 0x1a);
    chars[24] = (char) (chars[16] ^ 0xc);
    chars[6] = (char) (chars[4] ^ 0x2a);
    chars[12] = (char) (chars[19] ^ 0xe);
    chars[1] = (char) (chars[14] ^ 1);
    chars[2] = (char) (chars[1] ^ 0x17);
    chars[7] = (char) (chars[16] ^ 2);
    chars[17] = (char) (chars[18] ^ 0x1d);
    chars[23] = (char) (chars[10] ^ 0x20);
    chars[5] = (char) (chars[11] ^ 6);
    chars[8] = (char) (chars[14] ^ 1);
    chars[3] = (char) (chars[10] ^ 0x30);
    chars[20] = (char) (chars[18] ^ 7);
    chars[13] = (char) (chars[24] ^ 1);
    chars[9] = (char) (chars[4] ^ 0xd);
    chars[22] = (char) (chars[17] ^ 0x30);
    chars[15] = (char) (chars[16] ^ 2);
    chars[0] = (char) (chars[1] ^ 0x31);
    className = new String(chars).intern();
  }

  public AmountDto getBalanceAmount(){
    return balanceAmount;
  }
  public DateTimeDto getBalanceDateTime(){
    return balanceDateTime;
  }
  public String getCardAccountNumber(){
    return cardAccountNumber;
  }
  public String getCardNumber(){
    return cardNumber;
  }
  public long getCountTransactions(){
    return countTransactions;
  }
  /**
   * Returns the stored list, not a copy, so changes through it alter this object.
   */
  public List<CreditCardTransactionDto> getCreditCardTransactions(){
    return creditCardTransactions;
  }
  public String getCustomerNumber(){
    return customerNumber;
  }
  public DateTimeDto getExpectedSettlementDate(){
    return expectedSettlementDate;
  }
  public DateTimeDto getLastSettlementDate(){
    return lastSettlementDate;
  }
  public void setBalanceAmount(AmountDto balanceAmount){
    this.balanceAmount = balanceAmount;
  }
  public void setBalanceDateTime(DateTimeDto balanceDateTime){
    this.balanceDateTime = balanceDateTime;
  }
  public void setCardAccountNumber(String cardAccountNumber){
    this.cardAccountNumber = cardAccountNumber;
  }
  public void setCardNumber(String cardNumber){
    this.cardNumber = cardNumber;
  }
  public void setCountTransactions(long countTransactions){
    this.countTransactions = countTransactions;
  }
  public void setCreditCardTransactions(List<CreditCardTransactionDto> creditCardTransactions){
    // Replaces the list reference outright; a null argument leaves the field null, and later
    // getter calls return null.
    this.creditCardTransactions = creditCardTransactions;
  }
  public void setCustomerNumber(String customerNumber){
    this.customerNumber = customerNumber;
  }
  public void setExpectedSettlementDate(DateTimeDto expectedSettlementDate){
    this.expectedSettlementDate = expectedSettlementDate;
  }
  public void setLastSettlementDate(DateTimeDto lastSettlementDate){
    this.lastSettlementDate = lastSettlementDate;
  }
  @Override
  public String toString() {
	StringBuilder sb;
	char[] suffixChars = new char[3];
	// The remaining two suffix slots are copies of this one, since XOR with 0 leaves a char
	// unchanged.
	suffixChars[0] = (char) (0x2e72 ^ 0x2e52);
	suffixChars[2] = (char) (suffixChars[0] ^ 0);
	suffixChars[1] = (char) (suffixChars[2] ^ 0);
	String suffix = new String(suffixChars).intern();
	char[] resultChars = new char[0];
	String result = new String(resultChars).intern();
	// Each run-once block either breaks early on a null or zero-length value or appends one
	// segment plus the suffix.
	for(;;) {
		if(null == cardNumber)
			break;
		if(0 >= cardNumber.length())
			break;
		// The first segment starts a fresh StringBuilder from the empty result; later blocks seed
		// theirs via StringBuilderFactory.create.
		sb = new StringBuilder(result);
		result = StringUtils2.concat(ViewUtils2.appendString(cardNumber, sb), suffix);
		break;
	}
	for(;;) {
		if(null == cardAccountNumber)
			break;
		if(0 >= cardAccountNumber.length())
			break;
		sb = StringBuilderFactory.create(result);
		result = StringUtils2.concat(ViewUtils2.appendString(cardAccountNumber, sb), suffix);
		break;
	}
	for(;;) {
		if(null == customerNumber)
			break;
		if(0 >= customerNumber.length())
			break;
		sb = StringBuilderFactory.create(result);
		result = StringUtils2.concat(ViewUtils2.appendString(customerNumber, sb), suffix);
		break;
	}
	for(;;) {
		// Non-string fields are checked only for null; the balance is rendered by
		// DisplayHelpers.appendAmount.
		if(null == balanceAmount)
			break;
		sb = StringBuilderFactory.create(result);
		result = StringUtils2.concat(DisplayHelpers.appendAmount(balanceAmount, sb), suffix);
		break;
	}
	for(;;) {
		if(null == balanceDateTime)
			break;
		sb = StringBuilderFactory.create(result);
		result = StringUtils2.concat(Strings.appendDateTime(balanceDateTime, sb), suffix);
		break;
	}
	for(;;) {
		if(null == lastSettlementDate)
			break;
		sb = StringBuilderFactory.create(result);
		result = StringUtils2.concat(Strings.appendDateTime(lastSettlementDate, sb), suffix);
		break;
	}
	// With only cardNumber and expectedSettlementDate set, the output is number text, suffix, date
	// text, suffix.
	for(;;) {
		if(null == expectedSettlementDate)
			break;
		sb = StringBuilderFactory.create(result);
		result = StringUtils2.concat(Strings.appendDateTime(expectedSettlementDate, sb), suffix);
		break;
	}
	// Yields the empty string when all seven printed fields are null or blank.
	return result;
}
}

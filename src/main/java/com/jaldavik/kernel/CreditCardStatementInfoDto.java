/*
 * Bean for a card statement header: three string identifiers plus a list of billing-code entries,
 * filled by Jackson or through the accessors. The constructor sets the inherited className.
 * toString joins creditCardNumber, cardAccountNumber and customerNumber in that order, each
 * followed by a three-character suffix. It leaves the billingCodes list out entirely.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are ignored on reading rather than raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class CreditCardStatementInfoDto extends DtoBase {
  protected String cardAccountNumber;                       

  /**
   * Starts as an empty ArrayList, so a fresh instance can take entries without a null check;
   * setBillingCodes can still replace it with null or with a list shared elsewhere.
   */
  protected List<CreditCardStatementInfoBillingCodeDto> billingCodes = new ArrayList<CreditCardStatementInfoBillingCodeDto>(); 

  protected String creditCardNumber;                        

  protected String customerNumber;                          

  public CreditCardStatementInfoDto(){
    super();
    // Fills className from a 26-slot char array. Each slot after the seed is derived by XOR from
    // one already set, so reordering these lines changes the result. The String is then interned.
    char[] chars = new char[26];
    chars[8] = (char) (0x4e26 ^ 0x4e54);
    chars[21] = (char) (chars[8] ^ 0x14);
    chars[20] = (char) (chars[8] ^ 0x1c);
    chars[18] = (char) (chars[21] ^ 0x12);
    chars[6] = (char) (chars[18] ^ 0x37);
    chars[0] = (char) (chars[20] ^ 0x2d);
    chars[4] = (char) (chars[21] ^ 0xf);
    chars[17] = (char) (chars[6] ^ 0x2d);
    chars[9] = (char) (chars[21] ^ 2);
    chars[5] = (char) (chars[8] ^ 6);
    chars[25] = (char) (chars[8] ^ 0x1d);
    chars[1] = (char) (chars[20] ^ 0x1c);
    chars[10] = (char) (chars[8] ^ 0x21);
    chars[24] = (char) (chars[21] ^ 0x12);
    chars[22] = (char) (chars[6] ^ 0x2c);
    chars[7] = (char) (chars[10] ^ 0x32);
    chars[23] = (char) (chars[25] ^ 0x2b);
    chars[13] = (char) (chars[5] ^ 0);
    chars[14] = (char) (chars[13] ^ 0x11);
    chars[3] = (char) (chars[22] ^ 0xb);
    chars[11] = (char) (chars[3] ^ 0x10);
    chars[19] = (char) (chars[11] ^ 0x3d);
    chars[15] = (char) (chars[14] ^ 8);
    chars[16] = (char) (chars[25] ^ 0xa);
    chars[12] = (char) (chars[1] ^ 0x13);
    chars[2] = (char) (chars[23] ^ 0x21);
    className = new String(chars).intern();
  }

  /**
   * Returns the stored list itself rather than a copy, so anything a caller adds or removes
   * changes this object.
   */
  public List<CreditCardStatementInfoBillingCodeDto> getBillingCodes(){
    return billingCodes;
  }
  public String getCardAccountNumber(){
    return cardAccountNumber;
  }
  public String getCreditCardNumber(){
    return creditCardNumber;
  }
  public String getCustomerNumber(){
    return customerNumber;
  }
  public void setBillingCodes(List<CreditCardStatementInfoBillingCodeDto> billingCodes){
    this.billingCodes = billingCodes;
  }
  public void setCardAccountNumber(String cardAccountNumber){
    this.cardAccountNumber = cardAccountNumber;
  }
  public void setCreditCardNumber(String creditCardNumber){
    this.creditCardNumber = creditCardNumber;
  }
  public void setCustomerNumber(String customerNumber){
    this.customerNumber = customerNumber;
  }
  @Override
  public String toString() {
	StringBuilder sb;
	char[] suffixChars = new char[3];
	// All three suffix characters end up equal, since the later slots copy the seeded one via XOR
	// with 0.
	suffixChars[0] = (char) (0xffffbe51 ^ 0xffffbe71);
	suffixChars[1] = (char) (suffixChars[0] ^ 0);
	suffixChars[2] = (char) (suffixChars[1] ^ 0);
	String suffix = new String(suffixChars).intern();
	char[] resultChars = new char[0];
	String result = new String(resultChars).intern();
	// Run-once block: a null or zero-length value breaks out before anything is appended.
	for(;;) {
		if(null == creditCardNumber)
			break;
		if(0 >= creditCardNumber.length())
			break;
		// Only the first segment builds a plain StringBuilder from result; the later two use
		// StringBuilderFactory.create.
		sb = new StringBuilder(result);
		result = StringUtils2.concat(ViewUtils2.appendString(creditCardNumber, sb), suffix);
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
	// With only customerNumber set, the result is its text plus one suffix; with all three null or
	// empty, it is the empty string.
	return result;
}
}

/*
 * Holds one billing-code entry as a Jackson-mapped bean. The constructor sets the inherited
 * className, and plain accessors read and write the five fields. toString walks billingCode,
 * billingDate, firstCallDate and billingAmount in that fixed order. It appends each present value
 * followed by a three-character suffix. alreadyRetrieved never appears in that text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.Strings;
import app.core.ViewUtils2;

/**
 * Jackson skips unknown JSON properties while reading instead of failing, so extra fields in the
 * input do not break deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class CreditCardStatementInfoBillingCodeDto extends DtoBase {
  /**
   * Plain flag that defaults to false; no other code shown reads it, and toString leaves it out.
   */
  protected boolean alreadyRetrieved;                       

  /**
   * Stays null until set; toString renders it through DisplayHelpers.appendAmount as the last
   * segment, and omits it while null.
   */
  protected AmountDto billingAmount                        = null;    

  protected String billingCode;                                 

  protected DateTimeDto billingDate                        = null;    

  protected DateTimeDto firstCallDate                      = null;    

  public CreditCardStatementInfoBillingCodeDto(){
    super();
    // Builds the inherited className value from a 37-slot char array. One slot is seeded from a
    // constant XOR, and every other slot is XORed from a slot filled earlier, so the assignment
    // order matters. The String is interned, so all instances share one object.
    char[] chars = new char[37];
    chars[26] = (char) (0xffff8872 ^ 0xffff881e);
    chars[30] = (char) (chars[26] ^ 0x2f);
    chars[3] = (char) (chars[30] ^ 0x27);
    chars[6] = (char) (chars[30] ^ 0);
    chars[7] = (char) (chars[6] ^ 0x22);
    chars[13] = (char) (chars[7] ^ 0x15);
    chars[2] = (char) (chars[3] ^ 1);
    chars[36] = (char) (chars[7] ^ 0xe);
    chars[11] = (char) (chars[3] ^ 0x10);
    chars[33] = (char) (chars[7] ^ 4);
    chars[28] = (char) (chars[30] ^ 0x2d);
    chars[35] = (char) (chars[28] ^ 0x1a);
    chars[31] = (char) (chars[35] ^ 0x1b);
    chars[22] = (char) (chars[30] ^ 0x2c);
    chars[20] = (char) (chars[26] ^ 2);
    chars[32] = (char) (chars[11] ^ 0x10);
    chars[34] = (char) (chars[35] ^ 0x30);
    chars[18] = (char) (chars[2] ^ 0x11);
    chars[14] = (char) (chars[18] ^ 0x11);
    chars[15] = (char) (chars[31] ^ 2);
    chars[27] = (char) (chars[13] ^ 0x1d);
    chars[24] = (char) (chars[28] ^ 7);
    chars[16] = (char) (chars[31] ^ 0xa);
    chars[23] = (char) (chars[31] ^ 0x2d);
    chars[5] = (char) (chars[18] ^ 0);
    chars[29] = (char) (chars[15] ^ 0xa);
    chars[10] = (char) (chars[27] ^ 0x3a);
    chars[25] = (char) (chars[11] ^ 0x18);
    chars[8] = (char) (chars[15] ^ 0x1f);
    chars[19] = (char) (chars[24] ^ 0x20);
    chars[21] = (char) (chars[20] ^ 8);
    chars[12] = (char) (chars[8] ^ 0x13);
    chars[4] = (char) (chars[15] ^ 4);
    chars[9] = (char) (chars[35] ^ 0x10);
    chars[1] = (char) (chars[5] ^ 6);
    chars[17] = (char) (chars[2] ^ 0xb);
    chars[0] = (char) (chars[18] ^ 0x37);
    className = new String(chars).intern();
  }

  public boolean getAlreadyRetrieved(){
    return alreadyRetrieved;
  }
  public AmountDto getBillingAmount(){
    return billingAmount;
  }
  public String getBillingCode(){
    return billingCode;
  }
  public DateTimeDto getBillingDate(){
    return billingDate;
  }
  public DateTimeDto getFirstCallDate(){
    return firstCallDate;
  }
  public void setAlreadyRetrieved(boolean alreadyRetrieved){
    this.alreadyRetrieved = alreadyRetrieved;
  }
  public void setBillingAmount(AmountDto billingAmount){
    this.billingAmount = billingAmount;
  }
  public void setBillingCode(String billingCode){
    this.billingCode = billingCode;
  }
  public void setBillingDate(DateTimeDto billingDate){
    this.billingDate = billingDate;
  }
  public void setFirstCallDate(DateTimeDto firstCallDate){
    this.firstCallDate = firstCallDate;
  }
  @Override
  public String toString() {
	StringBuilder sb;
	// The three suffix characters are equal, because the other two slots copy the seeded one
	// through XOR with 0.
	char[] suffixChars = new char[3];
	suffixChars[2] = (char) (0x4fbd ^ 0x4f9d);
	suffixChars[0] = (char) (suffixChars[2] ^ 0);
	suffixChars[1] = (char) (suffixChars[0] ^ 0);
	String suffix = new String(suffixChars).intern();
	// result starts as the empty string; if every field is null or blank, that empty string is
	// what the method returns.
	char[] resultChars = new char[0];
	String result = new String(resultChars).intern();
	// Each for(;;) runs at most once and serves as a breakable scope: an early break skips the
	// field, and the final break ends the block after appending.
	for(;;) {
		if(null == billingCode)
			break;
		// A zero-length billingCode is skipped just like null, so no lone suffix is emitted for
		// it.
		if(0 >= billingCode.length())
			break;
		// The first segment seeds a new StringBuilder with the text so far; later segments get
		// theirs from StringBuilderFactory.create, also seeded with result.
		sb = new StringBuilder(result);
		result = StringUtils2.concat(ViewUtils2.appendString(billingCode, sb), suffix);
		break;
	}
	for(;;) {
		if(null == billingDate)
			break;
		// Dates are only checked for null, so any non-null DateTimeDto adds a segment; with code
		// and billingDate set the output is code text, suffix, date text, suffix.
		sb = StringBuilderFactory.create(result);
		result = StringUtils2.concat(Strings.appendDateTime(billingDate, sb), suffix);
		break;
	}
	for(;;) {
		if(null == firstCallDate)
			break;
		sb = StringBuilderFactory.create(result);
		result = StringUtils2.concat(Strings.appendDateTime(firstCallDate, sb), suffix);
		break;
	}
	for(;;) {
		if(null == billingAmount)
			break;
		sb = StringBuilderFactory.create(result);
		result = StringUtils2.concat(DisplayHelpers.appendAmount(billingAmount, sb), suffix);
		break;
	}
	return result;
}
}

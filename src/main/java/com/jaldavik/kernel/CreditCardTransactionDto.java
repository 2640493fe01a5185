/*
 * Bean for one card transaction: booking and original amounts, three dates, several reference
 * strings, a flag, a numeric indicator and a list of descriptions. Jackson can read it. The
 * constructor sets the inherited className. toString concatenates up to twelve fields in a fixed
 * order that differs from the declaration order, each followed by the three-character suffix.
 * booked, countryIndicator and transactionDescriptions are never printed.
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
 * Jackson ignores unknown JSON properties for this type instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class CreditCardTransactionDto extends DtoBase {
  protected AmountDto bookingAmount                        = null;    

  protected DateTimeDto bookingDate                        = null;    

  /**
   * Defaults to false and is not part of toString output.
   */
  protected boolean booked;                                 

  protected DateTimeDto voucherDate                        = null;    

  protected DateTimeDto valueDate                          = null;    

  protected String bookingReference;                        

  protected String billingCode;                             

  /**
   * Defaults to 0; the setter accepts any long without checks, and toString leaves it out.
   */
  protected long countryIndicator;                          

  /**
   * Held as a String, not a number; toString only checks it for null or zero length and never
   * parses it.
   */
  protected String exchangeRate;                            

  protected AmountDto originalAmount                       = null;    

  protected String chargesKey;                              

  protected String gaaBookingReference;                     

  protected String aeeBookingReference;                     

  /**
   * Starts empty rather than null; the setter can swap in any list, including null, and toString
   * ignores it.
   */
  protected List<TransactionDescriptionDto> transactionDescriptions = new ArrayList<TransactionDescriptionDto>(); 

  protected String salesOwner;                              

  public CreditCardTransactionDto(){
    super();
    // Builds className from a 24-slot char array in which each slot after the seed comes from XOR
    // with an earlier slot, so the line order is significant; the result is interned.
    char[] chars = new char[24];
    chars[8] = (char) (0xffffc13c ^ 0xffffc14e);
    chars[17] = (char) (chars[8] ^ 6);
    chars[18] = (char) (chars[8] ^ 0x1b);
    chars[2] = (char) (chars[8] ^ 0x17);
    chars[19] = (char) (chars[2] ^ 0xa);
    chars[5] = (char) (chars[19] ^ 0x1b);
    chars[16] = (char) (chars[18] ^ 0xa);
    chars[4] = (char) (chars[17] ^ 0x1d);
    chars[15] = (char) (chars[5] ^ 0x15);
    chars[9] = (char) (chars[8] ^ 0x16);
    chars[11] = (char) (chars[19] ^ 0x1d);
    chars[14] = (char) (chars[2] ^ 0x16);
    chars[3] = (char) (chars[11] ^ 0x16);
    chars[10] = (char) (chars[15] ^ 0x35);
    chars[6] = (char) (chars[17] ^ 0x37);
    chars[23] = (char) (chars[4] ^ 6);
    chars[0] = (char) (chars[6] ^ 0);
    chars[22] = (char) (chars[18] ^ 0x1d);
    chars[12] = (char) (chars[3] ^ 5);
    chars[1] = (char) (chars[11] ^ 0);
    chars[21] = (char) (chars[12] ^ 0x25);
    chars[13] = (char) (chars[0] ^ 0x2d);
    chars[20] = (char) (chars[6] ^ 0x2d);
    chars[7] = (char) (chars[1] ^ 0x13);
    className = new String(chars).intern();
  }

  public String getAeeBookingReference(){
    return aeeBookingReference;
  }
  public String getBillingCode(){
    return billingCode;
  }
  public boolean getBooked(){
    return booked;
  }
  public AmountDto getBookingAmount(){
    return bookingAmount;
  }
  public DateTimeDto getBookingDate(){
    return bookingDate;
  }
  public String getBookingReference(){
    return bookingReference;
  }
  public String getChargesKey(){
    return chargesKey;
  }
  public long getCountryIndicator(){
    return countryIndicator;
  }
  public String getExchangeRate(){
    return exchangeRate;
  }
  public String getGaaBookingReference(){
    return gaaBookingReference;
  }
  public AmountDto getOriginalAmount(){
    return originalAmount;
  }
  public String getSalesOwner(){
    return salesOwner;
  }
  public List<TransactionDescriptionDto> getTransactionDescriptions(){
    // Hands out the live list, so caller edits affect this transaction directly.
    return transactionDescriptions;
  }
  public DateTimeDto getValueDate(){
    return valueDate;
  }
  public DateTimeDto getVoucherDate(){
    return voucherDate;
  }
  public void setAeeBookingReference(String aeeBookingReference){
    this.aeeBookingReference = aeeBookingReference;
  }
  public void setBillingCode(String billingCode){
    this.billingCode = billingCode;
  }
  public void setBooked(boolean booked){
    this.booked = booked;
  }
  public void setBookingAmount(AmountDto bookingAmount){
    this.bookingAmount = bookingAmount;
  }
  public void setBookingDate(DateTimeDto bookingDate){
    this.bookingDate = bookingDate;
  }
  public void setBookingReference(String bookingReference){
    this.bookingReference = bookingReference;
  }
  public void setChargesKey(String chargesKey){
    this.chargesKey = chargesKey;
  }
  public void setCountryIndicator(long countryIndicator){
    this.countryIndicator = countryIndicator;
  }
  public void setExchangeRate(String exchangeRate){
    this.exchangeRate = exchangeRate;
  }
  public void setGaaBookingReference(String gaaBookingReference){
    this.gaaBookingReference = gaaBookingReference;
  }
  public void setOriginalAmount(AmountDto originalAmount){
    this.originalAmount = originalAmount;
  }
  public void setSalesOwner(String salesOwner){
    this.salesOwner = salesOwner;
  }
  public void setTransactionDescriptions(List<TransactionDescriptionDto> transactionDescriptions){
    this.transactionDescriptions = transactionDescriptions;
  }
  public void setValueDate(DateTimeDto valueDate){
    this.valueDate = valueDate;
  }
  public void setVoucherDate(DateTimeDto voucherDate){
    this.voucherDate = voucherDate;
  }
  @Override
  public String toString() {
	StringBuilder sb;
	char[] suffixChars = new char[3];
	// The other two suffix slots copy this one through XOR with 0, giving three equal characters.
	suffixChars[2] = (char) (0x13d2 ^ 0x13f2);
	suffixChars[1] = (char) (suffixChars[2] ^ 0);
	suffixChars[0] = (char) (suffixChars[2] ^ 0);
	String suffix = new String(suffixChars).intern();
	char[] resultChars = new char[0];
	String result = new String(resultChars).intern();
	// salesOwner is printed first even though it is declared last; output order follows the order
	// of these blocks, not the field declarations.
	for(;;) {
		if(null == salesOwner)
			break;
		if(0 >= salesOwner.length())
			break;
		sb = new StringBuilder(result);
		result = StringUtils2.concat(ViewUtils2.appendString(salesOwner, sb), suffix);
		break;
	}
	for(;;) {
		// The date blocks only test for null; any non-null DateTimeDto, whatever it holds, yields
		// a segment.
		if(null == voucherDate)
			break;
		sb = StringBuilderFactory.create(result);
		result = StringUtils2.concat(Strings.appendDateTime(voucherDate, sb), suffix);
		break;
	}
	for(;;) {
		if(null == bookingDate)
			break;
		sb = StringBuilderFactory.create(result);
		result = StringUtils2.concat(Strings.appendDateTime(bookingDate, sb), suffix);
		break;
	}
	for(;;) {
		if(null == valueDate)
			break;
		sb = StringBuilderFactory.create(result);
		result = StringUtils2.concat(Strings.appendDateTime(valueDate, sb), suffix);
		break;
	}
	for(;;) {
		// Amount blocks likewise test only for null before DisplayHelpers.appendAmount renders
		// them.
		if(null == originalAmount)
			break;
		sb = StringBuilderFactory.create(result);
		result = StringUtils2.concat(DisplayHelpers.appendAmount(originalAmount, sb), suffix);
		break;
	}
	for(;;) {
		// A zero-length exchangeRate is dropped like null, so no empty segment with a stray suffix
		// appears.
		if(null == exchangeRate)
			break;
		if(0 >= exchangeRate.length())
			break;
		sb = StringBuilderFactory.create(result);
		result = StringUtils2.concat(ViewUtils2.appendString(exchangeRate, sb), suffix);
		break;
	}
	for(;;) {
		if(null == bookingAmount)
			break;
		sb = StringBuilderFactory.create(result);
		result = StringUtils2.concat(DisplayHelpers.appendAmount(bookingAmount, sb), suffix);
		break;
	}
	// With only bookingAmount and billingCode set, the result is amount text, suffix, code text,
	// suffix; every other block breaks out before appending.
	for(;;) {
		if(null == bookingReference)
			break;
		if(0 >= bookingReference.length())
			break;
		sb = StringBuilderFactory.create(result);
		result = StringUtils2.concat(ViewUtils2.appendString(bookingReference, sb), suffix);
		break;
	}
	for(;;) {
		if(null == chargesKey)
			break;
		if(0 >= chargesKey.length())
			break;
		sb = StringBuilderFactory.create(result);
		result = StringUtils2.concat(ViewUtils2.appendString(chargesKey, sb), suffix);
		break;
	}
	for(;;) {
		if(null == billingCode)
			break;
		if(0 >= billingCode.length())
			break;
		sb = StringBuilderFactory.create(result);
		result = StringUtils2.concat(ViewUtils2.appendString(billingCode, sb), suffix);
		break;
	}
	for(;;) {
		if(null == gaaBookingReference)
			break;
		if(0 >= gaaBookingReference.length())
			break;
		sb = StringBuilderFactory.create(result);
		result = StringUtils2.concat(ViewUtils2.appendString(gaaBookingReference, sb), suffix);
		break;
	}
	for(;;) {
		if(null == aeeBookingReference)
			break;
		if(0 >= aeeBookingReference.length())
			break;
		sb = StringBuilderFactory.create(result);
		result = StringUtils2.concat(ViewUtils2.appendString(aeeBookingReference, sb), suffix);
		break;
	}
	// Returns the empty string when no field qualifies; otherwise every included segment,
	// including the last, ends with the suffix.
	return result;
}
}

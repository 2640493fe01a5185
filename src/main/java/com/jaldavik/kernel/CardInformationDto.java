/*
 * Describes a payment card for Jackson: kind, label, number, owner, sequence number, remarks, a
 * limit amount and a validity period. It also has a text form listing the parts that are filled
 * in. The constructor only sets the class name, so the three nested DTO fields start as null and
 * the kind as 0. toString sends each present value to the matching helper (ViewUtils2 for strings,
 * Strings for dates, DisplayHelpers for the amount) and joins each result with the separator
 * through StringUtils2.concat.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.DisplayHelpers;
import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CardInformationDto extends DtoBase
{

    protected long cardKind;
    protected String cardLabel;
    /**
     * The nested DTO fields stay null until set. toString checks them only for null, never for
     * content.
     */
    protected AmountDto cardLimitAmount = null;
    protected String cardNumber;
    protected String cardOwnerName;
    protected String cardSequenceNumber;
    protected String remarks;
    protected DateTimeDto validFromDate = null;
    protected DateTimeDto validToDate = null;

    public CardInformationDto()
    { 
        
        // Builds an 18-char class name array by XOR from one seeded entry and earlier entries,
        // then interns it into the inherited className.
        char[] cs = new char[18];
        cs[4] = (char) (0xffff907c ^ 0xffff9035);
        cs[9] = (char) (cs[4] ^ 0x24);
        cs[8] = (char) (cs[4] ^ 0x3b);
        cs[6] = (char) (cs[9] ^ 0xb);
        cs[13] = (char) (cs[6] ^ 9);
        cs[3] = (char) (cs[4] ^ 0x2d);
        cs[11] = (char) (cs[9] ^ 0x19);
        cs[0] = (char) (cs[3] ^ 0x27);
        cs[2] = (char) (cs[8] ^ 0);
        cs[15] = (char) (cs[4] ^ 0xd);
        cs[1] = (char) (cs[9] ^ 0xc);
        cs[14] = (char) (cs[2] ^ 0x1c);
        cs[7] = (char) (cs[13] ^ 0);
        cs[5] = (char) (cs[3] ^ 0xa);
        cs[10] = (char) (cs[11] ^ 0x15);
        cs[17] = (char) (cs[1] ^ 0xe);
        cs[16] = (char) (cs[8] ^ 6);
        cs[12] = (char) (cs[3] ^ 0xd);
        className = new String(cs).intern();
    }

    public long getCardKind() {
        return cardKind;
    }

    public void setCardKind(long cardKind) {
        this.cardKind = cardKind;
    }

    public String getCardLabel() {
        return cardLabel;
    }

    public void setCardLabel(String cardLabel) {
        this.cardLabel = cardLabel;
    }

    public AmountDto getCardLimitAmount() {
        return cardLimitAmount;
    }

    public void setCardLimitAmount(AmountDto cardLimitAmount) {
        this.cardLimitAmount = cardLimitAmount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardOwnerName() {
        return cardOwnerName;
    }

    public void setCardOwnerName(String cardOwnerName) {
        this.cardOwnerName = cardOwnerName;
    }

    public String getCardSequenceNumber() {
        return cardSequenceNumber;
    }

    public void setCardSequenceNumber(String cardSequenceNumber) {
        this.cardSequenceNumber = cardSequenceNumber;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public DateTimeDto getValidFromDate() {
        return validFromDate;
    }

    public void setValidFromDate(DateTimeDto validFromDate) {
        this.validFromDate = validFromDate;
    }

    public DateTimeDto getValidToDate() {
        return validToDate;
    }

    public void setValidToDate(DateTimeDto validToDate) {
        this.validToDate = validToDate;
    }

    public String toString() { 
    	
    	// Three copies of the same character form the separator used with each appended part.
    	final String s = new String(new char[]{(char)(0xffffdd14^0xffffdd34),(char)(((0xffffdd14^0xffffdd34)^0)),(char)(((((0xffffdd14^0xffffdd34)^0)^0)))}).intern();
    	
    	String l = new String(new char[]{}).intern();    	
    
			// String parts come first, in the order label, number, sequence number, owner. Each is
			// skipped when null or empty.
			if (cardLabel != null && cardLabel.length() > 0){
	
				l = StringUtils2.concat(ViewUtils2.appendString(this.cardLabel, new StringBuilder(l)), s);
				
			}
		
			if (cardNumber != null && cardNumber.length() > 0){
	
				l = StringUtils2.concat(ViewUtils2.appendString(this.cardNumber, StringBuilderFactory.create(l)), s);
				
			}
		
			if (cardSequenceNumber != null && cardSequenceNumber.length() > 0){
	
				l = StringUtils2.concat(ViewUtils2.appendString(this.cardSequenceNumber, StringBuilderFactory.create(l)), s);
				
			}
		
			if (cardOwnerName != null && cardOwnerName.length() > 0){
	
				l = StringUtils2.concat(ViewUtils2.appendString(this.cardOwnerName, StringBuilderFactory.create(l)), s);
				
			}
		
	
			// Date parts follow, from-date before to-date. A non-null date is always passed to
			// Strings.appendDateTime, whatever it holds.
			if (validFromDate != null ){
				
				l = StringUtils2.concat(Strings.appendDateTime(validFromDate, StringBuilderFactory.create(l)), s);
				
			}
		
			if (validToDate != null ){
				
				l = StringUtils2.concat(Strings.appendDateTime(validToDate, StringBuilderFactory.create(l)), s);
				
			}
		
	
			// The limit amount comes after both dates and before remarks. cardKind never appears
			// in the text.
			if (cardLimitAmount != null ){
	
				l = StringUtils2.concat(DisplayHelpers.appendAmount(cardLimitAmount, StringBuilderFactory.create(l)), s);
				
			}
		
	
			if (remarks != null && remarks.length() > 0){
	
				l = StringUtils2.concat(ViewUtils2.appendString(this.remarks, StringBuilderFactory.create(l)), s);
				
			}
		
        
         // Example: with only cardNumber and validToDate set, two branches run, number first and
         // then to-date. The returned l is the value from the to-date branch.
         return l;
     }
    
}

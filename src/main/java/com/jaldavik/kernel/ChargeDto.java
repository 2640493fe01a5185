/*
 * Carries one charge for Jackson: a total amount, an amount value, an issuer and an issue id.
 * toString renders the ones that are set in that order, with amounts checked only for null and
 * strings also for emptiness.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChargeDto extends DtoBase
{

    protected AmountDto amountValue = null;
    protected String issueId;
    protected String issuer;
    protected AmountDto totalAmount = null;

    public ChargeDto()
    { 
        
        // Interns a 9-char string into the inherited className. Each char is XOR-derived from the
        // seed or an earlier entry.
        char[] cs = new char[9];
        cs[0] = (char) (0x3f7b ^ 0x3f38);
        cs[3] = (char) (cs[0] ^ 0x31);
        cs[2] = (char) (cs[3] ^ 0x13);
        cs[7] = (char) (cs[3] ^ 6);
        cs[4] = (char) (cs[2] ^ 6);
        cs[1] = (char) (cs[0] ^ 0x2b);
        cs[6] = (char) (cs[3] ^ 0x36);
        cs[5] = (char) (cs[7] ^ 0x11);
        cs[8] = (char) (cs[5] ^ 0xa);
        className = new String(cs).intern();
    }

    public AmountDto getAmountValue() {
        return amountValue;
    }

    public void setAmountValue(AmountDto amountValue) {
        this.amountValue = amountValue;
    }

    public String getIssueId() {
        return issueId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public AmountDto getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(AmountDto totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String toString() { 
    	
    	// The separator is the same character three times.
    	final String s = new String(new char[]{(char)(0xffffa141^0xffffa161),(char)(((0xffffa141^0xffffa161)^0)),(char)(((((0xffffa141^0xffffa161)^0)^0)))}).intern();
    	
    	String l = new String(new char[]{}).intern();    	
    
			// Both amounts go through DisplayHelpers.appendAmount, total first. This first branch
			// seeds a plain StringBuilder with the still-empty text.
			if (totalAmount != null ){
	
				l = StringUtils2.concat(DisplayHelpers.appendAmount(totalAmount, new StringBuilder(l)), s);
				
			}
		
	
			if (amountValue != null ){
	
				l = StringUtils2.concat(DisplayHelpers.appendAmount(amountValue, StringBuilderFactory.create(l)), s);
				
			}
		
	
			// Strings need a non-zero length, so an empty issuer or issueId adds neither its text
			// nor a separator.
			if (issuer != null && issuer.length() > 0){
	
				l = StringUtils2.concat(ViewUtils2.appendString(this.issuer, StringBuilderFactory.create(l)), s);
				
			}
		
	
			if (issueId != null && issueId.length() > 0){
	
				l = StringUtils2.concat(ViewUtils2.appendString(this.issueId, StringBuilderFactory.create(l)), s);
				
			}
		
        
         // If all four fields are unset, the result is the empty string.
         return l;
     }
    
}

/*
 * Holds one borrowing-rate entry of account information: a rate kind as text plus two AmountDto
 * values for the credit line and the rate percent. Jackson may fill it through the setters, and
 * any JSON property without a matching field is ignored rather than rejected. The constructor only
 * sets the inherited className. toString joins the parts that are present, in a fixed order, and
 * returns an empty string when none are present.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.AmountAppender;
import app.core.BuilderFinisher;
import app.core.StringBuilders;
import app.core.TextAppender;

/**
 * Used to store information about the borrowing rate interest rate.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
public class AccountInformationBorrowingRateDto extends DtoBase {
	/**
	 * Plain text, so toString skips it when it is null or empty, while the two amount fields below
	 * are skipped only when null.
	 */
	protected String rateKind;
	protected AmountDto creditLineAmount = null;
	protected AmountDto borrowingRatePercent = null;
	
	/**
	 * Sets the className field inherited from DtoBase. Each element of the 34-character array is
	 * XORed from an element set before it, so the order of these assignments matters, and changing
	 * any one step changes every character derived from it.
	 */
	public AccountInformationBorrowingRateDto()
	{
		// className is assembled at runtime from an encoded character table
		char[] chars = new char[34];
		chars[28] = (char) (0xffffa7f7 ^ 0xffffa796);
		chars[25] = (char) (chars[28] ^ 0xf);
		chars[18] = (char) (chars[28] ^ 0x23);
		chars[6] = (char) (chars[18] ^ 0x36);
		chars[24] = (char) (chars[18] ^ 0x2b);
		chars[31] = (char) (chars[25] ^ 0x2a);
		chars[4] = (char) (chars[25] ^ 0x1b);
		chars[9] = (char) (chars[28] ^ 7);
		chars[22] = (char) (chars[9] ^ 9);
		chars[1] = (char) (chars[24] ^ 0xa);
		chars[26] = (char) (chars[18] ^ 0x25);
		chars[33] = (char) (chars[4] ^ 0x1a);
		chars[17] = (char) (chars[9] ^ 8);
		chars[2] = (char) (chars[28] ^ 2);
		chars[23] = (char) (chars[1] ^ 0x14);
		chars[16] = (char) (chars[9] ^ 9);
		chars[13] = (char) (chars[4] ^ 0x14);
		chars[11] = (char) (chars[25] ^ 0x1c);
		chars[12] = (char) (chars[18] ^ 0x2f);
		chars[20] = (char) (chars[16] ^ 0x1d);
		chars[30] = (char) (chars[2] ^ 6);
		chars[10] = (char) (chars[26] ^ 8);
		chars[14] = (char) (chars[2] ^ 0x17);
		chars[21] = (char) (chars[12] ^ 0x1f);
		chars[7] = (char) (chars[25] ^ 0x27);
		chars[5] = (char) (chars[31] ^ 0x2a);
		chars[8] = (char) (chars[31] ^ 0x2a);
		chars[15] = (char) (chars[17] ^ 7);
		chars[27] = (char) (chars[14] ^ 0x26);
		chars[32] = (char) (chars[4] ^ 1);
		chars[19] = (char) (chars[12] ^ 2);
		chars[29] = (char) (chars[15] ^ 0x1d);
		chars[0] = (char) (chars[2] ^ 0x22);
		chars[3] = (char) (chars[12] ^ 2);
		// intern() returns the pooled instance, so every object of this class shares one String
		// for its name.
		className = new String(chars).intern();
	}
	
	public AmountDto getBorrowingRatePercent()
	{
		return borrowingRatePercent;
	}
	public AmountDto getCreditLineAmount()
	{
		return creditLineAmount;
	}
	public String getRateKind()
	{
		return rateKind;
	}
	
	public void setBorrowingRatePercent(AmountDto value)
	{
		this.borrowingRatePercent = value;
	}
	public void setCreditLineAmount(AmountDto value)
	{
		this.creditLineAmount = value;
	}
	public void setRateKind(String value)
	{
		this.rateKind = value;
	}
	
	@Override
	public String toString()
	{
		// Index 2 is computed first, and indexes 0 and 1 are XORed with 0 against it, so the
		// suffix is one character repeated three times.
		char[] suffixChars = new char[3];
		suffixChars[2] = (char) (0x710e ^ 0x712e);
		suffixChars[1] = (char) (suffixChars[2] ^ 0);
		suffixChars[0] = (char) (suffixChars[2] ^ 0);
		String suffix = new String(suffixChars).intern();
		// Each part present is added to this value with the suffix after it, in the order
		// rateKind, creditLineAmount, borrowingRatePercent; with all three missing, the empty
		// string is returned.
		String result = "";

        if (this.rateKind != null && this.rateKind.length() > 0) {
            // The first part starts from the still-empty result; the later parts pass the text
            // built so far to StringBuilders.newBuilder, so each part lands after the ones before
            // it.
            StringBuilder builder = new StringBuilder(result);
            result = BuilderFinisher.appendAndBuild(TextAppender.append(this.rateKind, builder), suffix);
        }
        if (this.creditLineAmount != null) {
            // The returned value replaces result, so a failure in an appender leaves no partial
            // text behind.
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(AmountAppender.append(this.creditLineAmount, builder), suffix);
        }
        if (this.borrowingRatePercent != null) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(AmountAppender.append(this.borrowingRatePercent, builder), suffix);
        }
		
		return result;
	}
	
}

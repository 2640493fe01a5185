/*
 * Holds the overdraft interest terms of an account: a rate kind, a credit line amount and three
 * percentages (total, debit overdraft and overdraft). Jackson fills the fields through the
 * setters, with unknown JSON properties ignored. toString walks the five fields in declaration
 * order, appending the kind through ViewUtils2.appendString and each amount through
 * DisplayHelpers.appendAmount. Each appended value is followed by the same separator, and absent
 * values contribute nothing.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountInformationOverdraftInterestRatesDto extends DtoBase {

	/**
	 * Text label for the rate; null or empty is left out of toString.
	 */
	protected String rateKind;
	
	/**
	 * Credit line amount; null until set.
	 */
	protected AmountDto creditLineAmount = null;
	
	/**
	 * The three percentage fields below are independent: toString prints each one on its own null
	 * check and does not relate or sum them.
	 */
	protected AmountDto totalInterestPercent = null;
	
	protected AmountDto debitOverdraftInterestPercent = null;
	
	protected AmountDto overdraftInterestPercent = null;

	/**
	 * Fills a 43-slot array in which every slot but the first is computed from a slot set earlier,
	 * then interns the string into className, which is declared in a supertype.
	 */
	public AccountInformationOverdraftInterestRatesDto() {
		// The class name is assembled character by character at runtime
		char[] cs = new char[43];
		cs[24] = (char) (0x2e0b ^ 0x2e6a);
		cs[21] = (char) (cs[24] ^ 0x13);
		cs[13] = (char) (cs[24] ^ 0);
		cs[10] = (char) (cs[13] ^ 0xe);
		cs[15] = (char) (cs[10] ^ 6);
		cs[38] = (char) (cs[10] ^ 0xa);
		cs[12] = (char) (cs[13] ^ 0xc);
		cs[37] = (char) (cs[12] ^ 0x19);
		cs[30] = (char) (cs[12] ^ 8);
		cs[36] = (char) (cs[10] ^ 0xe);
		cs[40] = (char) (cs[15] ^ 0x2d);
		cs[17] = (char) (cs[37] ^ 0x1a);
		cs[32] = (char) (cs[17] ^ 0xb);
		cs[31] = (char) (cs[38] ^ 0x17);
		cs[26] = (char) (cs[10] ^ 0x1b);
		cs[0] = (char) (cs[30] ^ 0x24);
		cs[8] = (char) (cs[0] ^ 0x2f);
		cs[25] = (char) (cs[31] ^ 0x14);
		cs[3] = (char) (cs[26] ^ 0x1b);
		cs[33] = (char) (cs[13] ^ 0x12);
		cs[41] = (char) (cs[15] ^ 0x1d);
		cs[22] = (char) (cs[31] ^ 0x16);
		cs[28] = (char) (cs[26] ^ 0x1a);
		cs[7] = (char) (cs[26] ^ 0x3d);
		cs[39] = (char) (cs[36] ^ 0x12);
		cs[2] = (char) (cs[21] ^ 0x11);
		cs[20] = (char) (cs[31] ^ 0x17);
		cs[16] = (char) (cs[3] ^ 0);
		cs[4] = (char) (cs[41] ^ 1);
		cs[9] = (char) (cs[41] ^ 0x12);
		cs[35] = (char) (cs[41] ^ 0x26);
		cs[29] = (char) (cs[7] ^ 0x3d);
		cs[5] = (char) (cs[17] ^ 0);
		cs[18] = (char) (cs[17] ^ 0x21);
		cs[11] = (char) (cs[13] ^ 0x13);
		cs[23] = (char) (cs[26] ^ 6);
		cs[14] = (char) (cs[16] ^ 0x1b);
		cs[27] = (char) (cs[0] ^ 8);
		cs[1] = (char) (cs[10] ^ 0xc);
		cs[19] = (char) (cs[39] ^ 5);
		cs[34] = (char) (cs[2] ^ 0x17);
		cs[42] = (char) (cs[12] ^ 2);
		cs[6] = (char) (cs[27] ^ 0x3d);
		className = new String(cs).intern();
	}

	public AmountDto getCreditLineAmount() {
		return this.creditLineAmount;
	}

	public AmountDto getDebitOverdraftInterestPercent() {
		return this.debitOverdraftInterestPercent;
	}

	public AmountDto getOverdraftInterestPercent() {
		return this.overdraftInterestPercent;
	}

	public String getRateKind() {
		return this.rateKind;
	}

	public AmountDto getTotalInterestPercent() {
		return this.totalInterestPercent;
	}

	public void setCreditLineAmount(AmountDto value) {
		this.creditLineAmount = value;
	}

	public void setDebitOverdraftInterestPercent(AmountDto value) {
		this.debitOverdraftInterestPercent = value;
	}

	public void setOverdraftInterestPercent(AmountDto value) {
		this.overdraftInterestPercent = value;
	}

	public void setRateKind(String value) {
		this.rateKind = value;
	}

	public void setTotalInterestPercent(AmountDto value) {
		this.totalInterestPercent = value;
	}

	@Override
	public String toString() {
		// Only rateKind is copied to a local before its check, while the amounts are checked
		// directly on the fields.
		String rateKind = this.rateKind;
		char[] cs = new char[3];
		cs[1] = (char) (0xffffbb4b ^ 0xffffbb6b);
		cs[0] = (char) (cs[1] ^ 0);
		cs[2] = (char) (cs[0] ^ 0);
		// One separator string is shared by all five blocks, so every present value adds its own
		// text plus the same three characters.
		String separator = new String(cs).intern();
		char[] cs1 = new char[0];
		String result = new String(cs1).intern();
		// A null or zero-length kind adds nothing; only this first block creates its builder
		// directly, and the later ones go through StringBuilderFactory with the accumulated text.
		if (rateKind != null && rateKind.length() > 0) {
			StringBuilder sb = new StringBuilder(result);
			result = StringUtils2.concat(ViewUtils2.appendString(this.rateKind, sb), separator);
		}
		// With only creditLineAmount and overdraftInterestPercent set, the output is the credit
		// line text, a separator, the overdraft text and a separator, with nothing written for the
		// fields in between.
		if (this.creditLineAmount != null) {
			StringBuilder sb = StringBuilderFactory.create(result);
			result = StringUtils2.concat(DisplayHelpers.appendAmount(this.creditLineAmount, sb), separator);
		}
		if (this.totalInterestPercent != null) {
			StringBuilder sb = StringBuilderFactory.create(result);
			result = StringUtils2.concat(DisplayHelpers.appendAmount(this.totalInterestPercent, sb), separator);
		}
		// Reached independently of the blocks before it, so a null totalInterestPercent does not
		// stop the debit percentage from printing.
		if (this.debitOverdraftInterestPercent != null) {
			StringBuilder sb = StringBuilderFactory.create(result);
			result = StringUtils2.concat(DisplayHelpers.appendAmount(this.debitOverdraftInterestPercent, sb), separator);
		}
		if (this.overdraftInterestPercent != null) {
			StringBuilder sb = StringBuilderFactory.create(result);
			result = StringUtils2.concat(DisplayHelpers.appendAmount(this.overdraftInterestPercent, sb), separator);
		}

		// Zero-length when every field is null or the kind is empty and all amounts are null.
		return result;
	}
}

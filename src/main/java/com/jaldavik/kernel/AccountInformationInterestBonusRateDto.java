/*
 * Describes one interest bonus rate of an account: two text fields, a kind and a mark, plus a
 * threshold amount and a credit interest percentage. Jackson binds all four through the setters.
 * toString joins the present values in the order mark, kind, threshold, percentage, skipping null
 * or empty text and null amounts. Text goes through ViewUtils2.appendString, amounts through
 * DisplayHelpers.appendAmount, and each appended value is followed by one shared separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown properties in the incoming JSON are skipped instead of failing the whole object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountInformationInterestBonusRateDto extends DtoBase {

	/**
	 * Free text; toString treats null and the empty string alike as absent.
	 */
	protected String rateKind;
	
	protected String rateMark;
	
	/**
	 * Threshold amount; null means none was given and it is omitted from toString.
	 */
	protected AmountDto limitFromAmount = null;
	
	protected AmountDto creditInterestPercent = null;

	/**
	 * Same scheme as the other DTOs in this package, but with a 38-slot array; each slot is
	 * derived from one assigned before it, and the interned string goes into the inherited
	 * className.
	 */
	public AccountInformationInterestBonusRateDto() {
		// The class name is assembled character by character at runtime
		char[] cs = new char[38];
		cs[29] = (char) (0x3abe ^ 0x3acb);
		cs[0] = (char) (cs[29] ^ 0x34);
		cs[18] = (char) (cs[29] ^ 0x3c);
		cs[36] = (char) (cs[18] ^ 0x3d);
		cs[3] = (char) (cs[36] ^ 0x1b);
		cs[25] = (char) (cs[0] ^ 0x35);
		cs[26] = (char) (cs[3] ^ 0x2d);
		cs[31] = (char) (cs[25] ^ 0x26);
		cs[7] = (char) (cs[26] ^ 0xb);
		cs[10] = (char) (cs[7] ^ 0x26);
		cs[6] = (char) (cs[10] ^ 0x1b);
		cs[16] = (char) (cs[29] ^ 0x1a);
		cs[34] = (char) (cs[36] ^ 0x11);
		cs[19] = (char) (cs[7] ^ 0x27);
		cs[11] = (char) (cs[26] ^ 0x30);
		cs[37] = (char) (cs[10] ^ 0);
		cs[27] = (char) (cs[25] ^ 0x1b);
		cs[8] = (char) (cs[25] ^ 0x1a);
		cs[14] = (char) (cs[25] ^ 0);
		cs[21] = (char) (cs[14] ^ 0x11);
		cs[32] = (char) (cs[37] ^ 0xe);
		cs[1] = (char) (cs[37] ^ 0xc);
		cs[4] = (char) (cs[6] ^ 1);
		cs[33] = (char) (cs[4] ^ 1);
		cs[17] = (char) (cs[3] ^ 1);
		cs[9] = (char) (cs[33] ^ 0x12);
		cs[5] = (char) (cs[16] ^ 1);
		cs[13] = (char) (cs[26] ^ 0x23);
		cs[35] = (char) (cs[17] ^ 0x2a);
		cs[30] = (char) (cs[0] ^ 0x32);
		cs[23] = (char) (cs[10] ^ 0xa);
		cs[20] = (char) (cs[17] ^ 0x1a);
		cs[15] = (char) (cs[6] ^ 0x1d);
		cs[24] = (char) (cs[14] ^ 7);
		cs[2] = (char) (cs[14] ^ 0x17);
		cs[12] = (char) (cs[13] ^ 0xc);
		cs[28] = (char) (cs[6] ^ 0x1a);
		cs[22] = (char) (cs[29] ^ 7);
		className = new String(cs).intern();
	}

	public AmountDto getCreditInterestPercent() {
		return this.creditInterestPercent;
	}

	public AmountDto getLimitFromAmount() {
		return this.limitFromAmount;
	}

	public String getRateKind() {
		return this.rateKind;
	}

	public String getRateMark() {
		return this.rateMark;
	}

	public void setCreditInterestPercent(AmountDto value) {
		this.creditInterestPercent = value;
	}

	public void setLimitFromAmount(AmountDto value) {
		this.limitFromAmount = value;
	}

	public void setRateKind(String value) {
		this.rateKind = value;
	}

	public void setRateMark(String value) {
		this.rateMark = value;
	}

	@Override
	public String toString() {
		// The mark is rendered first even though the kind is declared first; output order follows
		// the sequence of if blocks below, not field order.
		String rateMark = this.rateMark;
		char[] cs = new char[3];
		cs[0] = (char) (0xffffef04 ^ 0xffffef24);
		cs[2] = (char) (cs[0] ^ 0);
		cs[1] = (char) (cs[0] ^ 0);
		String separator = new String(cs).intern();
		char[] cs1 = new char[0];
		String result = new String(cs1).intern();
		// A null or zero-length mark adds nothing, not even a separator; with rateMark empty and
		// rateKind set, the result is the kind's text followed by one separator.
		if (rateMark != null && rateMark.length() > 0) {
			StringBuilder sb = new StringBuilder(result);
			result = StringUtils2.concat(ViewUtils2.appendString(this.rateMark, sb), separator);
		}
		String rateKind = this.rateKind;
		if (rateKind != null && rateKind.length() > 0) {
			StringBuilder sb = StringBuilderFactory.create(result);
			result = StringUtils2.concat(ViewUtils2.appendString(this.rateKind, sb), separator);
		}
		// Amounts need only a null check, since there is no length to test.
		if (this.limitFromAmount != null) {
			StringBuilder sb = StringBuilderFactory.create(result);
			result = StringUtils2.concat(DisplayHelpers.appendAmount(this.limitFromAmount, sb), separator);
		}
		if (this.creditInterestPercent != null) {
			StringBuilder sb = StringBuilderFactory.create(result);
			result = StringUtils2.concat(DisplayHelpers.appendAmount(this.creditInterestPercent, sb), separator);
		}

		// Zero-length when all four values are absent.
		return result;
	}
}

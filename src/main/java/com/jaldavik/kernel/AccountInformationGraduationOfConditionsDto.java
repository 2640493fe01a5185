/*
 * Holds one tier of graduated account conditions: an interest percentage and the investment range,
 * given as from and to amounts, that it applies to. Jackson fills the three amount fields through
 * the setters. toString lists whichever amounts are set, in the fixed order rate, lower bound,
 * upper bound, each followed by the same three-character separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;

/**
 * Extra JSON properties are ignored rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountInformationGraduationOfConditionsDto extends DtoBase {

	protected AmountDto interestRatePercent = null;
	
	/**
	 * Lower bound of the investment range; null leaves it out of toString.
	 */
	protected AmountDto fromInvestmentAmount = null;
	
	/**
	 * Upper bound; like the other amounts it starts null and stays null unless a setter or Jackson
	 * assigns it.
	 */
	protected AmountDto toInvestmentAmount = null;

	/**
	 * Fills a 43-slot array where every slot after the first is computed from one set earlier,
	 * then stores the interned string in the inherited className field.
	 */
	public AccountInformationGraduationOfConditionsDto() {
		// The class name is assembled character by character at runtime
		char[] cs = new char[43];
		cs[29] = (char) (0xffffc43a ^ 0xffffc45c);
		cs[0] = (char) (cs[29] ^ 0x27);
		cs[39] = (char) (cs[0] ^ 0x32);
		cs[6] = (char) (cs[0] ^ 0x35);
		cs[15] = (char) (cs[39] ^ 0x1a);
		cs[11] = (char) (cs[6] ^ 6);
		cs[35] = (char) (cs[15] ^ 0x1d);
		cs[36] = (char) (cs[35] ^ 0x1d);
		cs[21] = (char) (cs[15] ^ 0xd);
		cs[41] = (char) (cs[11] ^ 6);
		cs[37] = (char) (cs[11] ^ 0x1d);
		cs[42] = (char) (cs[36] ^ 6);
		cs[32] = (char) (cs[35] ^ 0x1a);
		cs[24] = (char) (cs[21] ^ 0x10);
		cs[10] = (char) (cs[21] ^ 0xb);
		cs[33] = (char) (cs[39] ^ 0x17);
		cs[9] = (char) (cs[11] ^ 0x14);
		cs[3] = (char) (cs[35] ^ 0x1b);
		cs[18] = (char) (cs[33] ^ 0x23);
		cs[31] = (char) (cs[21] ^ 0xb);
		cs[7] = (char) (cs[18] ^ 0xe);
		cs[38] = (char) (cs[11] ^ 0x1c);
		cs[30] = (char) (cs[33] ^ 0x27);
		cs[5] = (char) (cs[31] ^ 1);
		cs[19] = (char) (cs[0] ^ 0x33);
		cs[16] = (char) (cs[18] ^ 0x28);
		cs[20] = (char) (cs[37] ^ 0xe);
		cs[1] = (char) (cs[20] ^ 2);
		cs[17] = (char) (cs[36] ^ 7);
		cs[8] = (char) (cs[15] ^ 7);
		cs[27] = (char) (cs[0] ^ 0x2f);
		cs[28] = (char) (cs[36] ^ 0x26);
		cs[22] = (char) (cs[3] ^ 0x1a);
		cs[2] = (char) (cs[31] ^ 0xc);
		cs[34] = (char) (cs[18] ^ 0x2e);
		cs[26] = (char) (cs[24] ^ 0x1b);
		cs[12] = (char) (cs[20] ^ 0xc);
		cs[40] = (char) (cs[15] ^ 0x2d);
		cs[14] = (char) (cs[42] ^ 0x1b);
		cs[4] = (char) (cs[34] ^ 0x1c);
		cs[13] = (char) (cs[41] ^ 0x15);
		cs[25] = (char) (cs[27] ^ 7);
		cs[23] = (char) (cs[41] ^ 0x15);
		className = new String(cs).intern();
	}

	public AmountDto getFromInvestmentAmount() {
		return this.fromInvestmentAmount;
	}

	public AmountDto getInterestRatePercent() {
		return this.interestRatePercent;
	}

	public AmountDto getToInvestmentAmount() {
		return this.toInvestmentAmount;
	}

	public void setFromInvestmentAmount(AmountDto value) {
		this.fromInvestmentAmount = value;
	}

	public void setInterestRatePercent(AmountDto value) {
		this.interestRatePercent = value;
	}

	public void setToInvestmentAmount(AmountDto value) {
		this.toInvestmentAmount = value;
	}

	@Override
	public String toString() {
		AmountDto interestRatePercent = this.interestRatePercent;
		char[] cs = new char[3];
		cs[0] = (char) (0xffffabea ^ 0xffffabca);
		cs[2] = (char) (cs[0] ^ 0);
		cs[1] = (char) (cs[2] ^ 0);
		// Built once per call and appended after every present amount, so the output ends with it
		// whenever anything was written; with only fromInvestmentAmount set, the result is that
		// amount's text plus one separator.
		String separator = new String(cs).intern();
		char[] cs1 = new char[0];
		String result = new String(cs1).intern();
		if (interestRatePercent != null) {
			StringBuilder sb = new StringBuilder(result);
			result = StringUtils2.concat(DisplayHelpers.appendAmount(this.interestRatePercent, sb), separator);
		}
		if (this.fromInvestmentAmount != null) {
			// The factory receives the text accumulated so far, so this amount is written after
			// the rate rather than starting over.
			StringBuilder sb = StringBuilderFactory.create(result);
			result = StringUtils2.concat(DisplayHelpers.appendAmount(this.fromInvestmentAmount, sb), separator);
		}
		if (this.toInvestmentAmount != null) {
			StringBuilder sb = StringBuilderFactory.create(result);
			result = StringUtils2.concat(DisplayHelpers.appendAmount(this.toInvestmentAmount, sb), separator);
		}

		// When all three amounts are null, no block runs and the result has length zero.
		return result;
	}
}

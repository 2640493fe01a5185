/*
 * Holds one entry of a graduated bonus-rate table: a year ordinal paired with an interest
 * percentage, bound from JSON by Jackson. The constructor sets the inherited className once, the
 * accessors read and write the two fields, and toString renders only the percentage.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.DisplayHelpers;
import app.core.StringUtils2;

/**
 * Unknown JSON properties are skipped during deserialization instead of raising an error, so extra
 * fields in the payload do not break binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountInformationGraduationOfBonusRatesDto extends DtoBase {

	/**
	 * Primitive, so it reads 0 until set, including when the JSON has no such property; toString
	 * never includes it.
	 */
	protected long yearOrdinal;
	
	/**
	 * Null means no rate was supplied, and toString then appends nothing.
	 */
	protected AmountDto interestRatePercent = null;

	/**
	 * Fills a 43-slot char array in which each slot is derived from a slot assigned earlier, then
	 * stores the interned result in className, which is declared in a supertype; reordering these
	 * assignments changes the name.
	 */
	public AccountInformationGraduationOfBonusRatesDto() {
		// The class name is assembled character by character at runtime
		char[] cs = new char[43];
		cs[8] = (char) (0xffff924a ^ 0xffff9224);
		cs[11] = (char) (cs[8] ^ 0x1c);
		cs[27] = (char) (cs[11] ^ 0x1c);
		cs[7] = (char) (cs[8] ^ 0x27);
		cs[15] = (char) (cs[8] ^ 7);
		cs[32] = (char) (cs[11] ^ 0x1c);
		cs[3] = (char) (cs[8] ^ 1);
		cs[36] = (char) (cs[3] ^ 0xe);
		cs[10] = (char) (cs[3] ^ 0);
		cs[35] = (char) (cs[7] ^ 0x1b);
		cs[26] = (char) (cs[32] ^ 1);
		cs[9] = (char) (cs[32] ^ 8);
		cs[5] = (char) (cs[35] ^ 0x3c);
		cs[37] = (char) (cs[3] ^ 0x1b);
		cs[34] = (char) (cs[37] ^ 7);
		cs[16] = (char) (cs[15] ^ 6);
		cs[4] = (char) (cs[16] ^ 0x1a);
		cs[31] = (char) (cs[11] ^ 0x1d);
		cs[1] = (char) (cs[16] ^ 0xc);
		cs[42] = (char) (cs[34] ^ 0x1c);
		cs[25] = (char) (cs[16] ^ 6);
		cs[41] = (char) (cs[3] ^ 0x1b);
		cs[39] = (char) (cs[5] ^ 0x1d);
		cs[0] = (char) (cs[42] ^ 0x2e);
		cs[38] = (char) (cs[41] ^ 0x11);
		cs[33] = (char) (cs[11] ^ 7);
		cs[13] = (char) (cs[38] ^ 4);
		cs[29] = (char) (cs[16] ^ 9);
		cs[2] = (char) (cs[9] ^ 5);
		cs[24] = (char) (cs[42] ^ 0x1b);
		cs[40] = (char) (cs[0] ^ 5);
		cs[17] = (char) (cs[27] ^ 0);
		cs[28] = (char) (cs[10] ^ 0x20);
		cs[14] = (char) (cs[29] ^ 0x12);
		cs[12] = (char) (cs[9] ^ 0xb);
		cs[6] = (char) (cs[36] ^ 0x15);
		cs[23] = (char) (cs[14] ^ 0x15);
		cs[19] = (char) (cs[40] ^ 0x36);
		cs[21] = (char) (cs[12] ^ 9);
		cs[22] = (char) (cs[28] ^ 0x3a);
		cs[20] = (char) (cs[26] ^ 0xe);
		cs[18] = (char) (cs[41] ^ 0x33);
		cs[30] = (char) (cs[18] ^ 5);
		className = new String(cs).intern();
	}

	public AmountDto getInterestRatePercent() {
		return this.interestRatePercent;
	}

	public long getYearOrdinal() {
		return this.yearOrdinal;
	}

	public void setInterestRatePercent(AmountDto value) {
		this.interestRatePercent = value;
	}

	public void setYearOrdinal(long value) {
		this.yearOrdinal = value;
	}

	@Override
	public String toString() {
		// Starts from a zero-length string; if the percentage is present, the helper writes it
		// into a builder seeded with that string, and its returned text gets a three-character
		// suffix built the same way.
		AmountDto interestRatePercent = this.interestRatePercent;
		char[] cs = new char[0];
		String result = new String(cs).intern();
		if (interestRatePercent != null) {
			StringBuilder sb = new StringBuilder(result);
			String appended = DisplayHelpers.appendAmount(this.interestRatePercent, sb);
			char[] cs1 = new char[3];
			cs1[1] = (char) (0xffffa8c0 ^ 0xffffa8e0);
			cs1[2] = (char) (cs1[1] ^ 0);
			cs1[0] = (char) (cs1[1] ^ 0);
			result = StringUtils2.concat(appended, new String(cs1).intern());
		}

		return result;
	}
}

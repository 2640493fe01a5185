/*
 * Carries an optional start and end date as DateTimeDto values for Jackson binding. Both
 * constructors set className to an interned 17-character name built by chained XOR, and the
 * two-argument form also stores both dates. toString adds each non-null date through
 * Strings.appendDateTime, start before end, with a three-character separator after each one.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.Strings;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsDateRangeDto extends DtoBase {

	/**
	 * Both dates default to null, meaning unset; toString and the getters pass that null through
	 * unchanged.
	 */
	protected DateTimeDto startDate = null;
	protected DateTimeDto endDate = null;

	/**
	 * The characters are filled in an order where each one XORs an element set earlier, starting
	 * from index 16, so reordering lines changes the result.
	 */
	public EbicsDateRangeDto() {
		char[] charArray = new char[17];
		charArray[16] = (char)(49281 ^ 49390);
		charArray[0] = (char)(charArray[16] ^ 42);
		charArray[5] = (char)(charArray[0] ^ 1);
		charArray[1] = (char)(charArray[16] ^ 13);
		charArray[7] = (char)(charArray[5] ^ 48);
		charArray[14] = (char)(charArray[0] ^ 1);
		charArray[13] = (char)(charArray[7] ^ 17);
		charArray[6] = (char)(charArray[5] ^ 37);
		charArray[2] = (char)(charArray[14] ^ 45);
		charArray[9] = (char)(charArray[0] ^ 23);
		charArray[8] = (char)(charArray[6] ^ 4);
		charArray[12] = (char)(charArray[7] ^ 19);
		charArray[4] = (char)(charArray[1] ^ 17);
		charArray[15] = (char)(charArray[5] ^ 48);
		charArray[11] = (char)(charArray[6] ^ 15);
		charArray[10] = (char)(charArray[15] ^ 21);
		charArray[3] = (char)(charArray[13] ^ 6);
		className = new String(charArray).intern();
	}

	/**
	 * The name is computed before the dates are stored. The dates are kept by reference, and
	 * either may be null, which toString then leaves out.
	 */
	public EbicsDateRangeDto(DateTimeDto startDate, DateTimeDto endDate) {
		char[] charArray = new char[17];
		charArray[8] = (char)(8959 ^ 8858);
		charArray[4] = (char)(charArray[8] ^ 22);
		charArray[10] = (char)(charArray[8] ^ 4);
		charArray[14] = (char)(charArray[4] ^ 55);
		charArray[15] = (char)(charArray[14] ^ 48);
		charArray[7] = (char)(charArray[15] ^ 0);
		charArray[3] = (char)(charArray[15] ^ 23);
		charArray[0] = (char)(charArray[4] ^ 54);
		charArray[6] = (char)(charArray[14] ^ 37);
		charArray[1] = (char)(charArray[15] ^ 22);
		charArray[16] = (char)(charArray[7] ^ 27);
		charArray[12] = (char)(charArray[8] ^ 2);
		charArray[11] = (char)(charArray[4] ^ 29);
		charArray[9] = (char)(charArray[0] ^ 23);
		charArray[2] = (char)(charArray[16] ^ 6);
		charArray[13] = (char)(charArray[9] ^ 55);
		charArray[5] = (char)(charArray[4] ^ 55);
		className = new String(charArray).intern();
		this.startDate = startDate;
		this.endDate = endDate;
	}

	public DateTimeDto getEndDate() {
		return endDate;
	}

	public DateTimeDto getStartDate() {
		return startDate;
	}

	public void setEndDate(DateTimeDto endDate) {
		this.endDate = endDate;
	}

	public void setStartDate(DateTimeDto startDate) {
		this.startDate = startDate;
	}

	@Override
	public String toString() {
		// Unlike the text DTOs, a date is tested only for null, since it has no length. With only
		// endDate set, the first branch is skipped and the result comes from the end date alone.
		DateTimeDto startDate = this.startDate;
		char[] charArray = new char[3];
		// All three separator characters are equal, because indices 1 and 2 are index 0 XOR 0.
		charArray[0] = (char)(236 ^ 204);
		charArray[1] = (char)(charArray[0] ^ 0);
		charArray[2] = (char)(charArray[0] ^ 0);
		String $sep = new String(charArray).intern();
		charArray = new char[0];
		String $value = new String(charArray).intern();
		if (startDate != null) {
			StringBuilder builder = new StringBuilder($value);
			$value = StringUtils2.concat(Strings.appendDateTime(this.startDate, builder), $sep);
		}
		if (endDate != null) {
			// The second step seeds a factory builder with the accumulated value, so the end date
			// follows whatever the start date produced.
			StringBuilder builder = StringBuilderFactory.newBuilder($value);
			$value = StringUtils2.concat(Strings.appendDateTime(endDate, builder), $sep);
		}
		return $value;
	}
}

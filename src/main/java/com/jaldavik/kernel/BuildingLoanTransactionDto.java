/*
 * Carries one building-loan booking as a Jackson-mapped bean: the booked amount, the value date,
 * the booking date and the booking text. The constructor stamps the inherited className field with
 * a fixed interned string, and the setters fill in the fields. toString joins whichever of the
 * four fields are present, in that order, each followed by a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.Strings;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are ignored rather than making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BuildingLoanTransactionDto extends DtoBase {

	public BuildingLoanTransactionDto() {
		super();
		// The 26-slot (0x1A) array is built by XOR steps that each read a slot set earlier, so the
		// assignment order must stay as it is.
		final char[] __X = new char[0x1A];
		__X[0x14] = (char) (0x99E1 ^ 0x9988);
		__X[0xE] = (char) (__X[0x14] ^ 0x0008);
		__X[0x15] = (char) (__X[0xE] ^ 0x000E);
		__X[0x4] = (char) (__X[0xE] ^ 0x0005);
		__X[0x1] = (char) (__X[0x14] ^ 0x001C);
		__X[0x18] = (char) (__X[0x14] ^ 0x001D);
		__X[0xF] = (char) (__X[0xE] ^ 0x000F);
		__X[0x16] = (char) (__X[0xF] ^ 0x0000);
		__X[0x6] = (char) (__X[0x16] ^ 0x0000);
		__X[0xA] = (char) (__X[0x14] ^ 0x0008);
		__X[0x8] = (char) (__X[0xA] ^ 0x002D);
		__X[0x9] = (char) (__X[0xE] ^ 0x000E);
		__X[0x7] = (char) (__X[0x14] ^ 0x000E);
		__X[0x0] = (char) (__X[0x18] ^ 0x0036);
		__X[0x17] = (char) (__X[0xF] ^ 0x002A);
		__X[0xD] = (char) (__X[0x4] ^ 0x0016);
		__X[0x10] = (char) (__X[0x18] ^ 0x0007);
		__X[0xB] = (char) (__X[0xD] ^ 0x001C);
		__X[0x19] = (char) (__X[0xB] ^ 0x0001);
		__X[0x11] = (char) (__X[0x6] ^ 0x000F);
		__X[0xC] = (char) (__X[0x0] ^ 0x0016);
		__X[0x12] = (char) (__X[0x4] ^ 0x0007);
		__X[0x3] = (char) (__X[0xD] ^ 0x001E);
		__X[0x2] = (char) (__X[0x1] ^ 0x001C);
		__X[0x5] = (char) (__X[0x11] ^ 0x0008);
		__X[0x13] = (char) (__X[0x7] ^ 0x0013);
		className = new String(__X).intern();
	}

	@Override
	public String toString() {
		// Slots 1 and 2 copy slot 0 by XOR with zero, so the separator is three equal characters.
		final char[] __X = new char[0x3];
		__X[0x0] = (char) (0xAE0A ^ 0xAE2A);
		__X[0x2] = (char) (__X[0x0] ^ 0x0000);
		__X[0x1] = (char) (__X[0x0] ^ 0x0000);
		final String separator = new String(__X).intern();
		String result = "";
		// each present field is appended followed by the separator
		if (bookingAmount != null) {
			StringBuilder builder = new StringBuilder(result);
			result = StringUtils2.concat(DisplayHelpers.appendAmount(bookingAmount, builder), separator);
		}
		if (valutaDate != null) {
			StringBuilder builder = StringBuilderFactory.create(result);
			// Dates are rendered by Strings.appendDateTime into a builder seeded with the text
			// collected so far.
			result = StringUtils2.concat(Strings.appendDateTime(valutaDate, builder), separator);
		}
		if (bookingDate != null) {
			StringBuilder builder = StringBuilderFactory.create(result);
			result = StringUtils2.concat(Strings.appendDateTime(bookingDate, builder), separator);
		}
		if (bookingText != null && bookingText.length() > 0) {
			StringBuilder builder = StringBuilderFactory.create(result);
			result = StringUtils2.concat(ViewUtils2.appendString(bookingText, builder), separator);
		}
		return result;
	}

	public AmountDto getBookingAmount() {
		return bookingAmount;
	}

	public void setBookingAmount(AmountDto value) {
		this.bookingAmount = value;
	}

	public DateTimeDto getValutaDate() {
		return valutaDate;
	}

	public void setValutaDate(DateTimeDto value) {
		this.valutaDate = value;
	}

	public DateTimeDto getBookingDate() {
		return bookingDate;
	}

	public void setBookingDate(DateTimeDto value) {
		this.bookingDate = value;
	}

	public String getBookingText() {
		return bookingText;
	}

	public void setBookingText(String value) {
		this.bookingText = value;
	}

	protected AmountDto bookingAmount = null;
	protected DateTimeDto valutaDate = null;
	protected DateTimeDto bookingDate = null;
	protected String bookingText;
}

/*
 * Holds the inputs and outputs of a TAN generator registration task as a JSON-mapped bean on top
 * of TaskKernel. Each constructor fills the inherited className with a fixed 24-character name.
 * The second constructor also stores access, account, the TAN and the generator list. The card,
 * media and validity fields are filled later through setters or JSON. toString walks the text and
 * date fields in a fixed order and chains each present one onto a running string, each followed by
 * a three-character separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are skipped during deserialization instead of raising an error, so
 * payloads carrying extra fields still map onto this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskTanGeneratorRegister extends TaskKernel {

	/**
	 * atc and cardType are primitive longs, so they default to 0 and never appear in toString.
	 */
	protected long atc;

	protected String cardNumber;

	protected String cardSequenceNumber;

	protected long cardType;

	protected String iccsn;

	protected String tan;

	protected String tanGeneratorList;

	protected String tanListNumber;

	protected String tanMediaClass;

	/**
	 * Both validity dates start null, and toString skips a date while it stays null.
	 */
	protected DateTimeDto validFromDate = null;

	protected DateTimeDto validToDate = null;

	/**
	 * No-argument constructor, usable by Jackson, which needs one by default; it sets only
	 * className, built char by char from a fixed XOR chain and interned so equal names share one
	 * instance.
	 */
	public TaskTanGeneratorRegister() {
		char[] cs = new char[24];
		cs[12] = (char) (0x6d34 ^ 0x6d55);
		cs[20] = (char) (cs[12] ^ 0x12);
		cs[16] = (char) (cs[20] ^ 0x21);
		cs[5] = (char) (cs[16] ^ 0x33);
		cs[0] = (char) (cs[5] ^ 0x35);
		cs[23] = (char) (cs[0] ^ 0x26);
		cs[7] = (char) (cs[12] ^ 0x26);
		cs[13] = (char) (cs[7] ^ 0x33);
		cs[22] = (char) (cs[23] ^ 0x17);
		cs[4] = (char) (cs[5] ^ 0x35);
		cs[11] = (char) (cs[4] ^ 0x26);
		cs[19] = (char) (cs[13] ^ 0x1d);
		cs[8] = (char) (cs[5] ^ 0x4);
		cs[10] = (char) (cs[0] ^ 0x31);
		cs[17] = (char) (cs[19] ^ 0xc);
		cs[3] = (char) (cs[13] ^ 0x1f);
		cs[21] = (char) (cs[17] ^ 0x11);
		cs[6] = (char) (cs[8] ^ 0xb);
		cs[14] = (char) (cs[4] ^ 0x3b);
		cs[2] = (char) (cs[22] ^ 0x16);
		cs[1] = (char) (cs[12] ^ 0x0);
		cs[15] = (char) (cs[12] ^ 0x13);
		cs[9] = (char) (cs[4] ^ 0x3a);
		cs[18] = (char) (cs[5] ^ 0x6);
		className = new String(cs).intern();
	}

	/**
	 * Builds className from its own XOR chain, then stores the four arguments without checks, so a
	 * null tan or tanGeneratorList just makes toString skip that segment.
	 */
	public TaskTanGeneratorRegister(AccessDto access, AccountDto account, String tan, String tanGeneratorList) {
		char[] cs = new char[24];
		cs[20] = (char) (0x30e2 ^ 0x3091);
		cs[0] = (char) (cs[20] ^ 0x27);
		cs[22] = (char) (cs[20] ^ 0x16);
		cs[8] = (char) (cs[0] ^ 0x31);
		cs[2] = (char) (cs[22] ^ 0x16);
		cs[3] = (char) (cs[22] ^ 0xe);
		cs[23] = (char) (cs[2] ^ 0x1);
		cs[6] = (char) (cs[0] ^ 0x3a);
		cs[19] = (char) (cs[0] ^ 0x3d);
		cs[21] = (char) (cs[3] ^ 0x1f);
		cs[9] = (char) (cs[20] ^ 0x1d);
		cs[11] = (char) (cs[19] ^ 0x1b);
		cs[13] = (char) (cs[2] ^ 0x7);
		cs[12] = (char) (cs[3] ^ 0xa);
		cs[5] = (char) (cs[22] ^ 0x4);
		cs[4] = (char) (cs[2] ^ 0x27);
		cs[10] = (char) (cs[11] ^ 0x17);
		cs[1] = (char) (cs[19] ^ 0x8);
		cs[7] = (char) (cs[13] ^ 0x33);
		cs[17] = (char) (cs[9] ^ 0xb);
		cs[15] = (char) (cs[6] ^ 0x1c);
		cs[16] = (char) (cs[15] ^ 0x20);
		cs[14] = (char) (cs[2] ^ 0x1c);
		cs[18] = (char) (cs[20] ^ 0x14);
		className = new String(cs).intern();
		this.access = access;
		this.account = account;
		this.tan = tan;
		this.tanGeneratorList = tanGeneratorList;
	}

	public long getAtc() {
		return this.atc;
	}

	public String getCardNumber() {
		return this.cardNumber;
	}

	public String getCardSequenceNumber() {
		return this.cardSequenceNumber;
	}

	public long getCardType() {
		return this.cardType;
	}

	public String getIccsn() {
		return this.iccsn;
	}

	public String getTan() {
		return this.tan;
	}

	public String getTanGeneratorList() {
		return this.tanGeneratorList;
	}

	public String getTanListNumber() {
		return this.tanListNumber;
	}

	public String getTanMediaClass() {
		return this.tanMediaClass;
	}

	public DateTimeDto getValidFromDate() {
		return this.validFromDate;
	}

	public DateTimeDto getValidToDate() {
		return this.validToDate;
	}

	public void setAtc(long atc) {
		this.atc = atc;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setCardSequenceNumber(String cardSequenceNumber) {
		this.cardSequenceNumber = cardSequenceNumber;
	}

	public void setCardType(long cardType) {
		this.cardType = cardType;
	}

	public void setIccsn(String iccsn) {
		this.iccsn = iccsn;
	}

	public void setTan(String tan) {
		this.tan = tan;
	}

	public void setTanGeneratorList(String tanGeneratorList) {
		this.tanGeneratorList = tanGeneratorList;
	}

	public void setTanListNumber(String tanListNumber) {
		this.tanListNumber = tanListNumber;
	}

	public void setTanMediaClass(String tanMediaClass) {
		this.tanMediaClass = tanMediaClass;
	}

	public void setValidFromDate(DateTimeDto validFromDate) {
		this.validFromDate = validFromDate;
	}

	public void setValidToDate(DateTimeDto validToDate) {
		this.validToDate = validToDate;
	}

	/**
	 * Starts from an empty interned string. For each text field that is non-null and non-empty,
	 * and each date that is non-null, a builder seeded with the current result goes to
	 * ViewUtils2.appendString or Strings.appendDateTime. That return, joined with the separator
	 * through StringUtils2.concat, becomes the new result. Absent fields add nothing, not even a
	 * separator, so with every field unset the result is empty.
	 */
	@Override
	public String toString() {
		String string = this.tanGeneratorList;
		char[] cs = new char[3];
		// The separator is three copies of one character, since each later slot is the previous
		// one XOR 0.
		cs[2] = (char) (0x4a4d ^ 0x4a6d);
		cs[1] = (char) (cs[2] ^ 0x0);
		cs[0] = (char) (cs[1] ^ 0x0);
		String separator = new String(cs).intern();
		char[] cs2 = new char[0];
		String result = new String(cs2).intern();
		// Example: with only cardNumber and tan set, just two rounds run, cardNumber's and then
		// tan's, and the other seven checks are skipped.
		if ((string != null) && (string.length() > 0)) {
			String string2 = this.tanGeneratorList;
			// Only this first segment seeds a plain StringBuilder; every later segment uses
			// StringBuilderFactory.create, likewise seeded with result.
			StringBuilder sbuilder = new StringBuilder(result);
			string2 = ViewUtils2.appendString(string2, sbuilder);
			String string3 = StringUtils2.concat(string2, separator);
			result = string3;
		}
		string = this.cardNumber;
		if ((string != null) && (string.length() > 0)) {
			String string2 = this.cardNumber;
			StringBuilder sbuilder = StringBuilderFactory.create(result);
			string2 = ViewUtils2.appendString(string2, sbuilder);
			String string3 = StringUtils2.concat(string2, separator);
			result = string3;
		}
		string = this.cardSequenceNumber;
		if ((string != null) && (string.length() > 0)) {
			String string2 = this.cardSequenceNumber;
			StringBuilder sbuilder = StringBuilderFactory.create(result);
			string2 = ViewUtils2.appendString(string2, sbuilder);
			String string3 = StringUtils2.concat(string2, separator);
			result = string3;
		}
		string = this.tanListNumber;
		if ((string != null) && (string.length() > 0)) {
			String string2 = this.tanListNumber;
			StringBuilder sbuilder = StringBuilderFactory.create(result);
			string2 = ViewUtils2.appendString(string2, sbuilder);
			String string3 = StringUtils2.concat(string2, separator);
			result = string3;
		}
		string = this.tan;
		if ((string != null) && (string.length() > 0)) {
			String string2 = this.tan;
			StringBuilder sbuilder = StringBuilderFactory.create(result);
			string2 = ViewUtils2.appendString(string2, sbuilder);
			String string3 = StringUtils2.concat(string2, separator);
			result = string3;
		}
		// Dates go through Strings.appendDateTime instead of ViewUtils2.appendString but join the
		// separator the same way, so their place in the order is fixed between tan and
		// tanMediaClass.
		DateTimeDto cls = this.validFromDate;
		if (cls != null) {
			String string2 = Strings.appendDateTime(this.validFromDate,
					StringBuilderFactory.create(result));
			String string3 = StringUtils2.concat(string2, separator);
			result = string3;
		}
		cls = this.validToDate;
		if (cls != null) {
			String string2 = Strings.appendDateTime(this.validToDate,
					StringBuilderFactory.create(result));
			String string3 = StringUtils2.concat(string2, separator);
			result = string3;
		}
		string = this.tanMediaClass;
		if ((string != null) && (string.length() > 0)) {
			String string2 = this.tanMediaClass;
			StringBuilder sbuilder = StringBuilderFactory.create(result);
			string2 = ViewUtils2.appendString(string2, sbuilder);
			String string3 = StringUtils2.concat(string2, separator);
			result = string3;
		}
		// iccsn comes last, so its segment ends the string whenever it is set.
		string = this.iccsn;
		if ((string != null) && (string.length() > 0)) {
			String string2 = this.iccsn;
			StringBuilder sbuilder = StringBuilderFactory.create(result);
			string2 = ViewUtils2.appendString(string2, sbuilder);
			String string3 = StringUtils2.concat(string2, separator);
			result = string3;
		}
		return result;
	}
}

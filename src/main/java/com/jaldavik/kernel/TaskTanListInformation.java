/*
 * Describes a TAN list information query bounded by two optional dates. Each constructor sets
 * className to a fixed 22-character name, and the second also stores access. fromDate and toDate
 * stay null until set. toString renders each non-null date through Strings.appendDateTime followed
 * by a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;

/**
 * Unrecognized JSON properties are dropped during deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskTanListInformation extends TaskKernel {

	/**
	 * A null date is left out of toString entirely, not rendered as a placeholder.
	 */
	protected DateTimeDto fromDate = null;

	protected DateTimeDto toDate = null;

	public TaskTanListInformation() {
		char[] cs = new char[22];
		cs[17] = (char) (0xffffa48c ^ 0xffffa4ed);
		cs[0] = (char) (cs[17] ^ 0x35);
		cs[20] = (char) (cs[0] ^ 0x3b);
		cs[1] = (char) (cs[17] ^ 0x0);
		cs[16] = (char) (cs[0] ^ 0x39);
		cs[18] = (char) (cs[20] ^ 0x1b);
		cs[10] = (char) (cs[16] ^ 0x19);
		cs[3] = (char) (cs[0] ^ 0x3f);
		cs[4] = (char) (cs[10] ^ 0x20);
		cs[2] = (char) (cs[20] ^ 0x1c);
		cs[6] = (char) (cs[1] ^ 0xf);
		cs[14] = (char) (cs[20] ^ 0x0);
		cs[11] = (char) (cs[4] ^ 0x1d);
		cs[9] = (char) (cs[10] ^ 0x7);
		cs[13] = (char) (cs[6] ^ 0x8);
		cs[5] = (char) (cs[16] ^ 0xc);
		cs[7] = (char) (cs[13] ^ 0x2a);
		cs[8] = (char) (cs[20] ^ 0x6);
		cs[19] = (char) (cs[13] ^ 0xf);
		cs[15] = (char) (cs[1] ^ 0x13);
		cs[12] = (char) (cs[3] ^ 0x5);
		cs[21] = (char) (cs[15] ^ 0x1c);
		className = new String(cs).intern();
	}

	/**
	 * Sets className from its own XOR chain and keeps access; both dates stay null.
	 */
	public TaskTanListInformation(AccessDto access) {
		char[] cs = new char[22];
		cs[8] = (char) (0x5441 ^ 0x5428);
		cs[6] = (char) (cs[8] ^ 0x7);
		cs[4] = (char) (cs[6] ^ 0x3a);
		cs[15] = (char) (cs[4] ^ 0x26);
		cs[18] = (char) (cs[6] ^ 0x1a);
		cs[11] = (char) (cs[15] ^ 0x3b);
		cs[21] = (char) (cs[6] ^ 0x0);
		cs[17] = (char) (cs[8] ^ 0x8);
		cs[14] = (char) (cs[17] ^ 0xe);
		cs[5] = (char) (cs[6] ^ 0xf);
		cs[20] = (char) (cs[15] ^ 0x1d);
		cs[0] = (char) (cs[11] ^ 0x1d);
		cs[16] = (char) (cs[5] ^ 0xc);
		cs[19] = (char) (cs[16] ^ 0x4);
		cs[13] = (char) (cs[16] ^ 0xb);
		cs[3] = (char) (cs[6] ^ 0x5);
		cs[2] = (char) (cs[13] ^ 0x15);
		cs[7] = (char) (cs[8] ^ 0x25);
		cs[12] = (char) (cs[7] ^ 0x22);
		cs[10] = (char) (cs[0] ^ 0x20);
		cs[9] = (char) (cs[11] ^ 0x3a);
		cs[1] = (char) (cs[4] ^ 0x35);
		className = new String(cs).intern();
		this.access = access;
	}

	public DateTimeDto getFromDate() {
		return this.fromDate;
	}

	public DateTimeDto getToDate() {
		return this.toDate;
	}

	public void setFromDate(DateTimeDto fromDate) {
		this.fromDate = fromDate;
	}

	public void setToDate(DateTimeDto toDate) {
		this.toDate = toDate;
	}

	/**
	 * Returns an empty string when both dates are null. With only toDate set, only the second
	 * round runs, seeded from that empty string, so the result is the toDate rendering plus one
	 * separator.
	 */
	@Override
	public String toString() {
		DateTimeDto cls = this.fromDate;
		char[] cs = new char[3];
		// The separator is one character repeated three times, as each other slot is XOR 0 of slot
		// 2.
		cs[2] = (char) (0xffffbcf9 ^ 0xffffbcd9);
		cs[1] = (char) (cs[2] ^ 0x0);
		cs[0] = (char) (cs[2] ^ 0x0);
		String separator = new String(cs).intern();
		char[] cs2 = new char[0];
		String result = new String(cs2).intern();
		if (cls != null) {
			String string = Strings.appendDateTime(this.fromDate,
					new StringBuilder(result));
			String string2 = StringUtils2.concat(string, separator);
			result = string2;
		}
		cls = this.toDate;
		if (cls != null) {
			String string = Strings.appendDateTime(this.toDate,
					StringBuilderFactory.create(result));
			String string2 = StringUtils2.concat(string, separator);
			result = string2;
		}
		return result;
	}
}

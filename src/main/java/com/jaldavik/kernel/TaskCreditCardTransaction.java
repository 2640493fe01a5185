/*
 * Carries an optional date range for a task, with getters and setters for each end, and prints
 * whichever ends are set. Constructors fill the inherited className from a 25-element character
 * array derived by successive XOR steps, and the two-argument form also keeps the access and
 * account references. toString adds the from-date first and then the to-date, follows each with
 * the same three-character separator, and skips any end that is null.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.Strings;
import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCreditCardTransaction extends TaskKernel {

	/**
	 * Null means the bound is not set, and toString then leaves that bound out.
	 */
	protected DateTimeDto fromDate = null;
	protected DateTimeDto toDate = null;

	public TaskCreditCardTransaction() {
		// Slot 5 is seeded from two constants, and every other slot XORs an earlier one, so each
		// line depends on the lines before it.
		char[] cs = new char[25];
		cs[5] = (char) (0xffff987a ^ 0xffff9808);
		cs[20] = (char) (cs[5] ^ 0x11);
		cs[7] = (char) (cs[20] ^ 7);
		cs[24] = (char) (cs[20] ^ 0xd);
		cs[6] = (char) (cs[24] ^ 0xb);
		cs[1] = (char) (cs[24] ^ 0xf);
		cs[22] = (char) (cs[6] ^ 0xc);
		cs[2] = (char) (cs[5] ^ 1);
		cs[3] = (char) (cs[7] ^ 0xf);
		cs[18] = (char) (cs[20] ^ 0x10);
		cs[21] = (char) (cs[1] ^ 0x15);
		cs[10] = (char) (cs[20] ^ 0x20);
		cs[11] = (char) (cs[2] ^ 0x12);
		cs[16] = (char) (cs[24] ^ 0xf);
		cs[14] = (char) (cs[18] ^ 0x27);
		cs[15] = (char) (cs[14] ^ 0x26);
		cs[12] = (char) (cs[1] ^ 0x13);
		cs[13] = (char) (cs[1] ^ 5);
		cs[17] = (char) (cs[16] ^ 0xf);
		cs[4] = (char) (cs[22] ^ 0x2a);
		cs[9] = (char) (cs[18] ^ 7);
		cs[0] = (char) (cs[5] ^ 0x26);
		cs[23] = (char) (cs[0] ^ 0x3b);
		cs[8] = (char) (cs[11] ^ 8);
		cs[19] = (char) (cs[8] ^ 8);
		this.className = new String(cs).intern();
	}

	public TaskCreditCardTransaction(AccessDto access, AccountDto account) {
		char[] cs = new char[25];
		// This constructor uses a different seed and chain from the default one; access and
		// account are stored only after className is set.
		cs[0] = (char) (0xffff870e ^ 0xffff875a);
		cs[10] = (char) (cs[0] ^ 0x17);
		cs[24] = (char) (cs[10] ^ 0x2d);
		cs[2] = (char) (cs[10] ^ 0x30);
		cs[6] = (char) (cs[24] ^ 0xb);
		cs[5] = (char) (cs[24] ^ 0x1c);
		cs[11] = (char) (cs[24] ^ 0xf);
		cs[20] = (char) (cs[6] ^ 6);
		cs[23] = (char) (cs[0] ^ 0x3b);
		cs[22] = (char) (cs[24] ^ 7);
		cs[17] = (char) (cs[0] ^ 0x3a);
		cs[15] = (char) (cs[17] ^ 0x1c);
		cs[3] = (char) (cs[23] ^ 4);
		cs[18] = (char) (cs[23] ^ 0x1c);
		cs[9] = (char) (cs[15] ^ 6);
		cs[14] = (char) (cs[17] ^ 0x3a);
		cs[19] = (char) (cs[5] ^ 0x13);
		cs[1] = (char) (cs[24] ^ 0xf);
		cs[12] = (char) (cs[14] ^ 0x26);
		cs[7] = (char) (cs[15] ^ 0x16);
		cs[13] = (char) (cs[17] ^ 0xa);
		cs[16] = (char) (cs[9] ^ 0x15);
		cs[4] = (char) (cs[17] ^ 0x2d);
		cs[8] = (char) (cs[10] ^ 0x2a);
		cs[21] = (char) (cs[19] ^ 0x15);
		this.className = new String(cs).intern();
		this.access = access;
		this.account = account;
	}

	public DateTimeDto getFromDate() {
		return this.fromDate;
	}

	public DateTimeDto getToDate() {
		return this.toDate;
	}

	public void setFromDate(DateTimeDto newValue) {
		this.fromDate = newValue;
	}

	public void setToDate(DateTimeDto newValue) {
		this.toDate = newValue;
	}

	@Override
	public String toString() {
		char[] cs = new char[3];
		// The separator repeats one character three times, because the two XOR-with-0 lines copy
		// it.
		cs[2] = (char) (0xffffc050 ^ 0xffffc070);
		cs[0] = (char) (cs[2] ^ 0);
		cs[1] = (char) (cs[0] ^ 0);
		String appendText = new String(cs).intern();
		String result = "";

		if (this.fromDate != null) {
			// Creates a fresh builder from the still-empty result; the to-date branch instead
			// passes the text built so far to StringBuilderFactory.create.
			StringBuilder sb = new StringBuilder(result);
			result = Strings.appendDateTime(this.fromDate, sb);
			result = StringUtils2.concat(result, appendText);
		}

		if (this.toDate != null) {
			// result is replaced by the value Strings.appendDateTime returns for a builder created
			// from the current text, so the to-date part is handled after any from-date part.
			StringBuilder sb = StringBuilderFactory.create(result);
			result = Strings.appendDateTime(this.toDate, sb);
			result = StringUtils2.concat(result, appendText);
		}

		return result;
	}
}

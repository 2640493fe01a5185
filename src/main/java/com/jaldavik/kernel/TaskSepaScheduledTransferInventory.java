/*
 * Holds an optional date range for a SEPA scheduled transfer inventory task, on top of the shared
 * state in TaskKernel. The no-argument constructor leaves access and account as TaskKernel's
 * constructor sets them. The second constructor also stores the given access and account. Both
 * constructors compute className character by character from chained XORs and intern the result.
 * toString writes each date that is present, with a separator after it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;

/**
 * Unknown JSON properties are skipped during Jackson deserialization rather than causing it to
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaScheduledTransferInventory extends TaskKernel {
	/**
	 * Start of the range; null means unset, and toString then leaves it out.
	 */
	protected DateTimeDto fromDate;
	/**
	 * End of the range; null is handled the same way as fromDate.
	 */
	protected DateTimeDto toDate;

	/**
	 * Only the date fields and className are set here; access and account keep whatever values
	 * TaskKernel's constructor gives them.
	 */
	public TaskSepaScheduledTransferInventory() {
		super();
		fromDate = null;
		toDate = null;
		// class name is assembled at runtime
		final char[] cs = new char[34];
		cs[15] = (char) (0xffffffe3 ^ 0xffffff86);
		cs[1] = (char) (cs[15] ^ 4);
		cs[28] = (char) (cs[1] ^ 4);
		cs[6] = (char) (cs[15] ^ 0x15);
		cs[32] = (char) (cs[28] ^ 0x17);
		cs[2] = (char) (cs[1] ^ 0x12);
		cs[29] = (char) (cs[2] ^ 0x1d);
		cs[30] = (char) (cs[15] ^ 0x11);
		cs[26] = (char) (cs[32] ^ 0x1c);
		cs[20] = (char) (cs[30] ^ 0x1a);
		cs[3] = (char) (cs[26] ^ 5);
		cs[12] = (char) (cs[15] ^ 1);
		cs[21] = (char) (cs[28] ^ 0x16);
		cs[11] = (char) (cs[29] ^ 0xb);
		cs[22] = (char) (cs[11] ^ 3);
		cs[18] = (char) (cs[20] ^ 0x1c);
		cs[24] = (char) (cs[6] ^ 2);
		cs[25] = (char) (cs[11] ^ 0x2c);
		cs[13] = (char) (cs[32] ^ 7);
		cs[23] = (char) (cs[30] ^ 0x11);
		cs[9] = (char) (cs[6] ^ 0x13);
		cs[5] = (char) (cs[3] ^ 0xe);
		cs[0] = (char) (cs[20] ^ 0x3a);
		cs[27] = (char) (cs[28] ^ 0x13);
		cs[7] = (char) (cs[22] ^ 7);
		cs[14] = (char) (cs[26] ^ 2);
		cs[4] = (char) (cs[9] ^ 0x30);
		cs[17] = (char) (cs[18] ^ 0x26);
		cs[16] = (char) (cs[18] ^ 0x16);
		cs[10] = (char) (cs[7] ^ 9);
		cs[19] = (char) (cs[17] ^ 0x35);
		cs[8] = (char) (cs[13] ^ 0x26);
		cs[33] = (char) (cs[0] ^ 0x2d);
		cs[31] = (char) (cs[18] ^ 0x1d);
		// Interning makes equal class names share a single String instance.
		this.className = new String(cs).intern();
	}

	/**
	 * The XOR chain differs from the one in the no-argument constructor but fills the same 34
	 * slots; access and account are assigned after className.
	 */
	public TaskSepaScheduledTransferInventory(final AccessDto access, final AccountDto account) {
		super();
		fromDate = null;
		toDate = null;
		// class name is assembled at runtime
		final char[] cs = new char[34];
		cs[29] = (char) (0x535f ^ 0x5331);
		cs[14] = (char) (cs[29] ^ 2);
		cs[6] = (char) (cs[14] ^ 0x1c);
		cs[21] = (char) (cs[29] ^ 0x1d);
		cs[19] = (char) (cs[14] ^ 0xd);
		cs[11] = (char) (cs[19] ^ 4);
		cs[24] = (char) (cs[6] ^ 2);
		cs[30] = (char) (cs[14] ^ 0x18);
		cs[5] = (char) (cs[14] ^ 9);
		cs[33] = (char) (cs[14] ^ 0x15);
		cs[15] = (char) (cs[21] ^ 0x16);
		cs[3] = (char) (cs[29] ^ 5);
		cs[18] = (char) (cs[11] ^ 0x17);
		cs[12] = (char) (cs[6] ^ 0x14);
		cs[31] = (char) (cs[19] ^ 0xe);
		cs[9] = (char) (cs[24] ^ 0x11);
		cs[7] = (char) (cs[5] ^ 4);
		cs[10] = (char) (cs[33] ^ 0x11);
		cs[2] = (char) (cs[21] ^ 0);
		cs[20] = (char) (cs[9] ^ 0xd);
		cs[32] = (char) (cs[18] ^ 0);
		cs[1] = (char) (cs[21] ^ 0x12);
		cs[28] = (char) (cs[24] ^ 0x17);
		cs[0] = (char) (cs[29] ^ 0x3a);
		cs[27] = (char) (cs[1] ^ 0x17);
		cs[22] = (char) (cs[7] ^ 7);
		cs[25] = (char) (cs[18] ^ 0x3b);
		cs[16] = (char) (cs[14] ^ 8);
		cs[23] = (char) (cs[5] ^ 0);
		cs[17] = (char) (cs[11] ^ 0x31);
		cs[26] = (char) (cs[25] ^ 0x27);
		cs[8] = (char) (cs[17] ^ 7);
		cs[13] = (char) (cs[29] ^ 0x1b);
		cs[4] = (char) (cs[24] ^ 0x21);
		this.className = new String(cs).intern();
		this.access = access;
		this.account = account;
	}

	public DateTimeDto getFromDate() {
		return fromDate;
	}

	public void setFromDate(final DateTimeDto fromDate) {
		this.fromDate = fromDate;
	}

	public DateTimeDto getToDate() {
		return toDate;
	}

	public void setToDate(final DateTimeDto toDate) {
		this.toDate = toDate;
	}

	@Override
	public String toString() {
		final DateTimeDto fromDate = this.fromDate;
		// The separator is three identical characters, since cs[0] and cs[1] are copies of cs[2]
		// made by XOR with 0.
		final char[] cs = new char[3];
		cs[2] = (char) (0xffffad98 ^ 0xffffadb8);
		cs[0] = (char) (cs[2] ^ 0);
		cs[1] = (char) (cs[0] ^ 0);
		final String separator = new String(cs).intern();
		// With both dates null the result stays empty; with only toDate set it is that date's text
		// followed by the separator.
		String ret = "";
		if (fromDate != null) {
			// The date text is appended to a builder seeded with the current result, and the
			// separator is concatenated after it.
			ret = StringUtils2.concat(Strings.appendDateTime(this.fromDate, new StringBuilder(ret)), separator);
		}
		if (this.toDate != null) {
			ret = StringUtils2.concat(Strings.appendDateTime(this.toDate, StringBuilderFactory.create(ret)), separator);
		}
		return ret;
	}
}

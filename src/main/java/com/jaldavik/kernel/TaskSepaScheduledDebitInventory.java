/*
 * Defines a task that carries an optional date window (fromDate, toDate) next to the access and
 * account stored by the second constructor. Each constructor first assembles a fixed 31-character
 * name into the inherited className. Both dates start null. They can be set through the setters or
 * by Jackson deserialization, which skips unknown JSON properties because of the class annotation.
 * toString renders whichever dates are present, each followed by the same separator, so a task
 * with neither date renders as an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.Strings;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaScheduledDebitInventory extends TaskKernel {

	/**
	 * No-argument constructor, as Jackson needs for deserialization; it sets only className and
	 * leaves every other field for the setters or binding to fill.
	 */
	public TaskSepaScheduledDebitInventory() {
		// Every slot after the first is an XOR of a slot filled earlier, so the order of these
		// assignments matters: a line moved above its source would read an unassigned slot, which
		// is the zero char, and the name would silently change.
		char[] src = new char[31];
		src[21] = (char) (0xffffee7f ^ 0xffffee0b);
		src[24] = (char) (src[21] ^ 2);
		src[20] = (char) (src[24] ^ 0x1f);
		src[29] = (char) (src[24] ^ 4);
		src[10] = (char) (src[29] ^ 0x1a);
		src[2] = (char) (src[10] ^ 0x1b);
		src[14] = (char) (src[10] ^ 4);
		src[15] = (char) (src[20] ^ 0xc);
		src[18] = (char) (src[15] ^ 0);
		src[3] = (char) (src[10] ^ 3);
		src[4] = (char) (src[20] ^ 0x3a);
		src[17] = (char) (src[2] ^ 0x37);
		src[27] = (char) (src[3] ^ 0x1f);
		src[7] = (char) (src[2] ^ 0x12);
		src[30] = (char) (src[24] ^ 0xf);
		src[8] = (char) (src[17] ^ 0x17);
		src[16] = (char) (src[14] ^ 8);
		src[25] = (char) (src[14] ^ 9);
		src[1] = (char) (src[8] ^ 0x32);
		src[0] = (char) (src[27] ^ 0x20);
		src[5] = (char) (src[29] ^ 0x17);
		src[19] = (char) (src[18] ^ 7);
		src[26] = (char) (src[15] ^ 0xb);
		src[22] = (char) (src[8] ^ 0x1a);
		src[11] = (char) (src[18] ^ 0);
		src[13] = (char) (src[25] ^ 0x10);
		src[12] = (char) (src[13] ^ 0x11);
		src[28] = (char) (src[25] ^ 0xa);
		src[6] = (char) (src[11] ^ 0x15);
		src[9] = (char) (src[3] ^ 8);
		src[23] = (char) (src[9] ^ 0xd);
		// Interning makes every instance of this task share one String object for className.
		className = new String(src).intern();
	}

	/**
	 * Builds className the same way from a different starting constant and order, then stores the
	 * given access and account without any null check.
	 */
	public TaskSepaScheduledDebitInventory(final AccessDto access, final AccountDto account) {
		char[] src = new char[31];
		src[3] = (char) (0x898 ^ 0x8f3);
		src[19] = (char) (src[3] ^ 9);
		src[26] = (char) (src[3] ^ 5);
		src[25] = (char) (src[19] ^ 7);
		src[28] = (char) (src[3] ^ 4);
		src[1] = (char) (src[25] ^ 4);
		src[0] = (char) (src[19] ^ 0x36);
		src[5] = (char) (src[25] ^ 0);
		src[29] = (char) (src[3] ^ 0x19);
		src[4] = (char) (src[29] ^ 0x21);
		src[23] = (char) (src[25] ^ 0xb);
		src[17] = (char) (src[5] ^ 0x21);
		src[27] = (char) (src[3] ^ 0x1f);
		src[2] = (char) (src[0] ^ 0x27);
		src[10] = (char) (src[2] ^ 0x1b);
		src[8] = (char) (src[10] ^ 0x3b);
		src[12] = (char) (src[17] ^ 0x20);
		src[30] = (char) (src[23] ^ 0x17);
		src[7] = (char) (src[28] ^ 0xe);
		src[20] = (char) (src[17] ^ 0x2d);
		src[24] = (char) (src[19] ^ 0x14);
		src[16] = (char) (src[23] ^ 0xa);
		src[18] = (char) (src[30] ^ 0x1c);
		src[21] = (char) (src[20] ^ 0x1d);
		src[15] = (char) (src[18] ^ 0);
		src[11] = (char) (src[18] ^ 0);
		src[13] = (char) (src[2] ^ 6);
		src[6] = (char) (src[11] ^ 0x15);
		src[14] = (char) (src[12] ^ 8);
		src[22] = (char) (src[16] ^ 0x2d);
		src[9] = (char) (src[15] ^ 6);
		className = new String(src).intern();
		this.access = access;
		this.account = account;
	}

	/**
	 * Either bound may stay null; toString simply leaves that bound out.
	 */
	protected DateTimeDto fromDate = null;
	protected DateTimeDto toDate = null;

	public DateTimeDto getFromDate() {
		return this.fromDate;
	}

	public DateTimeDto getToDate() {
		return this.toDate;
	}

	public void setFromDate(final DateTimeDto fromDate) {
		this.fromDate = fromDate;
	}

	public void setToDate(final DateTimeDto toDate) {
		this.toDate = toDate;
	}

	@Override
	public String toString() {
		DateTimeDto fromDate = this.fromDate;
		char[] sepChars = new char[3];
		// The other two separator characters are this value XORed with zero, so all three are
		// identical and a change to this constant changes all of them.
		sepChars[1] = (char) (0xfffffff0 ^ 0xffffffd0);
		sepChars[0] = (char) (sepChars[1] ^ 0);
		sepChars[2] = (char) (sepChars[0] ^ 0);
		String sep = new String(sepChars).intern();
		// Starting from an empty string means a task with no dates yields "" rather than null.
		String message = new String(new char[]{}).intern();
		if (fromDate != null) {
			StringBuilder builder = new StringBuilder(message);
			// The builder holds the text built so far, so the fromDate text lands after it, and
			// the separator is concatenated after the result.
			message = StringUtils2.concat(Strings.appendDateTime(this.fromDate, builder), sep);
		}
		if (toDate != null) {
			// This builder starts from the current message, so with both dates set the output is
			// fromDate text, separator, toDate text, separator; with only toDate set it is just
			// toDate text and separator.
			StringBuilder builder = StringBuilderFactory.create(message);
			message = StringUtils2.concat(Strings.appendDateTime(toDate, builder), sep);
		}
		return message;
	}

}

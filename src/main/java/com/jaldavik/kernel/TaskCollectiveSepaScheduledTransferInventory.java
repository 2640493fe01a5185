/*
 * Carries the data for one inventory-listing task on top of TaskKernel: the inherited access and
 * account plus an optional from-date and to-date. Each constructor sets className from a 44-slot
 * character array derived by XOR. The two-argument one then stores access and account, leaving
 * both dates null until their setters run. Jackson ignores unknown properties because of the
 * annotation. toString emits each non-null date in from-then-to order, each followed by the same
 * three-character delimiter.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveSepaScheduledTransferInventory
	extends TaskKernel
{
	/**
	 * This is the lower date bound, and it stays null unless setFromDate is called. While it is
	 * null, toString leaves out that part.
	 */
	protected DateTimeDto fromDate = null;
	/**
	 * This is the upper date bound, null by default. When it is set, toString writes it after the
	 * from-date part.
	 */
	protected DateTimeDto toDate = null;

	public TaskCollectiveSepaScheduledTransferInventory()
	{
		// There are 44 slots (1 + 42 + 1), filled one by one from a seed, and each slot is derived
		// from one set before it.
		char chars[] = new char[1 + 42 + 1];
		// The seed comes from the XOR of two sign-extended int constants, narrowed to char. The
		// lines below depend on their current order, because each one XORs a slot that must
		// already hold a value.
		chars[24] = (char) (0xffff5947 ^ 0xffff592b);
		chars[37] = (char) (chars[24] ^ 26);
		chars[21] = (char) (chars[37] ^ 19);
		chars[33] = (char) (chars[21] ^ 0);
		chars[11] = (char) (chars[37] ^ 31);
		chars[8] = (char) (chars[24] ^ 9);
		chars[19] = (char) (chars[21] ^ 6);
		chars[36] = (char) (chars[19] ^ 13);
		chars[9] = (char) (chars[8] ^ 6);
		chars[34] = (char) (chars[37] ^ 4);
		chars[18] = (char) (chars[9] ^ 48);
		chars[35] = (char) (chars[33] ^ 44);
		chars[27] = (char) (chars[37] ^ 34);
		chars[38] = (char) (chars[27] ^ 49);
		chars[13] = (char) (chars[37] ^ 19);
		chars[42] = (char) (chars[27] ^ 38);
		chars[40] = (char) (chars[18] ^ 39);
		chars[30] = (char) (chars[27] ^ 58);
		chars[16] = (char) (chars[35] ^ 57);
		chars[20] = (char) (chars[37] ^ 30);
		chars[31] = (char) (chars[36] ^ 29);
		chars[26] = (char) (chars[27] ^ 48);
		chars[15] = (char) (chars[42] ^ 23);
		chars[0] = (char) (chars[9] ^ 55);
		chars[17] = (char) (chars[33] ^ 4);
		chars[3] = (char) (chars[27] ^ 63);
		chars[10] = (char) (chars[21] ^ 17);
		chars[32] = (char) (chars[9] ^ 5);
		chars[7] = (char) (chars[33] ^ 9);
		chars[29] = (char) (chars[19] ^ 2);
		chars[22] = (char) (chars[20] ^ 12);
		chars[2] = (char) (chars[13] ^ 22);
		chars[25] = (char) (chars[29] ^ 4);
		chars[12] = (char) (chars[2] ^ 5);
		chars[6] = (char) (chars[32] ^ 10);
		chars[1] = (char) (chars[12] ^ 23);
		chars[23] = (char) (chars[12] ^ 3);
		chars[4] = (char) (chars[27] ^ 23);
		chars[28] = (char) (chars[35] ^ 59);
		chars[41] = (char) (chars[26] ^ 11);
		chars[5] = (char) (chars[9] ^ 12);
		chars[43] = (char) (chars[11] ^ 16);
		chars[39] = (char) (chars[43] ^ 23);
		chars[14] = (char) (chars[6] ^ 63);
		className = new String(chars).intern();
	}

	/**
	 * The account parameter goes into the inherited account field, while fromDate and toDate
	 * remain null.
	 */
	public TaskCollectiveSepaScheduledTransferInventory(
		AccessDto access,
		AccountDto account)
	{
		// This is the same 44-slot size as the no-argument constructor, built from a different
		// seed and XOR chain.
		char chars[] = new char[1 + 42 + 1];
		chars[32] = (char) (0xffff609d ^ 0xffff60fb);
		chars[9] = (char) (chars[32] ^ 5);
		chars[18] = (char) (chars[32] ^ 53);
		chars[34] = (char) (chars[18] ^ 33);
		chars[17] = (char) (chars[9] ^ 2);
		chars[30] = (char) (chars[18] ^ 61);
		chars[10] = (char) (chars[34] ^ 6);
		chars[2] = (char) (chars[9] ^ 16);
		chars[21] = (char) (chars[17] ^ 4);
		chars[31] = (char) (chars[18] ^ 32);
		chars[38] = (char) (chars[32] ^ 3);
		chars[25] = (char) (chars[10] ^ 17);
		chars[12] = (char) (chars[21] ^ 19);
		chars[40] = (char) (chars[12] ^ 2);
		chars[19] = (char) (chars[12] ^ 21);
		chars[8] = (char) (chars[32] ^ 3);
		chars[16] = (char) (chars[19] ^ 19);
		chars[20] = (char) (chars[8] ^ 13);
		chars[7] = (char) (chars[19] ^ 15);
		chars[11] = (char) (chars[10] ^ 29);
		chars[14] = (char) (chars[16] ^ 35);
		chars[24] = (char) (chars[7] ^ 0);
		chars[15] = (char) (chars[20] ^ 13);
		chars[27] = (char) (chars[34] ^ 38);
		chars[13] = (char) (chars[32] ^ 3);
		chars[0] = (char) (chars[8] ^ 49);
		chars[6] = (char) (chars[21] ^ 9);
		chars[42] = (char) (chars[2] ^ 1);
		chars[26] = (char) (chars[10] ^ 16);
		chars[29] = (char) (chars[31] ^ 18);
		chars[28] = (char) (chars[26] ^ 22);
		chars[35] = (char) (chars[32] ^ 47);
		chars[36] = (char) (chars[27] ^ 58);
		chars[22] = (char) (chars[40] ^ 16);
		chars[39] = (char) (chars[34] ^ 28);
		chars[43] = (char) (chars[40] ^ 13);
		chars[5] = (char) (chars[26] ^ 11);
		chars[37] = (char) (chars[38] ^ 19);
		chars[23] = (char) (chars[32] ^ 19);
		chars[33] = (char) (chars[17] ^ 4);
		chars[41] = (char) (chars[43] ^ 22);
		chars[4] = (char) (chars[20] ^ 43);
		chars[1] = (char) (chars[8] ^ 4);
		chars[3] = (char) (chars[31] ^ 24);
		className = new String(chars).intern();

		// Assigned after className, these are the only fields this constructor sets.
		this.access = access;
		this.account = account;
	}

	public DateTimeDto getFromDate()
	{
		return fromDate;
	}

	public DateTimeDto getToDate()
	{
		return toDate;
	}

	public void setFromDate(DateTimeDto fromDate)
	{
		this.fromDate = fromDate;
	}

	public void setToDate(DateTimeDto toDate)
	{
		this.toDate = toDate;
	}

	@Override
	public String toString()
	{
		// Only fromDate is copied into a local; toDate is read straight from the field below.
		DateTimeDto fromDate;
		String delimiter;
		String result;
		fromDate = this.fromDate;
		char separator[] = new char[3];
		// The delimiter is set in slot 2 first, and slots 0 and 1 copy it through XOR with 0,
		// giving three equal characters.
		separator[2] = (char) (0x2f42 ^ 0x2f62);
		separator[0] = (char) (separator[2] ^ 0);
		separator[1] = (char) (separator[2] ^ 0);
		delimiter = new String(separator).intern();

		// If both dates are null, neither branch runs and the empty string is returned.
		result = "";
		if (fromDate != null)
		{
			// result is empty here, so this builder starts with no text before
			// Strings.appendDateTime adds the from-date.
			StringBuilder builder = new StringBuilder(result);
			// This produces the from-date rendering followed by the delimiter, for example
			// "<from><d><d><d>".
			result = StringUtils2.concat(Strings.appendDateTime(this.fromDate, builder), delimiter);
		}
		if (toDate != null)
		{
			// This builder comes from StringBuilderFactory and is given the text so far, which
			// holds the from-date part whenever fromDate was set.
			StringBuilder builder = StringBuilderFactory.getStringBuilder(result);
			// The to-date is appended through Strings.appendDateTime, and the same delimiter ends
			// the text, so every emitted date carries its own trailing delimiter.
			result = StringUtils2.concat(Strings.appendDateTime(toDate, builder), delimiter);
		}
		return result;
	}
}

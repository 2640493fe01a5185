/*
 * Carries the data for one debit-submit task on top of TaskKernel: the inherited access, a debit
 * DTO and a single-booking flag. Both constructors fill the inherited className from a character
 * array that they build by XOR. The two-argument one also stores access and the debit. Jackson
 * skips unknown JSON properties because of the class annotation. The getters and setters expose
 * the two local fields, and toString renders only the debit.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveSepaScheduledDebitSubmit
	extends TaskKernel
{
	/**
	 * Defaults to false and is reached only through its getter and setter; toString leaves it out.
	 */
	protected boolean singleBookingWanted;
	/**
	 * Stays null until the two-argument constructor or the setter assigns it, and while it is null
	 * toString returns the empty string.
	 */
	protected CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit = null;

	/**
	 * Sets only className, leaving access, the debit and the flag at their defaults.
	 */
	public TaskCollectiveSepaScheduledDebitSubmit()
	{
		// There are 38 slots (1 + 36 + 1), and every index from 0 to 37 is assigned below before
		// the String is built.
		char chars[] = new char[1 + 36 + 1];
		// This seed comes from two XOR'd int constants, and the char cast keeps only their low 16
		// bits. Every later slot is derived from a slot already set, so the statements must keep
		// this order, or a slot would be XOR'd against an unset zero char.
		chars[24] = (char) (0xffffd6e4 ^ 0xffffd688);
		chars[17] = (char) (chars[24] ^ 13);
		chars[12] = (char) (chars[24] ^ 26);
		chars[1] = (char) (chars[24] ^ 13);
		chars[32] = (char) (chars[24] ^ 63);
		chars[20] = (char) (chars[12] ^ 30);
		chars[37] = (char) (chars[24] ^ 24);
		chars[29] = (char) (chars[24] ^ 14);
		chars[0] = (char) (chars[37] ^ 32);
		chars[6] = (char) (chars[29] ^ 14);
		chars[22] = (char) (chars[20] ^ 12);
		chars[23] = (char) (chars[20] ^ 29);
		chars[7] = (char) (chars[1] ^ 13);
		chars[4] = (char) (chars[37] ^ 55);
		chars[11] = (char) (chars[37] ^ 29);
		chars[26] = (char) (chars[32] ^ 55);
		chars[9] = (char) (chars[7] ^ 15);
		chars[8] = (char) (chars[22] ^ 1);
		chars[30] = (char) (chars[26] ^ 13);
		chars[5] = (char) (chars[6] ^ 3);
		chars[36] = (char) (chars[17] ^ 8);
		chars[34] = (char) (chars[12] ^ 20);
		chars[25] = (char) (chars[20] ^ 13);
		chars[19] = (char) (chars[34] ^ 1);
		chars[3] = (char) (chars[19] ^ 8);
		chars[35] = (char) (chars[7] ^ 1);
		chars[31] = (char) (chars[22] ^ 16);
		chars[15] = (char) (chars[6] ^ 9);
		chars[28] = (char) (chars[15] ^ 0);
		chars[21] = (char) (chars[31] ^ 17);
		chars[16] = (char) (chars[23] ^ 5);
		chars[27] = (char) (chars[25] ^ 33);
		chars[33] = (char) (chars[17] ^ 20);
		chars[14] = (char) (chars[0] ^ 7);
		chars[10] = (char) (chars[25] ^ 17);
		chars[13] = (char) (chars[14] ^ 54);
		chars[18] = (char) (chars[28] ^ 54);
		chars[2] = (char) (chars[27] ^ 55);
		// Interning hands back the pooled instance, so equal className texts share one String
		// object.
		className = new String(chars).intern();
	}

	public TaskCollectiveSepaScheduledDebitSubmit(
		AccessDto access,
		CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit)
	{
		// This uses the same 38-slot layout as the no-argument constructor, but with its own seed
		// and XOR chain.
		char chars[] = new char[1 + 36 + 1];

		chars[25] = (char) (0x2cad ^ 0x2cc8);
		chars[9] = (char) (chars[25] ^ 6);
		chars[20] = (char) (chars[25] ^ 13);
		chars[36] = (char) (chars[20] ^ 1);
		chars[29] = (char) (chars[36] ^ 11);
		chars[8] = (char) (chars[20] ^ 13);
		chars[22] = (char) (chars[36] ^ 13);
		chars[30] = (char) (chars[36] ^ 0);
		chars[24] = (char) (chars[36] ^ 5);
		chars[37] = (char) (chars[8] ^ 17);
		chars[14] = (char) (chars[20] ^ 59);
		chars[1] = (char) (chars[29] ^ 3);
		chars[13] = (char) (chars[36] ^ 12);
		chars[18] = (char) (chars[37] ^ 39);
		chars[33] = (char) (chars[30] ^ 28);
		chars[32] = (char) (chars[13] ^ 54);
		chars[0] = (char) (chars[22] ^ 48);
		chars[4] = (char) (chars[30] ^ 42);
		chars[34] = (char) (chars[37] ^ 22);
		chars[16] = (char) (chars[9] ^ 19);
		chars[21] = (char) (chars[36] ^ 12);
		chars[23] = (char) (chars[29] ^ 23);
		chars[15] = (char) (chars[32] ^ 54);
		chars[6] = (char) (chars[22] ^ 8);
		chars[2] = (char) (chars[14] ^ 32);
		chars[31] = (char) (chars[29] ^ 22);
		chars[35] = (char) (chars[2] ^ 30);
		chars[11] = (char) (chars[23] ^ 28);
		chars[5] = (char) (chars[30] ^ 6);
		chars[17] = (char) (chars[20] ^ 9);
		chars[19] = (char) (chars[15] ^ 6);
		chars[26] = (char) (chars[22] ^ 0);
		chars[27] = (char) (chars[37] ^ 48);
		chars[12] = (char) (chars[36] ^ 31);
		chars[10] = (char) (chars[33] ^ 1);
		chars[3] = (char) (chars[23] ^ 30);
		chars[28] = (char) (chars[32] ^ 54);
		chars[7] = (char) (chars[13] ^ 9);
		className = new String(chars).intern();

		// These two assignments come after className and are the only state this constructor adds;
		// the flag keeps its false default.
		this.access = access;
		this.collectiveSepaScheduledDebit = collectiveSepaScheduledDebit;
	}

	public CollectiveSepaScheduledDebitDto getCollectiveSepaScheduledDebit()
	{
		return collectiveSepaScheduledDebit;
	}

	public boolean getSingleBookingWanted()
	{
		return singleBookingWanted;
	}

	public void setCollectiveSepaScheduledDebit(
		CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit)
	{
		this.collectiveSepaScheduledDebit = collectiveSepaScheduledDebit;
	}

	public void setSingleBookingWanted(boolean singleBookingWanted)
	{
		this.singleBookingWanted = singleBookingWanted;
	}

	@Override
	public String toString()
	{
		CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit = this.collectiveSepaScheduledDebit;
		String result;
		result = "";
		// With no debit the method returns the empty string and builds no suffix.
		if (collectiveSepaScheduledDebit != null)
		{
			// Because result is still empty here, text is just the debit's own toString.
			String text = new StringBuilder(result).append(this.collectiveSepaScheduledDebit.toString()).toString();
			// This is a three-character suffix in which each slot equals separator[0], since XOR
			// with 0 copies the value.
			char separator[] = new char[3];
			separator[0] = (char) (0xdd0 ^ 0xdf0);
			separator[2] = (char) (separator[0] ^ 0);
			separator[1] = (char) (separator[0] ^ 0);
			// StringUtils2.concat puts the suffix after the debit text to form the returned value.
			result = StringUtils2.concat(text, new String(separator).intern());
		}
		return result;
	}
}

/*
 * Carries the data for one transfer-delete task on top of TaskKernel: the inherited access plus a
 * transfer DTO. Each constructor sets the inherited className from a 41-slot character array built
 * by XOR chains. The two-argument one then also stores access and the transfer. Jackson ignores
 * unknown JSON properties because of the annotation. toString yields the transfer text followed by
 * a three-character suffix, or the empty string when no transfer is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveSepaScheduledTransferDelete
	extends TaskKernel
{
	/**
	 * Stays null until the two-argument constructor or the setter assigns it. It is the only value
	 * toString looks at.
	 */
	protected CollectiveSepaScheduledTransferDto collectiveSepaScheduledTransfer = null;

	/**
	 * Only className is set here, so access and the transfer keep their default null values.
	 */
	public TaskCollectiveSepaScheduledTransferDelete()
	{
		// There are 41 slots (1 + 39 + 1), and every index from 0 to 40 is written below before
		// the String is built.
		char chars[] = new char[1 + 39 + 1];
		// This seed comes from two int constants whose XOR fits in a char. Each following line
		// reads a slot assigned earlier, so the order of these statements has to be kept.
		chars[16] = (char) (0x418c ^ 0x41fc);
		chars[29] = (char) (chars[16] ^ 17);
		chars[12] = (char) (chars[29] ^ 23);
		chars[2] = (char) (chars[16] ^ 3);
		chars[25] = (char) (chars[16] ^ 21);
		chars[39] = (char) (chars[16] ^ 4);
		chars[10] = (char) (chars[2] ^ 7);
		chars[21] = (char) (chars[29] ^ 4);
		chars[14] = (char) (chars[10] ^ 39);
		chars[37] = (char) (chars[10] ^ 24);
		chars[20] = (char) (chars[2] ^ 27);
		chars[0] = (char) (chars[37] ^ 56);
		chars[27] = (char) (chars[29] ^ 53);
		chars[9] = (char) (chars[25] ^ 6);
		chars[28] = (char) (chars[37] ^ 30);
		chars[7] = (char) (chars[10] ^ 24);
		chars[38] = (char) (chars[2] ^ 22);
		chars[33] = (char) (chars[9] ^ 6);
		chars[22] = (char) (chars[39] ^ 16);
		chars[8] = (char) (chars[10] ^ 17);
		chars[24] = (char) (chars[7] ^ 0);
		chars[4] = (char) (chars[0] ^ 23);
		chars[26] = (char) (chars[24] ^ 8);
		chars[15] = (char) (chars[16] ^ 21);
		chars[30] = (char) (chars[24] ^ 2);
		chars[36] = (char) (chars[15] ^ 0);
		chars[3] = (char) (chars[26] ^ 15);
		chars[40] = (char) (chars[22] ^ 1);
		chars[6] = (char) (chars[7] ^ 0);
		chars[17] = (char) (chars[8] ^ 4);
		chars[31] = (char) (chars[33] ^ 22);
		chars[32] = (char) (chars[16] ^ 22);
		chars[19] = (char) (chars[29] ^ 2);
		chars[18] = (char) (chars[6] ^ 63);
		chars[23] = (char) (chars[36] ^ 16);
		chars[11] = (char) (chars[33] ^ 12);
		chars[5] = (char) (chars[28] ^ 29);
		chars[13] = (char) (chars[18] ^ 54);
		chars[1] = (char) (chars[19] ^ 2);
		chars[35] = (char) (chars[16] ^ 52);
		chars[34] = (char) (chars[29] ^ 19);
		// Interning makes equal className texts resolve to one shared String instance.
		className = new String(chars).intern();
	}

	public TaskCollectiveSepaScheduledTransferDelete(
		AccessDto access,
		CollectiveSepaScheduledTransferDto collectiveSepaScheduledTransfer)
	{
		// This has the same 41-slot size as the no-argument constructor, but its own seed and
		// derivation order.
		char chars[] = new char[1 + 39 + 1];
		chars[16] = (char) (0xffffe760 ^ 0xffffe710);
		chars[34] = (char) (chars[16] ^ 2);
		chars[1] = (char) (chars[16] ^ 17);
		chars[13] = (char) (chars[1] ^ 4);
		chars[40] = (char) (chars[1] ^ 4);
		chars[19] = (char) (chars[16] ^ 19);
		chars[10] = (char) (chars[40] ^ 17);
		chars[31] = (char) (chars[40] ^ 22);
		chars[36] = (char) (chars[10] ^ 17);
		chars[6] = (char) (chars[34] ^ 30);
		chars[4] = (char) (chars[40] ^ 38);
		chars[29] = (char) (chars[13] ^ 4);
		chars[30] = (char) (chars[40] ^ 11);
		chars[25] = (char) (chars[31] ^ 22);
		chars[5] = (char) (chars[31] ^ 28);
		chars[38] = (char) (chars[6] ^ 9);
		chars[35] = (char) (chars[6] ^ 40);
		chars[2] = (char) (chars[35] ^ 55);
		chars[21] = (char) (chars[34] ^ 23);
		chars[23] = (char) (chars[34] ^ 7);
		chars[9] = (char) (chars[40] ^ 6);
		chars[33] = (char) (chars[21] ^ 0);
		chars[3] = (char) (chars[13] ^ 14);
		chars[11] = (char) (chars[38] ^ 12);
		chars[27] = (char) (chars[25] ^ 49);
		chars[7] = (char) (chars[27] ^ 56);
		chars[8] = (char) (chars[36] ^ 0);
		chars[37] = (char) (chars[4] ^ 47);
		chars[22] = (char) (chars[27] ^ 48);
		chars[0] = (char) (chars[1] ^ 53);
		chars[32] = (char) (chars[29] ^ 7);
		chars[24] = (char) (chars[22] ^ 8);
		chars[26] = (char) (chars[8] ^ 1);
		chars[12] = (char) (chars[38] ^ 19);
		chars[18] = (char) (chars[32] ^ 53);
		chars[28] = (char) (chars[26] ^ 22);
		chars[20] = (char) (chars[31] ^ 27);
		chars[17] = (char) (chars[16] ^ 17);
		chars[14] = (char) (chars[6] ^ 63);
		chars[39] = (char) (chars[16] ^ 4);
		chars[15] = (char) (chars[33] ^ 0);
		className = new String(chars).intern();

		// Access and the transfer are stored only after className is set, and nothing else is
		// assigned.
		this.access = access;
		this.collectiveSepaScheduledTransfer = collectiveSepaScheduledTransfer;
	}

	public CollectiveSepaScheduledTransferDto getCollectiveSepaScheduledTransfer()
	{
		return collectiveSepaScheduledTransfer;
	}

	public void setCollectiveSepaScheduledTransfer(
		CollectiveSepaScheduledTransferDto collectiveSepaScheduledTransfer)
	{
		this.collectiveSepaScheduledTransfer = collectiveSepaScheduledTransfer;
	}

	@Override
	public String toString()
	{
		CollectiveSepaScheduledTransferDto collectiveSepaScheduledTransfer = this.collectiveSepaScheduledTransfer;
		String result;
		result = "";
		// A null transfer short-circuits to the empty string.
		if (collectiveSepaScheduledTransfer != null)
		{
			// result is empty at this point, so text equals the transfer's toString unchanged.
			String text = new StringBuilder(result).append(this.collectiveSepaScheduledTransfer.toString()).toString();
			// The suffix is three identical characters: slot 2 copies slot 0, and slot 1 copies
			// slot 2.
			char separator[] = new char[3];
			separator[0] = (char) (0x1a7d ^ 0x1a5d);
			separator[2] = (char) (separator[0] ^ 0);
			separator[1] = (char) (separator[2] ^ 0);
			// The returned text is the transfer string with the interned suffix appended by
			// StringUtils2.concat.
			result = StringUtils2.concat(text, new String(separator).intern());
		}
		return result;
	}
}

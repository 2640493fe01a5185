/*
 * Carries one SepaTransferDto as the payload of a TaskKernel task, with the same structure as the
 * carryover transfer class above. Its 29-character className is assembled in each constructor and
 * interned. Only the two-argument constructor stores access. toString includes nothing but the
 * transfer and a fixed suffix.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaTransferExpressSubmit extends TaskKernel
{
	/**
	 * Holds the transfer by reference. It is null after the no-argument constructor until
	 * setSepaTransfer runs.
	 */
	protected SepaTransferDto sepaTransfer;

	/**
	 * Jackson's entry point when it creates the object before binding properties. access stays
	 * unassigned.
	 */
	public TaskSepaTransferExpressSubmit()
	{
		sepaTransfer = null;
		// encoded string, assembled character by character
		char[] nameChars = new char[29];
		// Slot 10 seeds the chain. Slots 14, 24, 2 and 1 come next, and everything else depends on
		// those or their successors, so each line must stay after the slot it reads.
		nameChars[10] = (char) (0xfffff8e6 ^ 0xfffff887);
		nameChars[14] = (char) (nameChars[10] ^ 4);
		nameChars[24] = (char) (nameChars[14] ^ 0x10);
		nameChars[2] = (char) (nameChars[10] ^ 0x12);
		nameChars[1] = (char) (nameChars[14] ^ 4);
		nameChars[20] = (char) (nameChars[24] ^ 0x10);
		nameChars[17] = (char) (nameChars[1] ^ 0x19);
		nameChars[15] = (char) (nameChars[2] ^ 1);
		nameChars[3] = (char) (nameChars[14] ^ 0xe);
		nameChars[16] = (char) (nameChars[24] ^ 0x30);
		nameChars[25] = (char) (nameChars[24] ^ 0x17);
		nameChars[7] = (char) (nameChars[25] ^ 3);
		nameChars[0] = (char) (nameChars[20] ^ 0x31);
		nameChars[19] = (char) (nameChars[24] ^ 7);
		nameChars[8] = (char) (nameChars[17] ^ 0x2c);
		nameChars[21] = (char) (nameChars[7] ^ 0x12);
		nameChars[27] = (char) (nameChars[8] ^ 0x3d);
		nameChars[6] = (char) (nameChars[10] ^ 0x11);
		nameChars[9] = (char) (nameChars[15] ^ 0);
		nameChars[18] = (char) (nameChars[21] ^ 3);
		nameChars[28] = (char) (nameChars[3] ^ 0x1f);
		nameChars[23] = (char) (nameChars[3] ^ 0x38);
		nameChars[11] = (char) (nameChars[3] ^ 5);
		nameChars[22] = (char) (nameChars[3] ^ 0x18);
		nameChars[12] = (char) (nameChars[9] ^ 1);
		nameChars[13] = (char) (nameChars[18] ^ 0x16);
		nameChars[26] = (char) (nameChars[11] ^ 3);
		nameChars[5] = (char) (nameChars[26] ^ 8);
		nameChars[4] = (char) (nameChars[26] ^ 0x3e);
		// intern() returns the canonical copy, so repeated constructions share one String.
		className = new String(nameChars).intern();
	}

	/**
	 * Builds className independently of the other constructor and keeps both arguments as given,
	 * without null checks.
	 */
	public TaskSepaTransferExpressSubmit(AccessDto access, SepaTransferDto sepaTransfer)
	{
		// encoded string, assembled character by character
		char[] nameChars = new char[29];
		// Slot 12 is the seed here. Slot 9 comes from it, and slot 24 follows from slot 9.
		nameChars[12] = (char) (0xffff8ed6 ^ 0xffff8ea5);
		nameChars[9] = (char) (nameChars[12] ^ 1);
		nameChars[24] = (char) (nameChars[9] ^ 7);
		nameChars[26] = (char) (nameChars[24] ^ 0x18);
		nameChars[5] = (char) (nameChars[26] ^ 8);
		nameChars[1] = (char) (nameChars[5] ^ 4);
		nameChars[20] = (char) (nameChars[12] ^ 0x16);
		nameChars[22] = (char) (nameChars[1] ^ 0x12);
		nameChars[0] = (char) (nameChars[26] ^ 0x39);
		nameChars[4] = (char) (nameChars[0] ^ 7);
		nameChars[14] = (char) (nameChars[5] ^ 0);
		nameChars[3] = (char) (nameChars[14] ^ 0xe);
		nameChars[13] = (char) (nameChars[12] ^ 0x15);
		nameChars[25] = (char) (nameChars[14] ^ 7);
		nameChars[8] = (char) (nameChars[22] ^ 0x27);
		nameChars[21] = (char) (nameChars[3] ^ 0x18);
		nameChars[15] = (char) (nameChars[22] ^ 1);
		nameChars[6] = (char) (nameChars[3] ^ 0x1b);
		nameChars[2] = (char) (nameChars[3] ^ 0x18);
		nameChars[19] = (char) (nameChars[25] ^ 0x10);
		nameChars[28] = (char) (nameChars[12] ^ 7);
		nameChars[10] = (char) (nameChars[20] ^ 4);
		nameChars[27] = (char) (nameChars[14] ^ 0xc);
		nameChars[17] = (char) (nameChars[6] ^ 8);
		nameChars[11] = (char) (nameChars[2] ^ 0x1d);
		nameChars[7] = (char) (nameChars[20] ^ 4);
		nameChars[18] = (char) (nameChars[3] ^ 0x1b);
		nameChars[23] = (char) (nameChars[15] ^ 0x21);
		nameChars[16] = (char) (nameChars[26] ^ 0x28);
		this.className = new String(nameChars).intern();
		// access belongs to TaskKernel. Only this constructor assigns it.
		this.access = access;
		this.sepaTransfer = sepaTransfer;
	}

	public SepaTransferDto getSepaTransfer()
	{
		return this.sepaTransfer;
	}

	/**
	 * No validation is done, so null clears the payload and toString then returns an empty string.
	 */
	public void setSepaTransfer(SepaTransferDto sepaTransfer)
	{
		this.sepaTransfer = sepaTransfer;
	}

	@Override
	public String toString()
	{
		String result = "";
		if (this.sepaTransfer != null)
		{
			// Since result starts empty, withTransfer is exactly the transfer's toString.
			String withTransfer = new StringBuilder(result).append(this.sepaTransfer.toString()).toString();
			char[] suffixChars = new char[3];
			// The suffix is seeded at slot 1, and the other two slots copy it through XOR with 0.
			suffixChars[1] = (char) (0x4f5d ^ 0x4f7d);
			suffixChars[0] = (char) (suffixChars[1] ^ 0);
			suffixChars[2] = (char) (suffixChars[1] ^ 0);
			result = StringUtils2.concat(withTransfer, new String(suffixChars).intern());
		}

		return result;
	}
}

/*
 * Wraps one SepaStandingOrderDto for a TaskKernel task, with the same layout as the submit task
 * above. It uses its own 28-character className, which both constructors build from char arrays
 * and intern. The access field is set only by the two-argument constructor. toString exposes the
 * order plus a short suffix.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaStandingOrderSuspend extends TaskKernel
{
	/**
	 * Protected, so it is visible to subclasses and to the whole package. It may be null, and
	 * toString returns an empty string in that case.
	 */
	protected SepaStandingOrderDto sepaStandingOrder;

	public TaskSepaStandingOrderSuspend()
	{
		// The explicit null matches the field's default and makes clear that no order exists yet.
		sepaStandingOrder = null;
		// encoded string, assembled character by character
		char[] nameChars = new char[28];
		// Slot 12 seeds the chain. Most later slots derive from 2, 5, 12 or 27, so those must be
		// set before their dependants.
		nameChars[12] = (char) (0x7af2 ^ 0x7a96);
		nameChars[2] = (char) (nameChars[12] ^ 0x17);
		nameChars[5] = (char) (nameChars[2] ^ 0x16);
		nameChars[22] = (char) (nameChars[5] ^ 0x10);
		nameChars[14] = (char) (nameChars[2] ^ 0x1d);
		nameChars[20] = (char) (nameChars[2] ^ 1);
		nameChars[26] = (char) (nameChars[12] ^ 0xa);
		nameChars[9] = (char) (nameChars[14] ^ 0x1a);
		nameChars[27] = (char) (nameChars[20] ^ 0x16);
		nameChars[25] = (char) (nameChars[5] ^ 0);
		nameChars[0] = (char) (nameChars[5] ^ 0x31);
		nameChars[7] = (char) (nameChars[27] ^ 5);
		nameChars[6] = (char) (nameChars[9] ^ 4);
		nameChars[10] = (char) (nameChars[0] ^ 0x35);
		nameChars[8] = (char) (nameChars[7] ^ 0x32);
		nameChars[17] = (char) (nameChars[27] ^ 0x16);
		nameChars[23] = (char) (nameChars[2] ^ 0);
		nameChars[3] = (char) (nameChars[25] ^ 0xe);
		nameChars[11] = (char) (nameChars[7] ^ 0xf);
		nameChars[4] = (char) (nameChars[26] ^ 0x3d);
		nameChars[24] = (char) (nameChars[12] ^ 0x14);
		nameChars[15] = (char) (nameChars[26] ^ 9);
		nameChars[19] = (char) (nameChars[8] ^ 0x36);
		nameChars[18] = (char) (nameChars[2] ^ 0x17);
		nameChars[13] = (char) (nameChars[2] ^ 0x1a);
		nameChars[1] = (char) (nameChars[17] ^ 0x13);
		nameChars[21] = (char) (nameChars[23] ^ 0x20);
		nameChars[16] = (char) (nameChars[21] ^ 0x1c);
		// className is the field inherited from TaskKernel, and both constructors must set it.
		className = new String(nameChars).intern();
	}

	public TaskSepaStandingOrderSuspend(AccessDto access, SepaStandingOrderDto sepaStandingOrder)
	{
		// encoded string, assembled character by character
		char[] nameChars = new char[28];
		// Here the seed is slot 0 instead of 12, with a different set of XOR constants.
		nameChars[0] = (char) (0x54b7 ^ 0x54e3);
		nameChars[27] = (char) (nameChars[0] ^ 0x30);
		nameChars[12] = (char) (nameChars[27] ^ 0);
		nameChars[10] = (char) (nameChars[27] ^ 5);
		nameChars[3] = (char) (nameChars[27] ^ 0xf);
		nameChars[11] = (char) (nameChars[27] ^ 0xa);
		nameChars[17] = (char) (nameChars[0] ^ 0x26);
		nameChars[21] = (char) (nameChars[17] ^ 0x21);
		nameChars[4] = (char) (nameChars[21] ^ 0);
		nameChars[23] = (char) (nameChars[11] ^ 0x1d);
		nameChars[6] = (char) (nameChars[23] ^ 3);
		nameChars[2] = (char) (nameChars[0] ^ 0x27);
		nameChars[25] = (char) (nameChars[21] ^ 0x36);
		nameChars[19] = (char) (nameChars[4] ^ 0x36);
		nameChars[16] = (char) (nameChars[3] ^ 0x24);
		nameChars[7] = (char) (nameChars[2] ^ 0x12);
		nameChars[20] = (char) (nameChars[0] ^ 0x26);
		nameChars[1] = (char) (nameChars[10] ^ 0);
		nameChars[24] = (char) (nameChars[25] ^ 0x15);
		nameChars[18] = (char) (nameChars[23] ^ 0x17);
		nameChars[22] = (char) (nameChars[20] ^ 7);
		nameChars[8] = (char) (nameChars[17] ^ 0x21);
		nameChars[13] = (char) (nameChars[27] ^ 0xd);
		nameChars[14] = (char) (nameChars[8] ^ 0x3d);
		nameChars[26] = (char) (nameChars[4] ^ 0x3d);
		nameChars[9] = (char) (nameChars[3] ^ 0x1f);
		nameChars[15] = (char) (nameChars[23] ^ 0x14);
		nameChars[5] = (char) (nameChars[16] ^ 0x2a);
		this.className = new String(nameChars).intern();
		// The order is kept by reference, so later changes to that DTO show up in toString.
		this.access = access;
		this.sepaStandingOrder = sepaStandingOrder;
	}

	public SepaStandingOrderDto getSepaStandingOrder()
	{
		return this.sepaStandingOrder;
	}

	/**
	 * Replaces the stored reference without any check, so null is accepted.
	 */
	public void setSepaStandingOrder(SepaStandingOrderDto sepaStandingOrder)
	{
		this.sepaStandingOrder = sepaStandingOrder;
	}

	@Override
	public String toString()
	{
		String result = "";
		// Without an order, the method returns the empty starting string and adds no suffix.
		if (this.sepaStandingOrder != null)
		{
			String withOrder = new StringBuilder(result).append(this.sepaStandingOrder.toString()).toString();
			char[] suffixChars = new char[3];
			// Slot 2 comes from two literals, and slots 0 and 1 copy it through XOR with 0, so all
			// three suffix characters are equal.
			suffixChars[2] = (char) (0xffffe552 ^ 0xffffe572);
			suffixChars[0] = (char) (suffixChars[2] ^ 0);
			suffixChars[1] = (char) (suffixChars[0] ^ 0);
			result = StringUtils2.concat(withOrder, new String(suffixChars).intern());
		}

		return result;
	}
}

/*
 * A task object that carries one SepaStandingOrderDto along with the access and className fields
 * it inherits from TaskKernel. Each constructor builds className at run time from a char array and
 * interns it. The two-argument constructor also stores the access and the order. Jackson can
 * create an instance through the no-argument constructor and fill the order through the setter.
 * toString reports only the order and never the access or className.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

/**
 * Unknown properties in incoming JSON are skipped instead of failing deserialization, so payloads
 * with extra fields still map onto this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaStandingOrderSubmit extends TaskKernel
{
	protected SepaStandingOrderDto sepaStandingOrder;

	/**
	 * Leaves access unassigned and the order null, so an instance built this way needs
	 * setSepaStandingOrder before toString shows anything.
	 */
	public TaskSepaStandingOrderSubmit()
	{
		sepaStandingOrder = null;
		// encoded string, assembled character by character
		char[] nameChars = new char[27];
		// This first statement seeds the chain from two literals. Each later statement XORs a slot
		// that an earlier one already filled, so reordering the statements would read a slot that
		// is still zero and change the name.
		nameChars[0] = (char) (0xffff955b ^ 0xffff950f);
		nameChars[22] = (char) (nameChars[0] ^ 0x21);
		nameChars[1] = (char) (nameChars[22] ^ 0x14);
		nameChars[11] = (char) (nameChars[22] ^ 0x1b);
		nameChars[21] = (char) (nameChars[1] ^ 0x32);
		nameChars[4] = (char) (nameChars[22] ^ 0x26);
		nameChars[25] = (char) (nameChars[11] ^ 7);
		nameChars[18] = (char) (nameChars[4] ^ 0x37);
		nameChars[16] = (char) (nameChars[4] ^ 0x1c);
		nameChars[19] = (char) (nameChars[22] ^ 0x10);
		nameChars[23] = (char) (nameChars[4] ^ 0x31);
		nameChars[5] = (char) (nameChars[23] ^ 7);
		nameChars[15] = (char) (nameChars[16] ^ 0x28);
		nameChars[3] = (char) (nameChars[22] ^ 0x1e);
		nameChars[13] = (char) (nameChars[23] ^ 0xb);
		nameChars[14] = (char) (nameChars[25] ^ 7);
		nameChars[17] = (char) (nameChars[21] ^ 0x21);
		nameChars[12] = (char) (nameChars[18] ^ 0);
		nameChars[6] = (char) (nameChars[11] ^ 0x1e);
		nameChars[20] = (char) (nameChars[19] ^ 0x17);
		nameChars[8] = (char) (nameChars[25] ^ 0x3a);
		nameChars[24] = (char) (nameChars[8] ^ 0x3e);
		nameChars[10] = (char) (nameChars[15] ^ 6);
		nameChars[2] = (char) (nameChars[12] ^ 0x17);
		nameChars[9] = (char) (nameChars[1] ^ 0x15);
		nameChars[26] = (char) (nameChars[19] ^ 0x11);
		nameChars[7] = (char) (nameChars[20] ^ 0x13);
		// intern() returns the pooled instance, so equal names share one String object.
		className = new String(nameChars).intern();
	}

	/**
	 * Does not delegate to the no-argument constructor, so it builds className itself from its own
	 * constants. Both arguments are stored exactly as passed, including null.
	 */
	public TaskSepaStandingOrderSubmit(AccessDto access, SepaStandingOrderDto sepaStandingOrder)
	{
		// encoded string, assembled character by character
		char[] nameChars = new char[27];
		nameChars[17] = (char) (0x64eb ^ 0x6499);
		nameChars[6] = (char) (nameChars[17] ^ 2);
		nameChars[4] = (char) (nameChars[6] ^ 0x23);
		nameChars[15] = (char) (nameChars[6] ^ 0x17);
		nameChars[7] = (char) (nameChars[6] ^ 0x11);
		nameChars[0] = (char) (nameChars[7] ^ 0x35);
		nameChars[10] = (char) (nameChars[0] ^ 0x35);
		nameChars[22] = (char) (nameChars[0] ^ 0x21);
		nameChars[19] = (char) (nameChars[10] ^ 4);
		nameChars[9] = (char) (nameChars[19] ^ 0x11);
		nameChars[3] = (char) (nameChars[19] ^ 0xe);
		nameChars[14] = (char) (nameChars[9] ^ 0x1a);
		nameChars[12] = (char) (nameChars[22] ^ 0x11);
		nameChars[1] = (char) (nameChars[9] ^ 0x15);
		nameChars[18] = (char) (nameChars[14] ^ 0xa);
		nameChars[24] = (char) (nameChars[3] ^ 6);
		nameChars[23] = (char) (nameChars[7] ^ 3);
		nameChars[2] = (char) (nameChars[4] ^ 0x20);
		nameChars[25] = (char) (nameChars[23] ^ 0xb);
		nameChars[8] = (char) (nameChars[2] ^ 0x20);
		nameChars[11] = (char) (nameChars[9] ^ 0x1a);
		nameChars[13] = (char) (nameChars[1] ^ 8);
		nameChars[26] = (char) (nameChars[3] ^ 0x1f);
		nameChars[16] = (char) (nameChars[22] ^ 0x3a);
		nameChars[20] = (char) (nameChars[25] ^ 0x1b);
		nameChars[21] = (char) (nameChars[1] ^ 0x32);
		nameChars[5] = (char) (nameChars[3] ^ 0xe);
		this.className = new String(nameChars).intern();
		this.access = access;
		this.sepaStandingOrder = sepaStandingOrder;
	}

	public SepaStandingOrderDto getSepaStandingOrder()
	{
		return this.sepaStandingOrder;
	}

	public void setSepaStandingOrder(SepaStandingOrderDto sepaStandingOrder)
	{
		this.sepaStandingOrder = sepaStandingOrder;
	}

	@Override
	public String toString()
	{
		String result = "";
		if (this.sepaStandingOrder != null)
		{
			// result is still empty here, so withOrder equals the order's own toString. If that
			// call returns null, StringBuilder appends the text null.
			String withOrder = new StringBuilder(result).append(this.sepaStandingOrder.toString()).toString();
			char[] suffixChars = new char[3];
			suffixChars[0] = (char) (0x4111 ^ 0x4131);
			suffixChars[2] = (char) (suffixChars[0] ^ 0);
			suffixChars[1] = (char) (suffixChars[0] ^ 0);
			result = StringUtils2.concat(withOrder, new String(suffixChars).intern());
		}

		return result;
	}
}

/*
 * A task object holding one SepaTransferDto instead of a standing order, alongside the access and
 * className fields inherited from TaskKernel. Both constructors assemble a 31-character className
 * at run time and intern it, and only the two-argument one stores access. Jackson can instantiate
 * it through the no-argument constructor, bind the transfer through the setter and ignore unknown
 * fields. toString renders the transfer followed by a three-character suffix.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaTransferCarryoverSubmit extends TaskKernel
{
	/**
	 * Protected and possibly null. toString guards against null, and the getter returns it
	 * unchanged.
	 */
	protected SepaTransferDto sepaTransfer;

	/**
	 * Provides the no-argument form that bean-style deserialization needs. Here the transfer is
	 * null and access is not assigned.
	 */
	public TaskSepaTransferCarryoverSubmit()
	{
		sepaTransfer = null;
		// encoded string, assembled character by character
		char[] nameChars = new char[31];
		// Slot 17 is computed from two literals, and slots 12, 26 and 10 follow from it. Later
		// statements read those, so the statement order is part of the result.
		nameChars[17] = (char) (0x3d36 ^ 0x3d57);
		nameChars[12] = (char) (nameChars[17] ^ 0x12);
		nameChars[1] = (char) (nameChars[12] ^ 0x12);
		nameChars[6] = (char) (nameChars[12] ^ 3);
		nameChars[26] = (char) (nameChars[17] ^ 0x14);
		nameChars[4] = (char) (nameChars[12] ^ 0x20);
		nameChars[3] = (char) (nameChars[26] ^ 0x1e);
		nameChars[10] = (char) (nameChars[12] ^ 0x12);
		nameChars[27] = (char) (nameChars[26] ^ 0x17);
		nameChars[0] = (char) (nameChars[10] ^ 0x35);
		nameChars[25] = (char) (nameChars[3] ^ 0x38);
		nameChars[29] = (char) (nameChars[17] ^ 8);
		nameChars[7] = (char) (nameChars[26] ^ 0x14);
		nameChars[22] = (char) (nameChars[10] ^ 0x17);
		nameChars[30] = (char) (nameChars[27] ^ 0x16);
		nameChars[23] = (char) (nameChars[10] ^ 4);
		nameChars[16] = (char) (nameChars[3] ^ 0x28);
		nameChars[18] = (char) (nameChars[16] ^ 0x31);
		nameChars[8] = (char) (nameChars[22] ^ 0x22);
		nameChars[5] = (char) (nameChars[10] ^ 4);
		nameChars[24] = (char) (nameChars[27] ^ 0x10);
		nameChars[9] = (char) (nameChars[4] ^ 0x21);
		nameChars[21] = (char) (nameChars[4] ^ 0x3c);
		nameChars[15] = (char) (nameChars[10] ^ 0x13);
		nameChars[11] = (char) (nameChars[12] ^ 0x1d);
		nameChars[20] = (char) (nameChars[30] ^ 0xd);
		nameChars[2] = (char) (nameChars[16] ^ 0x30);
		nameChars[13] = (char) (nameChars[26] ^ 0x13);
		nameChars[28] = (char) (nameChars[26] ^ 0x18);
		nameChars[14] = (char) (nameChars[1] ^ 4);
		nameChars[19] = (char) (nameChars[5] ^ 0x17);
		// Interning makes every instance built here reference one pooled String for its name.
		className = new String(nameChars).intern();
	}

	/**
	 * Does not call this(), so it fills its own char array. It stores both arguments without
	 * validation.
	 */
	public TaskSepaTransferCarryoverSubmit(AccessDto access, SepaTransferDto sepaTransfer)
	{
		// encoded string, assembled character by character
		char[] nameChars = new char[31];
		// The seed here is slot 24. Slots 2, 11 and 27 derive from it directly, and the rest come
		// from later links.
		nameChars[24] = (char) (0x46b9 ^ 0x46cb);
		nameChars[2] = (char) (nameChars[24] ^ 1);
		nameChars[11] = (char) (nameChars[24] ^ 0x1c);
		nameChars[27] = (char) (nameChars[24] ^ 0x10);
		nameChars[8] = (char) (nameChars[27] ^ 0x36);
		nameChars[9] = (char) (nameChars[11] ^ 0x1c);
		nameChars[23] = (char) (nameChars[11] ^ 0xb);
		nameChars[10] = (char) (nameChars[24] ^ 0x13);
		nameChars[17] = (char) (nameChars[9] ^ 0x13);
		nameChars[12] = (char) (nameChars[17] ^ 0x12);
		nameChars[16] = (char) (nameChars[10] ^ 0x22);
		nameChars[29] = (char) (nameChars[2] ^ 0x1a);
		nameChars[3] = (char) (nameChars[29] ^ 2);
		nameChars[28] = (char) (nameChars[17] ^ 0xc);
		nameChars[7] = (char) (nameChars[8] ^ 0x35);
		nameChars[13] = (char) (nameChars[17] ^ 7);
		nameChars[20] = (char) (nameChars[12] ^ 0xa);
		nameChars[25] = (char) (nameChars[7] ^ 0x32);
		nameChars[15] = (char) (nameChars[9] ^ 0);
		nameChars[26] = (char) (nameChars[2] ^ 6);
		nameChars[14] = (char) (nameChars[27] ^ 7);
		nameChars[5] = (char) (nameChars[29] ^ 0xc);
		nameChars[22] = (char) (nameChars[7] ^ 0x17);
		nameChars[1] = (char) (nameChars[26] ^ 0x14);
		nameChars[19] = (char) (nameChars[22] ^ 4);
		nameChars[30] = (char) (nameChars[5] ^ 0x11);
		nameChars[4] = (char) (nameChars[19] ^ 0x21);
		nameChars[21] = (char) (nameChars[16] ^ 0x2c);
		nameChars[18] = (char) (nameChars[22] ^ 4);
		nameChars[6] = (char) (nameChars[23] ^ 0x15);
		nameChars[0] = (char) (nameChars[27] ^ 0x36);
		this.className = new String(nameChars).intern();
		// Sets the access field declared in TaskKernel, which the no-argument constructor leaves
		// untouched.
		this.access = access;
		this.sepaTransfer = sepaTransfer;
	}

	public SepaTransferDto getSepaTransfer()
	{
		return this.sepaTransfer;
	}

	/**
	 * Swapping in a different DTO changes what toString prints from then on.
	 */
	public void setSepaTransfer(SepaTransferDto sepaTransfer)
	{
		this.sepaTransfer = sepaTransfer;
	}

	@Override
	public String toString()
	{
		String result = "";
		// A null transfer yields the empty starting string.
		if (this.sepaTransfer != null)
		{
			String withTransfer = new StringBuilder(result).append(this.sepaTransfer.toString()).toString();
			char[] suffixChars = new char[3];
			// Slot 1 is seeded from two literals, and slots 0 and 2 are copies of it via XOR with
			// 0, giving three identical characters.
			suffixChars[1] = (char) (0x6854 ^ 0x6874);
			suffixChars[2] = (char) (suffixChars[1] ^ 0);
			suffixChars[0] = (char) (suffixChars[1] ^ 0);
			// The transfer text and the suffix go to StringUtils2.concat, whose result is
			// returned.
			result = StringUtils2.concat(withTransfer, new String(suffixChars).intern());
		}

		return result;
	}
}

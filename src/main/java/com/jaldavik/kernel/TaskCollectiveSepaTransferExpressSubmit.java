/*
 * Carries the input for a task that submits an express collective SEPA transfer: access, a
 * CollectiveSepaTransferDto and a single-booking flag. Its layout matches the scheduled-transfer
 * task, but it holds a plain transfer DTO. Either constructor sets the inherited className.
 * Jackson fills the rest through the setters, and toString reports only the transfer plus a
 * three-character suffix.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

/**
 * Unknown JSON keys are ignored during deserialization rather than raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskCollectiveSepaTransferExpressSubmit extends TaskKernel
{
	/**
	 * Constructor used by Jackson; access and the transfer stay null and singleBookingWanted stays
	 * false.
	 */
	public TaskCollectiveSepaTransferExpressSubmit()
	{
		this.collectiveSepaTransfer = null;

// Each entry after the first is derived by XOR from an entry assigned on an earlier line, so these
// assignments must keep their order.
char[] _stringTable = new char[39];
_stringTable[31] = (char)(0x292D ^ 0x295E);
_stringTable[2] = (char)(_stringTable[31] ^ 0x0);
_stringTable[17] = (char)(_stringTable[2] ^ 0x12);
_stringTable[14] = (char)(_stringTable[31] ^ 0x20);
_stringTable[0] = (char)(_stringTable[14] ^ 0x7);
_stringTable[11] = (char)(_stringTable[2] ^ 0x1a);
_stringTable[6] = (char)(_stringTable[0] ^ 0x38);
_stringTable[18] = (char)(_stringTable[0] ^ 0x0);
_stringTable[24] = (char)(_stringTable[6] ^ 0x9);
_stringTable[10] = (char)(_stringTable[17] ^ 0x15);
_stringTable[28] = (char)(_stringTable[0] ^ 0x24);
_stringTable[13] = (char)(_stringTable[31] ^ 0x16);
_stringTable[20] = (char)(_stringTable[31] ^ 0x12);
_stringTable[4] = (char)(_stringTable[31] ^ 0x30);
_stringTable[15] = (char)(_stringTable[4] ^ 0x26);
_stringTable[7] = (char)(_stringTable[0] ^ 0x38);
_stringTable[19] = (char)(_stringTable[14] ^ 0x21);
_stringTable[35] = (char)(_stringTable[0] ^ 0x36);
_stringTable[38] = (char)(_stringTable[7] ^ 0x18);
_stringTable[25] = (char)(_stringTable[31] ^ 0x1);
_stringTable[12] = (char)(_stringTable[13] ^ 0x13);
_stringTable[9] = (char)(_stringTable[31] ^ 0x10);
_stringTable[33] = (char)(_stringTable[35] ^ 0x31);
_stringTable[37] = (char)(_stringTable[6] ^ 0x5);
_stringTable[29] = (char)(_stringTable[37] ^ 0x1b);
_stringTable[16] = (char)(_stringTable[9] ^ 0x13);
_stringTable[30] = (char)(_stringTable[9] ^ 0x6);
_stringTable[3] = (char)(_stringTable[25] ^ 0x19);
_stringTable[34] = (char)(_stringTable[14] ^ 0x26);
_stringTable[23] = (char)(_stringTable[29] ^ 0x14);
_stringTable[26] = (char)(_stringTable[11] ^ 0x2c);
_stringTable[27] = (char)(_stringTable[37] ^ 0x11);
_stringTable[8] = (char)(_stringTable[14] ^ 0x36);
_stringTable[36] = (char)(_stringTable[33] ^ 0x3e);
_stringTable[22] = (char)(_stringTable[10] ^ 0x7);
_stringTable[21] = (char)(_stringTable[7] ^ 0x2);
_stringTable[32] = (char)(_stringTable[6] ^ 0x1f);
_stringTable[1] = (char)(_stringTable[9] ^ 0x2);
_stringTable[5] = (char)(_stringTable[27] ^ 0x17);

// The interned result becomes the inherited className.
className = new String(_stringTable).intern();
	}

	/**
	 * Stores access and the transfer exactly as passed, with no copy or validation, after setting
	 * className.
	 */
	public TaskCollectiveSepaTransferExpressSubmit(AccessDto access, CollectiveSepaTransferDto collectiveSepaTransfer)
	{
char[] _stringTable = new char[39];
_stringTable[2] = (char)(0x4C56 ^ 0x4C25);
_stringTable[26] = (char)(_stringTable[2] ^ 0x36);
_stringTable[14] = (char)(_stringTable[2] ^ 0x20);
_stringTable[1] = (char)(_stringTable[26] ^ 0x24);
_stringTable[33] = (char)(_stringTable[2] ^ 0x20);
_stringTable[21] = (char)(_stringTable[1] ^ 0xf);
_stringTable[3] = (char)(_stringTable[1] ^ 0xa);
_stringTable[32] = (char)(_stringTable[14] ^ 0x20);
_stringTable[8] = (char)(_stringTable[1] ^ 0x4);
_stringTable[30] = (char)(_stringTable[21] ^ 0xb);
_stringTable[22] = (char)(_stringTable[30] ^ 0x16);
_stringTable[29] = (char)(_stringTable[32] ^ 0x1);
_stringTable[6] = (char)(_stringTable[30] ^ 0x9);
_stringTable[24] = (char)(_stringTable[8] ^ 0x0);
_stringTable[4] = (char)(_stringTable[6] ^ 0x2f);
_stringTable[18] = (char)(_stringTable[33] ^ 0x7);
_stringTable[36] = (char)(_stringTable[14] ^ 0x3e);
_stringTable[20] = (char)(_stringTable[4] ^ 0x22);
_stringTable[13] = (char)(_stringTable[3] ^ 0xe);
_stringTable[11] = (char)(_stringTable[32] ^ 0x1a);
_stringTable[16] = (char)(_stringTable[8] ^ 0x15);
_stringTable[12] = (char)(_stringTable[26] ^ 0x33);
_stringTable[23] = (char)(_stringTable[24] ^ 0x3);
_stringTable[27] = (char)(_stringTable[36] ^ 0x15);
_stringTable[19] = (char)(_stringTable[13] ^ 0x17);
_stringTable[28] = (char)(_stringTable[16] ^ 0x0);
_stringTable[10] = (char)(_stringTable[16] ^ 0x4);
_stringTable[37] = (char)(_stringTable[8] ^ 0xc);
_stringTable[9] = (char)(_stringTable[6] ^ 0xf);
_stringTable[7] = (char)(_stringTable[26] ^ 0x29);
_stringTable[35] = (char)(_stringTable[27] ^ 0x1a);
_stringTable[25] = (char)(_stringTable[9] ^ 0x11);
_stringTable[17] = (char)(_stringTable[24] ^ 0x4);
_stringTable[15] = (char)(_stringTable[36] ^ 0x8);
_stringTable[5] = (char)(_stringTable[17] ^ 0xe);
_stringTable[0] = (char)(_stringTable[6] ^ 0x38);
_stringTable[38] = (char)(_stringTable[1] ^ 0x15);
_stringTable[34] = (char)(_stringTable[3] ^ 0x1e);
_stringTable[31] = (char)(_stringTable[27] ^ 0xb);

className = new String(_stringTable).intern();
		this.access = access;
		this.collectiveSepaTransfer = collectiveSepaTransfer;
	}

	public CollectiveSepaTransferDto getCollectiveSepaTransfer()
	{
		return this.collectiveSepaTransfer;
	}

	/**
	 * The "get" prefix on a boolean still yields the JSON property name singleBookingWanted.
	 */
	public boolean getSingleBookingWanted()
	{
		return this.singleBookingWanted;
	}

	public void setCollectiveSepaTransfer(CollectiveSepaTransferDto collectiveSepaTransfer)
	{
		this.collectiveSepaTransfer = collectiveSepaTransfer;
	}

	public void setSingleBookingWanted(boolean singleBookingWanted)
	{
		this.singleBookingWanted = singleBookingWanted;
	}

	@Override
	public String toString()
	{
		// Uses a local copy so the null test and the toString call see the same object.
		CollectiveSepaTransferDto collectiveSepaTransfer_ = this.collectiveSepaTransfer;

		String str = "";

		// A null transfer gives an empty string.
		if (collectiveSepaTransfer_ != null)
		{
// All three suffix characters are equal: index 0 and index 2 are index 1 XOR 0.
char[] _stringTable = new char[3];
_stringTable[1] = (char)(0xFFFF8EB8 ^ 0xFFFF8E98);
_stringTable[2] = (char)(_stringTable[1] ^ 0x0);
_stringTable[0] = (char)(_stringTable[1] ^ 0x0);

			// str is empty at this point, so the first argument reduces to the DTO's toString
			// result.
			str = StringUtils2.concat(str + collectiveSepaTransfer_.toString(), new String(_stringTable).intern());
		}

		return str;
	}

	/**
	 * Set by the two-argument constructor or by the setter; null by default.
	 */
	protected CollectiveSepaTransferDto collectiveSepaTransfer;
	/**
	 * Defaults to false; the class stores it but never reads it.
	 */
	protected boolean singleBookingWanted;
}

/*
 * Models the request for submitting a collective SEPA transfer, holding access, a
 * CollectiveSepaTransferDto and a single-booking flag. Both constructors assemble the class name
 * at runtime and store it in the inherited className. The no-argument constructor with the setters
 * serves Jackson deserialization. toString prints the transfer followed by a fixed three-character
 * suffix, or nothing when no transfer is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

/**
 * Extra JSON properties are dropped silently on deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskCollectiveSepaTransferSubmit extends TaskKernel
{
	/**
	 * After this constructor, access is unset, the transfer is null and singleBookingWanted is
	 * false.
	 */
	public TaskCollectiveSepaTransferSubmit()
	{
		this.collectiveSepaTransfer = null;

// The first entry is a XOR of two constants, and every following step XORs into a value already
// placed. Reordering these lines would read unset zeros.
char[] _stringTable = new char[32];
_stringTable[9] = (char)(0x5638 ^ 0x565b);
_stringTable[20] = (char)(_stringTable[9] ^ 0x2);
_stringTable[12] = (char)(_stringTable[20] ^ 0x17);
_stringTable[10] = (char)(_stringTable[12] ^ 0x2);
_stringTable[7] = (char)(_stringTable[9] ^ 0xf);
_stringTable[28] = (char)(_stringTable[20] ^ 0x3);
_stringTable[6] = (char)(_stringTable[7] ^ 0x0);
_stringTable[8] = (char)(_stringTable[20] ^ 0x4);
_stringTable[31] = (char)(_stringTable[9] ^ 0x17);
_stringTable[5] = (char)(_stringTable[9] ^ 0xc);
_stringTable[0] = (char)(_stringTable[10] ^ 0x20);
_stringTable[25] = (char)(_stringTable[7] ^ 0x1e);
_stringTable[4] = (char)(_stringTable[9] ^ 0x20);
_stringTable[3] = (char)(_stringTable[10] ^ 0x1f);
_stringTable[29] = (char)(_stringTable[31] ^ 0x19);
_stringTable[11] = (char)(_stringTable[31] ^ 0x1d);
_stringTable[26] = (char)(_stringTable[0] ^ 0x7);
_stringTable[24] = (char)(_stringTable[31] ^ 0x11);
_stringTable[18] = (char)(_stringTable[5] ^ 0x3b);
_stringTable[27] = (char)(_stringTable[5] ^ 0x1a);
_stringTable[15] = (char)(_stringTable[25] ^ 0x17);
_stringTable[21] = (char)(_stringTable[4] ^ 0x2d);
_stringTable[13] = (char)(_stringTable[11] ^ 0xc);
_stringTable[17] = (char)(_stringTable[13] ^ 0x4);
_stringTable[2] = (char)(_stringTable[13] ^ 0x16);
_stringTable[22] = (char)(_stringTable[25] ^ 0x1);
_stringTable[23] = (char)(_stringTable[2] ^ 0x15);
_stringTable[19] = (char)(_stringTable[20] ^ 0x13);
_stringTable[30] = (char)(_stringTable[28] ^ 0xb);
_stringTable[1] = (char)(_stringTable[26] ^ 0x32);
_stringTable[16] = (char)(_stringTable[31] ^ 0x4);
_stringTable[14] = (char)(_stringTable[9] ^ 0x30);

// Interned so that any equal className strings share one instance.
className = new String(_stringTable).intern();
	}

	/**
	 * Assigns className first, then stores the arguments unchanged.
	 */
	public TaskCollectiveSepaTransferSubmit(AccessDto access, CollectiveSepaTransferDto collectiveSepaTransfer)
	{
char[] _stringTable = new char[32];
_stringTable[20] = (char)(0xffffa3f3 ^ 0xffffa392);
_stringTable[9] = (char)(_stringTable[20] ^ 0x2);
_stringTable[5] = (char)(_stringTable[20] ^ 0xe);
_stringTable[13] = (char)(_stringTable[5] ^ 0xa);
_stringTable[23] = (char)(_stringTable[5] ^ 0x9);
_stringTable[4] = (char)(_stringTable[9] ^ 0x20);
_stringTable[22] = (char)(_stringTable[23] ^ 0x15);
_stringTable[27] = (char)(_stringTable[22] ^ 0x6);
_stringTable[19] = (char)(_stringTable[9] ^ 0x11);
_stringTable[28] = (char)(_stringTable[27] ^ 0x17);
_stringTable[30] = (char)(_stringTable[23] ^ 0xf);
_stringTable[15] = (char)(_stringTable[28] ^ 0x7);
_stringTable[0] = (char)(_stringTable[9] ^ 0x37);
_stringTable[11] = (char)(_stringTable[19] ^ 0x1b);
_stringTable[21] = (char)(_stringTable[11] ^ 0x7);
_stringTable[26] = (char)(_stringTable[21] ^ 0x3d);
_stringTable[14] = (char)(_stringTable[23] ^ 0x35);
_stringTable[10] = (char)(_stringTable[20] ^ 0x15);
_stringTable[12] = (char)(_stringTable[9] ^ 0x15);
_stringTable[29] = (char)(_stringTable[19] ^ 0x1f);
_stringTable[1] = (char)(_stringTable[0] ^ 0x35);
_stringTable[24] = (char)(_stringTable[21] ^ 0xb);
_stringTable[25] = (char)(_stringTable[15] ^ 0x17);
_stringTable[3] = (char)(_stringTable[26] ^ 0x38);
_stringTable[31] = (char)(_stringTable[29] ^ 0x19);
_stringTable[6] = (char)(_stringTable[3] ^ 0x7);
_stringTable[7] = (char)(_stringTable[15] ^ 0x9);
_stringTable[2] = (char)(_stringTable[10] ^ 0x7);
_stringTable[16] = (char)(_stringTable[30] ^ 0x19);
_stringTable[8] = (char)(_stringTable[15] ^ 0x0);
_stringTable[18] = (char)(_stringTable[29] ^ 0x39);
_stringTable[17] = (char)(_stringTable[24] ^ 0x4);

className = new String(_stringTable).intern();
		this.access = access;
		this.collectiveSepaTransfer = collectiveSepaTransfer;
	}

	public CollectiveSepaTransferDto getCollectiveSepaTransfer()
	{
		return this.collectiveSepaTransfer;
	}

	/**
	 * Exposed as the bean property singleBookingWanted despite the "get" prefix on a boolean.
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
		// Single read of the field into a local for the check and the call below.
		CollectiveSepaTransferDto collectiveSepaTransfer_ = this.collectiveSepaTransfer;

		String str = "";

		// No transfer means the result is the empty string.
		if (collectiveSepaTransfer_ != null)
		{
// Builds a suffix of three identical characters, each equal to the value at index 1.
char[] _stringTable = new char[3];
_stringTable[1] = (char)(0xFFFF9818 ^ 0xFFFF9838);
_stringTable[0] = (char)(_stringTable[1] ^ 0x0);
_stringTable[2] = (char)(_stringTable[1] ^ 0x0);

			// Since str is empty, the first argument equals the DTO's toString output.
			str = StringUtils2.concat(str + collectiveSepaTransfer_.toString(), new String(_stringTable).intern());
		}

		return str;
	}

	protected CollectiveSepaTransferDto collectiveSepaTransfer;
	/**
	 * False unless it is set explicitly.
	 */
	protected boolean singleBookingWanted;
}

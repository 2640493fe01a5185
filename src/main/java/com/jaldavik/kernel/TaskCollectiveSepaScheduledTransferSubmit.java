/*
 * Holds the data for one task that submits a scheduled collective SEPA transfer: an access object,
 * the transfer DTO and a flag for single booking. It extends TaskKernel and sets the inherited
 * className and access fields. Jackson can build it through the no-argument constructor and the
 * setters, while code can use the two-argument constructor. toString shows only the transfer DTO
 * followed by a short fixed suffix.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

/**
 * Jackson skips JSON properties that have no matching setter or field instead of failing, so
 * payloads with extra keys still deserialize.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskCollectiveSepaScheduledTransferSubmit extends TaskKernel
{
	/**
	 * Jackson uses this constructor by default; afterwards access is unset and singleBookingWanted
	 * is false until a setter or deserialization fills them.
	 */
	public TaskCollectiveSepaScheduledTransferSubmit()
	{
		this.collectiveSepaScheduledTransfer = null;
		
// Builds the class name one character at a time: the first entry comes from a XOR of two
// constants, and each later entry XORs a constant into an entry set earlier. Moving a line above
// the one it reads from would read a zero char and change the name.
char[] _stringTable = new char[41];
_stringTable[22] = (char)(0x25a1 ^ 0x25c5);
_stringTable[5] = (char)(_stringTable[22] ^ 0xb);
_stringTable[3] = (char)(_stringTable[22] ^ 0xf);
_stringTable[11] = (char)(_stringTable[5] ^ 0x6);
_stringTable[29] = (char)(_stringTable[11] ^ 0x8);
_stringTable[14] = (char)(_stringTable[11] ^ 0x3a);
_stringTable[26] = (char)(_stringTable[5] ^ 0xb);
_stringTable[16] = (char)(_stringTable[3] ^ 0x1b);
_stringTable[1] = (char)(_stringTable[29] ^ 0x0);
_stringTable[35] = (char)(_stringTable[22] ^ 0x37);
_stringTable[28] = (char)(_stringTable[1] ^ 0x13);
_stringTable[15] = (char)(_stringTable[1] ^ 0x4);
_stringTable[24] = (char)(_stringTable[3] ^ 0x7);
_stringTable[33] = (char)(_stringTable[14] ^ 0x36);
_stringTable[25] = (char)(_stringTable[26] ^ 0x1);
_stringTable[34] = (char)(_stringTable[29] ^ 0x13);
_stringTable[18] = (char)(_stringTable[22] ^ 0x37);
_stringTable[19] = (char)(_stringTable[35] ^ 0x30);
_stringTable[0] = (char)(_stringTable[1] ^ 0x35);
_stringTable[40] = (char)(_stringTable[0] ^ 0x20);
_stringTable[12] = (char)(_stringTable[24] ^ 0x1a);
_stringTable[23] = (char)(_stringTable[14] ^ 0x26);
_stringTable[9] = (char)(_stringTable[19] ^ 0x0);
_stringTable[27] = (char)(_stringTable[3] ^ 0x3f);
_stringTable[6] = (char)(_stringTable[18] ^ 0x3f);
_stringTable[8] = (char)(_stringTable[0] ^ 0x31);
_stringTable[2] = (char)(_stringTable[18] ^ 0x20);
_stringTable[10] = (char)(_stringTable[8] ^ 0x11);
_stringTable[4] = (char)(_stringTable[12] ^ 0x35);
_stringTable[20] = (char)(_stringTable[40] ^ 0x1c);
_stringTable[21] = (char)(_stringTable[15] ^ 0x0);
_stringTable[37] = (char)(_stringTable[18] ^ 0x31);
_stringTable[39] = (char)(_stringTable[0] ^ 0x3d);
_stringTable[7] = (char)(_stringTable[34] ^ 0x1e);
_stringTable[38] = (char)(_stringTable[1] ^ 0xc);
_stringTable[13] = (char)(_stringTable[10] ^ 0x11);
_stringTable[17] = (char)(_stringTable[15] ^ 0x4);
_stringTable[30] = (char)(_stringTable[27] ^ 0x3a);
_stringTable[32] = (char)(_stringTable[9] ^ 0x5);
_stringTable[36] = (char)(_stringTable[4] ^ 0x36);
_stringTable[31] = (char)(_stringTable[17] ^ 0x12);

// Interning makes equal names share one String instance, so instances created through either
// constructor that produce the same text hold the same reference.
className = new String(_stringTable).intern();
	}

	/**
	 * Sets className the same way as the no-argument constructor, then stores both arguments as
	 * given without null checks; singleBookingWanted stays false.
	 */
	public TaskCollectiveSepaScheduledTransferSubmit(AccessDto access, CollectiveSepaScheduledTransferDto collectiveSepaScheduledTransfer)
	{
char[] _stringTable = new char[41];
_stringTable[13] = (char)(0xFFFF8C0A ^ 0xFFFF8C6F);
_stringTable[11] = (char)(_stringTable[13] ^ 0xc);
_stringTable[25] = (char)(_stringTable[13] ^ 0x0);
_stringTable[18] = (char)(_stringTable[25] ^ 0x36);
_stringTable[26] = (char)(_stringTable[25] ^ 0x1);
_stringTable[23] = (char)(_stringTable[26] ^ 0x11);
_stringTable[34] = (char)(_stringTable[13] ^ 0x17);
_stringTable[40] = (char)(_stringTable[34] ^ 0x6);
_stringTable[31] = (char)(_stringTable[40] ^ 0x7);
_stringTable[3] = (char)(_stringTable[11] ^ 0x2);
_stringTable[19] = (char)(_stringTable[31] ^ 0x10);
_stringTable[33] = (char)(_stringTable[31] ^ 0x16);
_stringTable[1] = (char)(_stringTable[11] ^ 0x8);
_stringTable[21] = (char)(_stringTable[23] ^ 0x10);
_stringTable[24] = (char)(_stringTable[25] ^ 0x9);
_stringTable[39] = (char)(_stringTable[31] ^ 0x1a);
_stringTable[5] = (char)(_stringTable[24] ^ 0x3);
_stringTable[32] = (char)(_stringTable[21] ^ 0x3);
_stringTable[2] = (char)(_stringTable[40] ^ 0x7);
_stringTable[17] = (char)(_stringTable[33] ^ 0x4);
_stringTable[22] = (char)(_stringTable[24] ^ 0x8);
_stringTable[9] = (char)(_stringTable[39] ^ 0xa);
_stringTable[36] = (char)(_stringTable[34] ^ 0x7);
_stringTable[27] = (char)(_stringTable[21] ^ 0x31);
_stringTable[29] = (char)(_stringTable[5] ^ 0xe);
_stringTable[14] = (char)(_stringTable[36] ^ 0x26);
_stringTable[35] = (char)(_stringTable[36] ^ 0x26);
_stringTable[8] = (char)(_stringTable[33] ^ 0x0);
_stringTable[38] = (char)(_stringTable[33] ^ 0x8);
_stringTable[4] = (char)(_stringTable[25] ^ 0x26);
_stringTable[30] = (char)(_stringTable[22] ^ 0xa);
_stringTable[10] = (char)(_stringTable[11] ^ 0x1d);
_stringTable[7] = (char)(_stringTable[35] ^ 0x3f);
_stringTable[0] = (char)(_stringTable[2] ^ 0x27);
_stringTable[15] = (char)(_stringTable[10] ^ 0x11);
_stringTable[28] = (char)(_stringTable[17] ^ 0x13);
_stringTable[6] = (char)(_stringTable[2] ^ 0x1f);
_stringTable[12] = (char)(_stringTable[11] ^ 0x1f);
_stringTable[16] = (char)(_stringTable[7] ^ 0x1c);
_stringTable[20] = (char)(_stringTable[26] ^ 0xc);
_stringTable[37] = (char)(_stringTable[12] ^ 0x14);

className = new String(_stringTable).intern();
		// access is not declared here, so it is the field inherited from TaskKernel or a type
		// above it.
		this.access = access;
		this.collectiveSepaScheduledTransfer = collectiveSepaScheduledTransfer;
	}

	public CollectiveSepaScheduledTransferDto getCollectiveSepaScheduledTransfer()
	{
		return this.collectiveSepaScheduledTransfer;
	}

	/**
	 * Because the boolean getter starts with "get", Jackson and bean tools map it to the property
	 * singleBookingWanted, the same name as the setter.
	 */
	public boolean getSingleBookingWanted()
	{
		return this.singleBookingWanted;
	}

	public void setCollectiveSepaScheduledTransfer(CollectiveSepaScheduledTransferDto collectiveSepaScheduledTransfer)
	{
		this.collectiveSepaScheduledTransfer = collectiveSepaScheduledTransfer;
	}

	public void setSingleBookingWanted(boolean singleBookingWanted)
	{
		this.singleBookingWanted = singleBookingWanted;
	}

	@Override
	public String toString()
	{
		// Reads the field once into a local, so the null check and the toString call both use the
		// same reference.
		CollectiveSepaScheduledTransferDto collectiveSepaScheduledTransfer_ = this.collectiveSepaScheduledTransfer;

		String str = "";

		// With no transfer set, the method returns the empty str unchanged and never calls
		// StringUtils2.
		if (collectiveSepaScheduledTransfer_ != null)
		{
// The suffix has three characters, and all three copy the value at index 1 through an XOR with 0.
char[] _stringTable = new char[3];
_stringTable[1] = (char)(0xFFFFE4B9 ^ 0xFFFFE499);
_stringTable[2] = (char)(_stringTable[1] ^ 0x0);
_stringTable[0] = (char)(_stringTable[1] ^ 0x0);

			// str is still empty here, so the first argument is just the DTO's own toString
			// output. StringUtils2.concat then appends the three-character suffix.
			str = StringUtils2.concat(str + collectiveSepaScheduledTransfer_.toString(), new String(_stringTable).intern());
		}

		return str;
	}

	/**
	 * Null after the no-argument constructor; it may also be null after the two-argument one if
	 * null was passed.
	 */
	protected CollectiveSepaScheduledTransferDto collectiveSepaScheduledTransfer;
	/**
	 * When this is false, as it is by default, no single booking has been requested. It is never
	 * read by this class itself.
	 */
	protected boolean singleBookingWanted;
}

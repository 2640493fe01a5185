/*
 * Wraps a SepaScheduledTransferDto as a submit task that Jackson can read, built on TaskKernel.
 * The no-argument constructor leaves the transfer null. The two-argument constructor stores the
 * given access and transfer and does not assign account. Each constructor builds className from a
 * chain of XORs and interns it. toString shows the transfer followed by a fixed three-character
 * suffix, or an empty string when no transfer is held.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

/**
 * Unknown JSON properties are ignored during deserialization instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaScheduledTransferSubmit extends TaskKernel {
	/**
	 * Null until it is set by the second constructor or the setter; toString checks for null
	 * before using it.
	 */
	protected SepaScheduledTransferDto sepaScheduledTransfer;

	public TaskSepaScheduledTransferSubmit() {
		super();
		sepaScheduledTransfer = null;
		// class name is assembled at runtime
		final char[] cs = new char[31];
		cs[21] = (char) (0xffffe704 ^ 0xffffe777);
		cs[11] = (char) (cs[21] ^ 0x16);
		cs[5] = (char) (cs[11] ^ 0);
		cs[24] = (char) (cs[11] ^ 0x17);
		cs[2] = (char) (cs[5] ^ 0x16);
		cs[29] = (char) (cs[5] ^ 0xc);
		cs[23] = (char) (cs[29] ^ 0xc);
		cs[3] = (char) (cs[5] ^ 0xe);
		cs[15] = (char) (cs[2] ^ 0x16);
		cs[10] = (char) (cs[29] ^ 1);
		cs[13] = (char) (cs[5] ^ 0x10);
		cs[17] = (char) (cs[21] ^ 0x27);
		cs[27] = (char) (cs[11] ^ 7);
		cs[1] = (char) (cs[2] ^ 0x12);
		cs[12] = (char) (cs[23] ^ 1);
		cs[16] = (char) (cs[1] ^ 5);
		cs[8] = (char) (cs[23] ^ 0x36);
		cs[14] = (char) (cs[16] ^ 8);
		cs[22] = (char) (cs[29] ^ 0xf);
		cs[0] = (char) (cs[10] ^ 0x3c);
		cs[20] = (char) (cs[2] ^ 0x1d);
		cs[7] = (char) (cs[16] ^ 5);
		cs[6] = (char) (cs[21] ^ 3);
		cs[30] = (char) (cs[10] ^ 0x1c);
		cs[26] = (char) (cs[15] ^ 0x10);
		cs[9] = (char) (cs[22] ^ 5);
		cs[19] = (char) (cs[21] ^ 0x12);
		cs[18] = (char) (cs[27] ^ 0x10);
		cs[4] = (char) (cs[29] ^ 0x3a);
		cs[25] = (char) (cs[16] ^ 0x37);
		cs[28] = (char) (cs[4] ^ 0x3e);
		this.className = new String(cs).intern();
	}

	/**
	 * The transfer parameter is stored without a null check, so passing null gives the same
	 * toString result as the no-argument constructor.
	 */
	public TaskSepaScheduledTransferSubmit(final AccessDto access, final SepaScheduledTransferDto sepaTransfer) {
		super();
		// class name is assembled at runtime
		final char[] cs = new char[31];
		cs[10] = (char) (0xffffb557 ^ 0xffffb53f);
		cs[0] = (char) (cs[10] ^ 0x3c);
		cs[29] = (char) (cs[0] ^ 0x3d);
		cs[6] = (char) (cs[0] ^ 0x24);
		cs[28] = (char) (cs[6] ^ 0x1d);
		cs[7] = (char) (cs[10] ^ 9);
		cs[4] = (char) (cs[28] ^ 0x3e);
		cs[21] = (char) (cs[10] ^ 0x1b);
		cs[23] = (char) (cs[4] ^ 0x36);
		cs[27] = (char) (cs[28] ^ 0xf);
		cs[9] = (char) (cs[7] ^ 2);
		cs[30] = (char) (cs[4] ^ 0x27);
		cs[25] = (char) (cs[6] ^ 0x23);
		cs[2] = (char) (cs[0] ^ 0x27);
		cs[24] = (char) (cs[29] ^ 0x1b);
		cs[13] = (char) (cs[29] ^ 0x1c);
		cs[18] = (char) (cs[24] ^ 0);
		cs[3] = (char) (cs[10] ^ 3);
		cs[1] = (char) (cs[0] ^ 0x35);
		cs[16] = (char) (cs[25] ^ 0x37);
		cs[5] = (char) (cs[9] ^ 6);
		cs[19] = (char) (cs[24] ^ 0x13);
		cs[14] = (char) (cs[1] ^ 0xd);
		cs[22] = (char) (cs[5] ^ 3);
		cs[26] = (char) (cs[3] ^ 0x1e);
		cs[11] = (char) (cs[6] ^ 0x15);
		cs[12] = (char) (cs[10] ^ 0xc);
		cs[15] = (char) (cs[24] ^ 0x17);
		cs[8] = (char) (cs[5] ^ 0x36);
		cs[20] = (char) (cs[11] ^ 0xb);
		cs[17] = (char) (cs[6] ^ 0x24);
		this.className = new String(cs).intern();
		this.access = access;
		this.sepaScheduledTransfer = sepaTransfer;
	}

	public SepaScheduledTransferDto getSepaScheduledTransfer() {
		return sepaScheduledTransfer;
	}

	public void setSepaScheduledTransfer(final SepaScheduledTransferDto sepaScheduledTransfer) {
		this.sepaScheduledTransfer = sepaScheduledTransfer;
	}

	@Override
	public String toString() {
		final SepaScheduledTransferDto sepaScheduledTransfer = this.sepaScheduledTransfer;
		String ret = "";
		if (sepaScheduledTransfer != null) {
			// The builder starts from the empty ret, so this is simply the transfer's own
			// toString.
			ret = new StringBuilder(ret).append(this.sepaScheduledTransfer.toString()).toString();
			// The suffix is three identical characters, with cs[2] and cs[0] copied from cs[1] by
			// XOR with 0.
			final char[] cs = new char[3];
			cs[1] = (char) (0x6916 ^ 0x6936);
			cs[2] = (char) (cs[1] ^ 0);
			cs[0] = (char) (cs[2] ^ 0);
			ret = StringUtils2.concat(ret, new String(cs).intern());
		}
		return ret;
	}
}

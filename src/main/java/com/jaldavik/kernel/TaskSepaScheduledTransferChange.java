/*
 * Defines a task that carries one SepaScheduledTransferDto plus the access given to the second
 * constructor. Each constructor starts by building a fixed 31-character name into the inherited
 * className. The transfer field is null by default and is filled either by the setter or by
 * Jackson deserialization, with unknown JSON properties ignored. toString returns the transfer's
 * own text followed by a three-character separator, and an empty string when no transfer has been
 * set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaScheduledTransferChange extends TaskKernel {

	/**
	 * No-argument constructor, as deserialization requires; it sets className and nothing else.
	 */
	public TaskSepaScheduledTransferChange() {
		// Every slot apart from the first is an XOR of a slot assigned earlier, so this order must
		// be kept: a slot read before it is written holds the zero char, and the name would come
		// out different.
		char[] src = new char[31];
		src[29] = (char) (0xffffceec ^ 0xffffce8b);
		src[2] = (char) (src[29] ^ 0x14);
		src[18] = (char) (src[29] ^ 0x15);
		src[3] = (char) (src[2] ^ 0x18);
		src[24] = (char) (src[2] ^ 1);
		src[12] = (char) (src[24] ^ 0x16);
		src[5] = (char) (src[2] ^ 0x16);
		src[27] = (char) (src[29] ^ 6);
		src[20] = (char) (src[29] ^ 9);
		src[7] = (char) (src[12] ^ 5);
		src[9] = (char) (src[24] ^ 0x11);
		src[15] = (char) (src[18] ^ 0x17);
		src[1] = (char) (src[18] ^ 0x13);
		src[23] = (char) (src[24] ^ 0x17);
		src[19] = (char) (src[20] ^ 0xf);
		src[10] = (char) (src[9] ^ 0xb);
		src[8] = (char) (src[2] ^ 0x20);
		src[13] = (char) (src[23] ^ 0x10);
		src[0] = (char) (src[19] ^ 0x35);
		src[28] = (char) (src[2] ^ 0x1d);
		src[14] = (char) (src[5] ^ 9);
		src[6] = (char) (src[19] ^ 0x11);
		src[16] = (char) (src[2] ^ 0x17);
		src[30] = (char) (src[7] ^ 4);
		src[26] = (char) (src[9] ^ 0xb);
		src[17] = (char) (src[29] ^ 0x33);
		src[25] = (char) (src[13] ^ 0x36);
		src[22] = (char) (src[0] ^ 0x32);
		src[11] = (char) (src[18] ^ 0x17);
		src[21] = (char) (src[5] ^ 0x16);
		src[4] = (char) (src[0] ^ 7);
		className = new String(src).intern();
	}

	/**
	 * Builds className the same way from another constant and ordering, then stores access and the
	 * transfer without checking either for null.
	 */
	public TaskSepaScheduledTransferChange(final AccessDto access, final SepaScheduledTransferDto sepaScheduledTransfer) {
		char[] src = new char[31];
		src[18] = (char) (0x4e34 ^ 0x4e46);
		src[9] = (char) (src[18] ^ 0x11);
		src[28] = (char) (src[18] ^ 0x1c);
		src[11] = (char) (src[9] ^ 6);
		src[29] = (char) (src[9] ^ 4);
		src[26] = (char) (src[11] ^ 0xd);
		src[13] = (char) (src[28] ^ 0x1b);
		src[10] = (char) (src[28] ^ 6);
		src[24] = (char) (src[11] ^ 0x17);
		src[8] = (char) (src[26] ^ 0x3b);
		src[19] = (char) (src[18] ^ 0x13);
		src[22] = (char) (src[9] ^ 5);
		src[23] = (char) (src[22] ^ 3);
		src[2] = (char) (src[10] ^ 0x1b);
		src[12] = (char) (src[19] ^ 5);
		src[4] = (char) (src[10] ^ 0x3b);
		src[16] = (char) (src[24] ^ 0x16);
		src[17] = (char) (src[19] ^ 0x35);
		src[1] = (char) (src[2] ^ 0x12);
		src[30] = (char) (src[2] ^ 0x16);
		src[6] = (char) (src[28] ^ 0x1e);
		src[14] = (char) (src[4] ^ 0x3f);
		src[20] = (char) (src[2] ^ 0x1d);
		src[21] = (char) (src[18] ^ 1);
		src[3] = (char) (src[21] ^ 0x18);
		src[25] = (char) (src[11] ^ 0x26);
		src[0] = (char) (src[16] ^ 0x30);
		src[7] = (char) (src[19] ^ 0);
		src[5] = (char) (src[26] ^ 0xd);
		src[27] = (char) (src[18] ^ 0x13);
		src[15] = (char) (src[2] ^ 0x16);
		className = new String(src).intern();
		this.access = access;
		this.sepaScheduledTransfer = sepaScheduledTransfer;
	}

	/**
	 * Stays null until the constructor, setter or deserialization assigns it; toString treats null
	 * as nothing to show.
	 */
	protected SepaScheduledTransferDto sepaScheduledTransfer = null;

	public SepaScheduledTransferDto getSepaScheduledTransfer() {
		return this.sepaScheduledTransfer;
	}

	public void setSepaScheduledTransfer(final SepaScheduledTransferDto sepaScheduledTransfer) {
		this.sepaScheduledTransfer = sepaScheduledTransfer;
	}

	@Override
	public String toString() {
		SepaScheduledTransferDto sepaScheduledTransfer = this.sepaScheduledTransfer;
		// The empty starting value is what a task without a transfer returns.
		String message = new String(new char[]{}).intern();
		if (sepaScheduledTransfer != null) {
			// Calling the transfer's toString is safe only because of the null check above; the
			// builder begins empty, so text is exactly that output.
			String text = new StringBuilder(message).append(this.sepaScheduledTransfer.toString()).toString();
			char[] sepChars = new char[3];
			// The remaining two characters copy this one by XOR with zero, so the separator is the
			// same character three times.
			sepChars[2] = (char) (0xffff84cb ^ 0xffff84eb);
			sepChars[1] = (char) (sepChars[2] ^ 0);
			sepChars[0] = (char) (sepChars[2] ^ 0);
			// The separator follows the transfer text, so a set transfer always yields its text
			// plus these three characters.
			message = StringUtils2.concat(text, new String(sepChars).intern());
		}
		return message;
	}

}

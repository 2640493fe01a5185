/*
 * Defines a task that carries one SepaScheduledTransferDto and the access supplied by the second
 * constructor. Both constructors first build a fixed 31-character name into the inherited
 * className. The transfer starts null and can be set through the setter or by Jackson
 * deserialization, which skips unknown properties because of the class annotation. toString
 * produces the transfer's own text followed by a three-character separator, or an empty string
 * when no transfer is present.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaScheduledTransferDelete extends TaskKernel {

	/**
	 * No-argument constructor for deserialization; it fills only className and leaves the transfer
	 * null.
	 */
	public TaskSepaScheduledTransferDelete() {
		// Slots are derived one from another by XOR, beginning with the single constant pair, so
		// the assignments depend on their order; reading a slot before it is written yields the
		// zero char and alters the name.
		char[] src = new char[31];
		src[14] = (char) (0x7917 ^ 0x797b);
		src[0] = (char) (src[14] ^ 0x38);
		src[29] = (char) (src[0] ^ 0x20);
		src[27] = (char) (src[14] ^ 0);
		src[30] = (char) (src[14] ^ 9);
		src[25] = (char) (src[30] ^ 0x21);
		src[13] = (char) (src[0] ^ 0x21);
		src[24] = (char) (src[14] ^ 0x1e);
		src[26] = (char) (src[27] ^ 9);
		src[8] = (char) (src[0] ^ 7);
		src[5] = (char) (src[26] ^ 0);
		src[28] = (char) (src[0] ^ 0x31);
		src[15] = (char) (src[8] ^ 0x36);
		src[16] = (char) (src[27] ^ 8);
		src[6] = (char) (src[16] ^ 0x14);
		src[11] = (char) (src[30] ^ 0);
		src[22] = (char) (src[25] ^ 0x22);
		src[2] = (char) (src[0] ^ 0x27);
		src[18] = (char) (src[25] ^ 0x36);
		src[20] = (char) (src[22] ^ 8);
		src[21] = (char) (src[16] ^ 0x17);
		src[9] = (char) (src[27] ^ 0xf);
		src[10] = (char) (src[14] ^ 4);
		src[23] = (char) (src[13] ^ 0x10);
		src[4] = (char) (src[26] ^ 0x36);
		src[12] = (char) (src[8] ^ 0x37);
		src[3] = (char) (src[20] ^ 5);
		src[7] = (char) (src[25] ^ 0x25);
		src[1] = (char) (src[0] ^ 0x35);
		src[19] = (char) (src[27] ^ 0xd);
		src[17] = (char) (src[19] ^ 0x35);
		className = new String(src).intern();
	}

	/**
	 * Computes className likewise from different constants, then stores access and the transfer
	 * exactly as passed, including null.
	 */
	public TaskSepaScheduledTransferDelete(final AccessDto access, final SepaScheduledTransferDto sepaScheduledTransfer) {
		char[] src = new char[31];
		src[26] = (char) (0xad1 ^ 0xab4);
		src[7] = (char) (src[26] ^ 4);
		src[17] = (char) (src[7] ^ 0x35);
		src[6] = (char) (src[17] ^ 0x24);
		src[29] = (char) (src[26] ^ 0x11);
		src[22] = (char) (src[29] ^ 0x12);
		src[9] = (char) (src[17] ^ 0x37);
		src[30] = (char) (src[22] ^ 3);
		src[21] = (char) (src[7] ^ 0x12);
		src[28] = (char) (src[29] ^ 0x11);
		src[19] = (char) (src[28] ^ 4);
		src[14] = (char) (src[7] ^ 0xd);
		src[23] = (char) (src[6] ^ 0x15);
		src[27] = (char) (src[6] ^ 0x1c);
		src[10] = (char) (src[23] ^ 0xd);
		src[5] = (char) (src[21] ^ 0x16);
		src[16] = (char) (src[26] ^ 1);
		src[25] = (char) (src[5] ^ 0x21);
		src[20] = (char) (src[17] ^ 0x3a);
		src[24] = (char) (src[21] ^ 1);
		src[15] = (char) (src[28] ^ 0);
		src[3] = (char) (src[9] ^ 8);
		src[11] = (char) (src[23] ^ 0);
		src[18] = (char) (src[29] ^ 6);
		src[8] = (char) (src[23] ^ 0x36);
		src[1] = (char) (src[17] ^ 0x35);
		src[4] = (char) (src[18] ^ 0x21);
		src[13] = (char) (src[29] ^ 1);
		src[0] = (char) (src[11] ^ 0x31);
		src[12] = (char) (src[27] ^ 8);
		src[2] = (char) (src[7] ^ 0x12);
		className = new String(src).intern();
		this.access = access;
		this.sepaScheduledTransfer = sepaScheduledTransfer;
	}

	/**
	 * A null value makes toString return an empty string rather than dereference it.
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
		String message = new String(new char[]{}).intern();
		// This check guards the transfer's toString call below against a NullPointerException.
		if (sepaScheduledTransfer != null) {
			// The builder starts from the empty message, so text is just the transfer's toString
			// output.
			String text = new StringBuilder(message).append(this.sepaScheduledTransfer.toString()).toString();
			char[] sepChars = new char[3];
			// The other two separator slots are copies of this value XORed with zero, so all three
			// characters match.
			sepChars[0] = (char) (0xffffb539 ^ 0xffffb519);
			sepChars[2] = (char) (sepChars[0] ^ 0);
			sepChars[1] = (char) (sepChars[2] ^ 0);
			// The result is the transfer text plus the separator; when the transfer is null, the
			// empty string from above is returned unchanged.
			message = StringUtils2.concat(text, new String(sepChars).intern());
		}
		return message;
	}

}

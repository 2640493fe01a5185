/*
 * Gives a TaskResult subtype that Jackson deserializes while ignoring unknown properties. Its
 * constructor writes a 39-character string into the inherited className field: one slot is seeded
 * from two constants, and the rest are derived in a fixed order, each by XORing a slot that is
 * already set. toString returns an empty string instead of describing the object.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultMobilePhoneConnectionRegister extends TaskResult {

	public TaskResultMobilePhoneConnectionRegister() {
		final char[] buffer = new char[39];
		// This XOR of two constants is the seed, and the chain below depends on it, so changing
		// either constant changes every char.
		buffer[18] = (char) (0x2718 ^ 0x2777);
		// Each of the following lines reads only slots written above it, and that is why the
		// statements cannot be reordered freely.
		buffer[10] = (char) (buffer[18] ^ 0x22);
		buffer[38] = (char) (buffer[18] ^ 0x1d);
		buffer[8] = (char) (buffer[38] ^ 0x1e);
		buffer[14] = (char) (buffer[8] ^ 0x00);
		buffer[21] = (char) (buffer[10] ^ 0x0e);
		buffer[31] = (char) (buffer[10] ^ 0x1f);
		buffer[6] = (char) (buffer[14] ^ 0x1f);
		buffer[5] = (char) (buffer[8] ^ 0x09);
		buffer[28] = (char) (buffer[38] ^ 0x1b);
		buffer[29] = (char) (buffer[38] ^ 0x1d);
		buffer[16] = (char) (buffer[8] ^ 0x3c);
		buffer[36] = (char) (buffer[18] ^ 0x1b);
		buffer[22] = (char) (buffer[28] ^ 0x06);
		buffer[9] = (char) (buffer[18] ^ 0x1b);
		buffer[34] = (char) (buffer[21] ^ 0x2a);
		buffer[12] = (char) (buffer[31] ^ 0x30);
		buffer[11] = (char) (buffer[22] ^ 0x00);
		buffer[17] = (char) (buffer[36] ^ 0x1c);
		buffer[13] = (char) (buffer[22] ^ 0x06);
		buffer[0] = (char) (buffer[13] ^ 0x3d);
		buffer[37] = (char) (buffer[34] ^ 0x0c);
		buffer[19] = (char) (buffer[29] ^ 0x01);
		buffer[20] = (char) (buffer[34] ^ 0x0c);
		buffer[30] = (char) (buffer[5] ^ 0x0b);
		buffer[32] = (char) (buffer[12] ^ 0x07);
		buffer[23] = (char) (buffer[30] ^ 0x00);
		buffer[33] = (char) (buffer[20] ^ 0x02);
		buffer[3] = (char) (buffer[30] ^ 0x05);
		buffer[26] = (char) (buffer[13] ^ 0x0a);
		buffer[25] = (char) (buffer[18] ^ 0x0a);
		buffer[1] = (char) (buffer[19] ^ 0x0f);
		buffer[27] = (char) (buffer[26] ^ 0x17);
		buffer[15] = (char) (buffer[18] ^ 0x0a);
		buffer[2] = (char) (buffer[8] ^ 0x1f);
		buffer[35] = (char) (buffer[0] ^ 0x27);
		buffer[4] = (char) (buffer[13] ^ 0x3b);
		buffer[7] = (char) (buffer[26] ^ 0x16);
		buffer[24] = (char) (buffer[29] ^ 0x01);
		// intern lets instances share one String for className rather than holding a new copy
		// each.
		className = new String(buffer).intern();
	}

	@Override
	public String toString() {
		// A zero-length char array always becomes the empty string.
		final char[] buffer = new char[0];
		return new String(buffer).intern();
	}
}

/*
 * Gives a TaskResult subtype that Jackson can instantiate with its no-argument constructor and
 * fill while skipping unknown JSON properties. The constructor builds a 37-character string for
 * the inherited className field, seeding one slot from two constants and filling the others by XOR
 * against slots already set. toString gives an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultMobilePhoneConnectionUnlock extends TaskResult {

	public TaskResultMobilePhoneConnectionUnlock() {
		final char[] buffer = new char[37];
		// This seed is the only slot that does not depend on another, and the (char) cast keeps
		// the low 16 bits.
		buffer[9] = (char) (0x2456 ^ 0x2422);
		buffer[34] = (char) (buffer[9] ^ 0x1b);
		buffer[25] = (char) (buffer[9] ^ 0x11);
		buffer[6] = (char) (buffer[9] ^ 0x07);
		buffer[20] = (char) (buffer[6] ^ 0x16);
		buffer[11] = (char) (buffer[34] ^ 0x00);
		buffer[29] = (char) (buffer[25] ^ 0x0a);
		buffer[4] = (char) (buffer[34] ^ 0x3d);
		buffer[10] = (char) (buffer[9] ^ 0x39);
		buffer[2] = (char) (buffer[10] ^ 0x3e);
		buffer[0] = (char) (buffer[4] ^ 0x06);
		buffer[26] = (char) (buffer[20] ^ 0x06);
		buffer[19] = (char) (buffer[26] ^ 0x0d);
		buffer[36] = (char) (buffer[11] ^ 0x04);
		buffer[7] = (char) (buffer[20] ^ 0x10);
		buffer[8] = (char) (buffer[36] ^ 0x07);
		buffer[27] = (char) (buffer[25] ^ 0x11);
		buffer[22] = (char) (buffer[27] ^ 0x1b);
		buffer[15] = (char) (buffer[6] ^ 0x16);
		buffer[31] = (char) (buffer[8] ^ 0x39);
		buffer[28] = (char) (buffer[19] ^ 0x07);
		buffer[32] = (char) (buffer[34] ^ 0x01);
		buffer[21] = (char) (buffer[6] ^ 0x30);
		buffer[18] = (char) (buffer[25] ^ 0x0a);
		buffer[33] = (char) (buffer[26] ^ 0x0f);
		buffer[14] = (char) (buffer[2] ^ 0x1f);
		buffer[24] = (char) (buffer[14] ^ 0x02);
		buffer[30] = (char) (buffer[7] ^ 0x1b);
		buffer[17] = (char) (buffer[26] ^ 0x0b);
		buffer[13] = (char) (buffer[22] ^ 0x06);
		buffer[1] = (char) (buffer[18] ^ 0x0e);
		buffer[35] = (char) (buffer[36] ^ 0x08);
		buffer[23] = (char) (buffer[11] ^ 0x01);
		buffer[5] = (char) (buffer[14] ^ 0x09);
		buffer[12] = (char) (buffer[34] ^ 0x0d);
		buffer[16] = (char) (buffer[1] ^ 0x31);
		buffer[3] = (char) (buffer[28] ^ 0x02);
		// The interned value is shared by all instances of this class.
		className = new String(buffer).intern();
	}

	@Override
	public String toString() {
		// Always returns "", even when fields are populated.
		final char[] buffer = new char[0];
		return new String(buffer).intern();
	}
}

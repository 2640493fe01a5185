/*
 * Gives a TaskResult subtype that Jackson can create through its public no-argument constructor.
 * The constructor fills the inherited className field with a 37-character string, worked out one
 * char at a time from a single seed through a chain of XOR steps. toString reports none of the
 * object's fields and returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * During deserialization, JSON properties with no matching field are skipped instead of raising an
 * error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultMobilePhoneConnectionChange extends TaskResult {

	public TaskResultMobilePhoneConnectionChange() {
		final char[] buffer = new char[37];
		// Casting to char keeps only the low 16 bits of the int XOR, and this slot is the root of
		// the chain below.
		buffer[17] = (char) (0xffffb1a9 ^ 0xffffb1c1);
		buffer[36] = (char) (buffer[17] ^ 0x0d);
		buffer[30] = (char) (buffer[17] ^ 0x06);
		buffer[16] = (char) (buffer[36] ^ 0x35);
		buffer[1] = (char) (buffer[36] ^ 0x04);
		buffer[24] = (char) (buffer[17] ^ 0x06);
		buffer[21] = (char) (buffer[36] ^ 0x26);
		buffer[25] = (char) (buffer[24] ^ 0x0b);
		buffer[26] = (char) (buffer[17] ^ 0x0b);
		buffer[32] = (char) (buffer[21] ^ 0x2b);
		buffer[18] = (char) (buffer[32] ^ 0x07);
		buffer[33] = (char) (buffer[16] ^ 0x31);
		buffer[20] = (char) (buffer[17] ^ 0x0d);
		buffer[3] = (char) (buffer[24] ^ 0x05);
		buffer[2] = (char) (buffer[16] ^ 0x23);
		buffer[23] = (char) (buffer[25] ^ 0x0b);
		buffer[19] = (char) (buffer[30] ^ 0x00);
		buffer[6] = (char) (buffer[36] ^ 0x16);
		buffer[5] = (char) (buffer[23] ^ 0x0b);
		buffer[28] = (char) (buffer[33] ^ 0x08);
		buffer[7] = (char) (buffer[5] ^ 0x10);
		buffer[9] = (char) (buffer[19] ^ 0x1a);
		buffer[10] = (char) (buffer[26] ^ 0x2e);
		buffer[14] = (char) (buffer[2] ^ 0x1f);
		buffer[29] = (char) (buffer[14] ^ 0x03);
		buffer[34] = (char) (buffer[3] ^ 0x05);
		buffer[11] = (char) (buffer[23] ^ 0x01);
		buffer[27] = (char) (buffer[18] ^ 0x1b);
		buffer[31] = (char) (buffer[25] ^ 0x26);
		buffer[15] = (char) (buffer[31] ^ 0x26);
		buffer[13] = (char) (buffer[25] ^ 0x0c);
		buffer[4] = (char) (buffer[31] ^ 0x11);
		buffer[0] = (char) (buffer[26] ^ 0x37);
		buffer[35] = (char) (buffer[31] ^ 0x24);
		buffer[8] = (char) (buffer[1] ^ 0x0d);
		buffer[22] = (char) (buffer[9] ^ 0x1b);
		buffer[12] = (char) (buffer[35] ^ 0x05);
		// intern makes all instances share one String object for className, so comparing them by
		// reference works.
		className = new String(buffer).intern();
	}

	@Override
	public String toString() {
		final char[] buffer = new char[0];
		// Returns the empty string no matter what state the object holds.
		return new String(buffer).intern();
	}
}

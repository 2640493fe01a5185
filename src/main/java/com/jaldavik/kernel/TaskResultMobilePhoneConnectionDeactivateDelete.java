/*
 * Gives a TaskResult subtype that Jackson builds through its no-argument constructor. The
 * constructor puts a 47-character string into the inherited className field, computing one seed
 * slot from two constants and every other slot by XORing a slot written earlier with a small
 * constant. toString ignores the object's state and returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored rather than failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultMobilePhoneConnectionDeactivateDelete extends TaskResult {

	public TaskResultMobilePhoneConnectionDeactivateDelete() {
		final char[] buffer = new char[47];
		buffer[19] = (char) (0xffffd3aa ^ 0xffffd3c4);
		buffer[27] = (char) (buffer[19] ^ 0x1a);
		buffer[14] = (char) (buffer[27] ^ 0x18);
		buffer[38] = (char) (buffer[27] ^ 0x15);
		buffer[42] = (char) (buffer[19] ^ 0x0b);
		buffer[43] = (char) (buffer[27] ^ 0x18);
		buffer[3] = (char) (buffer[42] ^ 0x0e);
		buffer[12] = (char) (buffer[27] ^ 0x16);
		buffer[4] = (char) (buffer[3] ^ 0x39);
		buffer[18] = (char) (buffer[14] ^ 0x03);
		buffer[2] = (char) (buffer[42] ^ 0x16);
		buffer[8] = (char) (buffer[4] ^ 0x3e);
		buffer[10] = (char) (buffer[43] ^ 0x21);
		buffer[5] = (char) (buffer[8] ^ 0x09);
		buffer[44] = (char) (buffer[42] ^ 0x00);
		buffer[28] = (char) (buffer[42] ^ 0x0c);
		buffer[20] = (char) (buffer[27] ^ 0x11);
		buffer[6] = (char) (buffer[38] ^ 0x12);
		buffer[29] = (char) (buffer[28] ^ 0x06);
		buffer[24] = (char) (buffer[3] ^ 0x05);
		buffer[46] = (char) (buffer[14] ^ 0x09);
		buffer[39] = (char) (buffer[46] ^ 0x11);
		buffer[41] = (char) (buffer[3] ^ 0x2f);
		buffer[33] = (char) (buffer[18] ^ 0x0e);
		buffer[7] = (char) (buffer[43] ^ 0x19);
		buffer[37] = (char) (buffer[41] ^ 0x32);
		buffer[35] = (char) (buffer[29] ^ 0x1b);
		buffer[22] = (char) (buffer[29] ^ 0x00);
		buffer[36] = (char) (buffer[12] ^ 0x0b);
		buffer[30] = (char) (buffer[5] ^ 0x0b);
		buffer[9] = (char) (buffer[35] ^ 0x00);
		buffer[23] = (char) (buffer[18] ^ 0x01);
		buffer[32] = (char) (buffer[41] ^ 0x21);
		buffer[13] = (char) (buffer[33] ^ 0x08);
		buffer[45] = (char) (buffer[27] ^ 0x00);
		buffer[1] = (char) (buffer[43] ^ 0x0d);
		buffer[26] = (char) (buffer[23] ^ 0x0d);
		buffer[15] = (char) (buffer[22] ^ 0x0a);
		buffer[16] = (char) (buffer[41] ^ 0x14);
		buffer[34] = (char) (buffer[33] ^ 0x02);
		buffer[11] = (char) (buffer[14] ^ 0x03);
		buffer[17] = (char) (buffer[35] ^ 0x1c);
		buffer[21] = (char) (buffer[38] ^ 0x22);
		buffer[31] = (char) (buffer[41] ^ 0x00);
		buffer[25] = (char) (buffer[14] ^ 0x09);
		buffer[0] = (char) (buffer[14] ^ 0x38);
		buffer[40] = (char) (buffer[3] ^ 0x0e);
		// Interning returns the canonical pooled copy, so every instance stores the same String
		// reference.
		className = new String(buffer).intern();
	}

	@Override
	public String toString() {
		final char[] buffer = new char[0];
		// The empty array gives "" whatever fields the result carries.
		return new String(buffer).intern();
	}
}

/*
 * Gives a TaskResult subtype that Jackson can create and populate, skipping any JSON properties it
 * does not recognize. The constructor fills a 45-slot char array by starting from one slot
 * computed from two constants and deriving each remaining slot by XORing an earlier-filled slot
 * with a constant. The finished array becomes the interned value of the inherited className field,
 * and toString returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, extra properties in the input are dropped instead of failing
 * deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultMobileToMobileTransferTanFreeSubmit extends TaskResult {

	public TaskResultMobileToMobileTransferTanFreeSubmit() {
		final char[] buffer = new char[45];
		// Root value of the chain; every other slot is derived from it directly or through
		// intermediate slots.
		buffer[6] = (char) (0x59eb ^ 0x5998);
		// Each line here reads a slot assigned above it, so the statement order is part of the
		// result and must be kept.
		buffer[39] = (char) (buffer[6] ^ 0x20);
		buffer[1] = (char) (buffer[39] ^ 0x32);
		buffer[9] = (char) (buffer[1] ^ 0x15);
		buffer[11] = (char) (buffer[1] ^ 0x0e);
		buffer[27] = (char) (buffer[9] ^ 0x1a);
		buffer[26] = (char) (buffer[11] ^ 0x0e);
		buffer[34] = (char) (buffer[27] ^ 0x00);
		buffer[4] = (char) (buffer[39] ^ 0x01);
		buffer[18] = (char) (buffer[1] ^ 0x2c);
		buffer[31] = (char) (buffer[39] ^ 0x21);
		buffer[13] = (char) (buffer[26] ^ 0x08);
		buffer[24] = (char) (buffer[9] ^ 0x20);
		buffer[16] = (char) (buffer[9] ^ 0x20);
		buffer[5] = (char) (buffer[16] ^ 0x31);
		buffer[44] = (char) (buffer[5] ^ 0x11);
		buffer[12] = (char) (buffer[44] ^ 0x16);
		buffer[20] = (char) (buffer[24] ^ 0x36);
		buffer[42] = (char) (buffer[4] ^ 0x3f);
		buffer[14] = (char) (buffer[39] ^ 0x3f);
		buffer[28] = (char) (buffer[39] ^ 0x20);
		buffer[7] = (char) (buffer[13] ^ 0x1c);
		buffer[8] = (char) (buffer[4] ^ 0x3e);
		buffer[30] = (char) (buffer[27] ^ 0x0b);
		buffer[17] = (char) (buffer[28] ^ 0x1c);
		buffer[0] = (char) (buffer[18] ^ 0x19);
		buffer[25] = (char) (buffer[20] ^ 0x10);
		buffer[3] = (char) (buffer[24] ^ 0x3f);
		buffer[22] = (char) (buffer[1] ^ 0x0d);
		buffer[19] = (char) (buffer[27] ^ 0x01);
		buffer[38] = (char) (buffer[26] ^ 0x04);
		buffer[43] = (char) (buffer[26] ^ 0x08);
		buffer[21] = (char) (buffer[11] ^ 0x06);
		buffer[36] = (char) (buffer[16] ^ 0x26);
		buffer[37] = (char) (buffer[38] ^ 0x00);
		buffer[33] = (char) (buffer[39] ^ 0x32);
		buffer[35] = (char) (buffer[7] ^ 0x33);
		buffer[23] = (char) (buffer[30] ^ 0x00);
		buffer[32] = (char) (buffer[37] ^ 0x31);
		buffer[29] = (char) (buffer[42] ^ 0x0b);
		buffer[15] = (char) (buffer[33] ^ 0x04);
		buffer[10] = (char) (buffer[27] ^ 0x23);
		buffer[40] = (char) (buffer[25] ^ 0x07);
		buffer[2] = (char) (buffer[30] ^ 0x16);
		buffer[41] = (char) (buffer[27] ^ 0x0c);
		// Building a new String copies the array, and intern then swaps it for the pooled
		// instance, so all objects of this class share it.
		className = new String(buffer).intern();
	}

	@Override
	public String toString() {
		// toString ignores the object's state and returns the empty string.
		final char[] buffer = new char[0];
		return new String(buffer).intern();
	}
}

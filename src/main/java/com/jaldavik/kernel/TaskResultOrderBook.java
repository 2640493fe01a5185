/*
 * Gives a TaskResult subtype that Jackson can deserialize while skipping unknown properties. The
 * constructor derives a 19-character string by XOR from one seed slot and stores the interned
 * result in the inherited className field, and toString returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultOrderBook extends TaskResult {

	public TaskResultOrderBook() {
		final char[] buffer = new char[19];
		// This slot is computed first because the slots after it are derived from it in sequence.
		buffer[10] = (char) (0xffff8c35 ^ 0xffff8c7a);
		buffer[13] = (char) (buffer[10] ^ 0x2a);
		buffer[7] = (char) (buffer[10] ^ 0x3a);
		buffer[0] = (char) (buffer[13] ^ 0x31);
		buffer[4] = (char) (buffer[7] ^ 0x27);
		buffer[2] = (char) (buffer[0] ^ 0x27);
		buffer[16] = (char) (buffer[13] ^ 0x0a);
		buffer[14] = (char) (buffer[16] ^ 0x1d);
		buffer[12] = (char) (buffer[13] ^ 0x01);
		buffer[3] = (char) (buffer[2] ^ 0x18);
		buffer[5] = (char) (buffer[13] ^ 0x00);
		buffer[1] = (char) (buffer[14] ^ 0x13);
		buffer[6] = (char) (buffer[13] ^ 0x16);
		buffer[9] = (char) (buffer[7] ^ 0x01);
		buffer[11] = (char) (buffer[12] ^ 0x16);
		buffer[8] = (char) (buffer[7] ^ 0x19);
		buffer[17] = (char) (buffer[5] ^ 0x0a);
		buffer[18] = (char) (buffer[9] ^ 0x1f);
		buffer[15] = (char) (buffer[10] ^ 0x0d);
		// The array length of 19 fixes the length of className, and intern shares one instance
		// across objects.
		className = new String(buffer).intern();
	}

	@Override
	public String toString() {
		// Returns "" and exposes no state.
		final char[] buffer = new char[0];
		return new String(buffer).intern();
	}
}

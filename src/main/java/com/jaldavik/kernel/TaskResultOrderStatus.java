/*
 * Gives a TaskResult subtype that Jackson can deserialize, ignoring unknown JSON properties. Its
 * constructor builds a 21-character string from one seed slot through ordered XOR steps, each
 * reading a slot already written, and stores it interned in the inherited className field.
 * toString returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultOrderStatus extends TaskResult {

	public TaskResultOrderStatus() {
		final char[] buffer = new char[21];
		// Seed slot: it is set from two constants before any other slot can be derived.
		buffer[4] = (char) (0xffffcc1b ^ 0xffffcc49);
		buffer[13] = (char) (buffer[4] ^ 0x37);
		buffer[17] = (char) (buffer[4] ^ 0x33);
		buffer[1] = (char) (buffer[17] ^ 0x00);
		buffer[9] = (char) (buffer[13] ^ 0x11);
		buffer[7] = (char) (buffer[4] ^ 0x27);
		buffer[0] = (char) (buffer[4] ^ 0x06);
		buffer[6] = (char) (buffer[0] ^ 0x27);
		buffer[18] = (char) (buffer[4] ^ 0x26);
		buffer[10] = (char) (buffer[7] ^ 0x3a);
		buffer[2] = (char) (buffer[0] ^ 0x27);
		buffer[16] = (char) (buffer[6] ^ 0x07);
		buffer[8] = (char) (buffer[7] ^ 0x19);
		buffer[14] = (char) (buffer[18] ^ 0x06);
		buffer[15] = (char) (buffer[0] ^ 0x07);
		buffer[11] = (char) (buffer[14] ^ 0x00);
		buffer[5] = (char) (buffer[2] ^ 0x16);
		buffer[20] = (char) (buffer[14] ^ 0x01);
		buffer[19] = (char) (buffer[5] ^ 0x10);
		buffer[3] = (char) (buffer[6] ^ 0x18);
		buffer[12] = (char) (buffer[11] ^ 0x16);
		// Interning means every instance references the same className String.
		className = new String(buffer).intern();
	}

	@Override
	public String toString() {
		// The empty array always produces "".
		final char[] buffer = new char[0];
		return new String(buffer).intern();
	}
}

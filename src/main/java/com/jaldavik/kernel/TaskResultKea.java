/*
 * Gives a TaskResult subtype whose constructor builds a 13-character string into the inherited
 * className field and whose toString returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultKea extends TaskResult {

	public TaskResultKea() {
		final char[] buffer = new char[13];
		// The first slot comes from XORing two constants, and every later slot XORs a slot filled
		// earlier, so the order of these lines matters.
		buffer[12] = (char) (0xffff89ea ^ 0xffff898b);
		buffer[2] = (char) (buffer[12] ^ 0x12);
		buffer[9] = (char) (buffer[2] ^ 0x07);
		buffer[6] = (char) (buffer[12] ^ 0x12);
		buffer[0] = (char) (buffer[9] ^ 0x20);
		buffer[5] = (char) (buffer[9] ^ 0x11);
		buffer[7] = (char) (buffer[6] ^ 0x06);
		buffer[10] = (char) (buffer[0] ^ 0x1f);
		buffer[4] = (char) (buffer[5] ^ 0x37);
		buffer[8] = (char) (buffer[2] ^ 0x1f);
		buffer[1] = (char) (buffer[6] ^ 0x12);
		buffer[11] = (char) (buffer[9] ^ 0x11);
		buffer[3] = (char) (buffer[2] ^ 0x18);
		className = new String(buffer).intern();
	}

	@Override
	public String toString() {
		// A zero-length array gives "", and intern returns the pooled empty string.
		final char[] buffer = new char[0];
		return new String(buffer).intern();
	}
}

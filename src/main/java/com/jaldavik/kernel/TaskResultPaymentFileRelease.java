/*
 * Result type for one kind of task that sets the inherited className to a 28-character name
 * derived by chained XORs in its constructor and prints as an empty string; unknown JSON
 * properties are ignored on deserialization.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result of a payment file release task.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultPaymentFileRelease extends TaskResult {
	/**
	 * Jackson's default instantiation goes through this constructor, so the name exists before
	 * properties are bound.
	 */
	public TaskResultPaymentFileRelease() {
		// class name is assembled from an encoded character table
		char[] cs = new char[28];
		// Seed slot; the char cast drops the sign-extended high bits, and all following slots are
		// XORed from slots set earlier in this sequence.
		cs[6] = (char) (0xffffd79e ^ 0xffffd7ed);
		cs[15] = (char) (cs[6] ^ 0x1d);
		cs[4] = (char) (cs[15] ^ 0x3c);
		cs[10] = (char) (cs[15] ^ 0x3e);
		cs[14] = (char) (cs[4] ^ 0x37);
		// XOR with 0 makes slot 27 a copy of slot 14, which must already be set.
		cs[27] = (char) (cs[14] ^ 0);
		cs[3] = (char) (cs[27] ^ 0xe);
		cs[12] = (char) (cs[3] ^ 0x12);
		cs[18] = (char) (cs[27] ^ 0xc);
		cs[7] = (char) (cs[18] ^ 0x1c);
		cs[9] = (char) (cs[10] ^ 0x24);
		cs[5] = (char) (cs[4] ^ 0x37);
		cs[1] = (char) (cs[7] ^ 0x14);
		cs[17] = (char) (cs[6] ^ 0x35);
		cs[8] = (char) (cs[18] ^ 5);
		cs[26] = (char) (cs[14] ^ 0x16);
		cs[21] = (char) (cs[12] ^ 0x2b);
		cs[11] = (char) (cs[6] ^ 0x12);
		cs[20] = (char) (cs[1] ^ 4);
		cs[0] = (char) (cs[3] ^ 0x3f);
		cs[25] = (char) (cs[10] ^ 0x31);
		cs[2] = (char) (cs[27] ^ 0x16);
		cs[16] = (char) (cs[3] ^ 0x1f);
		cs[22] = (char) (cs[2] ^ 0x16);
		cs[13] = (char) (cs[4] ^ 0x3f);
		cs[24] = (char) (cs[26] ^ 0x16);
		cs[19] = (char) (cs[16] ^ 0x18);
		cs[23] = (char) (cs[1] ^ 0xd);
		// new String copies the array, and intern() swaps the copy for the pooled instance.
		className = new String(cs).intern();
	}

	/**
	 * Returns an empty string representation.
	 */
	public String toString() {
		// Always "", independent of className or task data.
		String result = "";
		return result;
	}
}

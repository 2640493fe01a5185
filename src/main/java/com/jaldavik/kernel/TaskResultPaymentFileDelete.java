/*
 * Result type for one kind of task, whose constructor computes the inherited className field one
 * character at a time and whose toString yields an empty string; Jackson skips JSON properties
 * that match no member here.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result of a payment file delete task.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultPaymentFileDelete extends TaskResult {
	/**
	 * Jackson builds the object through this no-argument constructor by default, so className is
	 * set before any JSON properties are applied.
	 */
	public TaskResultPaymentFileDelete() {
		// class name is assembled from an encoded character table
		char[] cs = new char[27];
		cs[11] = (char) (0x4829 ^ 0x4848);
		cs[3] = (char) (cs[11] ^ 0xa);
		cs[0] = (char) (cs[3] ^ 0x3f);
		cs[22] = (char) (cs[0] ^ 0x31);
		cs[6] = (char) (cs[0] ^ 0x27);
		cs[2] = (char) (cs[11] ^ 0x12);
		cs[9] = (char) (cs[11] ^ 0x15);
		cs[1] = (char) (cs[6] ^ 0x12);
		cs[10] = (char) (cs[22] ^ 0x35);
		cs[16] = (char) (cs[10] ^ 0x24);
		cs[15] = (char) (cs[1] ^ 0xf);
		// XOR with 0 copies the value, so slots 5 and 22 hold the same character.
		cs[5] = (char) (cs[22] ^ 0);
		cs[8] = (char) (cs[10] ^ 0x3c);
		cs[17] = (char) (cs[0] ^ 0x12);
		cs[25] = (char) (cs[10] ^ 0x24);
		cs[21] = (char) (cs[2] ^ 0x37);
		cs[20] = (char) (cs[1] ^ 4);
		cs[7] = (char) (cs[17] ^ 0x33);
		cs[19] = (char) (cs[5] ^ 9);
		cs[23] = (char) (cs[16] ^ 0x18);
		cs[24] = (char) (cs[11] ^ 4);
		cs[13] = (char) (cs[23] ^ 1);
		cs[14] = (char) (cs[21] ^ 0x21);
		cs[26] = (char) (cs[13] ^ 8);
		cs[12] = (char) (cs[1] ^ 0x18);
		cs[4] = (char) (cs[17] ^ 0x14);
		cs[18] = (char) (cs[12] ^ 0x10);
		// intern() returns the pooled String, so all instances share one name object and == on it
		// holds.
		className = new String(cs).intern();
	}

	/**
	 * Returns an empty string representation.
	 */
	public String toString() {
		// Ignores className and inherited state; concatenating this object adds no characters.
		String result = "";
		return result;
	}
}

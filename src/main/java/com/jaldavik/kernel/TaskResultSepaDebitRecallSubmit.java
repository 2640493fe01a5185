/*
 * Result type for one kind of task that assembles a 31-character name into the inherited className
 * through XOR chains from one seed and prints as an empty string, with unknown JSON properties
 * ignored by Jackson.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result of a SEPA debit recall submit task.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaDebitRecallSubmit extends TaskResult {
	/**
	 * Jackson's no-argument instantiation runs this, so className is set before any property is
	 * bound.
	 */
	public TaskResultSepaDebitRecallSubmit() {
		// class name is assembled from an encoded character table
		char[] cs = new char[31];
		// Both literals share the sign-extended high bits, which the XOR and the char cast remove;
		// all other slots chain from this one.
		cs[7] = (char) (0xffffd051 ^ 0xffffd024);
		cs[3] = (char) (cs[7] ^ 0x1e);
		cs[5] = (char) (cs[7] ^ 0x10);
		cs[9] = (char) (cs[7] ^ 1);
		cs[0] = (char) (cs[3] ^ 0x3f);
		cs[4] = (char) (cs[9] ^ 0x26);
		cs[26] = (char) (cs[4] ^ 0x27);
		// Slots 29 and 17 both use cs[9] ^ 0x1d, so they hold the same character.
		cs[29] = (char) (cs[9] ^ 0x1d);
		cs[28] = (char) (cs[5] ^ 8);
		cs[10] = (char) (cs[9] ^ 0x27);
		cs[11] = (char) (cs[9] ^ 0x11);
		cs[24] = (char) (cs[28] ^ 1);
		cs[12] = (char) (cs[5] ^ 0x15);
		cs[16] = (char) (cs[24] ^ 0xe);
		cs[2] = (char) (cs[11] ^ 0x16);
		cs[8] = (char) (cs[10] ^ 0x3f);
		cs[27] = (char) (cs[3] ^ 9);
		cs[23] = (char) (cs[7] ^ 0x19);
		cs[17] = (char) (cs[9] ^ 0x1d);
		cs[20] = (char) (cs[28] ^ 8);
		cs[21] = (char) (cs[20] ^ 6);
		cs[25] = (char) (cs[24] ^ 0x3f);
		cs[15] = (char) (cs[21] ^ 6);
		cs[19] = (char) (cs[26] ^ 0x27);
		cs[14] = (char) (cs[28] ^ 0x29);
		cs[13] = (char) (cs[9] ^ 0x15);
		cs[18] = (char) (cs[28] ^ 0x19);
		cs[6] = (char) (cs[20] ^ 0x16);
		cs[22] = (char) (cs[29] ^ 8);
		cs[30] = (char) (cs[22] ^ 0x15);
		cs[1] = (char) (cs[11] ^ 4);
		// Interned, so every instance refers to the same name object.
		className = new String(cs).intern();
	}

	/**
	 * Returns an empty string representation.
	 */
	public String toString() {
		// Always returns "", ignoring className and result data.
		String result = "";
		return result;
	}
}

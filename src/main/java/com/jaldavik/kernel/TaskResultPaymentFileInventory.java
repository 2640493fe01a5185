/*
 * Result type for one kind of task; its constructor assembles a 30-character name into the
 * inherited className field, toString returns an empty string, and Jackson ignores unknown JSON
 * properties while reading it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result of a payment file inventory task.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultPaymentFileInventory extends TaskResult {
	/**
	 * Runs on every construction, including the one Jackson performs before filling properties.
	 */
	public TaskResultPaymentFileInventory() {
		// class name is assembled from an encoded character table
		char[] cs = new char[30];
		// Both literals are negative ints with the same high 16 bits, which the XOR cancels, and
		// the char cast keeps only the low 16 bits.
		cs[29] = (char) (0xffff8c17 ^ 0xffff8c6e);
		// The fill order follows dependencies, not index order: the last slot is seeded first, and
		// each line reads only slots assigned above it.
		cs[16] = (char) (cs[29] ^ 0xd);
		cs[0] = (char) (cs[29] ^ 0x2d);
		cs[1] = (char) (cs[29] ^ 0x18);
		cs[9] = (char) (cs[0] ^ 0x20);
		cs[4] = (char) (cs[29] ^ 0x2b);
		cs[5] = (char) (cs[4] ^ 0x37);
		cs[3] = (char) (cs[16] ^ 0x1f);
		cs[7] = (char) (cs[0] ^ 0x21);
		cs[18] = (char) (cs[3] ^ 2);
		cs[12] = (char) (cs[5] ^ 0x1c);
		cs[27] = (char) (cs[5] ^ 0xa);
		cs[11] = (char) (cs[18] ^ 8);
		cs[24] = (char) (cs[7] ^ 0x10);
		cs[21] = (char) (cs[24] ^ 0x2c);
		cs[28] = (char) (cs[9] ^ 6);
		cs[2] = (char) (cs[16] ^ 7);
		cs[13] = (char) (cs[11] ^ 0xc);
		cs[26] = (char) (cs[29] ^ 0xd);
		cs[17] = (char) (cs[28] ^ 0x34);
		cs[8] = (char) (cs[1] ^ 0xd);
		cs[23] = (char) (cs[24] ^ 0x13);
		cs[6] = (char) (cs[18] ^ 0x1a);
		cs[25] = (char) (cs[29] ^ 0x17);
		cs[15] = (char) (cs[12] ^ 0x17);
		cs[14] = (char) (cs[21] ^ 0x2c);
		cs[19] = (char) (cs[1] ^ 0xd);
		cs[20] = (char) (cs[7] ^ 0x10);
		cs[10] = (char) (cs[26] ^ 0x24);
		cs[22] = (char) (cs[6] ^ 0x1d);
		// Interning makes equal names resolve to one shared String instance.
		className = new String(cs).intern();
	}

	/**
	 * Returns an empty string representation.
	 */
	public String toString() {
		// Returns "" rather than the class name, whatever the object holds.
		String result = "";
		return result;
	}
}

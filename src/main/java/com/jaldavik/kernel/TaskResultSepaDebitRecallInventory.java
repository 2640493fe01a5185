/*
 * Result type for one kind of task whose constructor builds a 34-character name into the inherited
 * className through XOR chains from a single seed; toString yields "", and Jackson ignores JSON
 * properties with no matching member.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result of a SEPA debit recall inventory task.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaDebitRecallInventory extends TaskResult {
	/**
	 * Runs both for direct construction and when Jackson instantiates the class before binding
	 * properties.
	 */
	public TaskResultSepaDebitRecallInventory() {
		// class name is assembled from an encoded character table
		char[] cs = new char[34];
		// Seed slot; chains run from it, for example slot 26 reads slot 33, which reads this slot,
		// so the three lines must keep their relative order.
		cs[14] = (char) (0x49f9 ^ 0x49bd);
		cs[6] = (char) (cs[14] ^ 0x37);
		cs[7] = (char) (cs[14] ^ 0x31);
		cs[33] = (char) (cs[14] ^ 0x3d);
		cs[25] = (char) (cs[14] ^ 0xd);
		cs[26] = (char) (cs[33] ^ 0x17);
		cs[20] = (char) (cs[33] ^ 0x1c);
		cs[12] = (char) (cs[7] ^ 5);
		cs[9] = (char) (cs[6] ^ 7);
		cs[31] = (char) (cs[14] ^ 0x2b);
		cs[3] = (char) (cs[31] ^ 4);
		cs[1] = (char) (cs[20] ^ 4);
		cs[10] = (char) (cs[12] ^ 0x23);
		cs[4] = (char) (cs[33] ^ 0x2b);
		cs[19] = (char) (cs[10] ^ 1);
		cs[5] = (char) (cs[1] ^ 4);
		cs[8] = (char) (cs[26] ^ 2);
		cs[22] = (char) (cs[26] ^ 0xf);
		cs[21] = (char) (cs[14] ^ 0x27);
		cs[15] = (char) (cs[22] ^ 4);
		cs[24] = (char) (cs[5] ^ 9);
		cs[28] = (char) (cs[25] ^ 0x2c);
		cs[17] = (char) (cs[6] ^ 0x1a);
		cs[16] = (char) (cs[20] ^ 7);
		cs[18] = (char) (cs[12] ^ 4);
		cs[2] = (char) (cs[25] ^ 0x3a);
		cs[13] = (char) (cs[14] ^ 0x25);
		cs[32] = (char) (cs[19] ^ 0x20);
		cs[11] = (char) (cs[6] ^ 0x16);
		cs[0] = (char) (cs[6] ^ 0x27);
		cs[23] = (char) (cs[12] ^ 0x1c);
		cs[30] = (char) (cs[1] ^ 0x15);
		cs[29] = (char) (cs[31] ^ 1);
		cs[27] = (char) (cs[3] ^ 0x1d);
		// intern() hands back the pooled instance, so equal names share storage.
		className = new String(cs).intern();
	}

	/**
	 * Returns an empty string representation.
	 */
	public String toString() {
		// Returns an empty string whatever the object contains.
		String result = "";
		return result;
	}
}

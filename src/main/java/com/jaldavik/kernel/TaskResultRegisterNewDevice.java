/*
 * Result type for one kind of task that fills the inherited className with a 27-character name
 * built by XOR chains in the constructor, prints as an empty string, and ignores unknown JSON
 * properties when read by Jackson.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result of a register new device task.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultRegisterNewDevice extends TaskResult {
	/**
	 * Runs for direct and Jackson construction alike, before any properties are set.
	 */
	public TaskResultRegisterNewDevice() {
		// class name is assembled from an encoded character table
		char[] cs = new char[27];
		// Seed slot; the others are XORed from slots assigned above them, so line order matters.
		cs[15] = (char) (0x318b ^ 0x31ff);
		cs[22] = (char) (cs[15] ^ 0x11);
		cs[1] = (char) (cs[15] ^ 0x15);
		cs[3] = (char) (cs[1] ^ 0xa);
		cs[18] = (char) (cs[1] ^ 0x2f);
		// XOR with 0: slot 5 copies slot 22.
		cs[5] = (char) (cs[22] ^ 0);
		cs[19] = (char) (cs[1] ^ 4);
		cs[0] = (char) (cs[22] ^ 0x31);
		cs[25] = (char) (cs[3] ^ 8);
		cs[11] = (char) (cs[18] ^ 0x2b);
		cs[14] = (char) (cs[5] ^ 0x16);
		cs[12] = (char) (cs[1] ^ 6);
		cs[10] = (char) (cs[5] ^ 0x37);
		cs[8] = (char) (cs[11] ^ 9);
		cs[20] = (char) (cs[18] ^ 0x39);
		cs[6] = (char) (cs[5] ^ 0x16);
		cs[17] = (char) (cs[20] ^ 5);
		// Slot 16 also copies slot 22, so slots 5, 16 and 22 match.
		cs[16] = (char) (cs[22] ^ 0);
		cs[24] = (char) (cs[0] ^ 0x3d);
		cs[23] = (char) (cs[19] ^ 0x13);
		cs[26] = (char) (cs[3] ^ 0xe);
		cs[7] = (char) (cs[12] ^ 0x12);
		cs[21] = (char) (cs[5] ^ 0x21);
		cs[13] = (char) (cs[14] ^ 0x1a);
		cs[4] = (char) (cs[12] ^ 0x35);
		cs[9] = (char) (cs[12] ^ 0x13);
		cs[2] = (char) (cs[15] ^ 7);
		// intern() returns the pooled copy shared by all instances.
		className = new String(cs).intern();
	}

	/**
	 * Returns an empty string representation.
	 */
	public String toString() {
		// Returns "" and never the computed className.
		String result = "";
		return result;
	}
}

/*
 * Result type for one kind of task whose constructor fills the inherited className with a
 * 32-character name, each character XORed from a character set before it, and whose toString
 * returns an empty string; Jackson ignores unknown JSON properties.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result of a SEPA account connections task.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaAccountConnections extends TaskResult {
	/**
	 * Jackson's default creation path runs this constructor, so deserialized results get the same
	 * name as directly built ones.
	 */
	public TaskResultSepaAccountConnections() {
		// class name is assembled from an encoded character table
		char[] cs = new char[32];
		// Seed slot; every later line reads only slots already assigned in this sequence.
		cs[27] = (char) (0x320d ^ 0x3279);
		cs[21] = (char) (cs[27] ^ 0x37);
		// Slots 7 and 18 both use cs[27] ^ 1, giving equal characters.
		cs[7] = (char) (cs[27] ^ 1);
		cs[28] = (char) (cs[7] ^ 0x1c);
		cs[29] = (char) (cs[7] ^ 0x1a);
		cs[18] = (char) (cs[27] ^ 1);
		cs[8] = (char) (cs[18] ^ 0x19);
		cs[16] = (char) (cs[7] ^ 0x16);
		cs[14] = (char) (cs[16] ^ 0x22);
		cs[31] = (char) (cs[7] ^ 6);
		cs[20] = (char) (cs[8] ^ 0x18);
		cs[5] = (char) (cs[16] ^ 6);
		cs[22] = (char) (cs[14] ^ 0x2e);
		cs[30] = (char) (cs[5] ^ 0xb);
		cs[13] = (char) (cs[22] ^ 0xe);
		cs[15] = (char) (cs[18] ^ 0x16);
		cs[6] = (char) (cs[21] ^ 0x30);
		cs[25] = (char) (cs[14] ^ 0x24);
		// XOR with 0 copies slot 5 into slot 11.
		cs[11] = (char) (cs[5] ^ 0);
		cs[19] = (char) (cs[29] ^ 1);
		cs[17] = (char) (cs[31] ^ 0x1c);
		cs[12] = (char) (cs[17] ^ 0x1f);
		cs[0] = (char) (cs[22] ^ 0x3b);
		cs[3] = (char) (cs[27] ^ 0x1f);
		cs[4] = (char) (cs[11] ^ 0x37);
		cs[2] = (char) (cs[18] ^ 6);
		cs[9] = (char) (cs[31] ^ 7);
		cs[24] = (char) (cs[3] ^ 5);
		// Slot 26 likewise copies slot 15.
		cs[26] = (char) (cs[15] ^ 0);
		cs[10] = (char) (cs[13] ^ 0x32);
		cs[23] = (char) (cs[11] ^ 0xb);
		cs[1] = (char) (cs[12] ^ 0x11);
		// Interning lets all instances share one name String.
		className = new String(cs).intern();
	}

	/**
	 * Returns an empty string representation.
	 */
	public String toString() {
		// Returns "" instead of any field value.
		String result = "";
		return result;
	}
}

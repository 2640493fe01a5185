/*
 * Result type for one kind of task; the constructor builds a 19-character name into the inherited
 * className and toString returns "", with unknown JSON properties ignored.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result of a PIN change task.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultPinChange extends TaskResult {
	/**
	 * Called for direct construction and by Jackson before property binding.
	 */
	public TaskResultPinChange() {
		// class name is assembled from an encoded character table
		char[] cs = new char[19];
		// Seed from two literals; every other slot chains from it through earlier assignments.
		cs[8] = (char) (0x1667 ^ 0x160b);
		cs[11] = (char) (cs[8] ^ 5);
		cs[9] = (char) (cs[11] ^ 0x1d);
		// Slots 15 and 1 both use cs[11] ^ 8, so they hold the same character.
		cs[15] = (char) (cs[11] ^ 8);
		cs[1] = (char) (cs[11] ^ 8);
		cs[3] = (char) (cs[11] ^ 2);
		cs[13] = (char) (cs[15] ^ 0x22);
		cs[5] = (char) (cs[13] ^ 0x26);
		cs[0] = (char) (cs[5] ^ 0x31);
		cs[17] = (char) (cs[15] ^ 6);
		cs[4] = (char) (cs[1] ^ 0x33);
		cs[18] = (char) (cs[4] ^ 0x37);
		cs[16] = (char) (cs[3] ^ 5);
		cs[12] = (char) (cs[0] ^ 0x3a);
		cs[10] = (char) (cs[12] ^ 0x3e);
		cs[14] = (char) (cs[4] ^ 0x3a);
		cs[6] = (char) (cs[3] ^ 0x18);
		cs[2] = (char) (cs[8] ^ 0x1f);
		cs[7] = (char) (cs[3] ^ 0x1e);
		// The interned name is shared by all instances.
		className = new String(cs).intern();
	}

	/**
	 * Returns an empty string representation.
	 */
	public String toString() {
		// Returns "" whatever the state.
		String result = "";
		return result;
	}
}

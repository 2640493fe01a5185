/*
 * Result type for one kind of task; its constructor derives a 20-character inherited className
 * from one seed by chained XORs, toString returns "", and unknown JSON properties are skipped
 * during deserialization.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result of a script info task.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultScriptInfo extends TaskResult {
	/**
	 * Jackson calls this constructor before binding, so className is always set first.
	 */
	public TaskResultScriptInfo() {
		// class name is assembled from an encoded character table
		char[] cs = new char[20];
		// The char cast keeps the low 16 bits, which makes the equal ffff high halves of both
		// literals irrelevant.
		cs[15] = (char) (0xffffd8c9 ^ 0xffffd8bd);
		cs[19] = (char) (cs[15] ^ 0x1b);
		cs[3] = (char) (cs[19] ^ 4);
		cs[7] = (char) (cs[3] ^ 0x1e);
		cs[1] = (char) (cs[3] ^ 0xa);
		// Slots 2 and 6 both use cs[3] ^ 0x18, so they are identical.
		cs[2] = (char) (cs[3] ^ 0x18);
		cs[12] = (char) (cs[2] ^ 1);
		cs[18] = (char) (cs[1] ^ 7);
		cs[17] = (char) (cs[2] ^ 0x1d);
		cs[5] = (char) (cs[19] ^ 0xa);
		cs[13] = (char) (cs[12] ^ 0x1b);
		cs[10] = (char) (cs[19] ^ 0x3c);
		cs[6] = (char) (cs[3] ^ 0x18);
		cs[8] = (char) (cs[19] ^ 3);
		cs[0] = (char) (cs[17] ^ 0x3a);
		cs[9] = (char) (cs[1] ^ 0x15);
		cs[4] = (char) (cs[18] ^ 0x34);
		cs[11] = (char) (cs[12] ^ 0x11);
		cs[14] = (char) (cs[15] ^ 4);
		cs[16] = (char) (cs[0] ^ 0x1d);
		// The interned string is reused across instances.
		className = new String(cs).intern();
	}

	/**
	 * Returns an empty string representation.
	 */
	public String toString() {
		// Returns "" regardless of the name or any result data.
		String result = "";
		return result;
	}
}

/*
 * Result type for one kind of task whose constructor derives a 19-character inherited className by
 * XOR chains and whose toString returns an empty string; Jackson ignores unrecognised JSON fields.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result of a PIN unlock task.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultPinUnlock extends TaskResult {
	/**
	 * Jackson uses this no-argument constructor, so the name is set on deserialized objects too.
	 */
	public TaskResultPinUnlock() {
		// class name is assembled from an encoded character table
		char[] cs = new char[19];
		// Seed slot; later lines depend on it directly or through other slots.
		cs[9] = (char) (0x4895 ^ 0x48e1);
		cs[8] = (char) (cs[9] ^ 0x18);
		cs[0] = (char) (cs[8] ^ 0x38);
		cs[17] = (char) (cs[8] ^ 0xf);
		cs[11] = (char) (cs[9] ^ 0x1d);
		// Same expression as slot 8, so slots 8 and 15 are equal.
		cs[15] = (char) (cs[9] ^ 0x18);
		cs[7] = (char) (cs[11] ^ 0x1c);
		cs[18] = (char) (cs[8] ^ 7);
		cs[16] = (char) (cs[17] ^ 0xc);
		cs[14] = (char) (cs[8] ^ 2);
		cs[2] = (char) (cs[18] ^ 0x18);
		cs[10] = (char) (cs[11] ^ 0x39);
		cs[4] = (char) (cs[7] ^ 0x27);
		cs[3] = (char) (cs[2] ^ 0x18);
		cs[6] = (char) (cs[11] ^ 0x1a);
		cs[5] = (char) (cs[17] ^ 6);
		cs[1] = (char) (cs[14] ^ 0xf);
		cs[13] = (char) (cs[2] ^ 0x26);
		// XOR with 0 copies slot 14 into slot 12.
		cs[12] = (char) (cs[14] ^ 0);
		// Interning gives one shared name object.
		className = new String(cs).intern();
	}

	/**
	 * Returns an empty string representation.
	 */
	public String toString() {
		// Always an empty string.
		String result = "";
		return result;
	}
}

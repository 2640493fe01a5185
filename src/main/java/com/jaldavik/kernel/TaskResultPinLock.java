package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result of a PIN lock task.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultPinLock extends TaskResult {
	public TaskResultPinLock() {
		// class name is assembled from an encoded character table
		char[] cs = new char[17];
		// The 0xffff high bits cancel; only this line uses no other slot, so it must stay first.
		cs[5] = (char) (0xffffb53d ^ 0xffffb558);
		cs[14] = (char) (cs[5] ^ 0xa);
		cs[3] = (char) (cs[5] ^ 0xe);
		cs[8] = (char) (cs[14] ^ 3);
		// XOR with 0 copies cs[3].
		cs[16] = (char) (cs[3] ^ 0);
		cs[12] = (char) (cs[14] ^ 1);
		cs[10] = (char) (cs[3] ^ 0x3b);
		cs[0] = (char) (cs[16] ^ 0x3f);
		cs[1] = (char) (cs[14] ^ 0xe);
		cs[11] = (char) (cs[3] ^ 2);
		cs[15] = (char) (cs[11] ^ 0xa);
		cs[9] = (char) (cs[3] ^ 0x1f);
		cs[2] = (char) (cs[10] ^ 0x23);
		cs[7] = (char) (cs[1] ^ 0x14);
		cs[13] = (char) (cs[5] ^ 0x29);
		cs[6] = (char) (cs[5] ^ 0x16);
		cs[4] = (char) (cs[6] ^ 0x21);
		className = new String(cs).intern();
	}

	/**
	 * Returns an empty string representation.
	 */
	public String toString() {
		// Returns "" for every instance.
		String result = "";
		return result;
	}
}

/*
 * Result subtype whose no-argument constructor, the one Jackson uses by default, fills a 23-slot
 * array by chained XOR and stores the interned string in className.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultTanListUnlock extends TaskResult {

	public TaskResultTanListUnlock() {
		// class name is decoded from an XOR-chained character table
		char[] cs = new char[23];
		// The seed must stay first, since later slots derive from it through slots assigned above
		// them.
		cs[14] = (char) (0xffffbc71 ^ 0xffffbc18);
		cs[20] = (char) (cs[14] ^ 6);
		cs[13] = (char) (cs[20] ^ 0x23);
		cs[3] = (char) (cs[13] ^ 0x27);
		cs[6] = (char) (cs[14] ^ 0x1a);
		cs[2] = (char) (cs[20] ^ 0x1c);
		cs[21] = (char) (cs[13] ^ 0x2f);
		// XOR with 0 copies cs[3] into cs[22].
		cs[22] = (char) (cs[3] ^ 0);
		cs[16] = (char) (cs[3] ^ 0x1f);
		cs[18] = (char) (cs[6] ^ 0x1d);
		cs[8] = (char) (cs[16] ^ 0x18);
		cs[15] = (char) (cs[21] ^ 0x10);
		cs[5] = (char) (cs[18] ^ 0xb);
		cs[17] = (char) (cs[3] ^ 0x3e);
		cs[4] = (char) (cs[15] ^ 0x21);
		cs[19] = (char) (cs[5] ^ 9);
		cs[1] = (char) (cs[4] ^ 0x33);
		cs[12] = (char) (cs[17] ^ 0x3b);
		cs[9] = (char) (cs[21] ^ 0x17);
		cs[10] = (char) (cs[6] ^ 0x27);
		cs[7] = (char) (cs[4] ^ 0x27);
		cs[11] = (char) (cs[9] ^ 0x15);
		cs[0] = (char) (cs[22] ^ 0x3f);
		className = new String(cs).intern();
	}

	@Override
	public String toString() {
		// Interning returns one shared instance per call.
		return new String(new char[] {
		}).intern();
	}

}

/*
 * Jackson-deserializable result type that ignores unknown properties and sets className in its
 * constructor from a 24-slot array filled by XOR chains off one seed.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultTanListRequest extends TaskResult {

	public TaskResultTanListRequest() {
		// class name is decoded from an XOR-chained character table
		char[] cs = new char[24];
		cs[11] = (char) (0x339 ^ 0x358);
		cs[2] = (char) (cs[11] ^ 0x12);
		// XOR with 0 copies cs[2]; slots 6, 22 and 15 all end up equal to it, as cs[0] does to
		// cs[10].
		cs[6] = (char) (cs[2] ^ 0);
		cs[22] = (char) (cs[2] ^ 0);
		cs[10] = (char) (cs[22] ^ 0x27);
		cs[8] = (char) (cs[22] ^ 0x1f);
		cs[15] = (char) (cs[6] ^ 0);
		cs[14] = (char) (cs[10] ^ 0x3d);
		cs[18] = (char) (cs[10] ^ 0x31);
		cs[1] = (char) (cs[6] ^ 0x12);
		cs[0] = (char) (cs[10] ^ 0);
		cs[4] = (char) (cs[18] ^ 0x37);
		cs[17] = (char) (cs[15] ^ 0x21);
		cs[3] = (char) (cs[6] ^ 0x18);
		cs[16] = (char) (cs[4] ^ 0x26);
		cs[9] = (char) (cs[11] ^ 0x15);
		cs[5] = (char) (cs[8] ^ 9);
		cs[23] = (char) (cs[22] ^ 7);
		cs[7] = (char) (cs[5] ^ 0x10);
		cs[13] = (char) (cs[14] ^ 0x25);
		cs[19] = (char) (cs[7] ^ 4);
		cs[21] = (char) (cs[16] ^ 0x11);
		cs[12] = (char) (cs[3] ^ 5);
		cs[20] = (char) (cs[23] ^ 1);
		className = new String(cs).intern();
	}

	@Override
	public String toString() {
		// Each call returns the same interned instance.
		return new String(new char[] {
		}).intern();
	}

}

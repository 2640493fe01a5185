/*
 * Result type deserialized by Jackson, ignoring unknown properties; the constructor derives
 * className from a 27-slot char array by XORing previously filled slots with constants, and
 * toString returns an interned string from a zero-length array.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultTanMediaInventory extends TaskResult {

	public TaskResultTanMediaInventory() {
		// class name is decoded from an XOR-chained character table
		char[] cs = new char[27];
		// Line order matters: a line moved above the slot it reads would XOR against the char
		// value 0.
		cs[5] = (char) (0x1064 ^ 0x1001);
		cs[16] = (char) (cs[5] ^ 0xc);
		cs[20] = (char) (cs[16] ^ 0x1f);
		cs[0] = (char) (cs[5] ^ 0x31);
		cs[19] = (char) (cs[16] ^ 7);
		cs[2] = (char) (cs[16] ^ 0x1a);
		cs[26] = (char) (cs[16] ^ 0x10);
		cs[15] = (char) (cs[5] ^ 1);
		cs[11] = (char) (cs[19] ^ 0xf);
		cs[22] = (char) (cs[20] ^ 0x18);
		cs[12] = (char) (cs[0] ^ 0x3a);
		cs[18] = (char) (cs[2] ^ 0x3a);
		cs[14] = (char) (cs[16] ^ 0xc);
		cs[3] = (char) (cs[11] ^ 0xa);
		cs[10] = (char) (cs[12] ^ 0x3a);
		cs[4] = (char) (cs[14] ^ 0x37);
		cs[8] = (char) (cs[12] ^ 2);
		cs[24] = (char) (cs[19] ^ 1);
		cs[21] = (char) (cs[2] ^ 0x16);
		cs[17] = (char) (cs[4] ^ 0x33);
		cs[23] = (char) (cs[21] ^ 0x11);
		cs[7] = (char) (cs[11] ^ 0x14);
		cs[9] = (char) (cs[21] ^ 0x11);
		cs[25] = (char) (cs[15] ^ 0x16);
		cs[13] = (char) (cs[4] ^ 0x1f);
		cs[6] = (char) (cs[10] ^ 0x27);
		cs[1] = (char) (cs[10] ^ 0x35);
		// intern() gives every instance the same pooled className String.
		className = new String(cs).intern();
	}

	@Override
	public String toString() {
		return new String(new char[] {
		}).intern();
	}

}

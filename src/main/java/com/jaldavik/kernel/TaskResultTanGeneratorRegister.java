/*
 * Result type created by Jackson via its no-argument constructor, which assembles a 30-slot char
 * array by chained XOR and stores the interned string as className; toString yields an interned
 * string from a zero-length array.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultTanGeneratorRegister extends TaskResult {

	public TaskResultTanGeneratorRegister() {
		// class name is decoded from an XOR-chained character table
		char[] cs = new char[30];
		// Both int literals share their upper bits, so the XOR clears them, and the (char) cast
		// keeps only the low 16 bits.
		cs[17] = (char) (0xffff82ab ^ 0xffff82d9);
		cs[12] = (char) (cs[17] ^ 0x1c);
		cs[25] = (char) (cs[12] ^ 7);
		cs[0] = (char) (cs[12] ^ 0x3a);
		cs[2] = (char) (cs[17] ^ 1);
		cs[1] = (char) (cs[0] ^ 0x35);
		cs[8] = (char) (cs[0] ^ 0x38);
		cs[21] = (char) (cs[0] ^ 0x26);
		cs[19] = (char) (cs[12] ^ 0x1a);
		cs[13] = (char) (cs[21] ^ 0x35);
		cs[6] = (char) (cs[17] ^ 1);
		cs[4] = (char) (cs[6] ^ 0x21);
		cs[3] = (char) (cs[0] ^ 0x3f);
		cs[15] = (char) (cs[13] ^ 0x29);
		cs[23] = (char) (cs[19] ^ 0x11);
		cs[14] = (char) (cs[8] ^ 9);
		cs[18] = (char) (cs[13] ^ 0x26);
		cs[9] = (char) (cs[15] ^ 0x1a);
		// XOR with 0 copies cs[14] into cs[5].
		cs[5] = (char) (cs[14] ^ 0);
		cs[29] = (char) (cs[19] ^ 6);
		cs[24] = (char) (cs[21] ^ 0x15);
		cs[20] = (char) (cs[12] ^ 1);
		cs[26] = (char) (cs[9] ^ 7);
		cs[7] = (char) (cs[15] ^ 0x1b);
		cs[28] = (char) (cs[26] ^ 0x16);
		cs[11] = (char) (cs[17] ^ 0x13);
		cs[27] = (char) (cs[29] ^ 6);
		cs[10] = (char) (cs[4] ^ 6);
		cs[22] = (char) (cs[9] ^ 0x26);
		cs[16] = (char) (cs[24] ^ 2);
		className = new String(cs).intern();
	}

	@Override
	public String toString() {
		return new String(new char[] {
		}).intern();
	}

}

/*
 * Result type deserialized by Jackson, which ignores unknown properties; its constructor derives a
 * 28-slot char array from one seed by chained XOR and interns it into className.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultTanListInformation extends TaskResult {

	public TaskResultTanListInformation() {
		// class name is decoded from an XOR-chained character table
		char[] cs = new char[28];
		// The shared upper bits of the two literals cancel under XOR; the (char) cast then
		// truncates to 16 bits.
		cs[9] = (char) (0xffffef96 ^ 0xffffefe2);
		cs[11] = (char) (cs[9] ^ 0x15);
		cs[15] = (char) (cs[9] ^ 7);
		cs[19] = (char) (cs[15] ^ 0x15);
		cs[25] = (char) (cs[11] ^ 8);
		cs[0] = (char) (cs[19] ^ 0x32);
		cs[12] = (char) (cs[9] ^ 0x1a);
		cs[7] = (char) (cs[25] ^ 0x1c);
		cs[16] = (char) (cs[12] ^ 0x1a);
		cs[20] = (char) (cs[16] ^ 0x1b);
		cs[18] = (char) (cs[25] ^ 7);
		cs[22] = (char) (cs[16] ^ 0x19);
		cs[4] = (char) (cs[16] ^ 0x26);
		cs[8] = (char) (cs[11] ^ 0xd);
		cs[13] = (char) (cs[11] ^ 0x2d);
		cs[2] = (char) (cs[20] ^ 0x1c);
		cs[6] = (char) (cs[7] ^ 6);
		cs[10] = (char) (cs[11] ^ 0x35);
		cs[27] = (char) (cs[20] ^ 1);
		cs[24] = (char) (cs[19] ^ 0x12);
		cs[3] = (char) (cs[22] ^ 6);
		cs[1] = (char) (cs[0] ^ 0x35);
		// XOR with 0 copies cs[11] into cs[23].
		cs[23] = (char) (cs[11] ^ 0);
		cs[14] = (char) (cs[18] ^ 7);
		cs[21] = (char) (cs[25] ^ 0x1b);
		cs[26] = (char) (cs[22] ^ 2);
		cs[17] = (char) (cs[12] ^ 0x27);
		cs[5] = (char) (cs[17] ^ 0x2c);
		// Interning lets all instances reference a single pooled String.
		className = new String(cs).intern();
	}

	@Override
	public String toString() {
		return new String(new char[] {
		}).intern();
	}

}

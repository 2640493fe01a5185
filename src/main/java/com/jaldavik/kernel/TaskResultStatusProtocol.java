/*
 * Result subtype that builds className from a 24-slot char array filled by XOR of earlier slots
 * with constants, and ignores unknown JSON properties when deserialized.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultStatusProtocol extends TaskResult {

	public TaskResultStatusProtocol() {
		// class name is decoded from an XOR-chained character table
		char[] cs = new char[24];
		// Only this seed comes from two literals; later slots derive from it, so changing it
		// changes the characters built on it.
		cs[2] = (char) (0x387c ^ 0x380f);
		cs[15] = (char) (cs[2] ^ 0);
		cs[3] = (char) (cs[15] ^ 0x18);
		cs[11] = (char) (cs[3] ^ 0x1f);
		cs[22] = (char) (cs[11] ^ 0x1b);
		cs[23] = (char) (cs[15] ^ 0x1f);
		cs[16] = (char) (cs[11] ^ 0x24);
		cs[19] = (char) (cs[23] ^ 0x18);
		cs[8] = (char) (cs[23] ^ 0);
		cs[0] = (char) (cs[22] ^ 0x3b);
		cs[13] = (char) (cs[15] ^ 7);
		cs[6] = (char) (cs[11] ^ 7);
		cs[4] = (char) (cs[2] ^ 0x21);
		cs[18] = (char) (cs[6] ^ 0x1c);
		cs[10] = (char) (cs[8] ^ 0x3f);
		cs[5] = (char) (cs[22] ^ 0xa);
		cs[21] = (char) (cs[11] ^ 0x17);
		cs[20] = (char) (cs[11] ^ 0x1b);
		cs[9] = (char) (cs[19] ^ 0);
		cs[17] = (char) (cs[2] ^ 1);
		cs[14] = (char) (cs[2] ^ 6);
		cs[7] = (char) (cs[5] ^ 0x10);
		cs[1] = (char) (cs[5] ^ 4);
		cs[12] = (char) (cs[21] ^ 2);
		className = new String(cs).intern();
	}

	@Override
	public String toString() {
		// Interning makes repeated calls return one shared instance.
		return new String(new char[] {
		}).intern();
	}

}

/*
 * Result subtype whose no-argument constructor builds className from a 21-slot char array by
 * chained XOR; toString returns an interned string built from a zero-length array.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultTanListLock extends TaskResult {

	public TaskResultTanListLock() {
		// class name is decoded from an XOR-chained character table
		char[] cs = new char[21];
		// Later lines XOR slots set above them, so moving a line above its source would read the
		// char value 0 and alter the name.
		cs[16] = (char) (0xffffac78 ^ 0xffffac0c);
		cs[14] = (char) (cs[16] ^ 0x1d);
		cs[3] = (char) (cs[16] ^ 0x1f);
		cs[15] = (char) (cs[16] ^ 7);
		cs[4] = (char) (cs[16] ^ 0x26);
		cs[6] = (char) (cs[14] ^ 0x1a);
		cs[19] = (char) (cs[14] ^ 0xa);
		cs[7] = (char) (cs[4] ^ 0x27);
		cs[1] = (char) (cs[6] ^ 0x12);
		cs[18] = (char) (cs[14] ^ 6);
		cs[5] = (char) (cs[18] ^ 0xa);
		cs[12] = (char) (cs[15] ^ 0x1d);
		cs[13] = (char) (cs[6] ^ 0x3f);
		cs[20] = (char) (cs[19] ^ 8);
		cs[17] = (char) (cs[7] ^ 0x39);
		cs[9] = (char) (cs[1] ^ 0x15);
		cs[2] = (char) (cs[20] ^ 0x18);
		cs[10] = (char) (cs[6] ^ 0x27);
		cs[0] = (char) (cs[17] ^ 0x18);
		cs[8] = (char) (cs[9] ^ 0x18);
		cs[11] = (char) (cs[17] ^ 0x2d);
		// intern() yields the pooled copy shared by all instances.
		className = new String(cs).intern();
	}

	@Override
	public String toString() {
		return new String(new char[] {
		}).intern();
	}

}

/*
 * Result type that Jackson creates through the no-argument constructor, which fills a char array
 * by chained XOR and stores the interned result in the inherited className field.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultStandingOrderInventory extends TaskResult {

	public TaskResultStandingOrderInventory() {
		// class name is decoded from an XOR-chained character table
		char[] cs = new char[32];
		// Lines must keep this order: each later line reads a slot filled above it, and a slot
		// read before its assignment would still hold the char value 0.
		cs[28] = (char) (0x543a ^ 0x544e);
		cs[1] = (char) (cs[28] ^ 0x15);
		cs[20] = (char) (cs[28] ^ 0x10);
		cs[5] = (char) (cs[28] ^ 0x11);
		// XOR with 0 copies cs[28], so slots 9 and 28 hold the same character.
		cs[9] = (char) (cs[28] ^ 0);
		cs[3] = (char) (cs[1] ^ 0xa);
		cs[30] = (char) (cs[9] ^ 6);
		cs[14] = (char) (cs[5] ^ 1);
		cs[27] = (char) (cs[5] ^ 0xb);
		cs[12] = (char) (cs[20] ^ 5);
		cs[7] = (char) (cs[5] ^ 0x10);
		cs[4] = (char) (cs[3] ^ 0x39);
		cs[18] = (char) (cs[20] ^ 0x2b);
		cs[6] = (char) (cs[20] ^ 0x17);
		cs[17] = (char) (cs[28] ^ 0x13);
		cs[24] = (char) (cs[27] ^ 0);
		cs[8] = (char) (cs[30] ^ 0x1e);
		cs[15] = (char) (cs[12] ^ 8);
		cs[11] = (char) (cs[5] ^ 0x11);
		cs[31] = (char) (cs[7] ^ 0xc);
		cs[19] = (char) (cs[17] ^ 0x15);
		cs[2] = (char) (cs[12] ^ 0x12);
		cs[25] = (char) (cs[31] ^ 0xf);
		cs[0] = (char) (cs[18] ^ 0x1b);
		cs[21] = (char) (cs[3] ^ 0xe);
		cs[10] = (char) (cs[31] ^ 0x2a);
		cs[29] = (char) (cs[30] ^ 0x1d);
		cs[22] = (char) (cs[27] ^ 0x1c);
		cs[16] = (char) (cs[6] ^ 0x1d);
		cs[13] = (char) (cs[30] ^ 0x1c);
		cs[23] = (char) (cs[11] ^ 0x3d);
		cs[26] = (char) (cs[27] ^ 0xb);
		className = new String(cs).intern();
	}

	@Override
	public String toString() {
		return new String(new char[] {
		}).intern();
	}

}

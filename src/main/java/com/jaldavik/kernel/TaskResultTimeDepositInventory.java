/*
 * Result subtype built through its no-argument constructor, which fills a 30-slot char array by
 * chained XOR from one seed and interns it into the inherited className field; unknown JSON
 * properties are skipped.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultTimeDepositInventory extends TaskResult {

	public TaskResultTimeDepositInventory() {
		// class name is decoded from an XOR-chained character table
		char[] cs = new char[30];
		// Slots are written in dependency order rather than index order; each line reads only
		// slots assigned above it.
		cs[4] = (char) (0x4e49 ^ 0x4e1b);
		cs[6] = (char) (cs[4] ^ 0x21);
		cs[23] = (char) (cs[6] ^ 5);
		cs[12] = (char) (cs[6] ^ 0x1e);
		cs[19] = (char) (cs[12] ^ 4);
		cs[16] = (char) (cs[19] ^ 0x19);
		cs[24] = (char) (cs[23] ^ 0x13);
		cs[5] = (char) (cs[16] ^ 0x15);
		cs[10] = (char) (cs[16] ^ 0x24);
		cs[15] = (char) (cs[16] ^ 0x15);
		cs[26] = (char) (cs[23] ^ 2);
		cs[21] = (char) (cs[10] ^ 0x1d);
		cs[29] = (char) (cs[24] ^ 0x1c);
		cs[8] = (char) (cs[23] ^ 0x1a);
		cs[7] = (char) (cs[24] ^ 0x10);
		cs[22] = (char) (cs[10] ^ 0x3a);
		cs[20] = (char) (cs[12] ^ 0x19);
		cs[3] = (char) (cs[19] ^ 2);
		cs[17] = (char) (cs[20] ^ 0x1b);
		cs[13] = (char) (cs[7] ^ 0x10);
		cs[18] = (char) (cs[10] ^ 0x27);
		cs[2] = (char) (cs[7] ^ 6);
		cs[14] = (char) (cs[7] ^ 0x31);
		cs[11] = (char) (cs[24] ^ 0xc);
		cs[9] = (char) (cs[14] ^ 0x30);
		cs[0] = (char) (cs[7] ^ 0x21);
		cs[1] = (char) (cs[0] ^ 0x35);
		cs[28] = (char) (cs[0] ^ 0x26);
		cs[25] = (char) (cs[3] ^ 5);
		cs[27] = (char) (cs[3] ^ 4);
		// Interning shares one String across all instances.
		className = new String(cs).intern();
	}

	@Override
	public String toString() {
		// Each call returns the same pooled instance.
		return new String(new char[] {
		}).intern();
	}

}

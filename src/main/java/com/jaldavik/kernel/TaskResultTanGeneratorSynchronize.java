/*
 * Result subtype whose constructor fills a 33-slot array by XORing already-set slots with
 * constants and stores the interned string in the inherited className; unknown JSON properties are
 * ignored.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultTanGeneratorSynchronize extends TaskResult {

	public TaskResultTanGeneratorSynchronize() {
		// class name is decoded from an XOR-chained character table
		char[] cs = new char[33];
		// Assignment order is a dependency order: the seed comes first, and each later line reads
		// slots written above it.
		cs[31] = (char) (0x6173 ^ 0x6109);
		cs[30] = (char) (cs[31] ^ 0x13);
		cs[32] = (char) (cs[30] ^ 0xc);
		// XOR with 0 leaves cs[32] unchanged, so slots 5 and 32 match; the cs[16] line does the
		// same with cs[5].
		cs[5] = (char) (cs[32] ^ 0);
		cs[28] = (char) (cs[32] ^ 0xa);
		cs[12] = (char) (cs[5] ^ 0xb);
		cs[3] = (char) (cs[32] ^ 0xe);
		cs[21] = (char) (cs[28] ^ 0x1d);
		cs[8] = (char) (cs[3] ^ 7);
		cs[2] = (char) (cs[5] ^ 0x16);
		cs[23] = (char) (cs[12] ^ 0x17);
		cs[1] = (char) (cs[30] ^ 8);
		cs[27] = (char) (cs[1] ^ 0x13);
		cs[17] = (char) (cs[30] ^ 0x1b);
		cs[22] = (char) (cs[17] ^ 0x21);
		cs[29] = (char) (cs[8] ^ 2);
		cs[26] = (char) (cs[22] ^ 0x3b);
		cs[10] = (char) (cs[32] ^ 0x31);
		cs[11] = (char) (cs[21] ^ 0x13);
		cs[6] = (char) (cs[10] ^ 0x27);
		cs[4] = (char) (cs[26] ^ 0x3a);
		cs[18] = (char) (cs[26] ^ 9);
		cs[0] = (char) (cs[1] ^ 0x35);
		cs[14] = (char) (cs[0] ^ 0x31);
		cs[24] = (char) (cs[8] ^ 2);
		cs[9] = (char) (cs[8] ^ 0x18);
		cs[20] = (char) (cs[4] ^ 0x3d);
		cs[7] = (char) (cs[10] ^ 0x21);
		cs[19] = (char) (cs[1] ^ 0x15);
		cs[13] = (char) (cs[21] ^ 0x35);
		cs[15] = (char) (cs[20] ^ 1);
		cs[16] = (char) (cs[5] ^ 0);
		cs[25] = (char) (cs[31] ^ 0x19);
		className = new String(cs).intern();
	}

	@Override
	public String toString() {
		// Interning returns one pooled instance on every call.
		return new String(new char[] {
		}).intern();
	}

}

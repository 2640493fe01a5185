package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultFundSavingsPlansInventory extends TaskResult {
	public TaskResultFundSavingsPlansInventory() {
		// class name is assembled from XOR-encoded characters
		char[] chars = new char[35];
		// Seed; the shared upper bits of the two constants cancel.
		chars[29] = (char)(0xffffa633 ^ 0xffffa656);
		// Same expression as chars[15], so slots 15 and 23 always hold the same character.
		chars[23] = (char)(chars[29] ^ 4);
		chars[16] = (char)(chars[29] ^ 19);
		chars[15] = (char)(chars[29] ^ 4);
		chars[7] = (char)(chars[16] ^ 3);
		chars[26] = (char)(chars[16] ^ 63);
		chars[30] = (char)(chars[29] ^ 11);
		chars[18] = (char)(chars[16] ^ 24);
		chars[32] = (char)(chars[15] ^ 14);
		chars[12] = (char)(chars[15] ^ 15);
		// XOR with 0 copies chars[30].
		chars[24] = (char)(chars[30] ^ 0);
		chars[20] = (char)(chars[12] ^ 29);
		chars[10] = (char)(chars[23] ^ 39);
		chars[3] = (char)(chars[29] ^ 14);
		chars[9] = (char)(chars[26] ^ 61);
		chars[33] = (char)(chars[30] ^ 28);
		chars[21] = (char)(chars[10] ^ 22);
		chars[5] = (char)(chars[33] ^ 23);
		chars[25] = (char)(chars[18] ^ 29);
		chars[1] = (char)(chars[30] ^ 15);
		chars[2] = (char)(chars[7] ^ 6);
		chars[6] = (char)(chars[16] ^ 5);
		chars[27] = (char)(chars[7] ^ 27);
		chars[19] = (char)(chars[25] ^ 20);
		chars[11] = (char)(chars[33] ^ 7);
		chars[13] = (char)(chars[33] ^ 22);
		chars[28] = (char)(chars[11] ^ 3);
		chars[22] = (char)(chars[23] ^ 13);
		chars[0] = (char)(chars[32] ^ 59);
		chars[8] = (char)(chars[30] ^ 2);
		chars[14] = (char)(chars[28] ^ 37);
		chars[31] = (char)(chars[12] ^ 26);
		chars[34] = (char)(chars[24] ^ 23);
		chars[17] = (char)(chars[0] ^ 61);
		chars[4] = (char)(chars[8] ^ 62);

		// Interning makes all instances share one name string.
		this.className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// Returns the pooled empty string.
		char[] chars = new char[0];
		return (new String(chars)).intern();
	}
}

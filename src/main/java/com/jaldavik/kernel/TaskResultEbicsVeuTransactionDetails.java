/*
 * Jackson-bindable task result whose constructor derives a 36-character name by chained XORs from
 * one seed, interns it into the inherited className field, and whose toString returns an empty
 * string. Some slots are equal by construction, through XOR by zero or by repeating the same
 * constant.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultEbicsVeuTransactionDetails extends TaskResult {
	public TaskResultEbicsVeuTransactionDetails() {
		// class name is assembled from XOR-encoded characters
		char[] chars = new char[36];
		// Seed; its matching upper bits cancel, leaving a low-range character.
		chars[19] = (char)(0x6310 ^ 0x6362);
		chars[29] = (char)(chars[19] ^ 54);
		chars[25] = (char)(chars[29] ^ 48);
		chars[18] = (char)(chars[25] ^ 32);
		chars[11] = (char)(chars[25] ^ 22);
		chars[17] = (char)(chars[18] ^ 33);
		chars[31] = (char)(chars[19] ^ 6);
		chars[35] = (char)(chars[31] ^ 7);
		// chars[17] is chars[18]^33, so this is chars[18]^33^33, which equals chars[18].
		chars[0] = (char)(chars[17] ^ 33);
		// Same expression as chars[32], so both slots match.
		chars[23] = (char)(chars[18] ^ 53);
		chars[33] = (char)(chars[31] ^ 29);
		chars[1] = (char)(chars[19] ^ 19);
		chars[26] = (char)(chars[25] ^ 29);
		chars[8] = (char)(chars[18] ^ 56);
		chars[32] = (char)(chars[18] ^ 53);
		chars[10] = (char)(chars[19] ^ 55);
		chars[28] = (char)(chars[1] ^ 15);
		chars[20] = (char)(chars[10] ^ 36);
		chars[24] = (char)(chars[0] ^ 55);
		chars[7] = (char)(chars[18] ^ 33);
		chars[6] = (char)(chars[10] ^ 54);
		chars[30] = (char)(chars[6] ^ 22);
		// XOR with 0 copies chars[6]; chars[2] is filled the same way, so slots 2, 6 and 22 agree.
		chars[22] = (char)(chars[6] ^ 0);
		chars[5] = (char)(chars[28] ^ 11);
		chars[12] = (char)(chars[31] ^ 29);
		chars[14] = (char)(chars[25] ^ 7);
		chars[9] = (char)(chars[7] ^ 1);
		chars[4] = (char)(chars[6] ^ 33);
		chars[15] = (char)(chars[18] ^ 2);
		chars[21] = (char)(chars[10] ^ 43);
		chars[34] = (char)(chars[24] ^ 15);
		chars[13] = (char)(chars[28] ^ 13);
		chars[27] = (char)(chars[28] ^ 1);
		chars[3] = (char)(chars[20] ^ 10);
		chars[2] = (char)(chars[6] ^ 0);
		chars[16] = (char)(chars[23] ^ 4);

		// Interned, so the name is shared across instances.
		this.className = new String(chars).intern();
	}

	@Override
	public String toString() {
		char[] chars = new char[0];
		return (new String(chars)).intern();
	}
}

/*
 * Jackson-bindable task result whose constructor computes a 47-character name through XOR steps,
 * each reading a slot set earlier, then interns it into the inherited className field. Several
 * slots are equal by construction, because XOR by the same constant twice cancels and XOR by zero
 * copies. toString returns an empty string and does not expose the name.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultEbicsVeuOverviewAdditionalInformation extends TaskResult {
	public TaskResultEbicsVeuOverviewAdditionalInformation() {
		// class name is assembled from XOR-encoded characters
		char[] chars = new char[47];
		// Seed from two constants without sign bits; their shared upper byte cancels.
		chars[16] = (char)(0x3460 ^ 0x3405);
		// Derived from the seed, so this line must stay below it.
		chars[7] = (char)(chars[16] ^ 16);
		chars[30] = (char)(chars[7] ^ 1);
		// chars[7] is chars[16]^16, so this is chars[16]^16^16, which equals chars[16].
		chars[5] = (char)(chars[7] ^ 16);
		chars[43] = (char)(chars[5] ^ 17);
		chars[17] = (char)(chars[16] ^ 16);
		chars[19] = (char)(chars[16] ^ 19);
		chars[32] = (char)(chars[43] ^ 27);
		chars[41] = (char)(chars[17] ^ 24);
		chars[26] = (char)(chars[43] ^ 53);
		chars[3] = (char)(chars[19] ^ 29);
		chars[23] = (char)(chars[5] ^ 12);
		chars[24] = (char)(chars[41] ^ 8);
		chars[44] = (char)(chars[30] ^ 29);
		chars[8] = (char)(chars[24] ^ 9);
		chars[27] = (char)(chars[32] ^ 11);
		chars[45] = (char)(chars[23] ^ 6);
		chars[25] = (char)(chars[26] ^ 54);
		chars[33] = (char)(chars[32] ^ 1);
		chars[13] = (char)(chars[7] ^ 22);
		// Same expression as chars[31], so both slots match.
		chars[29] = (char)(chars[30] ^ 29);
		chars[4] = (char)(chars[33] ^ 60);
		chars[10] = (char)(chars[29] ^ 44);
		chars[38] = (char)(chars[26] ^ 39);
		chars[18] = (char)(chars[8] ^ 35);
		chars[21] = (char)(chars[30] ^ 6);
		chars[11] = (char)(chars[30] ^ 22);
		chars[20] = (char)(chars[23] ^ 12);
		chars[37] = (char)(chars[13] ^ 13);
		chars[6] = (char)(chars[38] ^ 21);
		chars[39] = (char)(chars[44] ^ 6);
		chars[28] = (char)(chars[3] ^ 15);
		chars[1] = (char)(chars[33] ^ 15);
		chars[22] = (char)(chars[7] ^ 3);
		chars[34] = (char)(chars[37] ^ 15);
		chars[36] = (char)(chars[27] ^ 45);
		chars[35] = (char)(chars[18] ^ 35);
		chars[42] = (char)(chars[20] ^ 4);
		chars[40] = (char)(chars[3] ^ 25);
		chars[46] = (char)(chars[5] ^ 11);
		chars[14] = (char)(chars[28] ^ 23);
		chars[9] = (char)(chars[24] ^ 17);
		chars[2] = (char)(chars[21] ^ 1);
		// XOR with 0 copies chars[23] unchanged.
		chars[12] = (char)(chars[23] ^ 0);
		chars[31] = (char)(chars[30] ^ 29);
		chars[0] = (char)(chars[17] ^ 33);
		chars[15] = (char)(chars[22] ^ 32);

		// The interned result is the one string every instance stores in className.
		this.className = new String(chars).intern();
	}

	@Override
	public String toString() {
		char[] chars = new char[0];
		return (new String(chars)).intern();
	}
}

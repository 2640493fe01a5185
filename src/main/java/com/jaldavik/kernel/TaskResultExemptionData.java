/*
 * Jackson-bindable task result that fills a 23-character array through XOR steps chained from one
 * seed, interns the name into the inherited className field, and reports an empty string from
 * toString.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultExemptionData extends TaskResult {
	public TaskResultExemptionData() {
		// class name is assembled from XOR-encoded characters
		char[] chars = new char[23];
		// Seed: equal upper bits cancel and the char cast keeps the low 16 bits.
		chars[22] = (char)(0xffffd709 ^ 0xffffd768);
		chars[19] = (char)(chars[22] ^ 37);
		chars[6] = (char)(chars[19] ^ 55);
		chars[12] = (char)(chars[6] ^ 22);
		chars[21] = (char)(chars[22] ^ 21);
		// XOR with 0 copies chars[21] unchanged.
		chars[15] = (char)(chars[21] ^ 0);
		chars[8] = (char)(chars[21] ^ 24);
		chars[3] = (char)(chars[12] ^ 14);
		chars[16] = (char)(chars[3] ^ 2);
		chars[14] = (char)(chars[12] ^ 21);
		chars[0] = (char)(chars[15] ^ 32);
		chars[4] = (char)(chars[0] ^ 6);
		chars[11] = (char)(chars[0] ^ 44);
		chars[17] = (char)(chars[8] ^ 3);
		chars[9] = (char)(chars[17] ^ 27);
		chars[13] = (char)(chars[3] ^ 6);
		chars[2] = (char)(chars[3] ^ 24);
		// Same expression as chars[20], so both slots match.
		chars[1] = (char)(chars[3] ^ 10);
		chars[20] = (char)(chars[3] ^ 10);
		chars[5] = (char)(chars[2] ^ 22);
		chars[18] = (char)(chars[20] ^ 15);
		chars[7] = (char)(chars[16] ^ 28);
		chars[10] = (char)(chars[8] ^ 41);

		this.className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// Zero-length array, so toString never reflects className.
		char[] chars = new char[0];
		return (new String(chars)).intern();
	}
}

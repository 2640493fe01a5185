/*
 * Jackson-bindable task result whose constructor derives a fixed 30-character name from one seed
 * through chained XORs, interns it into the inherited className field, and whose toString always
 * yields an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultDigitalCardInventory extends TaskResult {
	public TaskResultDigitalCardInventory() {
		// class name is assembled from XOR-encoded characters
		char[] chars = new char[30];
		// Seed of the chain: the two constants share their upper 16 bits, which cancel, and the
		// char cast keeps only the low 16 bits.
		chars[15] = (char)(0xffff85a3 ^ 0xffff85c2);
		chars[25] = (char)(chars[15] ^ 15);
		// Each later slot is the seed or an already-set slot XORed with a small constant, so
		// moving a line above its source breaks the result.
		chars[8] = (char)(chars[15] ^ 13);
		chars[28] = (char)(chars[15] ^ 19);
		chars[24] = (char)(chars[8] ^ 9);
		chars[4] = (char)(chars[28] ^ 32);
		chars[29] = (char)(chars[24] ^ 28);
		chars[21] = (char)(chars[25] ^ 39);
		chars[7] = (char)(chars[15] ^ 20);
		chars[6] = (char)(chars[29] ^ 10);
		chars[27] = (char)(chars[7] ^ 26);
		chars[23] = (char)(chars[27] ^ 25);
		chars[13] = (char)(chars[8] ^ 5);
		chars[9] = (char)(chars[21] ^ 61);
		chars[22] = (char)(chars[29] ^ 23);
		chars[18] = (char)(chars[24] ^ 4);
		chars[2] = (char)(chars[18] ^ 18);
		chars[16] = (char)(chars[28] ^ 30);
		chars[5] = (char)(chars[28] ^ 23);
		chars[12] = (char)(chars[15] ^ 6);
		chars[14] = (char)(chars[22] ^ 26);
		chars[0] = (char)(chars[7] ^ 33);
		chars[11] = (char)(chars[4] ^ 59);
		chars[26] = (char)(chars[18] ^ 21);
		chars[20] = (char)(chars[15] ^ 5);
		chars[3] = (char)(chars[13] ^ 2);
		chars[1] = (char)(chars[12] ^ 6);
		chars[17] = (char)(chars[13] ^ 42);
		chars[19] = (char)(chars[14] ^ 6);
		chars[10] = (char)(chars[28] ^ 54);

		// Interning returns the pooled instance, so every object of this class shares one name
		// string, and reference comparison of names works.
		this.className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// Zero-length array, so the result is the pooled empty string regardless of className.
		char[] chars = new char[0];
		return (new String(chars)).intern();
	}
}

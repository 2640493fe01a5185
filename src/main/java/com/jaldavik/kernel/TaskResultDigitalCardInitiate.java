/*
 * Builds a Jackson-bindable task result whose no-argument constructor computes a 29-character name
 * through a chain of XOR steps, interns it and stores it in the inherited className field. Each
 * step reads only slots filled by earlier steps, so the order of assignments matters. toString
 * ignores that name and returns a zero-length string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties that have no matching member instead of failing the whole binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultDigitalCardInitiate extends TaskResult {
	public TaskResultDigitalCardInitiate() {
		// class name is assembled from XOR-encoded characters
		char[] chars = new char[29];
		chars[5] = (char)(0xffff80aa ^ 0xffff80cf);
		chars[7] = (char)(chars[5] ^ 16);
		chars[15] = (char)(chars[5] ^ 4);
		chars[4] = (char)(chars[5] ^ 55);
		chars[26] = (char)(chars[4] ^ 51);
		chars[16] = (char)(chars[7] ^ 25);
		chars[24] = (char)(chars[5] ^ 17);
		chars[17] = (char)(chars[7] ^ 54);
		chars[25] = (char)(chars[15] ^ 8);
		chars[10] = (char)(chars[26] ^ 37);
		chars[8] = (char)(chars[4] ^ 62);
		chars[21] = (char)(chars[10] ^ 13);
		chars[1] = (char)(chars[21] ^ 40);
		chars[14] = (char)(chars[17] ^ 55);
		chars[3] = (char)(chars[24] ^ 31);
		chars[0] = (char)(chars[26] ^ 53);
		chars[2] = (char)(chars[16] ^ 31);
		chars[19] = (char)(chars[4] ^ 32);
		chars[12] = (char)(chars[14] ^ 19);
		chars[20] = (char)(chars[19] ^ 22);
		chars[22] = (char)(chars[24] ^ 26);
		chars[9] = (char)(chars[1] ^ 21);
		chars[11] = (char)(chars[0] ^ 61);
		chars[28] = (char)(chars[19] ^ 23);
		chars[18] = (char)(chars[19] ^ 19);
		chars[23] = (char)(chars[3] ^ 2);
		chars[6] = (char)(chars[4] ^ 33);
		// Same expression as chars[11], so both slots always hold the same character.
		chars[13] = (char)(chars[0] ^ 61);
		chars[27] = (char)(chars[3] ^ 31);

		this.className = new String(chars).intern();
	}

	@Override
	public String toString() {
		char[] chars = new char[0];
		return (new String(chars)).intern();
	}
}

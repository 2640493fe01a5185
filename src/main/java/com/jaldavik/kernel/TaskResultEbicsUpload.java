/*
 * Jackson-bindable task result that derives a 21-character name by chained XORs from a single
 * seed, interns it into the inherited className field, and returns an empty string from toString.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultEbicsUpload extends TaskResult {
	public TaskResultEbicsUpload() {
		// class name is assembled from XOR-encoded characters
		char[] chars = new char[21];
		// Seed: the matching upper bits cancel and the char cast keeps the low 16 bits.
		chars[19] = (char)(0xffffca0a ^ 0xffffca6b);
		// Reads the seed; every following slot reads slots already assigned above it.
		chars[17] = (char)(chars[19] ^ 13);
		chars[14] = (char)(chars[17] ^ 31);
		chars[5] = (char)(chars[17] ^ 9);
		chars[18] = (char)(chars[17] ^ 3);
		chars[11] = (char)(chars[14] ^ 17);
		chars[1] = (char)(chars[18] ^ 14);
		chars[0] = (char)(chars[11] ^ 54);
		chars[2] = (char)(chars[5] ^ 22);
		chars[15] = (char)(chars[11] ^ 55);
		chars[20] = (char)(chars[14] ^ 23);
		chars[6] = (char)(chars[15] ^ 38);
		chars[3] = (char)(chars[11] ^ 9);
		chars[16] = (char)(chars[20] ^ 20);
		chars[9] = (char)(chars[14] ^ 7);
		chars[4] = (char)(chars[9] ^ 38);
		chars[10] = (char)(chars[2] ^ 54);
		chars[7] = (char)(chars[20] ^ 17);
		chars[13] = (char)(chars[6] ^ 16);
		chars[8] = (char)(chars[20] ^ 8);
		chars[12] = (char)(chars[17] ^ 5);

		// Interning makes all instances share one name string.
		this.className = new String(chars).intern();
	}

	@Override
	public String toString() {
		char[] chars = new char[0];
		return (new String(chars)).intern();
	}
}

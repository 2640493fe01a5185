/*
 * Jackson-bindable task result that fills a 23-character array by XOR steps chained from one seed,
 * interns the resulting name into the inherited className field, and reports an empty string from
 * toString.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultEbicsDownload extends TaskResult {
	public TaskResultEbicsDownload() {
		// class name is assembled from XOR-encoded characters
		char[] chars = new char[23];
		// Upper bits of both constants are equal and cancel, so only the low bits decide the seed
		// character.
		chars[5] = (char)(0xfffffc3b ^ 0xfffffc5e);
		chars[13] = (char)(chars[5] ^ 6);
		chars[19] = (char)(chars[5] ^ 9);
		chars[2] = (char)(chars[19] ^ 31);
		chars[11] = (char)(chars[2] ^ 17);
		chars[4] = (char)(chars[5] ^ 55);
		// Same expression as chars[21], so slots 1 and 21 hold the same character.
		chars[1] = (char)(chars[19] ^ 13);
		chars[0] = (char)(chars[19] ^ 56);
		chars[17] = (char)(chars[19] ^ 27);
		chars[7] = (char)(chars[5] ^ 16);
		chars[3] = (char)(chars[0] ^ 63);
		chars[16] = (char)(chars[4] ^ 61);
		chars[8] = (char)(chars[5] ^ 9);
		chars[15] = (char)(chars[0] ^ 16);
		chars[9] = (char)(chars[13] ^ 23);
		chars[12] = (char)(chars[17] ^ 30);
		chars[18] = (char)(chars[0] ^ 58);
		chars[14] = (char)(chars[11] ^ 17);
		chars[22] = (char)(chars[7] ^ 17);
		chars[21] = (char)(chars[19] ^ 13);
		chars[20] = (char)(chars[11] ^ 13);
		chars[10] = (char)(chars[7] ^ 48);
		chars[6] = (char)(chars[16] ^ 28);

		// Runs once per construction; the interned string is shared across all instances.
		this.className = new String(chars).intern();
	}

	@Override
	public String toString() {
		char[] chars = new char[0];
		return (new String(chars)).intern();
	}
}

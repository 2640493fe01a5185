/*
 * Jackson-bindable task result whose constructor derives a 26-character name by chained XORs from
 * a single seed, interns it into the inherited className field, and whose toString returns an
 * empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultGeneralDepotData extends TaskResult {
	public TaskResultGeneralDepotData() {
		// class name is assembled from XOR-encoded characters
		char[] chars = new char[26];
		// Seed from two small constants whose shared upper bits cancel.
		chars[1] = (char)(0xa7f ^ 0xa1e);
		chars[22] = (char)(chars[1] ^ 37);
		chars[9] = (char)(chars[22] ^ 48);
		chars[11] = (char)(chars[1] ^ 4);
		chars[24] = (char)(chars[1] ^ 21);
		chars[16] = (char)(chars[24] ^ 24);
		chars[2] = (char)(chars[16] ^ 31);
		// XOR with 0 makes chars[17] a copy of chars[22], which must already be set.
		chars[17] = (char)(chars[22] ^ 0);
		chars[5] = (char)(chars[16] ^ 9);
		chars[21] = (char)(chars[2] ^ 7);
		chars[13] = (char)(chars[17] ^ 33);
		chars[19] = (char)(chars[24] ^ 4);
		chars[12] = (char)(chars[21] ^ 26);
		chars[7] = (char)(chars[12] ^ 27);
		chars[0] = (char)(chars[21] ^ 32);
		chars[23] = (char)(chars[21] ^ 21);
		chars[20] = (char)(chars[21] ^ 27);
		chars[6] = (char)(chars[0] ^ 39);
		chars[14] = (char)(chars[2] ^ 1);
		chars[10] = (char)(chars[16] ^ 43);
		chars[4] = (char)(chars[9] ^ 38);
		chars[18] = (char)(chars[23] ^ 4);
		chars[3] = (char)(chars[2] ^ 24);
		chars[8] = (char)(chars[7] ^ 25);
		chars[25] = (char)(chars[14] ^ 19);
		chars[15] = (char)(chars[10] ^ 38);

		// Stored as the interned instance, so equal names are the same object.
		this.className = new String(chars).intern();
	}

	@Override
	public String toString() {
		// Ignores className and returns a zero-length string.
		char[] chars = new char[0];
		return (new String(chars)).intern();
	}
}

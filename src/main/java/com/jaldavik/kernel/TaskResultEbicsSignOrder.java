/*
 * Jackson-bindable task result whose constructor seeds a 24-slot array, derives the rest by XOR
 * from earlier slots, interns the name into the inherited className field; toString returns an
 * empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultEbicsSignOrder extends TaskResult {
	public TaskResultEbicsSignOrder() {
		// class name is assembled from XOR-encoded characters
		char[] chars = new char[24];
		chars[21] = (char)(0xffff8419 ^ 0xffff847d);
		// Depends on chars[21], the seed set just above.
		chars[0] = (char)(chars[21] ^ 48);
		chars[15] = (char)(chars[21] ^ 55);
		chars[3] = (char)(chars[0] ^ 63);
		chars[19] = (char)(chars[0] ^ 27);
		chars[7] = (char)(chars[15] ^ 38);
		chars[23] = (char)(chars[0] ^ 38);
		chars[16] = (char)(chars[0] ^ 61);
		// chars[16] is chars[0]^61, so this slot is chars[0]^61^8, which equals chars[0]^53; the
		// chain must keep this order.
		chars[1] = (char)(chars[16] ^ 8);
		chars[14] = (char)(chars[23] ^ 1);
		chars[8] = (char)(chars[7] ^ 25);
		chars[5] = (char)(chars[0] ^ 49);
		chars[13] = (char)(chars[7] ^ 22);
		chars[12] = (char)(chars[8] ^ 5);
		chars[10] = (char)(chars[8] ^ 41);
		chars[20] = (char)(chars[8] ^ 30);
		chars[22] = (char)(chars[1] ^ 4);
		chars[9] = (char)(chars[21] ^ 16);
		chars[17] = (char)(chars[21] ^ 3);
		chars[2] = (char)(chars[1] ^ 18);
		chars[18] = (char)(chars[3] ^ 5);
		chars[6] = (char)(chars[21] ^ 23);
		chars[4] = (char)(chars[20] ^ 32);
		chars[11] = (char)(chars[14] ^ 17);

		this.className = new String(chars).intern();
	}

	@Override
	public String toString() {
		char[] chars = new char[0];
		// Returns the shared empty string, never className.
		return (new String(chars)).intern();
	}
}

/*
 * Gives a TaskResult subtype that Jackson builds through its public no-argument constructor while
 * ignoring unknown JSON properties. The constructor computes a 46-character string one slot at a
 * time, beginning with a seed made from two constants and continuing with XOR steps that each read
 * a slot filled earlier. The result goes into the inherited className field, and toString returns
 * an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultMobileToMobileTransferVerifiedSubmit extends TaskResult {

	public TaskResultMobileToMobileTransferVerifiedSubmit() {
		final char[] buffer = new char[46];
		// The two constants share their upper bits, and the (char) cast keeps only the low 16 bits
		// of the result, which seeds the chain.
		buffer[42] = (char) (0xfffff390 ^ 0xfffff3f2);
		// Because each step depends on a slot written before it, inserting or moving a line
		// changes all slots derived from the one affected.
		buffer[35] = (char) (buffer[42] ^ 0x0b);
		buffer[15] = (char) (buffer[35] ^ 0x0c);
		buffer[19] = (char) (buffer[35] ^ 0x06);
		buffer[44] = (char) (buffer[35] ^ 0x00);
		buffer[45] = (char) (buffer[35] ^ 0x1d);
		buffer[26] = (char) (buffer[35] ^ 0x08);
		buffer[20] = (char) (buffer[15] ^ 0x07);
		buffer[13] = (char) (buffer[15] ^ 0x0c);
		buffer[22] = (char) (buffer[42] ^ 0x0e);
		buffer[9] = (char) (buffer[15] ^ 0x11);
		buffer[43] = (char) (buffer[15] ^ 0x08);
		buffer[34] = (char) (buffer[13] ^ 0x1b);
		buffer[38] = (char) (buffer[42] ^ 0x07);
		buffer[6] = (char) (buffer[43] ^ 0x1e);
		buffer[37] = (char) (buffer[45] ^ 0x1d);
		buffer[7] = (char) (buffer[9] ^ 0x01);
		buffer[12] = (char) (buffer[13] ^ 0x0b);
		buffer[8] = (char) (buffer[20] ^ 0x0e);
		buffer[30] = (char) (buffer[13] ^ 0x0c);
		buffer[2] = (char) (buffer[22] ^ 0x1f);
		buffer[39] = (char) (buffer[42] ^ 0x06);
		buffer[25] = (char) (buffer[22] ^ 0x1e);
		buffer[0] = (char) (buffer[8] ^ 0x38);
		buffer[41] = (char) (buffer[20] ^ 0x17);
		buffer[18] = (char) (buffer[26] ^ 0x2c);
		buffer[24] = (char) (buffer[0] ^ 0x00);
		buffer[40] = (char) (buffer[42] ^ 0x31);
		buffer[29] = (char) (buffer[45] ^ 0x12);
		buffer[16] = (char) (buffer[12] ^ 0x36);
		buffer[32] = (char) (buffer[22] ^ 0x3a);
		buffer[31] = (char) (buffer[34] ^ 0x00);
		buffer[5] = (char) (buffer[40] ^ 0x36);
		buffer[3] = (char) (buffer[16] ^ 0x3f);
		buffer[17] = (char) (buffer[26] ^ 0x0e);
		buffer[10] = (char) (buffer[40] ^ 0x1e);
		buffer[14] = (char) (buffer[41] ^ 0x19);
		buffer[4] = (char) (buffer[30] ^ 0x37);
		buffer[1] = (char) (buffer[45] ^ 0x15);
		buffer[36] = (char) (buffer[8] ^ 0x0a);
		buffer[33] = (char) (buffer[0] ^ 0x31);
		buffer[21] = (char) (buffer[18] ^ 0x24);
		buffer[28] = (char) (buffer[41] ^ 0x06);
		buffer[11] = (char) (buffer[12] ^ 0x0d);
		buffer[27] = (char) (buffer[10] ^ 0x23);
		buffer[23] = (char) (buffer[3] ^ 0x0e);
		// The interned string lets all instances hold the same reference in className.
		className = new String(buffer).intern();
	}

	@Override
	public String toString() {
		// The zero-length array yields "", so printing a result shows nothing.
		final char[] buffer = new char[0];
		return new String(buffer).intern();
	}
}

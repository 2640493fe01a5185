/*
 * Gives each new instance a fixed className, set by an instance initializer that fills a 38-slot
 * char array and turns it into an interned string. It also overrides toString to return an empty
 * string. The initializer runs after the TaskResult constructor on every construction.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaTransferSubmit extends TaskResult {

	{
		// class name, assembled from encoded characters at runtime
		char[] chars = new char[38];
		// This is the seed slot: the two operands share their high bits, which cancel, and the
		// char cast keeps the low 16 bits.
		chars[0] = (char) (0x1171 ^ 0x1125);
		// Each later slot XORs one filled above it, so reordering these lines would read a zero
		// char and change the name.
		chars[20] = (char) (chars[0] ^ 0x07);
		chars[16] = (char) (chars[0] ^ 0x20);
		chars[30] = (char) (chars[16] ^ 0x11);
		chars[34] = (char) (chars[20] ^ 0x31);
		chars[10] = (char) (chars[16] ^ 0x37);
		chars[19] = (char) (chars[16] ^ 0x11);
		chars[14] = (char) (chars[30] ^ 0x00);
		chars[26] = (char) (chars[34] ^ 0x03);
		chars[28] = (char) (chars[16] ^ 0x07);
		chars[25] = (char) (chars[28] ^ 0x01);
		chars[2] = (char) (chars[30] ^ 0x16);
		chars[18] = (char) (chars[19] ^ 0x13);
		chars[27] = (char) (chars[25] ^ 0x1c);
		chars[11] = (char) (chars[14] ^ 0x0a);
		chars[4] = (char) (chars[14] ^ 0x37);
		chars[21] = (char) (chars[0] ^ 0x31);
		chars[5] = (char) (chars[27] ^ 0x0b);
		chars[15] = (char) (chars[26] ^ 0x02);
		chars[9] = (char) (chars[25] ^ 0x06);
		chars[3] = (char) (chars[2] ^ 0x18);
		chars[22] = (char) (chars[18] ^ 0x06);
		chars[8] = (char) (chars[27] ^ 0x02);
		chars[37] = (char) (chars[18] ^ 0x02);
		chars[35] = (char) (chars[22] ^ 0x1d);
		chars[1] = (char) (chars[19] ^ 0x04);
		chars[23] = (char) (chars[18] ^ 0x17);
		chars[17] = (char) (chars[26] ^ 0x08);
		chars[33] = (char) (chars[1] ^ 0x14);
		chars[36] = (char) (chars[34] ^ 0x0b);
		chars[12] = (char) (chars[9] ^ 0x18);
		chars[29] = (char) (chars[35] ^ 0x0b);
		chars[7] = (char) (chars[18] ^ 0x03);
		chars[6] = (char) (chars[28] ^ 0x00);
		chars[31] = (char) (chars[19] ^ 0x17);
		chars[32] = (char) (chars[22] ^ 0x23);
		chars[13] = (char) (chars[1] ^ 0x0d);
		chars[24] = (char) (chars[35] ^ 0x39);
		className = (new String(chars)).intern();
	} 

@Override
public String toString(){
	// A zero-length array gives an empty string, so every instance prints the same way whatever
	// its state.
	char[] chars = new char[0];
	return ((new String(chars)).intern());
}

}

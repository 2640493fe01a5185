/*
 * Builds a 29-char className in an instance initializer that runs on each construction, and
 * returns an empty string from toString. It declares no fields of its own.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties that have no counterpart here instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCreditCardStatement extends TaskResult {

	{
		// class name, assembled from encoded characters at runtime
		char[] chars = new char[29];
		// Filling starts from the last index, not the first, and each statement reads a slot set
		// above it, so the lines cannot be reordered freely.
		chars[28] = (char) (0xffffa5de ^ 0xffffa5aa);
		chars[0] = (char) (chars[28] ^ 0x20);
		chars[2] = (char) (chars[0] ^ 0x27);
		chars[27] = (char) (chars[28] ^ 0x1a);
		chars[10] = (char) (chars[28] ^ 0x37);
		chars[1] = (char) (chars[0] ^ 0x35);
		chars[26] = (char) (chars[10] ^ 0x26);
		chars[24] = (char) (chars[2] ^ 0x16);
		chars[8] = (char) (chars[28] ^ 0x18);
		chars[25] = (char) (chars[8] ^ 0x01);
		chars[6] = (char) (chars[1] ^ 0x12);
		chars[19] = (char) (chars[0] ^ 0x30);
		chars[14] = (char) (chars[27] ^ 0x07);
		chars[22] = (char) (chars[1] ^ 0x00);
		chars[18] = (char) (chars[19] ^ 0x16);
		chars[5] = (char) (chars[27] ^ 0x0b);
		chars[15] = (char) (chars[10] ^ 0x37);
		// This uses the same source and mask as the line above, so slots 15 and 23 always hold the
		// same character.
		chars[23] = (char) (chars[10] ^ 0x37);
		chars[4] = (char) (chars[24] ^ 0x37);
		chars[12] = (char) (chars[22] ^ 0x04);
		chars[21] = (char) (chars[28] ^ 0x00);
		chars[3] = (char) (chars[15] ^ 0x1f);
		chars[16] = (char) (chars[10] ^ 0x00);
		chars[9] = (char) (chars[12] ^ 0x11);
		chars[11] = (char) (chars[5] ^ 0x17);
		chars[13] = (char) (chars[28] ^ 0x10);
		chars[20] = (char) (chars[3] ^ 0x38);
		chars[17] = (char) (chars[25] ^ 0x0c);
		chars[7] = (char) (chars[14] ^ 0x1c);
		className = (new String(chars)).intern();
	} 

@Override
public String toString(){
	char[] chars = new char[0];
	return ((new String(chars)).intern());
}

}

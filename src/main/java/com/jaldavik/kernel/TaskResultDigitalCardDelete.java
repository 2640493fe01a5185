/*
 * Assigns each instance a 27-char className built in an instance initializer, which Java runs
 * after the superclass constructor. It overrides toString to return an empty interned string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties with no matching member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultDigitalCardDelete extends TaskResult {

	{
		// class name, assembled from encoded characters at runtime
		char[] chars = new char[27];
		chars[14] = (char) (0xffff8efb ^ 0xffff8e8f);
		// Every slot after the seed reads one filled above it, so moving a line ahead of its
		// source would read a zero char.
		chars[6] = (char) (chars[14] ^ 0x07);
		chars[8] = (char) (chars[6] ^ 0x1f);
		chars[11] = (char) (chars[8] ^ 0x05);
		chars[17] = (char) (chars[8] ^ 0x2f);
		chars[9] = (char) (chars[11] ^ 0x1d);
		chars[16] = (char) (chars[14] ^ 0x18);
		chars[13] = (char) (chars[16] ^ 0x05);
		chars[5] = (char) (chars[9] ^ 0x11);
		chars[4] = (char) (chars[11] ^ 0x3b);
		chars[10] = (char) (chars[6] ^ 0x37);
		chars[20] = (char) (chars[11] ^ 0x0d);
		chars[2] = (char) (chars[20] ^ 0x17);
		chars[1] = (char) (chars[4] ^ 0x33);
		chars[3] = (char) (chars[20] ^ 0x0f);
		chars[23] = (char) (chars[4] ^ 0x3e);
		chars[26] = (char) (chars[4] ^ 0x37);
		chars[21] = (char) (chars[3] ^ 0x2f);
		chars[12] = (char) (chars[14] ^ 0x13);
		chars[24] = (char) (chars[23] ^ 0x09);
		// A zero mask copies slot 26 into slot 22.
		chars[22] = (char) (chars[26] ^ 0x00);
		chars[25] = (char) (chars[16] ^ 0x18);
		chars[19] = (char) (chars[20] ^ 0x16);
		chars[15] = (char) (chars[5] ^ 0x04);
		chars[0] = (char) (chars[13] ^ 0x3d);
		chars[18] = (char) (chars[21] ^ 0x25);
		chars[7] = (char) (chars[9] ^ 0x01);
		className = (new String(chars)).intern();
	} 

@Override
public String toString(){
	// toString ignores className and all other state.
	char[] chars = new char[0];
	return ((new String(chars)).intern());
}

}

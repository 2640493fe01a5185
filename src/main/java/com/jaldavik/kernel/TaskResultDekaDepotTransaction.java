/*
 * Sets className per instance from a 30-char array filled by XOR chains, starting from a seed in
 * slot 22. It overrides toString to return an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unrecognized JSON properties are skipped instead of rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultDekaDepotTransaction extends TaskResult {

	{
		// class name, assembled from encoded characters at runtime
		char[] chars = new char[30];
		// The 0xffff prefix on both operands cancels, so only the low bits survive the char cast.
		chars[22] = (char) (0xffffb1f0 ^ 0xffffb19e);
		chars[4] = (char) (chars[22] ^ 0x3c);
		chars[13] = (char) (chars[22] ^ 0x0f);
		chars[26] = (char) (chars[13] ^ 0x15);
		// Slots 26 and 9 share source and mask, so they end up equal; likewise slots 5 and 11, and
		// slots 10 and 14.
		chars[9] = (char) (chars[13] ^ 0x15);
		chars[17] = (char) (chars[13] ^ 0x0e);
		chars[7] = (char) (chars[9] ^ 0x01);
		chars[25] = (char) (chars[13] ^ 0x02);
		chars[12] = (char) (chars[7] ^ 0x1e);
		chars[28] = (char) (chars[25] ^ 0x0c);
		chars[5] = (char) (chars[9] ^ 0x11);
		chars[11] = (char) (chars[9] ^ 0x11);
		chars[23] = (char) (chars[25] ^ 0x10);
		chars[18] = (char) (chars[28] ^ 0x1b);
		chars[20] = (char) (chars[17] ^ 0x1d);
		chars[15] = (char) (chars[25] ^ 0x06);
		chars[3] = (char) (chars[13] ^ 0x0a);
		chars[6] = (char) (chars[3] ^ 0x18);
		chars[24] = (char) (chars[4] ^ 0x33);
		chars[2] = (char) (chars[12] ^ 0x18);
		chars[29] = (char) (chars[4] ^ 0x3c);
		chars[19] = (char) (chars[26] ^ 0x20);
		chars[16] = (char) (chars[25] ^ 0x13);
		chars[10] = (char) (chars[26] ^ 0x30);
		chars[21] = (char) (chars[2] ^ 0x12);
		chars[8] = (char) (chars[19] ^ 0x38);
		chars[1] = (char) (chars[23] ^ 0x12);
		chars[14] = (char) (chars[26] ^ 0x30);
		chars[27] = (char) (chars[12] ^ 0x02);
		chars[0] = (char) (chars[7] ^ 0x21);
		className = (new String(chars)).intern();
	} 

@Override
public String toString(){
	char[] chars = new char[0];
	return ((new String(chars)).intern());
}

}

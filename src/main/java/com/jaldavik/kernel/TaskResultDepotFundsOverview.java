/*
 * Builds a 28-char className on each construction through chained XORs from a single seed. It
 * returns an empty string from toString, so printing an instance shows nothing of its state.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Properties absent from the class are ignored when Jackson reads JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultDepotFundsOverview extends TaskResult {

	{
		// class name, assembled from encoded characters at runtime
		char[] chars = new char[28];
		chars[0] = (char) (0xffffac73 ^ 0xffffac27);
		chars[3] = (char) (chars[0] ^ 0x3f);
		chars[21] = (char) (chars[0] ^ 0x22);
		chars[6] = (char) (chars[21] ^ 0x05);
		chars[11] = (char) (chars[6] ^ 0x16);
		chars[5] = (char) (chars[0] ^ 0x31);
		chars[15] = (char) (chars[5] ^ 0x23);
		chars[7] = (char) (chars[0] ^ 0x21);
		chars[12] = (char) (chars[11] ^ 0x15);
		chars[19] = (char) (chars[7] ^ 0x06);
		chars[26] = (char) (chars[19] ^ 0x16);
		// This has the same derivation as slot 21, slot 0 XOR 0x22, so slots 21 and 24 match.
		chars[24] = (char) (chars[0] ^ 0x22);
		chars[14] = (char) (chars[12] ^ 0x04);
		chars[17] = (char) (chars[26] ^ 0x0b);
		chars[1] = (char) (chars[0] ^ 0x35);
		chars[10] = (char) (chars[12] ^ 0x34);
		chars[23] = (char) (chars[7] ^ 0x07);
		chars[20] = (char) (chars[14] ^ 0x3b);
		chars[16] = (char) (chars[20] ^ 0x3a);
		// XORing slot 12 with the same 0x15 that produced it from slot 11 undoes that step, so
		// slot 22 equals slot 11.
		chars[22] = (char) (chars[12] ^ 0x15);
		chars[18] = (char) (chars[20] ^ 0x2b);
		chars[13] = (char) (chars[18] ^ 0x0b);
		chars[9] = (char) (chars[1] ^ 0x15);
		chars[27] = (char) (chars[0] ^ 0x23);
		chars[8] = (char) (chars[12] ^ 0x1c);
		chars[25] = (char) (chars[19] ^ 0x1a);
		chars[4] = (char) (chars[9] ^ 0x26);
		chars[2] = (char) (chars[18] ^ 0x17);
		className = (new String(chars)).intern();
	} 

@Override
public String toString(){
	char[] chars = new char[0];
	return ((new String(chars)).intern());
}

}

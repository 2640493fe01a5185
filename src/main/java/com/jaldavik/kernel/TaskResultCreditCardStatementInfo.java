/*
 * Assigns the inherited className a 33-char string derived at construction and overrides toString
 * to return an empty string. All the work is in the instance initializer, which Java runs before
 * any constructor body on each new object.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON fields are dropped during Jackson deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCreditCardStatementInfo extends TaskResult {

	{
		// class name, assembled from encoded characters at runtime
		char[] chars = new char[33];
		// The operands share their high byte, which cancels, so the result fits a char, and every
		// slot below chains from this one.
		chars[4] = (char) (0x5ba8 ^ 0x5bfa);
		chars[6] = (char) (chars[4] ^ 0x21);
		chars[3] = (char) (chars[6] ^ 0x18);
		chars[16] = (char) (chars[4] ^ 0x11);
		chars[31] = (char) (chars[4] ^ 0x34);
		chars[18] = (char) (chars[6] ^ 0x01);
		chars[24] = (char) (chars[16] ^ 0x26);
		chars[27] = (char) (chars[6] ^ 0x1d);
		chars[8] = (char) (chars[6] ^ 0x1f);
		chars[23] = (char) (chars[18] ^ 0x06);
		chars[32] = (char) (chars[4] ^ 0x3d);
		chars[19] = (char) (chars[27] ^ 0x0a);
		chars[17] = (char) (chars[8] ^ 0x0d);
		chars[22] = (char) (chars[24] ^ 0x04);
		chars[5] = (char) (chars[19] ^ 0x01);
		chars[10] = (char) (chars[3] ^ 0x28);
		chars[1] = (char) (chars[24] ^ 0x04);
		chars[29] = (char) (chars[23] ^ 0x3d);
		chars[7] = (char) (chars[18] ^ 0x07);
		// A zero mask copies slot 23 into slot 21 unchanged.
		chars[21] = (char) (chars[23] ^ 0x00);
		chars[0] = (char) (chars[27] ^ 0x3a);
		chars[2] = (char) (chars[7] ^ 0x06);
		chars[30] = (char) (chars[19] ^ 0x0a);
		chars[25] = (char) (chars[4] ^ 0x3f);
		chars[28] = (char) (chars[22] ^ 0x15);
		chars[14] = (char) (chars[29] ^ 0x20);
		chars[11] = (char) (chars[21] ^ 0x06);
		chars[26] = (char) (chars[21] ^ 0x11);
		chars[9] = (char) (chars[26] ^ 0x11);
		chars[12] = (char) (chars[10] ^ 0x26);
		chars[15] = (char) (chars[2] ^ 0x07);
		chars[20] = (char) (chars[1] ^ 0x32);
		chars[13] = (char) (chars[22] ^ 0x05);
		className = (new String(chars)).intern();
	} 

@Override
public String toString(){
	// The string comes from an empty array and is interned, so toString ignores instance state.
	char[] chars = new char[0];
	return ((new String(chars)).intern());
}

}

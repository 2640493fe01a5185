/*
 * Builds a 31-char className for every instance through chained XOR assignments in an instance
 * initializer. It overrides toString to yield an empty interned string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson ignores unmatched JSON properties for this type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCreditCardTransaction extends TaskResult {

	{
		// class name, assembled from encoded characters at runtime
		char[] chars = new char[31];
		// This is the seed slot: its operands share their upper bits, which cancel before the char
		// cast.
		chars[27] = (char) (0x0f28 ^ 0x0f5c);
		chars[24] = (char) (chars[27] ^ 0x07);
		chars[26] = (char) (chars[27] ^ 0x17);
		chars[22] = (char) (chars[24] ^ 0x12);
		chars[12] = (char) (chars[22] ^ 0x04);
		chars[18] = (char) (chars[27] ^ 0x06);
		chars[20] = (char) (chars[27] ^ 0x20);
		// A zero mask makes slot 25 a copy of slot 22.
		chars[25] = (char) (chars[22] ^ 0x00);
		chars[9] = (char) (chars[25] ^ 0x15);
		chars[3] = (char) (chars[22] ^ 0x0a);
		chars[2] = (char) (chars[20] ^ 0x27);
		chars[28] = (char) (chars[12] ^ 0x0c);
		chars[11] = (char) (chars[20] ^ 0x26);
		chars[14] = (char) (chars[20] ^ 0x3d);
		chars[13] = (char) (chars[28] ^ 0x0d);
		chars[21] = (char) (chars[13] ^ 0x16);
		chars[30] = (char) (chars[13] ^ 0x0a);
		chars[6] = (char) (chars[12] ^ 0x16);
		chars[17] = (char) (chars[21] ^ 0x13);
		chars[15] = (char) (chars[2] ^ 0x07);
		chars[4] = (char) (chars[26] ^ 0x31);
		chars[29] = (char) (chars[22] ^ 0x0e);
		chars[10] = (char) (chars[29] ^ 0x2c);
		chars[19] = (char) (chars[18] ^ 0x16);
		chars[0] = (char) (chars[21] ^ 0x26);
		chars[5] = (char) (chars[26] ^ 0x06);
		chars[23] = (char) (chars[3] ^ 0x05);
		chars[1] = (char) (chars[14] ^ 0x08);
		chars[8] = (char) (chars[28] ^ 0x05);
		chars[7] = (char) (chars[26] ^ 0x16);
		chars[16] = (char) (chars[6] ^ 0x30);
		// The intern call maps equal contents from separate instances to one String object, so
		// className is shared rather than duplicated per object.
		className = (new String(chars)).intern();
	} 

@Override
public String toString(){
	char[] chars = new char[0];
	return ((new String(chars)).intern());
}

}

/*
 * Sets the inherited className field once per instance through an instance initializer and makes
 * toString return an empty interned string. The initializer derives all 27 chars from one seed by
 * chained XORs.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored during deserialization instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCreditCardBalance extends TaskResult {

	{
		// class name, assembled from encoded characters at runtime
		char[] chars = new char[27];
		chars[0] = (char) (0xffffc8f8 ^ 0xffffc8ac);
		// Each slot derives from a slot already set above it, so the order of these statements is
		// fixed.
		chars[21] = (char) (chars[0] ^ 0x35);
		chars[3] = (char) (chars[0] ^ 0x3f);
		chars[5] = (char) (chars[0] ^ 0x31);
		chars[2] = (char) (chars[3] ^ 0x18);
		chars[23] = (char) (chars[2] ^ 0x12);
		chars[4] = (char) (chars[21] ^ 0x33);
		chars[16] = (char) (chars[21] ^ 0x22);
		chars[1] = (char) (chars[23] ^ 0x00);
		chars[9] = (char) (chars[3] ^ 0x1f);
		chars[19] = (char) (chars[5] ^ 0x01);
		chars[24] = (char) (chars[4] ^ 0x3c);
		chars[13] = (char) (chars[24] ^ 0x0a);
		chars[11] = (char) (chars[3] ^ 0x19);
		chars[17] = (char) (chars[19] ^ 0x05);
		chars[26] = (char) (chars[23] ^ 0x04);
		chars[22] = (char) (chars[9] ^ 0x18);
		chars[6] = (char) (chars[17] ^ 0x12);
		chars[10] = (char) (chars[4] ^ 0x11);
		chars[7] = (char) (chars[11] ^ 0x07);
		chars[20] = (char) (chars[13] ^ 0x26);
		chars[12] = (char) (chars[9] ^ 0x11);
		chars[14] = (char) (chars[16] ^ 0x2a);
		chars[15] = (char) (chars[0] ^ 0x20);
		chars[8] = (char) (chars[4] ^ 0x3e);
		chars[25] = (char) (chars[16] ^ 0x20);
		chars[18] = (char) (chars[20] ^ 0x30);
		// Interning makes every instance share one canonical String object for className.
		className = (new String(chars)).intern();
	} 

@Override
public String toString(){
	char[] chars = new char[0];
	return ((new String(chars)).intern());
}

}

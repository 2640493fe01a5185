/*
 * Gives each instance a 22-char className built by an instance initializer and overrides toString
 * to return an empty interned string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson tolerates extra JSON properties here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultDepotEntries extends TaskResult {

	{
		// class name, assembled from encoded characters at runtime
		char[] chars = new char[22];
		// The operands have no 0xffff prefix, but the result is still a single char because their
		// shared high bits cancel.
		chars[3] = (char) (0xa28 ^ 0xa43);
		chars[2] = (char) (chars[3] ^ 0x18);
		chars[20] = (char) (chars[2] ^ 0x16);
		chars[8] = (char) (chars[20] ^ 0x09);
		// Slot 11 repeats slot 20's derivation, slot 2 XOR 0x16, so both hold the same character.
		chars[11] = (char) (chars[2] ^ 0x16);
		chars[13] = (char) (chars[2] ^ 0x1c);
		chars[19] = (char) (chars[20] ^ 0x0c);
		chars[5] = (char) (chars[3] ^ 0x0e);
		chars[14] = (char) (chars[19] ^ 0x1d);
		chars[12] = (char) (chars[8] ^ 0x1c);
		chars[17] = (char) (chars[5] ^ 0x11);
		chars[1] = (char) (chars[14] ^ 0x15);
		chars[16] = (char) (chars[11] ^ 0x0b);
		chars[18] = (char) (chars[17] ^ 0x06);
		chars[10] = (char) (chars[8] ^ 0x28);
		chars[15] = (char) (chars[1] ^ 0x24);
		chars[21] = (char) (chars[1] ^ 0x12);
		chars[7] = (char) (chars[10] ^ 0x31);
		chars[4] = (char) (chars[16] ^ 0x3c);
		chars[0] = (char) (chars[3] ^ 0x3f);
		chars[6] = (char) (chars[11] ^ 0x16);
		chars[9] = (char) (chars[15] ^ 0x31);
		className = (new String(chars)).intern();
	} 

@Override
public String toString(){
	char[] chars = new char[0];
	return ((new String(chars)).intern());
}

}

/*
 * Sets className on every new instance from a 24-char array derived by XOR chains from a seed in
 * slot 8. It overrides toString to return an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra JSON properties are tolerated during deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultDepotTurnovers extends TaskResult {

	{
		// class name, assembled from encoded characters at runtime
		char[] chars = new char[24];
		chars[8] = (char) (0xffff8b70 ^ 0xffff8b1c);
		chars[6] = (char) (chars[8] ^ 0x1f);
		chars[17] = (char) (chars[6] ^ 0x01);
		chars[16] = (char) (chars[17] ^ 0x07);
		// Slot 17 is slot 6 XOR 0x01, and this XORs 0x01 again, so the masks cancel and slot 23
		// equals slot 6.
		chars[23] = (char) (chars[17] ^ 0x01);
		chars[13] = (char) (chars[8] ^ 0x03);
		// A zero mask means slot 2 also equals slot 6.
		chars[2] = (char) (chars[23] ^ 0x00);
		chars[0] = (char) (chars[17] ^ 0x26);
		chars[20] = (char) (chars[0] ^ 0x22);
		chars[15] = (char) (chars[20] ^ 0x22);
		chars[12] = (char) (chars[16] ^ 0x05);
		chars[10] = (char) (chars[0] ^ 0x10);
		chars[9] = (char) (chars[6] ^ 0x07);
		chars[19] = (char) (chars[9] ^ 0x1b);
		chars[4] = (char) (chars[19] ^ 0x3d);
		chars[11] = (char) (chars[0] ^ 0x31);
		chars[14] = (char) (chars[13] ^ 0x1b);
		chars[1] = (char) (chars[13] ^ 0x0e);
		chars[5] = (char) (chars[9] ^ 0x11);
		chars[18] = (char) (chars[8] ^ 0x02);
		chars[3] = (char) (chars[2] ^ 0x18);
		chars[7] = (char) (chars[8] ^ 0x19);
		chars[22] = (char) (chars[5] ^ 0x17);
		chars[21] = (char) (chars[8] ^ 0x09);
		className = (new String(chars)).intern();
	} 

@Override
public String toString(){
	char[] chars = new char[0];
	return ((new String(chars)).intern());
}

}

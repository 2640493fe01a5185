package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown properties are tolerated during Jackson deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskResultSepaScheduledTransferInventory extends TaskResult {

	/**
	 * super() runs first, so the className built below takes precedence over any superclass
	 * assignment.
	 */
	public TaskResultSepaScheduledTransferInventory() {
		super();
		// builds the value of className character by character
		char[] chars = new char[40];
		// This is the seed for the chain. Each later slot is one XOR away from a slot set earlier,
		// so a line moved above its source reads char 0 instead.
		chars[7] = (char) 117;
		chars[10] = (char) (
			chars[7] ^
			38);
		chars[17] = (char) (
			chars[10] ^
			54);
		chars[15] = (char) (
			chars[17] ^
			6);
		chars[24] = (char) (
			chars[17] ^
			23);
		chars[32] = (char) (
			chars[15] ^
			13);
		chars[13] = (char) (
			chars[15] ^
			2);
		chars[11] = (char) (
			chars[13] ^
			4);
		chars[39] = (char) (
			chars[32] ^
			23);
		chars[3] = (char) (
			chars[10] ^
			56);
		chars[14] = (char) (
			chars[11] ^
			54);
		chars[26] = (char) (
			chars[39] ^
			23);
		chars[18] = (char) (
			chars[32] ^
			10);
		chars[20] = (char) (
			chars[17] ^
			9);
		chars[22] = (char) (
			chars[20] ^
			8);
		chars[4] = (char) (
			chars[14] ^
			1);
		chars[2] = (char) (
			chars[24] ^
			1);
		chars[8] = (char) (
			chars[11] ^
			9);
		chars[23] = (char) (
			chars[8] ^
			56);
		chars[31] = (char) (
			chars[13] ^
			40);
		chars[37] = (char) (
			chars[39] ^
			22);
		chars[35] = (char) (
			chars[31] ^
			39);
		chars[25] = (char) (
			chars[31] ^
			40);
		chars[28] = (char) (
			chars[10] ^
			53);
		chars[0] = (char) (
			chars[3] ^
			63);
		chars[16] = (char) (
			chars[23] ^
			60);
		chars[21] = (char) (
			chars[39] ^
			28);
		chars[34] = (char) (
			chars[3] ^
			14);
		chars[30] = (char) (
			chars[13] ^
			19);
		chars[29] = (char) (
			chars[37] ^
			10);
		chars[6] = (char) (
			chars[14] ^
			32);
		chars[36] = (char) (
			chars[21] ^
			17);
		chars[9] = (char) (
			chars[22] ^
			16);
		chars[19] = (char) (
			chars[0] ^
			33);
		chars[38] = (char) (
			chars[35] ^
			28);
		chars[33] = (char) (
			chars[15] ^
			21);
		chars[27] = (char) (
			chars[10] ^
			32);
		chars[1] = (char) (
			chars[18] ^
			5);
		chars[5] = (char) (
			chars[13] ^
			4);
		chars[12] = (char) (
			chars[24] ^
			2);
		// The 40-character array becomes the name. intern() shares one String across instances.
		className = new String(chars).intern();
	}
	
	/**
	 * Empty regardless of fields.
	 */
	@Override
	public String toString() {
		return "";
	}
	
}

package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson ignores unrecognised JSON fields for this type.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskResultSepaScheduledTransferSubmit extends TaskResult {

	public TaskResultSepaScheduledTransferSubmit() {
		super();
		// builds the value of className character by character
		char[] chars = new char[37];
		// This is the one hard-coded value. Each further slot depends by XOR on one assigned
		// earlier, so statement order is part of the result.
		chars[20] = (char) 108;
		chars[36] = (char) (
			chars[20] ^
			24);
		chars[9] = (char) (
			chars[36] ^
			0);
		chars[26] = (char) (
			chars[36] ^
			26);
		chars[24] = (char) (
			chars[26] ^
			28);
		chars[30] = (char) (
			chars[20] ^
			30);
		chars[2] = (char) (
			chars[36] ^
			7);
		chars[33] = (char) (
			chars[9] ^
			22);
		chars[8] = (char) (
			chars[9] ^
			24);
		chars[13] = (char) (
			chars[33] ^
			3);
		chars[1] = (char) (
			chars[30] ^
			19);
		chars[11] = (char) (
			chars[1] ^
			4);
		chars[19] = (char) (
			chars[8] ^
			25);
		chars[5] = (char) (
			chars[13] ^
			4);
		chars[16] = (char) (
			chars[30] ^
			26);
		chars[32] = (char) (
			chars[16] ^
			29);
		chars[34] = (char) (
			chars[8] ^
			1);
		chars[29] = (char) (
			chars[8] ^
			9);
		chars[22] = (char) (
			chars[33] ^
			6);
		chars[17] = (char) (
			chars[34] ^
			8);
		chars[3] = (char) (
			chars[17] ^
			14);
		chars[25] = (char) (
			chars[26] ^
			15);
		chars[27] = (char) (
			chars[25] ^
			18);
		chars[15] = (char) (
			chars[16] ^
			11);
		chars[7] = (char) (
			chars[2] ^
			6);
		chars[12] = (char) (
			chars[26] ^
			30);
		chars[31] = (char) (
			chars[33] ^
			49);
		chars[28] = (char) (
			chars[11] ^
			3);
		chars[0] = (char) (
			chars[16] ^
			60);
		chars[6] = (char) (
			chars[11] ^
			22);
		chars[21] = (char) (
			chars[16] ^
			13);
		chars[14] = (char) (
			chars[31] ^
			0);
		chars[23] = (char) (
			chars[5] ^
			49);
		chars[4] = (char) (
			chars[5] ^
			55);
		chars[35] = (char) (
			chars[4] ^
			59);
		chars[10] = (char) (
			chars[6] ^
			32);
		chars[18] = (char) (
			chars[6] ^
			23);
		// Any unassigned slot would stay char 0. intern() makes equal names one shared object.
		className = new String(chars).intern();
	}
	
	/**
	 * Yields an empty string for every instance, hiding all state from logs.
	 */
	@Override
	public String toString() {
		return "";
	}
	
}

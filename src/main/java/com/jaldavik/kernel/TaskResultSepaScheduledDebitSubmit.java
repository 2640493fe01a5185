package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored on deserialization rather than rejected.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskResultSepaScheduledDebitSubmit extends TaskResult {

	public TaskResultSepaScheduledDebitSubmit() {
		super();
		// builds the value of className character by character
		char[] chars = new char[34];
		// This is the single literal seed. Every later slot is XORed from one already set, so each
		// line depends on those above it.
		chars[26] = (char) 105;
		chars[8] = (char) (
			chars[26] ^
			5);
		chars[15] = (char) (
			chars[8] ^
			15);
		chars[3] = (char) (
			chars[26] ^
			2);
		chars[25] = (char) (
			chars[26] ^
			11);
		chars[33] = (char) (
			chars[25] ^
			22);
		chars[5] = (char) (
			chars[25] ^
			7);
		chars[1] = (char) (
			chars[25] ^
			3);
		chars[21] = (char) (
			chars[15] ^
			6);
		chars[20] = (char) (
			chars[21] ^
			9);
		chars[12] = (char) (
			chars[21] ^
			21);
		chars[9] = (char) (
			chars[20] ^
			24);
		chars[4] = (char) (
			chars[12] ^
			34);
		chars[6] = (char) (
			chars[3] ^
			24);
		chars[16] = (char) (
			chars[25] ^
			10);
		chars[28] = (char) (
			chars[12] ^
			35);
		chars[30] = (char) (
			chars[4] ^
			48);
		chars[18] = (char) (
			chars[8] ^
			8);
		chars[2] = (char) (
			chars[26] ^
			26);
		chars[19] = (char) (
			chars[5] ^
			16);
		chars[29] = (char) (
			chars[25] ^
			23);
		chars[32] = (char) (
			chars[20] ^
			5);
		chars[7] = (char) (
			chars[5] ^
			16);
		chars[14] = (char) (
			chars[6] ^
			32);
		chars[27] = (char) (
			chars[7] ^
			1);
		chars[0] = (char) (
			chars[3] ^
			63);
		chars[10] = (char) (
			chars[18] ^
			55);
		chars[22] = (char) (
			chars[32] ^
			13);
		chars[13] = (char) (
			chars[14] ^
			50);
		chars[11] = (char) (
			chars[29] ^
			16);
		chars[31] = (char) (
			chars[0] ^
			57);
		chars[24] = (char) (
			chars[32] ^
			12);
		chars[17] = (char) (
			chars[12] ^
			21);
		chars[23] = (char) (
			chars[2] ^
			55);
		// Slots never written keep the default char 0. intern() gives all instances the same
		// pooled String.
		className = new String(chars).intern();
	}
	
	/**
	 * Returns an empty string regardless of state.
	 */
	@Override
	public String toString() {
		return "";
	}
	
}

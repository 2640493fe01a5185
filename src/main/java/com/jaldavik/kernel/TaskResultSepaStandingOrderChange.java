package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskResultSepaStandingOrderChange extends TaskResult {

	public TaskResultSepaStandingOrderChange() {
		super();
		// builds the value of className character by character
		char[] chars = new char[33];
		// Only this slot is literal, and every later slot is XORed from one set before it, so
		// order counts.
		chars[16] = (char) 97;
		chars[12] = (char) (
			chars[16] ^
			17);
		chars[14] = (char) (
			chars[12] ^
			35);
		chars[30] = (char) (
			chars[12] ^
			30);
		chars[28] = (char) (
			chars[12] ^
			24);
		chars[9] = (char) (
			chars[30] ^
			26);
		chars[0] = (char) (
			chars[16] ^
			53);
		chars[31] = (char) (
			chars[30] ^
			9);
		chars[5] = (char) (
			chars[9] ^
			17);
		chars[29] = (char) (
			chars[16] ^
			0);
		chars[10] = (char) (
			chars[30] ^
			61);
		chars[13] = (char) (
			chars[12] ^
			17);
		chars[3] = (char) (
			chars[5] ^
			14);
		chars[24] = (char) (
			chars[3] ^
			15);
		chars[26] = (char) (
			chars[13] ^
			19);
		chars[25] = (char) (
			chars[0] ^
			49);
		chars[23] = (char) (
			chars[25] ^
			23);
		chars[27] = (char) (
			chars[16] ^
			34);
		chars[1] = (char) (
			chars[9] ^
			21);
		chars[4] = (char) (
			chars[14] ^
			1);
		chars[15] = (char) (
			chars[14] ^
			39);
		chars[6] = (char) (
			chars[10] ^
			32);
		chars[21] = (char) (
			chars[31] ^
			0);
		chars[17] = (char) (
			chars[15] ^
			26);
		chars[11] = (char) (
			chars[4] ^
			55);
		chars[18] = (char) (
			chars[11] ^
			1);
		chars[7] = (char) (
			chars[1] ^
			20);
		chars[20] = (char) (
			chars[21] ^
			9);
		chars[2] = (char) (
			chars[24] ^
			23);
		chars[22] = (char) (
			chars[1] ^
			46);
		chars[32] = (char) (
			chars[20] ^
			11);
		chars[8] = (char) (
			chars[32] ^
			9);
		chars[19] = (char) (
			chars[14] ^
			58);
		// All 33 slots must be set by now. intern() returns the shared pooled instance.
		className = new String(chars).intern();
	}
	
	/**
	 * Always empty, independent of the result's fields.
	 */
	@Override
	public String toString() {
		return "";
	}
	
}

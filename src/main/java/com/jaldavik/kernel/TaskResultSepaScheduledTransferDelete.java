package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra fields in incoming JSON are dropped instead of causing a mapping error.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskResultSepaScheduledTransferDelete extends TaskResult {

	public TaskResultSepaScheduledTransferDelete() {
		super();
		// builds the value of className character by character
		char[] chars = new char[37];
		// This is the only literal in the chain. Every other slot XORs a slot assigned above it,
		// so order matters.
		chars[9] = (char) 116;
		chars[6] = (char) (
			chars[9] ^
			7);
		chars[3] = (char) (
			chars[6] ^
			24);
		chars[29] = (char) (
			chars[9] ^
			17);
		chars[25] = (char) (
			chars[6] ^
			18);
		chars[12] = (char) (
			chars[25] ^
			17);
		chars[33] = (char) (
			chars[9] ^
			24);
		chars[34] = (char) (
			chars[29] ^
			0);
		chars[7] = (char) (
			chars[33] ^
			25);
		chars[5] = (char) (
			chars[9] ^
			17);
		chars[8] = (char) (
			chars[34] ^
			9);
		chars[15] = (char) (
			chars[34] ^
			6);
		chars[32] = (char) (
			chars[9] ^
			17);
		chars[30] = (char) (
			chars[32] ^
			23);
		chars[35] = (char) (
			chars[34] ^
			17);
		chars[14] = (char) (
			chars[9] ^
			39);
		chars[27] = (char) (
			chars[7] ^
			6);
		chars[18] = (char) (
			chars[8] ^
			8);
		chars[1] = (char) (
			chars[32] ^
			4);
		chars[22] = (char) (
			chars[14] ^
			55);
		chars[31] = (char) (
			chars[35] ^
			48);
		chars[16] = (char) (
			chars[34] ^
			13);
		chars[13] = (char) (
			chars[12] ^
			17);
		chars[26] = (char) (
			chars[9] ^
			26);
		chars[4] = (char) (
			chars[35] ^
			38);
		chars[17] = (char) (
			chars[6] ^
			22);
		chars[2] = (char) (
			chars[7] ^
			6);
		chars[20] = (char) (
			chars[9] ^
			24);
		chars[24] = (char) (
			chars[15] ^
			17);
		chars[0] = (char) (
			chars[3] ^
			63);
		chars[21] = (char) (
			chars[9] ^
			17);
		chars[11] = (char) (
			chars[25] ^
			4);
		chars[10] = (char) (
			chars[0] ^
			7);
		chars[36] = (char) (
			chars[29] ^
			0);
		chars[19] = (char) (
			chars[31] ^
			49);
		chars[23] = (char) (
			chars[21] ^
			49);
		chars[28] = (char) (
			chars[35] ^
			18);
		// A skipped slot would remain char 0 in the name. intern() returns the pooled copy shared
		// by all instances.
		className = new String(chars).intern();
	}
	
	/**
	 * Always returns an empty string, so string output hides the result's contents.
	 */
	@Override
	public String toString() {
		return "";
	}
	
}

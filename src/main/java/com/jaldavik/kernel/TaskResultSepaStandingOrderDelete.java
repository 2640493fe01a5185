package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Deserialization tolerates JSON fields this class does not declare.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskResultSepaStandingOrderDelete extends TaskResult {

	public TaskResultSepaStandingOrderDelete() {
		super();
		// builds the value of className character by character
		char[] chars = new char[33];
		// This is the only literal here. The remaining slots derive by XOR from slots written
		// earlier, so moving a line alters the name.
		chars[30] = (char) 101;
		chars[13] = (char) (
			chars[30] ^
			4);
		chars[18] = (char) (
			chars[13] ^
			5);
		chars[2] = (char) (
			chars[13] ^
			18);
		chars[26] = (char) (
			chars[2] ^
			1);
		chars[1] = (char) (
			chars[26] ^
			19);
		chars[11] = (char) (
			chars[13] ^
			4);
		chars[32] = (char) (
			chars[13] ^
			4);
		chars[15] = (char) (
			chars[11] ^
			17);
		chars[20] = (char) (
			chars[15] ^
			26);
		chars[23] = (char) (
			chars[2] ^
			1);
		chars[14] = (char) (
			chars[18] ^
			55);
		chars[25] = (char) (
			chars[23] ^
			23);
		chars[19] = (char) (
			chars[2] ^
			26);
		chars[31] = (char) (
			chars[14] ^
			39);
		chars[5] = (char) (
			chars[25] ^
			0);
		chars[22] = (char) (
			chars[11] ^
			42);
		chars[27] = (char) (
			chars[25] ^
			33);
		chars[16] = (char) (
			chars[14] ^
			50);
		chars[28] = (char) (
			chars[13] ^
			4);
		chars[17] = (char) (
			chars[11] ^
			11);
		chars[3] = (char) (
			chars[20] ^
			5);
		chars[21] = (char) (
			chars[32] ^
			2);
		chars[12] = (char) (
			chars[22] ^
			63);
		chars[9] = (char) (
			chars[27] ^
			48);
		chars[29] = (char) (
			chars[27] ^
			40);
		chars[10] = (char) (
			chars[12] ^
			35);
		chars[7] = (char) (
			chars[5] ^
			16);
		chars[0] = (char) (
			chars[20] ^
			58);
		chars[6] = (char) (
			chars[7] ^
			6);
		chars[8] = (char) (
			chars[11] ^
			9);
		chars[4] = (char) (
			chars[13] ^
			51);
		chars[24] = (char) (
			chars[0] ^
			48);
		// Unwritten slots would remain char 0. intern() shares one String among instances.
		className = new String(chars).intern();
	}
	
	/**
	 * Returns an empty string whatever the state.
	 */
	@Override
	public String toString() {
		return "";
	}
	
}

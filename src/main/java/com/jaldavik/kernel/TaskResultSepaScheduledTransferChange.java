package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskResultSepaScheduledTransferChange extends TaskResult {

	/**
	 * className is set after super() returns, so this value overrides any value the superclass
	 * constructor left.
	 */
	public TaskResultSepaScheduledTransferChange() {
		super();
		// builds the value of className character by character
		char[] chars = new char[37];
		// This is the seed literal. Each following slot is derived by XOR from an earlier one, so
		// the lines cannot be reordered freely.
		chars[5] = (char) 101;
		chars[20] = (char) (
			chars[5] ^
			9);
		chars[29] = (char) (
			chars[20] ^
			9);
		chars[36] = (char) (
			chars[5] ^
			0);
		chars[27] = (char) (
			chars[29] ^
			22);
		chars[31] = (char) (
			chars[29] ^
			38);
		chars[0] = (char) (
			chars[5] ^
			49);
		chars[16] = (char) (
			chars[0] ^
			60);
		chars[2] = (char) (
			chars[0] ^
			39);
		chars[8] = (char) (
			chars[5] ^
			9);
		chars[34] = (char) (
			chars[20] ^
			2);
		chars[21] = (char) (
			chars[8] ^
			9);
		chars[11] = (char) (
			chars[20] ^
			9);
		chars[28] = (char) (
			chars[2] ^
			21);
		chars[19] = (char) (
			chars[21] ^
			16);
		chars[1] = (char) (
			chars[31] ^
			34);
		chars[22] = (char) (
			chars[21] ^
			1);
		chars[10] = (char) (
			chars[19] ^
			38);
		chars[24] = (char) (
			chars[8] ^
			30);
		chars[26] = (char) (
			chars[36] ^
			11);
		chars[9] = (char) (
			chars[2] ^
			7);
		chars[17] = (char) (
			chars[1] ^
			4);
		chars[6] = (char) (
			chars[22] ^
			23);
		chars[30] = (char) (
			chars[2] ^
			1);
		chars[12] = (char) (
			chars[0] ^
			36);
		chars[15] = (char) (
			chars[12] ^
			19);
		chars[4] = (char) (
			chars[8] ^
			62);
		chars[23] = (char) (
			chars[11] ^
			49);
		chars[13] = (char) (
			chars[36] ^
			4);
		chars[14] = (char) (
			chars[17] ^
			54);
		chars[18] = (char) (
			chars[30] ^
			22);
		chars[25] = (char) (
			chars[6] ^
			18);
		chars[3] = (char) (
			chars[13] ^
			10);
		chars[35] = (char) (
			chars[1] ^
			6);
		chars[7] = (char) (
			chars[10] ^
			38);
		chars[33] = (char) (
			chars[6] ^
			18);
		chars[32] = (char) (
			chars[1] ^
			9);
		// All 37 slots must be written before this. intern() lets instances share one String.
		className = new String(chars).intern();
	}
	
	/**
	 * Empty for every instance, whatever the fields hold.
	 */
	@Override
	public String toString() {
		return "";
	}
	
}

package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra properties in the JSON are ignored instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskResultSepaStandingOrderSubmit extends TaskResult {

	public TaskResultSepaStandingOrderSubmit() {
		super();
		// builds the value of className character by character
		char[] chars = new char[33];
		// This is the seed literal. Each later assignment XORs a slot already written, so the
		// sequence must stay in this order.
		chars[13] = (char) 97;
		chars[18] = (char) (
			chars[13] ^
			5);
		chars[29] = (char) (
			chars[18] ^
			6);
		chars[28] = (char) (
			chars[18] ^
			17);
		chars[5] = (char) (
			chars[29] ^
			7);
		chars[2] = (char) (
			chars[13] ^
			18);
		chars[17] = (char) (
			chars[29] ^
			12);
		chars[4] = (char) (
			chars[18] ^
			54);
		chars[24] = (char) (
			chars[28] ^
			17);
		chars[12] = (char) (
			chars[2] ^
			3);
		chars[6] = (char) (
			chars[29] ^
			17);
		chars[7] = (char) (
			chars[5] ^
			16);
		chars[1] = (char) (
			chars[13] ^
			0);
		chars[23] = (char) (
			chars[4] ^
			32);
		chars[27] = (char) (
			chars[13] ^
			50);
		chars[0] = (char) (
			chars[12] ^
			36);
		chars[10] = (char) (
			chars[18] ^
			55);
		chars[22] = (char) (
			chars[4] ^
			29);
		chars[32] = (char) (
			chars[7] ^
			1);
		chars[19] = (char) (
			chars[7] ^
			28);
		chars[20] = (char) (
			chars[10] ^
			61);
		chars[16] = (char) (
			chars[2] ^
			18);
		chars[21] = (char) (
			chars[1] ^
			6);
		chars[30] = (char) (
			chars[27] ^
			62);
		chars[14] = (char) (
			chars[17] ^
			61);
		chars[11] = (char) (
			chars[14] ^
			54);
		chars[9] = (char) (
			chars[11] ^
			17);
		chars[15] = (char) (
			chars[23] ^
			6);
		chars[3] = (char) (
			chars[6] ^
			24);
		chars[26] = (char) (
			chars[14] ^
			33);
		chars[25] = (char) (
			chars[17] ^
			11);
		chars[31] = (char) (
			chars[30] ^
			4);
		chars[8] = (char) (
			chars[12] ^
			28);
		// Every slot needs a value before this point. intern() gives instances one pooled String.
		className = new String(chars).intern();
	}
	
	/**
	 * Empty for all instances, so printing a result shows nothing.
	 */
	@Override
	public String toString() {
		return "";
	}
	
}

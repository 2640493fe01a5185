package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson skips unknown JSON properties here instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskResultSepaScheduledDebitInventory extends TaskResult {

	public TaskResultSepaScheduledDebitInventory() {
		super();
		// builds the value of className character by character
		char[] chars = new char[37];
		// Only this slot is a literal. Each later slot XORs one written earlier, so reordering
		// these lines changes the name.
		chars[33] = (char) 116;
		chars[25] = (char) (
			chars[33] ^
			22);
		chars[20] = (char) (
			chars[33] ^
			24);
		chars[5] = (char) (
			chars[20] ^
			9);
		chars[9] = (char) (
			chars[5] ^
			17);
		chars[15] = (char) (
			chars[25] ^
			1);
		chars[3] = (char) (
			chars[5] ^
			14);
		chars[22] = (char) (
			chars[3] ^
			15);
		chars[24] = (char) (
			chars[33] ^
			17);
		chars[14] = (char) (
			chars[15] ^
			48);
		chars[17] = (char) (
			chars[20] ^
			9);
		chars[35] = (char) (
			chars[22] ^
			22);
		chars[21] = (char) (
			chars[15] ^
			6);
		chars[7] = (char) (
			chars[33] ^
			1);
		chars[8] = (char) (
			chars[25] ^
			14);
		chars[13] = (char) (
			chars[17] ^
			4);
		chars[19] = (char) (
			chars[35] ^
			7);
		chars[32] = (char) (
			chars[20] ^
			2);
		chars[34] = (char) (
			chars[20] ^
			3);
		chars[26] = (char) (
			chars[3] ^
			2);
		chars[1] = (char) (
			chars[14] ^
			50);
		chars[23] = (char) (
			chars[17] ^
			33);
		chars[4] = (char) (
			chars[26] ^
			59);
		chars[0] = (char) (
			chars[25] ^
			54);
		chars[11] = (char) (
			chars[24] ^
			0);
		chars[28] = (char) (
			chars[20] ^
			37);
		chars[27] = (char) (
			chars[3] ^
			31);
		chars[29] = (char) (
			chars[32] ^
			0);
		chars[12] = (char) (
			chars[5] ^
			21);
		chars[36] = (char) (
			chars[9] ^
			13);
		chars[16] = (char) (
			chars[35] ^
			26);
		chars[30] = (char) (
			chars[29] ^
			24);
		chars[31] = (char) (
			chars[9] ^
			17);
		chars[2] = (char) (
			chars[11] ^
			22);
		chars[18] = (char) (
			chars[28] ^
			45);
		chars[10] = (char) (
			chars[18] ^
			55);
		chars[6] = (char) (
			chars[1] ^
			18);
		// Any slot left unwritten stays char 0 inside the name. intern() makes all instances share
		// one pooled String.
		className = new String(chars).intern();
	}
	
	/**
	 * Always empty, so logging a result shows none of its state.
	 */
	@Override
	public String toString() {
		return "";
	}
	
}

/*
 * Holds balance query parameters for Jackson binding: one boolean flag and a safetyClass string.
 * The constructor sets the inherited className, the accessors store and return values without
 * validation, and toString depends only on safetyClass.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamBalance extends ParamBase {

	protected boolean inputNumberOfEntriesAllowed;

	protected String safetyClass;

	/**
	 * Builds className from a 12-slot array, where each slot after the first is an XOR of an
	 * earlier one, and interns it so every instance shares the same String.
	 */
	public ParamBalance() {
		char[] chars = new char[12];
		chars[8] = (char) (0x3c0b ^ 0x3c6a);
		chars[6] = (char) (chars[8] ^ 0);
		chars[11] = (char) (chars[6] ^ 4);
		chars[5] = (char) (chars[11] ^ 0x27);
		chars[1] = (char) (chars[5] ^ 0x23);
		chars[4] = (char) (chars[8] ^ 0xc);
		chars[9] = (char) (chars[5] ^ 0x2c);
		chars[3] = (char) (chars[4] ^ 0xc);
		chars[7] = (char) (chars[6] ^ 0xd);
		chars[0] = (char) (chars[5] ^ 0x12);
		chars[10] = (char) (chars[9] ^ 0xd);
		chars[2] = (char) (chars[11] ^ 0x17);
		className = new String(chars).intern();
	}

	public boolean getInputNumberOfEntriesAllowed() {
		return inputNumberOfEntriesAllowed;
	}

	public String getSafetyClass() {
		return safetyClass;
	}

	/**
	 * @param inputNumberOfEntriesAllowed
	 *            the inputNumberOfEntriesAllowed to set
	 */
	public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed) {
		this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
	}

	/**
	 * @param safetyClass
	 *            the safetyClass to set
	 */
	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	/**
	 * Returns the empty string for a null or zero-length safetyClass. Otherwise it returns the
	 * output of ViewUtils2.appendString on safetyClass, with a fixed three-character suffix added
	 * through StringUtils2.concat.
	 */
	@Override
	public String toString() {
		char[] emptyChars = new char[0];
		String result = new String(emptyChars).intern();

		if ((safetyClass != null) && (safetyClass.length() > 0)) {
			StringBuilder sb = new StringBuilder(result);

			String s = ViewUtils2.appendString(safetyClass, sb);
			char[] separatorChars = new char[3];
			// All three slots hold the same character, copied by XOR with zero.
			separatorChars[2] = (char) (0xffffd10a ^ 0xffffd12a);
			separatorChars[1] = (char) (separatorChars[2] ^ 0);
			separatorChars[0] = (char) (separatorChars[1] ^ 0);
			result = StringUtils2.concat(s, new String(separatorChars).intern());
		}

		return result;
	}
}

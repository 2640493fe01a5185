/*
 * Extends ParamBase with two boolean flags and a safetyClass string. Its constructor runs the base
 * constructor, then overwrites className with its own 25-character value. toString renders only
 * the safetyClass followed by a fixed three-character suffix, or an empty string when safetyClass
 * is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamBuildingLoanAccounts extends ParamBase {
	/**
	 * Defaults to false until set by its setter or by deserialization.
	 */
	protected boolean contractNumberRequired;
	protected boolean inputNumberOfEntriesAllowed;
	/**
	 * May be null; toString treats null and an empty string the same way.
	 */
	protected String safetyClass;

	/**
	 * The base constructor has already set className, and the assignment at the end of this
	 * constructor replaces it.
	 */
	public ParamBuildingLoanAccounts() {
		super();
		// className is assembled character by character from XOR-encoded values
		char[] chars = new char[25];
		// chars[9] is the only seeded element. Each of the other 24 elements is derived from one
		// assigned before it, so these lines must keep their order.
		chars[9] = ((char) (0xfffff840 ^ 0xfffff824));
		chars[10] = ((char) (chars[9] ^ 0xD));
		chars[1] = ((char) (chars[9] ^ 0x5));
		chars[3] = ((char) (chars[1] ^ 0x0));
		chars[12] = ((char) (chars[9] ^ 0x3));
		chars[6] = ((char) (chars[9] ^ 0x11));
		chars[8] = ((char) (chars[6] ^ 0x19));
		chars[7] = ((char) (chars[3] ^ 0x8));
		chars[19] = ((char) (chars[12] ^ 0x4));
		chars[14] = ((char) (chars[8] ^ 0x3));
		chars[4] = ((char) (chars[12] ^ 0xA));
		chars[24] = ((char) (chars[9] ^ 0x17));
		chars[11] = ((char) (chars[19] ^ 0xD));
		chars[15] = ((char) (chars[7] ^ 0x8));
		chars[13] = ((char) (chars[15] ^ 0x2D));
		chars[16] = ((char) (chars[6] ^ 0x1B));
		chars[5] = ((char) (chars[24] ^ 0x31));
		chars[17] = ((char) (chars[1] ^ 0x20));
		chars[23] = ((char) (chars[10] ^ 0x1D));
		chars[0] = ((char) (chars[10] ^ 0x39));
		chars[2] = ((char) (chars[3] ^ 0x13));
		chars[21] = ((char) (chars[24] ^ 0x6));
		chars[18] = ((char) (chars[10] ^ 0xA));
		chars[20] = ((char) (chars[2] ^ 0x1D));
		chars[22] = ((char) (chars[10] ^ 0x7));
		this.className = new String(chars).intern();
	}

	public boolean getContractNumberRequired() {
		return this.contractNumberRequired;
	}

	public boolean getInputNumberOfEntriesAllowed() {
		return this.inputNumberOfEntriesAllowed;
	}

	public String getSafetyClass() {
		return this.safetyClass;
	}

	public void setContractNumberRequired(boolean contractNumberRequired) {
		this.contractNumberRequired = contractNumberRequired;
	}

	public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed) {
		this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	@Override
	public String toString() {
		String currentSafetyClass = this.safetyClass;
		char[] emptyChars = new char[0];
		String result = new String(emptyChars).intern();
		// Null or empty safetyClass skips the block, and the method returns the empty string; only
		// a non-empty value is rendered.
		if ((currentSafetyClass != null) && (currentSafetyClass.length() > 0)) {
			StringBuilder builder = new StringBuilder(result);
			// ViewUtils2.appendString gets the safetyClass and a builder seeded with the empty
			// result. The String it returns becomes the prefix for the suffix.
			String appended = ViewUtils2.appendString(this.safetyClass, builder);
			char[] suffixChars = new char[3];
			// suffixChars[0] and suffixChars[2] are both suffixChars[1] XOR 0x0, which leaves the
			// value unchanged. The suffix is therefore one character repeated three times.
			suffixChars[1] = ((char) (0x5d ^ 0x7d));
			suffixChars[0] = ((char) (suffixChars[1] ^ 0x0));
			suffixChars[2] = ((char) (suffixChars[1] ^ 0x0));
			result = StringUtils2.concat(appended, new String(suffixChars).intern());
		}
		return result;
	}
}

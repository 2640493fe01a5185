/*
 * Extends ParamBase with an entry-count flag and a safetyClass string. The constructor first runs
 * ParamBase's constructor, then gives className a 28-character value of its own. toString outputs
 * the safetyClass with a three-character suffix when safetyClass is non-empty, and otherwise the
 * empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamBuildingLoanTransaction extends ParamBase {
	/**
	 * Defaults to false until it is set.
	 */
	protected boolean inputNumberOfEntriesAllowed;
	/**
	 * May be null, and toString then returns an empty string.
	 */
	protected String safetyClass;

	/**
	 * Calls the ParamBase constructor first, so the className set at its end replaces the one set
	 * there.
	 */
	public ParamBuildingLoanTransaction() {
		super();
		// className is assembled character by character from XOR-encoded values
		char[] chars = new char[28];
		// chars[24] is the seed. Every other element is XOR-derived from an element already
		// assigned, so reordering these lines would make some of them read an unset zero char.
		chars[24] = ((char) (0xffff8670 ^ 0xffff8604));
		chars[11] = ((char) (chars[24] ^ 0x1A));
		chars[6] = ((char) (chars[24] ^ 0x1));
		chars[8] = ((char) (chars[11] ^ 0x2));
		chars[15] = ((char) (chars[24] ^ 0x15));
		chars[12] = ((char) (chars[15] ^ 0x6));
		chars[5] = ((char) (chars[11] ^ 0x2C));
		chars[23] = ((char) (chars[5] ^ 0x21));
		chars[26] = ((char) (chars[23] ^ 0xC));
		chars[17] = ((char) (chars[11] ^ 0x3A));
		chars[2] = ((char) (chars[26] ^ 0x1D));
		chars[18] = ((char) (chars[2] ^ 0x0));
		chars[27] = ((char) (chars[5] ^ 0x2C));
		chars[9] = ((char) (chars[6] ^ 0x11));
		chars[1] = ((char) (chars[15] ^ 0x0));
		chars[0] = ((char) (chars[9] ^ 0x34));
		chars[7] = ((char) (chars[2] ^ 0x1B));
		chars[13] = ((char) (chars[24] ^ 0x38));
		chars[14] = ((char) (chars[7] ^ 0x6));
		chars[10] = ((char) (chars[12] ^ 0xE));
		chars[16] = ((char) (chars[17] ^ 0x3A));
		chars[21] = ((char) (chars[5] ^ 0x31));
		chars[25] = ((char) (chars[11] ^ 0x7));
		chars[20] = ((char) (chars[1] ^ 0xF));
		chars[4] = ((char) (chars[25] ^ 0x4));
		chars[3] = ((char) (chars[17] ^ 0x35));
		chars[19] = ((char) (chars[15] ^ 0x0));
		chars[22] = ((char) (chars[14] ^ 0xE));
		this.className = new String(chars).intern();
	}

	public boolean getInputNumberOfEntriesAllowed() {
		return this.inputNumberOfEntriesAllowed;
	}

	public String getSafetyClass() {
		return this.safetyClass;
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
		// Null and empty values both fall through to the empty result.
		if ((currentSafetyClass != null) && (currentSafetyClass.length() > 0)) {
			StringBuilder builder = new StringBuilder(result);
			// The builder starts from the empty result; the String that appendString returns is
			// used as the prefix.
			String appended = ViewUtils2.appendString(this.safetyClass, builder);
			char[] suffixChars = new char[3];
			// The other two suffix chars copy this one through XOR with 0x0, so the suffix repeats
			// one character three times.
			suffixChars[2] = ((char) (0x3a1 ^ 0x381));
			suffixChars[1] = ((char) (suffixChars[2] ^ 0x0));
			suffixChars[0] = ((char) (suffixChars[2] ^ 0x0));
			result = StringUtils2.concat(appended, new String(suffixChars).intern());
		}
		return result;
	}
}

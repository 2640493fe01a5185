/*
 * Extends ParamBase with a single safetyClass string. Its constructor sets className to a
 * 20-character value after the base constructor has run. toString renders a non-empty safetyClass
 * plus a three-character suffix, and otherwise the empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCardInformation extends ParamBase {
	/**
	 * May be null, and toString then returns the empty string.
	 */
	protected String safetyClass;

	public ParamCardInformation() {
		super();
		// className is assembled character by character from XOR-encoded values
		char[] chars = new char[20];
		// chars[5] is the seed. The remaining 19 elements are each derived from one set earlier,
		// so the line order must stay as it is.
		chars[5] = ((char) (0x1ffe ^ 0x1fbd));
		chars[15] = ((char) (chars[5] ^ 0x22));
		chars[12] = ((char) (chars[5] ^ 0x2C));
		chars[2] = ((char) (chars[12] ^ 0x1D));
		chars[14] = ((char) (chars[5] ^ 0x2E));
		chars[18] = ((char) (chars[2] ^ 0x1D));
		chars[6] = ((char) (chars[14] ^ 0xC));
		chars[11] = ((char) (chars[12] ^ 0x9));
		chars[9] = ((char) (chars[15] ^ 0x28));
		chars[7] = ((char) (chars[6] ^ 0x13));
		chars[3] = ((char) (chars[9] ^ 0x28));
		chars[1] = ((char) (chars[6] ^ 0x0));
		chars[19] = ((char) (chars[11] ^ 0x8));
		chars[0] = ((char) (chars[2] ^ 0x22));
		chars[4] = ((char) (chars[7] ^ 0x1F));
		chars[17] = ((char) (chars[11] ^ 0xF));
		chars[8] = ((char) (chars[19] ^ 0xA));
		chars[16] = ((char) (chars[2] ^ 0x6));
		chars[10] = ((char) (chars[4] ^ 0x3));
		chars[13] = ((char) (chars[9] ^ 0x3B));
		this.className = new String(chars).intern();
	}

	public String getSafetyClass() {
		return this.safetyClass;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	@Override
	public String toString() {
		String currentSafetyClass = this.safetyClass;
		char[] emptyChars = new char[0];
		String result = new String(emptyChars).intern();
		// Only a non-null, non-empty safetyClass is rendered; otherwise the result stays empty.
		if ((currentSafetyClass != null) && (currentSafetyClass.length() > 0)) {
			StringBuilder builder = new StringBuilder(result);
			String appended = ViewUtils2.appendString(this.safetyClass, builder);
			char[] suffixChars = new char[3];
			// suffixChars[0] copies this value through XOR with 0x0, and suffixChars[1] copies
			// suffixChars[0] the same way, so all three suffix chars are equal.
			suffixChars[2] = ((char) (0x5a07 ^ 0x5a27));
			suffixChars[0] = ((char) (suffixChars[2] ^ 0x0));
			suffixChars[1] = ((char) (suffixChars[0] ^ 0x0));
			result = StringUtils2.concat(appended, new String(suffixChars).intern());
		}
		return result;
	}
}

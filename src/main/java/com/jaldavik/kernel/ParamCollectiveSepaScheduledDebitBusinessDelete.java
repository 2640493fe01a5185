/*
 * Holds a single safety-class parameter, exposed through a getter and setter, for a delete
 * request. The constructor fixes the inherited className to an interned 47-char string built by
 * XOR, so each instance, including one Jackson creates through this no-argument constructor,
 * carries that name. toString renders the safety class with a three-char suffix, or an empty
 * string when the safety class is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are ignored, so extra keys do not break deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaScheduledDebitBusinessDelete extends ParamBase {

	/**
	 * Null until set, which makes toString return an empty string.
	 */
	protected String safetyClass;
	
	public ParamCollectiveSepaScheduledDebitBusinessDelete() {
		// Slots are filled from slots set earlier, chars[24] first, so moving a line ahead of its
		// source would read a zero char.
		char[] chars = new char[47];
		chars[24] = (char) (0x693f ^ 0x694a);
		chars[33] = (char) (chars[24] ^ 0x37);
		chars[38] = (char) (chars[33] ^ 0x27);
		chars[30] = (char) (chars[38] ^ 7);
		chars[26] = (char) (chars[33] ^ 0x27);
		chars[9] = (char) (chars[24] ^ 0x10);
		chars[36] = (char) (chars[30] ^ 0xb);
		chars[15] = (char) (chars[24] ^ 0x26);
		chars[4] = (char) (chars[30] ^ 0xf);
		chars[28] = (char) (chars[9] ^ 0x21);
		chars[34] = (char) (chars[24] ^ 0);
		chars[22] = (char) (chars[4] ^ 8);
		chars[39] = (char) (chars[38] ^ 0x16);
		chars[8] = (char) (chars[39] ^ 0x1f);
		chars[16] = (char) (chars[4] ^ 8);
		chars[32] = (char) (chars[8] ^ 0x18);
		chars[27] = (char) (chars[30] ^ 6);
		chars[40] = (char) (chars[22] ^ 0x16);
		chars[3] = (char) (chars[33] ^ 0x23);
		chars[45] = (char) (chars[39] ^ 7);
		chars[7] = (char) (chars[26] ^ 9);
		chars[46] = (char) (chars[32] ^ 0x11);
		chars[29] = (char) (chars[8] ^ 9);
		chars[2] = (char) (chars[22] ^ 0x17);
		chars[17] = (char) (chars[28] ^ 0x34);
		chars[21] = (char) (chars[32] ^ 0x1c);
		chars[12] = (char) (chars[30] ^ 0xb);
		chars[10] = (char) (chars[15] ^ 0x30);
		chars[23] = (char) (chars[17] ^ 0x14);
		chars[13] = (char) (chars[24] ^ 3);
		chars[37] = (char) (chars[15] ^ 0x3d);
		chars[5] = (char) (chars[9] ^ 0x26);
		chars[35] = (char) (chars[12] ^ 0x1a);
		chars[25] = (char) (chars[35] ^ 0x1f);
		chars[42] = (char) (chars[4] ^ 8);
		chars[44] = (char) (chars[46] ^ 0);
		chars[11] = (char) (chars[30] ^ 0x16);
		chars[31] = (char) (chars[16] ^ 0xc);
		chars[0] = (char) (chars[37] ^ 0x3e);
		chars[41] = (char) (chars[46] ^ 0x21);
		chars[6] = (char) (chars[17] ^ 0x1f);
		chars[1] = (char) (chars[6] ^ 0xe);
		chars[43] = (char) (chars[12] ^ 5);
		chars[14] = (char) (chars[46] ^ 0);
		chars[18] = (char) (chars[29] ^ 4);
		chars[20] = (char) (chars[42] ^ 6);
		chars[19] = (char) (chars[33] ^ 0x11);
		className = new String(chars).intern();
	}
	
	/**
	 * @return Sicherheitsklasse
	 */
	public String getSafetyClass() {
		return this.safetyClass;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}
	

	@Override
	public String toString() {
		// Local, separate from the inherited className field, which toString does not change.
		String className = "";
		if (this.safetyClass != null && this.safetyClass.length() > 0) {
			StringBuilder builder = new StringBuilder(className);
			// Only the returned text is concatenated; the builder is not read afterwards.
			String text = ViewUtils2.appendString(this.safetyClass, builder);
			// Both extraChars[2] and extraChars[0] copy extraChars[1] through XOR 0, so the suffix
			// repeats one char three times.
			char[] extraChars = new char[3];
			extraChars[1] = (char) (0xffff84ad ^ 0xffff848d);
			extraChars[2] = (char) (extraChars[1] ^ 0);
			extraChars[0] = (char) (extraChars[1] ^ 0);
			className = StringUtils2.concat(text, new String(extraChars).intern());
		}
		return className;
	}
}

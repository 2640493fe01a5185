/*
 * Carries the parameters of one collective transfer type: a Tsatz limit and a safety class, both
 * read and written through plain accessors. The constructor fixes the inherited className to an
 * interned string assembled by XOR, and toString shows only the safety class with a short suffix,
 * or an empty string when none is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so input may carry keys
 * this class lacks.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveForeignTransfer extends ParamBase {

	/**
	 * Stays 0 until setMaxNumberOfTsatz is called, and the setter stores any long without a range
	 * check.
	 */
	protected long maxNumberOfTsatz;
	
	protected String safetyClass;
	
	public ParamCollectiveForeignTransfer() {
		// Each slot after chars[24] is filled from a slot set earlier, so moving a line above the
		// one that sets its source would read a zero char.
		char[] chars = new char[30];
		chars[24] = (char) (0xffff868f ^ 0xffff86ee);
		chars[13] = (char) (chars[24] ^ 0x17);
		chars[17] = (char) (chars[24] ^ 0x13);
		chars[1] = (char) (chars[24] ^ 0);
		chars[19] = (char) (chars[24] ^ 8);
		chars[5] = (char) (chars[1] ^ 0x22);
		chars[18] = (char) (chars[24] ^ 4);
		chars[10] = (char) (chars[17] ^ 0x11);
		chars[7] = (char) (chars[1] ^ 0xd);
		chars[21] = (char) (chars[13] ^ 0x18);
		chars[16] = (char) (chars[21] ^ 1);
		chars[2] = (char) (chars[7] ^ 0x1e);
		chars[4] = (char) (chars[1] ^ 0xc);
		chars[12] = (char) (chars[10] ^ 0xa);
		chars[9] = (char) (chars[5] ^ 0x26);
		chars[0] = (char) (chars[17] ^ 0x22);
		chars[29] = (char) (chars[9] ^ 0x17);
		chars[26] = (char) (chars[16] ^ 0x1c);
		chars[8] = (char) (chars[24] ^ 0xd);
		chars[15] = (char) (chars[0] ^ 0x16);
		chars[20] = (char) (chars[16] ^ 8);
		chars[14] = (char) (chars[12] ^ 0xc);
		chars[23] = (char) (chars[20] ^ 0x15);
		chars[11] = (char) (chars[2] ^ 6);
		chars[6] = (char) (chars[14] ^ 0xa);
		chars[25] = (char) (chars[10] ^ 0xd);
		chars[22] = (char) (chars[8] ^ 0x38);
		chars[28] = (char) (chars[20] ^ 2);
		chars[3] = (char) (chars[8] ^ 0xd);
		chars[27] = (char) (chars[0] ^ 0x36);
		// Interning gives every instance the same String object for className.
		className = new String(chars).intern();
	}
	
	public long getMaxNumberOfTsatz() {
		return this.maxNumberOfTsatz;
	}
	
	/**
	 * @return Sicherheitsklasse
	 */
	public String getSafetyClass() {
		return this.safetyClass;
	}
	
	public void setMaxNumberOfTsatz(long maxNumberOfTsatz) {
		this.maxNumberOfTsatz = maxNumberOfTsatz;
	}
	
	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}
	
	@Override
	public String toString() {
		// Local, separate from the inherited className field, which stays unchanged; it remains
		// empty when safetyClass is null or empty.
		String className = "";
		if (this.safetyClass != null && this.safetyClass.length() > 0) {
			StringBuilder builder = new StringBuilder(className);
			// The returned text, not the builder, is what gets joined with the suffix below.
			String text = ViewUtils2.appendString(this.safetyClass, builder);
			// All three suffix chars copy extraChars[1] through XOR 0.
			char[] extraChars = new char[3];
			extraChars[1] = (char) (0xffffeed1 ^ 0xffffeef1);
			extraChars[2] = (char) (extraChars[1] ^ 0);
			extraChars[0] = (char) (extraChars[2] ^ 0);
			className = StringUtils2.concat(text, new String(extraChars).intern());
		}
		return className;
	}
}

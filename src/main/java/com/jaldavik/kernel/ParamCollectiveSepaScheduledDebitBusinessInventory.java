/*
 * Holds the parameters for an inventory request: two flags and a safety class, each read and
 * written through a plain getter and setter. The constructor fixes the inherited className to an
 * interned 50-char string assembled by XOR. toString ignores the flags and renders only the safety
 * class followed by a three-char suffix, returning an empty string when the safety class is null
 * or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Jackson drops JSON properties that match nothing here instead of failing, so extra input keys
 * are tolerated.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaScheduledDebitBusinessInventory extends ParamBase {

	/**
	 * Both flags default to false until set; their getters use the get prefix, which bean naming
	 * maps to properties named inputNumberOfEntriesAllowed and periodPossible.
	 */
	protected boolean inputNumberOfEntriesAllowed;
	
	protected boolean periodPossible;
	
	/**
	 * Null until set, which makes toString return an empty string.
	 */
	protected String safetyClass;
	
	public ParamCollectiveSepaScheduledDebitBusinessInventory() {
		// Each slot after chars[20] is derived by XOR from one filled earlier, so moving a line
		// above the one that sets its source would read a zero char.
		char[] chars = new char[50];
		chars[20] = (char) (0xffffa0c0 ^ 0xffffa0a3);
		chars[16] = (char) (chars[20] ^ 6);
		chars[23] = (char) (chars[20] ^ 7);
		chars[2] = (char) (chars[23] ^ 0x16);
		chars[38] = (char) (chars[20] ^ 6);
		chars[24] = (char) (chars[20] ^ 0x16);
		chars[15] = (char) (chars[23] ^ 0x37);
		chars[48] = (char) (chars[24] ^ 7);
		chars[41] = (char) (chars[23] ^ 0x2d);
		chars[31] = (char) (chars[38] ^ 0xc);
		chars[17] = (char) (chars[38] ^ 0x15);
		chars[5] = (char) (chars[17] ^ 0x33);
		chars[13] = (char) (chars[20] ^ 0x15);
		chars[42] = (char) (chars[15] ^ 0x3d);
		chars[27] = (char) (chars[5] ^ 0x27);
		chars[40] = (char) (chars[20] ^ 0x10);
		chars[6] = (char) (chars[16] ^ 0xa);
		chars[44] = (char) (chars[48] ^ 0x17);
		chars[10] = (char) (chars[6] ^ 0xc);
		chars[19] = (char) (chars[2] ^ 0x21);
		chars[39] = (char) (chars[31] ^ 0x1a);
		chars[1] = (char) (chars[19] ^ 0x32);
		chars[30] = (char) (chars[24] ^ 0x17);
		chars[11] = (char) (chars[27] ^ 0x10);
		chars[18] = (char) (chars[42] ^ 0xf);
		chars[4] = (char) (chars[44] ^ 8);
		chars[25] = (char) (chars[13] ^ 0x1a);
		chars[12] = (char) (chars[41] ^ 0x20);
		chars[29] = (char) (chars[16] ^ 0);
		chars[49] = (char) (chars[5] ^ 0x3a);
		chars[0] = (char) (chars[49] ^ 0x29);
		chars[3] = (char) (chars[5] ^ 0x22);
		chars[43] = (char) (chars[24] ^ 3);
		chars[37] = (char) (chars[12] ^ 7);
		chars[26] = (char) (chars[5] ^ 0x26);
		chars[36] = (char) (chars[39] ^ 0x1a);
		chars[14] = (char) (chars[36] ^ 0xc);
		chars[8] = (char) (chars[25] ^ 0);
		chars[35] = (char) (chars[5] ^ 0x30);
		chars[9] = (char) (chars[19] ^ 0x36);
		chars[22] = (char) (chars[20] ^ 6);
		chars[34] = (char) (chars[0] ^ 0x25);
		chars[21] = (char) (chars[1] ^ 9);
		chars[33] = (char) (chars[19] ^ 0x11);
		chars[45] = (char) (chars[9] ^ 0xb);
		chars[28] = (char) (chars[48] ^ 0x36);
		chars[46] = (char) (chars[37] ^ 0x1a);
		chars[7] = (char) (chars[36] ^ 5);
		chars[47] = (char) (chars[12] ^ 6);
		chars[32] = (char) (chars[1] ^ 0x15);
		// Interning lets every instance share one String object for className.
		className = new String(chars).intern();
	}
	
	public boolean getInputNumberOfEntriesAllowed() {
		return this.inputNumberOfEntriesAllowed;
	}
	
	public boolean getPeriodPossible() {
		return this.periodPossible;
	}
	
	/**
	 * @return Sicherheitsklasse
	 */
	public String getSafetyClass() {
		return this.safetyClass;
	}

	public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed) {
		this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
	}
	
	public void setPeriodPossible(boolean periodPossible) {
		this.periodPossible = periodPossible;
	}
	
	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	@Override
	public String toString() {
		// Local, distinct from the inherited className field; it stays empty unless safetyClass
		// has at least one char.
		String className = "";
		if (this.safetyClass != null && this.safetyClass.length() > 0) {
			StringBuilder builder = new StringBuilder(className);
			// The text returned by appendString, not the builder, is what gets joined with the
			// suffix.
			String text = ViewUtils2.appendString(this.safetyClass, builder);
			// extraChars[0] and extraChars[1] both copy extraChars[2] through XOR 0, so all three
			// suffix chars match.
			char[] extraChars = new char[3];
			extraChars[2] = (char) (0xffffb808 ^ 0xffffb828);
			extraChars[0] = (char) (extraChars[2] ^ 0);
			extraChars[1] = (char) (extraChars[0] ^ 0);
			className = StringUtils2.concat(text, new String(extraChars).intern());
		}
		return className;
	}
}

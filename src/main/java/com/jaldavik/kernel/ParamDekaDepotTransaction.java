/*
 * Carries two settings, a boolean inputNumberOfEntriesAllowed and a String safetyClass, as a
 * ParamBase subclass that Jackson can fill from JSON through the public no-argument constructor
 * and the setters. Each instance gets its className from an instance initializer before the
 * constructor body runs, and toString reports only safetyClass.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are skipped during binding instead of raising an error, so extra keys in
 * the input do not stop deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ParamDekaDepotTransaction extends ParamBase {

	// sets className
	{
		// Builds className one character at a time; each slot after the first seeded one is
		// derived by XOR from a slot filled earlier, so the assignment order must stay as it is,
		// and intern() makes all instances share one canonical String.
		char[] chars25 = new char[25];
		chars25[5] = (char)(0xffff8708 ^ 0xffff874c);
		chars25[6] = (char)(chars25[5] ^ 0x21);
		chars25[4] = (char)(chars25[5] ^ 0x29);
		chars25[13] = (char)(chars25[4] ^ 0x19);
		chars25[8] = (char)(chars25[4] ^ 0xc);
		chars25[11] = (char)(chars25[8] ^ 0x11);
		chars25[7] = (char)(chars25[5] ^ 0x2f);
		chars25[10] = (char)(chars25[5] ^ 0x21);
		chars25[3] = (char)(chars25[6] ^ 4);
		chars25[15] = (char)(chars25[7] ^ 0x19);
		chars25[1] = (char)(chars25[6] ^ 4);
		chars25[20] = (char)(chars25[11] ^ 0x13);
		chars25[0] = (char)(chars25[1] ^ 0x31);
		chars25[21] = (char)(chars25[20] ^ 0x17);
		chars25[9] = (char)(chars25[13] ^ 0x30);
		chars25[12] = (char)(chars25[8] ^ 0xe);
		chars25[22] = (char)(chars25[13] ^ 0x1d);
		chars25[17] = (char)(chars25[11] ^ 0x1e);
		chars25[14] = (char)(chars25[20] ^ 0x37);
		chars25[18] = (char)(chars25[3] ^ 0x12);
		chars25[23] = (char)(chars25[0] ^ 0x3f);
		chars25[16] = (char)(chars25[11] ^ 0x11);
		chars25[19] = (char)(chars25[18] ^ 0x12);
		chars25[24] = (char)(chars25[21] ^ 0x1a);
		chars25[2] = (char)(chars25[8] ^ 0x13);
		className = new String(chars25).intern();
	}
	
	/**
	 * A primitive, so it stays false when the JSON omits it.
	 */
	protected boolean inputNumberOfEntriesAllowed;
	protected String safetyClass;
	
	/**
	* Standard-Konstruktor
	*/
	public ParamDekaDepotTransaction() {
		// do nothing
	}

	// getters
	public boolean getInputNumberOfEntriesAllowed() { return inputNumberOfEntriesAllowed; }
	public String getSafetyClass() { return safetyClass; }
	// setters
	public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed) { this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed; }
	public void setSafetyClass(String safetyClass) { this.safetyClass = safetyClass; }

	@Override
	public String toString() {
		String returnString = new String(new char[0]).intern();
		// A null or empty safetyClass yields the empty string, so a freshly constructed instance
		// prints as nothing.
		if (safetyClass != null && safetyClass.length() > 0) {
			String value = ViewUtils2.appendString(safetyClass, new StringBuilder(returnString));
			char[] suffix = new char[3];
			suffix[2] = (char)(0x5e44 ^ 0x5e64);
			suffix[0] = (char)(suffix[2] ^ 0);
			suffix[1] = (char)(suffix[0] ^ 0);
			returnString = StringUtils2.concat(value, new String(suffix).intern());
		}
		return returnString;
	}
}

/*
 * Wraps one safetyClass value as a ParamBase parameter that Jackson can create with the empty
 * constructor and fill with setSafetyClass. Each new instance sets className in its initializer,
 * and toString turns a non-empty safetyClass into text by way of ViewUtils2.appendString,
 * StringUtils2.concat and a suffix built at runtime.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Digital-Card initiate parameter.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ParamDigitalCardInitiate extends ParamBase {
	
	// sets className
	{
		// The array is seeded at slot 15, and every other slot is derived by XOR from a slot set
		// earlier in this block, so the assignments cannot be rearranged.
		char[] chars_24 = new char[24];
		chars_24[15] = (char)(0xffffc3dd ^ 0xffffc3b9);
		chars_24[1] = (char)(chars_24[15] ^ 5);
		chars_24[19] = (char)(chars_24[1] ^ 0x15);
		chars_24[4] = (char)(chars_24[19] ^ 0x19);
		chars_24[7] = (char)(chars_24[15] ^ 3);
		chars_24[14] = (char)(chars_24[15] ^ 0x16);
		chars_24[11] = (char)(chars_24[15] ^ 8);
		chars_24[13] = (char)(chars_24[19] ^ 0x15);
		chars_24[16] = (char)(chars_24[4] ^ 0x24);
		chars_24[20] = (char)(chars_24[4] ^ 4);
		chars_24[12] = (char)(chars_24[16] ^ 0xa);
		chars_24[2] = (char)(chars_24[14] ^ 0);
		chars_24[9] = (char)(chars_24[11] ^ 0x18);
		chars_24[10] = (char)(chars_24[7] ^ 6);
		chars_24[21] = (char)(chars_24[11] ^ 0xd);
		chars_24[23] = (char)(chars_24[15] ^ 1);
		chars_24[18] = (char)(chars_24[1] ^ 8);
		chars_24[17] = (char)(chars_24[14] ^ 0x1c);
		chars_24[5] = (char)(chars_24[19] ^ 0x30);
		chars_24[8] = (char)(chars_24[11] ^ 5);
		chars_24[22] = (char)(chars_24[1] ^ 0x15);
		chars_24[6] = (char)(chars_24[8] ^ 0);
		chars_24[0] = (char)(chars_24[8] ^ 0x39);
		chars_24[3] = (char)(chars_24[7] ^ 6);

		className = new String(chars_24).intern();
	}

	/**
	 * Left null until set, which makes toString return an empty string.
	 */
	protected String safetyClass;	
	
	/**
	 * default Constructor.
	 */
	public ParamDigitalCardInitiate() {
	}
	
	// getters
	public String getSafetyClass() {
		return this.safetyClass;
	}  
	
	// setters
	public void setSafetyClass(String cls) {
		this.safetyClass = cls;
	}
 	
	/** return the attribute values within the class. */
	@Override
	public String toString() {
		String returnString = new String(new char[0]).intern();
		if (safetyClass != null && safetyClass.length() > 0) {
			String value = ViewUtils2.appendString(safetyClass, new StringBuilder(returnString));
			char[] suffix = new char[3];
			// Slots 0 and 2 copy slot 1 by XOR with zero, so the suffix is one character repeated
			// three times.
			suffix[1] = (char)(0x6d9b ^ 0x6dbb);
			suffix[2] = (char)(suffix[1] ^ 0);
			suffix[0] = (char)(suffix[1] ^ 0);
			returnString = StringUtils2.concat(value, new String(suffix).intern());
		}
		return returnString;
	}	
}

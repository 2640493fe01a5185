/*
 * Carries a single safetyClass setting for a ParamBase subclass, bound from JSON with unknown keys
 * ignored, with className fixed by an instance initializer and toString built from safetyClass
 * alone.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Digital-Card delete parameter.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ParamDigitalCardDelete extends ParamBase {
	// sets className
	{
		// The 22 characters come from one seed constant at slot 11 and are then chained by XOR
		// from slots already set, so each line depends on those above it.
		char[] chars_22 = new char[22];
		chars_22[11] = (char)(0xe9e ^ 0xef2);
		chars_22[2] = (char)(chars_22[11] ^ 0x1e);
		chars_22[5] = (char)(chars_22[11] ^ 0x28);
		chars_22[3] = (char)(chars_22[2] ^ 0x13);
		chars_22[0] = (char)(chars_22[5] ^ 0x14);
		chars_22[4] = (char)(chars_22[3] ^ 0xc);
		chars_22[18] = (char)(chars_22[3] ^ 0xd);
		chars_22[16] = (char)(chars_22[11] ^ 0x28);
		chars_22[13] = (char)(chars_22[11] ^ 0xd);
		chars_22[15] = (char)(chars_22[4] ^ 9);
		chars_22[9] = (char)(chars_22[3] ^ 0x15);
		chars_22[20] = (char)(chars_22[11] ^ 0x18);
		chars_22[21] = (char)(chars_22[9] ^ 0x11);
		chars_22[1] = (char)(chars_22[18] ^ 0xd);
		chars_22[19] = (char)(chars_22[20] ^ 0x11);
		chars_22[17] = (char)(chars_22[9] ^ 0x11);
		chars_22[8] = (char)(chars_22[0] ^ 0x39);
		chars_22[12] = (char)(chars_22[11] ^ 0x2f);
		chars_22[7] = (char)(chars_22[13] ^ 6);
		chars_22[10] = (char)(chars_22[16] ^ 0x25);
		chars_22[6] = (char)(chars_22[18] ^ 5);
		chars_22[14] = (char)(chars_22[15] ^ 0x16);
	
		// Interning gives every instance of this class the same className reference, so identity
		// comparisons on the name hold across instances.
		className = new String(chars_22).intern();
	}
	protected String safetyClass;	
	
	/**
	 * Default-Constructor.
	 */
	public ParamDigitalCardDelete() {
		// empty Constructor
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
		// With safetyClass null or empty the method returns the empty string without calling the
		// helper classes.
		if (safetyClass != null && safetyClass.length() > 0) {
			String value = ViewUtils2.appendString(safetyClass, new StringBuilder(returnString));
			char[] suffix = new char[3];
			suffix[2] = (char)(0xffffea0e ^ 0xffffea2e);
			suffix[0] = (char)(suffix[2] ^ 0);
			suffix[1] = (char)(suffix[0] ^ 0);
			returnString = StringUtils2.concat(value, new String(suffix).intern());
		}
		return returnString;
	}

	
	
	
	
}

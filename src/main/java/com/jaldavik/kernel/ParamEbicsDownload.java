/*
 * Carries one safetyClass setting as a ParamBase parameter. Jackson builds it with the empty
 * constructor, sets the value through setSafetyClass and ignores unknown keys, while the
 * initializer assigns className and toString formats safetyClass.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Ebics-Download parameter.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ParamEbicsDownload extends ParamBase {
	
	// sets className
	{
		// Seeded at slot 12, with each further slot XORed from one filled earlier, so moving a
		// line would read a zero slot and alter className.
		char[] chars18 = new char[18];
		chars18[12] = (char)(0x23ad ^ 0x23da);
		chars18[5] = (char)(chars18[12] ^ 0x32);
		chars18[1] = (char)(chars18[5] ^ 0x24);
		chars18[17] = (char)(chars18[12] ^ 0x13);
		chars18[9] = (char)(chars18[12] ^ 4);
		chars18[8] = (char)(chars18[5] ^ 0x26);
		chars18[2] = (char)(chars18[9] ^ 1);
		chars18[13] = (char)(chars18[1] ^ 0xf);
		chars18[16] = (char)(chars18[8] ^ 2);
		chars18[15] = (char)(chars18[2] ^ 0x1d);
		chars18[6] = (char)(chars18[8] ^ 1);
		chars18[3] = (char)(chars18[17] ^ 5);
		chars18[11] = (char)(chars18[13] ^ 1);
		chars18[10] = (char)(chars18[8] ^ 0x27);
		chars18[0] = (char)(chars18[9] ^ 0x23);
		chars18[7] = (char)(chars18[13] ^ 7);
		chars18[4] = (char)(chars18[1] ^ 0xc);
		chars18[14] = (char)(chars18[2] ^ 0x1e);
	
		className = new String(chars18).intern();
	}

	protected String safetyClass;	
	
	/**
	 * Constructor.
	 */
	public ParamEbicsDownload() {
		// do nothing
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
		// For a null or empty safetyClass nothing is appended and the empty string is returned.
		if (safetyClass != null && safetyClass.length() > 0) {
			String value = ViewUtils2.appendString(safetyClass, new StringBuilder(returnString));
			char[] suffix = new char[3];
			// Slots 0 and 2 repeat slot 1 through XOR with zero.
			suffix[1] = (char)(0x7e8c ^ 0x7eac);
			suffix[2] = (char)(suffix[1] ^ 0);
			suffix[0] = (char)(suffix[1] ^ 0);
			returnString = StringUtils2.concat(value, new String(suffix).intern());
		}
		return returnString;
	}	
}

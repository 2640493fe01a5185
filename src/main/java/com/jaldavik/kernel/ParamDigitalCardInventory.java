/*
 * Holds inputNumberOfEntriesAllowed and safetyClass as a ParamBase parameter that Jackson binds
 * through the no-argument constructor and setters, skipping unknown JSON keys. An instance
 * initializer sets className before the constructor runs. toString renders only safetyClass with a
 * suffix and leaves the boolean out.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Digital-Card inventory parameter.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ParamDigitalCardInventory extends ParamBase {
	// sets className
	{
		// Starts from a seed constant at slot 12; every later line reads a slot written above it,
		// so the order of these assignments fixes the resulting name.
		char[] chars25 = new char[25];
		chars25[12] = (char)(0x2c0a ^ 0x2c49);
		chars25[14] = (char)(chars25[12] ^ 0x31);
		chars25[20] = (char)(chars25[12] ^ 0x2d);
		chars25[1] = (char)(chars25[20] ^ 0xf);
		chars25[9] = (char)(chars25[20] ^ 0x1a);
		chars25[5] = (char)(chars25[20] ^ 0x2a);
		chars25[22] = (char)(chars25[9] ^ 0x1b);
		chars25[11] = (char)(chars25[5] ^ 0x28);
		chars25[0] = (char)(chars25[11] ^ 0x3c);
		chars25[8] = (char)(chars25[0] ^ 0x39);
		chars25[2] = (char)(chars25[11] ^ 0x1e);
		chars25[18] = (char)(chars25[20] ^ 0x18);
		chars25[19] = (char)(chars25[2] ^ 0x17);
		chars25[15] = (char)(chars25[11] ^ 8);
		chars25[24] = (char)(chars25[22] ^ 0x16);
		chars25[16] = (char)(chars25[11] ^ 0x25);
		chars25[17] = (char)(chars25[15] ^ 0xa);
		chars25[23] = (char)(chars25[8] ^ 0x1b);
		chars25[6] = (char)(chars25[12] ^ 0x2a);
		chars25[7] = (char)(chars25[1] ^ 6);
		chars25[3] = (char)(chars25[24] ^ 0x18);
		chars25[21] = (char)(chars25[12] ^ 0x37);
		chars25[4] = (char)(chars25[23] ^ 0x1f);
		chars25[13] = (char)(chars25[3] ^ 0);
		chars25[10] = (char)(chars25[16] ^ 0x28);
	
		className = new String(chars25).intern();
	}

	/**
	 * A primitive, so an absent JSON key leaves it false rather than null.
	 */
	protected boolean inputNumberOfEntriesAllowed;	
	protected String safetyClass;	
	
	/**
	 * Constructor.
	 */
	public ParamDigitalCardInventory() {
	}
	
	// getters
	public boolean getInputNumberOfEntriesAllowed() {
		return this.inputNumberOfEntriesAllowed;
	}  
	public String getSafetyClass() {
		return this.safetyClass;
	}  
	
	// setters
	public void setInputNumberOfEntriesAllowed(boolean allow) {
		this.inputNumberOfEntriesAllowed = allow;
	}  
	public void setSafetyClass(String cls) {
		this.safetyClass = cls;
	} 
	
	@Override
	public String toString() {
		String returnString = new String(new char[0]).intern();
		// The null check has to come first because length() would throw on null; empty and null
		// both produce the empty result.
		if (safetyClass != null && safetyClass.length() > 0) {
			String value = ViewUtils2.appendString(safetyClass, new StringBuilder(returnString));
			char[] suffix = new char[3];
			suffix[2] = (char)(0x31c2 ^ 0x31e2);
			suffix[1] = (char)(suffix[2] ^ 0);
			suffix[0] = (char)(suffix[2] ^ 0);
			// The suffix is joined to the helper's result by StringUtils2.concat, not through the
			// StringBuilder passed to appendString.
			returnString = StringUtils2.concat(value, new String(suffix).intern());
		}
		return returnString;
	}	
}

package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Jackson ignores unknown JSON properties instead of rejecting the input, so extra fields in the
 * payload are silently dropped.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ParamDepotEntries extends ParamBase {
	// sets className
	{
		// The array length fixes the name at 17 characters. Every element after the first is
		// derived from one set before it, so moving an assignment above its source yields a
		// different name. This block runs after ParamBase is constructed and replaces its
		// className.
		char[] chars17 = new char[17];
		chars17[12] = (char)(0xffff91a3 ^ 0xffff91d7);
		chars17[15] = (char)(chars17[12] ^ 0x11);
		chars17[11] = (char)(chars17[12] ^ 0x1a);
		chars17[1] = (char)(chars17[11] ^ 0xf);
		chars17[6] = (char)(chars17[15] ^ 0);
		chars17[10] = (char)(chars17[1] ^ 0x24);
		chars17[8] = (char)(chars17[15] ^ 0xa);
		chars17[16] = (char)(chars17[10] ^ 0x36);
		chars17[7] = (char)(chars17[15] ^ 0x15);
		chars17[0] = (char)(chars17[11] ^ 0x3e);
		chars17[14] = (char)(chars17[16] ^ 0x1a);
		chars17[2] = (char)(chars17[1] ^ 0x13);
		chars17[13] = (char)(chars17[12] ^ 6);
		chars17[5] = (char)(chars17[13] ^ 0x36);
		chars17[9] = (char)(chars17[5] ^ 0x30);
		chars17[4] = (char)(chars17[16] ^ 0x1e);
		chars17[3] = (char)(chars17[14] ^ 8);
		 className = new String(chars17).intern();
	}
	
	/**
	 * The boolean fields stay false when their property is absent from the input, since the
	 * constructor sets nothing.
	 */
	protected String safetyClass;
	protected boolean inputNumberOfEntriesAllowed;
	protected boolean rateQualitySelectable;
	protected boolean currencyOfDepotEntriesSelectable;
	
	/**
	 *  Constructor
	 */
	public ParamDepotEntries() {
		// do nothing
	}


	/**
	 * This method gets the currencyOfDepotEntriesSelectable
	 * @return boolean representing the current currencyOfDepotEntriesSelectable 
	 */ 
	public boolean getCurrencyOfDepotEntriesSelectable() {
		return this.currencyOfDepotEntriesSelectable;
	}

	/**
	 * This method gets the inputNumberOfEntriesAllowed
	 * @return boolean representing the current inputNumberOfEntriesAllowed 
	 */ 
	public boolean getInputNumberOfEntriesAllowed() {
		return this.inputNumberOfEntriesAllowed;
	}

	/**
	 * This method gets the rateQualitySelectable
	 * @return boolean representing the current rateQualitySelectable 
	 */ 
	public boolean getRateQualitySelectable() {
		return this.rateQualitySelectable;
	}

	/**
	 * This method gets the safetyClass
	 * @return String representing the current safetyClass 
	 */ 
	public String getSafetyClass() {
		return this.safetyClass;
	}

	/**
	 * This method sets the currencyOfDepotEntriesSelectable
	 * @param currencyOfDepotEntriesSelectable new currencyOfDepotEntriesSelectable to be set
	 */ 
	public void setCurrencyOfDepotEntriesSelectable(boolean currencyOfDepotEntriesSelectable) {
		this.currencyOfDepotEntriesSelectable = currencyOfDepotEntriesSelectable;
	}

	/**
	 * This method sets the inputNumberOfEntriesAllowed
	 * @param inputNumberOfEntriesAllowed new inputNumberOfEntriesAllowed to be set
	 */ 
	public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed) {
		this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
	}

	/**
	 * This method sets the rateQualitySelectable
	 * @param rateQualitySelectable new rateQualitySelectable to be set
	 */ 
	public void setRateQualitySelectable(boolean rateQualitySelectable) {
		this.rateQualitySelectable = rateQualitySelectable;
	}

	/**
	 * This method sets the safetyClass
	 * @param safetyClass new safetyClass to be set
	 */ 
	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	/**
	 * Only safetyClass is reported; the three boolean flags never appear in the output.
	 */
	@Override
	public String toString() {
		// When safetyClass is null or has length zero, this empty string is returned unchanged.
		String koString = new String(new char[0]).intern();
		if (safetyClass != null && safetyClass.length() > 0) {
			String value = ViewUtils2.appendString(safetyClass, new StringBuilder(koString));
			// Three identical characters, both others copied from the middle one by XOR with zero.
			char[] suffix = new char[3];
			suffix[1] = (char)(0x38d2 ^ 0x38f2);
			suffix[0] = (char)(suffix[1] ^ 0);
			suffix[2] = (char)(suffix[1] ^ 0);
			koString = StringUtils2.concat(value, new String(suffix).intern());
		}
		return koString;
	}
}

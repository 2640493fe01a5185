/*
 * Holds three settings for a ParamBase subclass, inputNumberOfEntriesAllowed, safetyClass and
 * alowedAccountsWithoutInventory, which Jackson binds through the no-argument constructor and the
 * get/set pairs while ignoring unknown keys. An instance initializer assigns className at
 * construction. toString reduces the object to its safetyClass plus a fixed suffix, or to an empty
 * string when safetyClass is unset, and leaves both booleans out.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ParamDepotFundsOverview extends ParamBase {
	// sets className
	{
		// Fills the 23-slot array from one seed value at slot 4; later slots XOR earlier ones, so
		// reordering these lines would read unfilled zero slots and change the resulting name.
		char[] chars23 = new char[23];
		chars23[4] = (char)(0x78a9 ^ 0x78c4);
		chars23[5] = (char)(chars23[4] ^ 0x29);
		chars23[3] = (char)(chars23[4] ^ 0xc);
		chars23[11] = (char)(chars23[5] ^ 0x31);
		chars23[22] = (char)(chars23[5] ^ 0x33);
		chars23[16] = (char)(chars23[3] ^ 0x17);
		chars23[17] = (char)(chars23[22] ^ 0x12);
		chars23[20] = (char)(chars23[16] ^ 0x1f);
		chars23[9] = (char)(chars23[20] ^ 0x1d);
		chars23[14] = (char)(chars23[22] ^ 4);
		chars23[19] = (char)(chars23[4] ^ 0x1b);
		chars23[12] = (char)(chars23[16] ^ 0x18);
		chars23[7] = (char)(chars23[3] ^ 0x11);
		chars23[6] = (char)(chars23[16] ^ 0x13);
		chars23[1] = (char)(chars23[17] ^ 4);
		chars23[13] = (char)(chars23[11] ^ 0x11);
		chars23[8] = (char)(chars23[5] ^ 0x2b);
		chars23[2] = (char)(chars23[4] ^ 0x1f);
		chars23[10] = (char)(chars23[12] ^ 0x28);
		chars23[21] = (char)(chars23[22] ^ 0x12);
		chars23[15] = (char)(chars23[21] ^ 0x2a);
		chars23[18] = (char)(chars23[9] ^ 6);
		chars23[0] = (char)(chars23[2] ^ 0x22);
		className = new String(chars23).intern();
	}
	
	protected boolean inputNumberOfEntriesAllowed;
	protected String safetyClass;
	/**
	 * Bound from JSON under this spelling, because Jackson derives the property name from the
	 * getter and setter; renaming them changes which key binds.
	 */
	protected boolean alowedAccountsWithoutInventory;
		
	/**
	 * Standard-Konstruktor
	 */
	public ParamDepotFundsOverview() {
		// do nothing
	}

	public boolean getAlowedAccountsWithoutInventory() {
		return alowedAccountsWithoutInventory;
	}

	public boolean getInputNumberOfEntriesAllowed() {
		return inputNumberOfEntriesAllowed;
	}

	public String getSafetyClass() {
		return safetyClass;
	}

	public void setAlowedAccountsWithoutInventory(boolean alowedAccountsWithoutInventory) {
		this.alowedAccountsWithoutInventory = alowedAccountsWithoutInventory;
	}

	public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed) {
		this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	@Override
	public String toString() {
		String returnString = new String(new char[0]).intern();
		// Both checks are needed: the null test guards the length() call, and an empty safetyClass
		// is treated the same as a missing one.
		if (safetyClass != null && safetyClass.length() > 0) {
			String value = ViewUtils2.appendString(safetyClass, new StringBuilder(returnString));
			char[] suffix = new char[3];
			suffix[2] = (char)(0x578d ^ 0x57ad);
			suffix[0] = (char)(suffix[2] ^ 0);
			suffix[1] = (char)(suffix[0] ^ 0);
			// The three-character suffix is joined to the value returned by
			// ViewUtils2.appendString through StringUtils2.concat.
			returnString = StringUtils2.concat(value, new String(suffix).intern());
		}
		return returnString;
	}

}

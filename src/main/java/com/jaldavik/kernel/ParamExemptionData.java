/*
 * Holds exemption settings for binding with Jackson: three permission flags, a list of
 * ParamExemptionDataInstitute entries and a safetyClass string, all exposed through getters and
 * setters. The constructor starts the institute list empty and sets the inherited className to a
 * fixed interned string. toString reflects only safetyClass, leaving the flags and institutes out
 * of its output.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamExemptionData extends ParamBase {

	public boolean getAccountNumberAllowed() {
		return this.accountNumberAllowed;
	}

	public boolean getAllInstituteAllowed() {
		return this.allInstituteAllowed;
	}

	public boolean getInputNumberOfEntriesAllowed() {
		return this.inputNumberOfEntriesAllowed;
	}

	public List<ParamExemptionDataInstitute> getInstitutes() {
		return this.institutes;
	}

	public String getSafetyClass() {
		return this.safetyClass;
	}

	public void setAccountNumberAllowed(boolean accountNumberAllowed) {
		this.accountNumberAllowed = accountNumberAllowed;
	}

	public void setAllInstituteAllowed(boolean allInstituteAllowed) {
		this.allInstituteAllowed = allInstituteAllowed;
	}

	public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed) {
		this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
	}

	/**
	 * Stores the caller's list reference as is, replacing the one created in the constructor;
	 * passing null makes getInstitutes return null.
	 */
	public void setInstitutes(List<ParamExemptionDataInstitute> institutes) {
		this.institutes = institutes;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	/**
	 * These boolean fields default to false until a setter or deserialization sets them.
	 */
	protected boolean accountNumberAllowed;
	protected boolean allInstituteAllowed;
	protected boolean inputNumberOfEntriesAllowed;
	protected List<ParamExemptionDataInstitute> institutes;
	protected String safetyClass;

	public ParamExemptionData() {
		// The list is created before anything else, so getInstitutes returns a non-null, mutable
		// list on a fresh instance.
		this.institutes = new ArrayList<>();
		char[] cArray = new char[18];
		// Every slot after this one is an XOR of an already filled slot, so the order of these
		// lines is part of the result.
		cArray[11] = (char) (0x985 ^ 0x9ec);
		cArray[15] = (char) (cArray[11] ^ 8);
		cArray[5] = (char) (cArray[11] ^ 0x2c);
		cArray[10] = (char) (cArray[11] ^ 0x1d);
		cArray[13] = (char) (cArray[5] ^ 0x2b);
		cArray[14] = (char) (cArray[13] ^ 0x2a);
		cArray[6] = (char) (cArray[5] ^ 0x3d);
		cArray[7] = (char) (cArray[10] ^ 0x11);
		cArray[17] = (char) (cArray[14] ^ 0x25);
		cArray[2] = (char) (cArray[7] ^ 0x17);
		cArray[4] = (char) (cArray[17] ^ 0xc);
		cArray[3] = (char) (cArray[17] ^ 0);
		cArray[9] = (char) (cArray[4] ^ 0x1d);
		cArray[1] = (char) (cArray[3] ^ 0);
		cArray[8] = (char) (cArray[10] ^ 0x19);
		cArray[12] = (char) (cArray[17] ^ 0xe);
		cArray[16] = (char) (cArray[9] ^ 4);
		cArray[0] = (char) (cArray[10] ^ 0x24);
		this.className = (new String(cArray)).intern();
	}

	@Override
	public String toString() {
		String sSafetyClass = this.safetyClass;
		char[] cArray = new char[0];
		String str = (new String(cArray)).intern();
		// A null or zero-length safetyClass returns the zero-length interned string built above.
		if ((sSafetyClass != null) && (sSafetyClass.length() > 0)) {
			StringBuilder builder = new StringBuilder(str);
			String str1 = ViewUtils2.appendString(this.safetyClass, builder);
			cArray = new char[3];
			cArray[0] = (char) (0xffffebbc ^ 0xffffeb9c);
			// XOR with zero copies index 0 into indices 1 and 2, giving three equal characters.
			cArray[2] = (char) (cArray[0] ^ 0);
			cArray[1] = (char) (cArray[0] ^ 0);
			String str2 = (new String(cArray)).intern();
			str = StringUtils2.concat(str1, str2);
		}
		return str;
	}
}

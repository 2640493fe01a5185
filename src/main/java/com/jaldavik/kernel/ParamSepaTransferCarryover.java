/*
 * Holds two text settings and a list of strings as a Jackson-bound bean. The constructor creates
 * an empty list and fills the inherited className field. toString joins the two non-empty text
 * settings with a delimiter and leaves the list out.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaTransferCarryover extends ParamBase {
	protected String		safetyClass;
	protected String		allowedPurposeCodes;
	/**
	 * The list is handed out and accepted by reference, so this object and its callers share one
	 * list.
	 */
	protected List<String>	supportedSepaDataFormats;

	public ParamSepaTransferCarryover() {
		// Created before anything else, so a freshly built object returns an empty, non-null list
		// until a setter replaces it.
		supportedSepaDataFormats = new ArrayList<String>();
		// Builds className from 26 characters: one seed from two XORed literals, each other entry
		// XORed from an entry already assigned.
		char[] cs = new char[26];
		cs[23] = (char) (0x5bf4 ^ 0x5b82);
		cs[6] = (char) (cs[23] ^ 0x13);
		cs[24] = (char) (cs[6] ^ 0);
		cs[7] = (char) (cs[23] ^ 6);
		cs[8] = (char) (cs[7] ^ 0x11);
		cs[4] = (char) (cs[24] ^ 8);
		cs[21] = (char) (cs[8] ^ 0x18);
		cs[19] = (char) (cs[4] ^ 0x1f);
		cs[22] = (char) (cs[7] ^ 0x1f);
		cs[5] = (char) (cs[4] ^ 0x3e);
		cs[18] = (char) (cs[8] ^ 0);
		cs[15] = (char) (cs[19] ^ 0x17);
		cs[16] = (char) (cs[18] ^ 0x13);
		cs[12] = (char) (cs[8] ^ 0xf);
		cs[20] = (char) (cs[15] ^ 0x17);
		cs[0] = (char) (cs[20] ^ 0x22);
		cs[17] = (char) (cs[23] ^ 0x35);
		cs[10] = (char) (cs[15] ^ 0x17);
		cs[25] = (char) (cs[10] ^ 0);
		cs[3] = (char) (cs[23] ^ 0x17);
		cs[1] = (char) (cs[21] ^ 0x18);
		cs[14] = (char) (cs[4] ^ 0xb);
		cs[13] = (char) (cs[21] ^ 0xa);
		cs[2] = (char) (cs[24] ^ 0x17);
		cs[11] = (char) (cs[17] ^ 0x22);
		cs[9] = (char) (cs[11] ^ 0x35);
		className = new String(cs).intern();
	}

	/**
	 * @return the allowedPurposeCodes
	 */
	public String getAllowedPurposeCodes() {
		return allowedPurposeCodes;
	}

	/**
	 * @return the safetyClass
	 */
	public String getSafetyClass() {
		return safetyClass;
	}

	/**
	 * @return the supportedSepaDataFormats
	 */
	public List<String> getSupportedSepaDataFormats() {
		// Returns the stored list itself, so adding to or clearing it changes this object.
		return supportedSepaDataFormats;
	}

	/**
	 * @param allowedPurposeCodes
	 *            the allowedPurposeCodes to set
	 */
	public void setAllowedPurposeCodes(final String allowedPurposeCodes) {
		this.allowedPurposeCodes = allowedPurposeCodes;
	}

	/**
	 * @param safetyClass
	 *            the safetyClass to set
	 */
	public void setSafetyClass(final String safetyClass) {
		this.safetyClass = safetyClass;
	}

	/**
	 * @param supportedSepaDataFormats
	 *            the supportedSepaDataFormats to set
	 */
	public void setSupportedSepaDataFormats(final List<String> supportedSepaDataFormats) {
		// Stores the reference as given, null included, after which the getter returns null
		// instead of the empty list.
		this.supportedSepaDataFormats = supportedSepaDataFormats;
	}

	/*
	 * (nicht-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Delimiter of three equal characters; cs[0] and cs[2] copy cs[1] via XOR with 0.
		char[] cs = new char[3];
		cs[1] = (char) (0x1c03 ^ 0x1c23);
		cs[0] = (char) (cs[1] ^ 0);
		cs[2] = (char) (cs[1] ^ 0);
		final String delimiter = new String(cs).intern();
		String delimitedResult = "";

		// Adds safetyClass, then allowedPurposeCodes, each only when non-null and non-empty and
		// each followed by the delimiter. With neither set, the result is an empty string.
		if (safetyClass != null && safetyClass.length() > 0) {
			delimitedResult = StringUtils2.concat(
					ViewUtils2.appendString(safetyClass, new StringBuilder(delimitedResult)), delimiter);
		}
		if (allowedPurposeCodes != null && allowedPurposeCodes.length() > 0) {
			delimitedResult = StringUtils2.concat(
					ViewUtils2.appendString(allowedPurposeCodes, StringBuilderFactory.create(delimitedResult)),
					delimiter);
		}

		return delimitedResult;
	}
}

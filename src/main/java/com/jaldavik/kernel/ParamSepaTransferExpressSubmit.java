/*
 * Bundles a safety-class string, a purpose-code string and a list of strings for Jackson binding,
 * exposed through plain getters and setters. The constructor seeds the list empty and computes the
 * inherited className. toString produces a delimited summary of the two strings and ignores the
 * list.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * parameter for create express sepa credit transfer
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaTransferExpressSubmit extends ParamBase {
	/**
	 * No validation runs on these fields; whatever Jackson or a setter supplies is stored
	 * unchanged.
	 */
	protected String		safetyClass;
	protected String		allowedPurposeCodes;
	protected List<String>	supportedSepaDataFormats;

	public ParamSepaTransferExpressSubmit() {
		// The list starts empty, so getSupportedSepaDataFormats is non-null for a new object
		// unless a setter later passes null.
		supportedSepaDataFormats = new ArrayList<String>();
		// Produces a 30-character className: one character comes from XORing two literals, and the
		// rest are XORed in sequence from entries set earlier. Reordering the statements would
		// read unset zero chars.
		char[] cs = new char[30];
		cs[17] = (char) (0xffffa300 ^ 0xffffa345);
		cs[4] = (char) (cs[17] ^ 0x28);
		cs[24] = (char) (cs[17] ^ 0x16);
		cs[9] = (char) (cs[4] ^ 0x39);
		cs[21] = (char) (cs[9] ^ 0x31);
		cs[11] = (char) (cs[21] ^ 4);
		cs[3] = (char) (cs[17] ^ 0x24);
		cs[15] = (char) (cs[17] ^ 0x20);
		cs[0] = (char) (cs[4] ^ 0x3d);
		cs[5] = (char) (cs[17] ^ 0x16);
		cs[26] = (char) (cs[3] ^ 3);
		cs[23] = (char) (cs[5] ^ 0x20);
		cs[25] = (char) (cs[9] ^ 0x21);
		cs[10] = (char) (cs[24] ^ 0x21);
		cs[13] = (char) (cs[25] ^ 6);
		cs[18] = (char) (cs[15] ^ 0x1d);
		cs[29] = (char) (cs[13] ^ 7);
		cs[28] = (char) (cs[10] ^ 0x1b);
		cs[22] = (char) (cs[10] ^ 1);
		cs[6] = (char) (cs[18] ^ 0x1d);
		cs[16] = (char) (cs[4] ^ 0x1f);
		cs[27] = (char) (cs[16] ^ 0x1f);
		cs[19] = (char) (cs[3] ^ 0x11);
		cs[8] = (char) (cs[11] ^ 0);
		cs[20] = (char) (cs[10] ^ 0);
		cs[7] = (char) (cs[22] ^ 3);
		cs[12] = (char) (cs[3] ^ 0xf);
		cs[14] = (char) (cs[24] ^ 0x35);
		cs[1] = (char) (cs[18] ^ 0x19);
		cs[2] = (char) (cs[19] ^ 2);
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
		// Returns the internal list, not a copy, so caller changes are visible here.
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
		// Keeps the caller's list reference, so later changes the caller makes to that list show
		// up in this object.
		this.supportedSepaDataFormats = supportedSepaDataFormats;
	}

	/*
	 * (nicht-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// cs[2] and cs[1] copy cs[0] through XOR with 0, giving a three-character delimiter of one
		// repeated character.
		char[] cs = new char[3];
		cs[0] = (char) (0x442b ^ 0x440b);
		cs[2] = (char) (cs[0] ^ 0);
		cs[1] = (char) (cs[2] ^ 0);
		final String delimiter = new String(cs).intern();
		String delimitedResult = "";

		// Each present string is appended through ViewUtils2.appendString and then followed by the
		// delimiter via StringUtils2.concat. With both set, the output holds safetyClass, a
		// delimiter, allowedPurposeCodes and a delimiter.
		if (safetyClass != null && safetyClass.length() > 0) {
			delimitedResult = StringUtils2.concat(
					ViewUtils2.appendString(safetyClass, new StringBuilder(delimitedResult)), delimiter);
		}
		if (allowedPurposeCodes != null && allowedPurposeCodes.length() > 0) {
			delimitedResult = StringUtils2.concat(
					ViewUtils2.appendString(allowedPurposeCodes, StringBuilderFactory.create(delimitedResult)),
					delimiter);
		}

		// Returns an empty string, not null, when both strings are null or empty; the format list
		// never contributes.
		return delimitedResult;
	}

}

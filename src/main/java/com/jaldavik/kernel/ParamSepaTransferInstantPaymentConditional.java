/*
 * Wraps a safety-class string, a purpose-code string and a list of strings as a Jackson-mapped
 * bean. The constructor sets the list to an empty ArrayList and computes the inherited className
 * at run time. Getters and setters pass values through unchanged. toString renders only the
 * non-empty strings, each followed by a shared delimiter.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * With ignoreUnknown set, Jackson drops JSON keys that match no property here rather than raising
 * an error during binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaTransferInstantPaymentConditional extends ParamBase {
	protected String		safetyClass;
	protected String		allowedPurposeCodes;
	/**
	 * Shared by reference with callers through the getter and the setter, so edits on either side
	 * affect the other.
	 */
	protected List<String>	supportedSepaDataFormats;

	public ParamSepaTransferInstantPaymentConditional() {
		// Assigned before className is built, so a new instance never exposes a null list.
		supportedSepaDataFormats = new ArrayList<String>();
		// The longest className here, 42 characters. It starts from one XORed pair of literals,
		// and every other entry is XORed from an entry already set, so the line order must stay as
		// it is.
		char[] cs = new char[42];
		cs[11] = (char) (0x10ea ^ 0x108b);
		cs[20] = (char) (cs[11] ^ 0x15);
		cs[25] = (char) (cs[11] ^ 0);
		cs[29] = (char) (cs[20] ^ 0x1a);
		cs[13] = (char) (cs[25] ^ 0x12);
		cs[8] = (char) (cs[25] ^ 0);
		cs[22] = (char) (cs[29] ^ 0);
		cs[31] = (char) (cs[25] ^ 0x22);
		cs[26] = (char) (cs[22] ^ 0x17);
		cs[16] = (char) (cs[8] ^ 0x13);
		cs[3] = (char) (cs[8] ^ 0);
		cs[24] = (char) (cs[8] ^ 0x31);
		cs[19] = (char) (cs[24] ^ 0x23);
		cs[27] = (char) (cs[26] ^ 0x14);
		cs[10] = (char) (cs[25] ^ 0x13);
		cs[35] = (char) (cs[31] ^ 0x2a);
		cs[38] = (char) (cs[22] ^ 1);
		cs[28] = (char) (cs[19] ^ 0x16);
		cs[2] = (char) (cs[10] ^ 0);
		cs[17] = (char) (cs[25] ^ 0x28);
		cs[30] = (char) (cs[35] ^ 0x1d);
		cs[21] = (char) (cs[22] ^ 0xf);
		cs[9] = (char) (cs[38] ^ 0x3b);
		cs[34] = (char) (cs[19] ^ 0x17);
		cs[7] = (char) (cs[11] ^ 0x11);
		cs[1] = (char) (cs[7] ^ 0x11);
		cs[15] = (char) (cs[28] ^ 0);
		cs[18] = (char) (cs[8] ^ 0xf);
		cs[32] = (char) (cs[22] ^ 1);
		cs[0] = (char) (cs[25] ^ 0x31);
		cs[14] = (char) (cs[22] ^ 8);
		cs[4] = (char) (cs[15] ^ 8);
		cs[36] = (char) (cs[31] ^ 0x37);
		cs[40] = (char) (cs[0] ^ 0x31);
		cs[5] = (char) (cs[24] ^ 3);
		cs[39] = (char) (cs[38] ^ 1);
		cs[41] = (char) (cs[22] ^ 2);
		cs[37] = (char) (cs[16] ^ 0x1b);
		cs[12] = (char) (cs[20] ^ 0x1a);
		cs[23] = (char) (cs[13] ^ 7);
		cs[6] = (char) (cs[38] ^ 0xa);
		cs[33] = (char) (cs[8] ^ 0xf);
		// Interning makes every instance point at the same pooled className String.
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
		// Returns the live list; modifying it changes what this object holds.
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
		// Accepts any list reference, including null, which replaces the empty list created in the
		// constructor.
		this.supportedSepaDataFormats = supportedSepaDataFormats;
	}

	/*
	 * (nicht-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Three-character delimiter whose entries are equal: cs[0] and cs[1] derive from cs[2]
		// through XOR with 0.
		char[] cs = new char[3];
		cs[2] = (char) (0x26d5 ^ 0x26f5);
		cs[0] = (char) (cs[2] ^ 0);
		cs[1] = (char) (cs[0] ^ 0);
		final String delimiter = new String(cs).intern();
		// Starts empty, so the method returns an empty string when neither text field has content.
		String delimitedResult = "";

		if (safetyClass != null && safetyClass.length() > 0) {
			delimitedResult = StringUtils2.concat(
					ViewUtils2.appendString(safetyClass, new StringBuilder(delimitedResult)), delimiter);
		}
		// allowedPurposeCodes follows safetyClass; each is skipped when null or empty, and each
		// included one is followed by the delimiter.
		if (allowedPurposeCodes != null && allowedPurposeCodes.length() > 0) {
			delimitedResult = StringUtils2.concat(
					ViewUtils2.appendString(allowedPurposeCodes, StringBuilderFactory.create(delimitedResult)),
					delimiter);
		}

		// Only the two strings can appear in the result; supportedSepaDataFormats is never
		// rendered.
		return delimitedResult;
	}

}

/*
 * Holds a type/description pair as a Jackson-bound DTO and renders it for display. The constructor
 * fixes className, and the getters and setters expose the two strings. toString writes
 * descriptionType before description and skips either one when it is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * type/description pair
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsTypedDescriptionDto extends DtoBase {

	// string
	protected String description;

	// string
	protected String descriptionType;

	/**
	 * Derives a 24-character string from one seed XOR at cs[9], with every other slot XORed from
	 * an already-filled slot, and interns it as className.
	 */
	public EbicsTypedDescriptionDto() {
		char[] cs = new char[24];
		cs[9] = (char) (0xffff8759 ^ 0xffff873d);
		cs[13] = (char) (cs[9] ^ 7);
		cs[17] = (char) (cs[9] ^ 0x10);
		cs[11] = (char) (cs[13] ^ 6);
		cs[0] = (char) (cs[13] ^ 0x26);
		cs[22] = (char) (cs[0] ^ 0x31);
		cs[2] = (char) (cs[22] ^ 0x1d);
		cs[20] = (char) (cs[0] ^ 0x2b);
		cs[15] = (char) (cs[17] ^ 0x1d);
		cs[21] = (char) (cs[22] ^ 0x30);
		cs[14] = (char) (cs[22] ^ 6);
		cs[1] = (char) (cs[0] ^ 0x27);
		cs[23] = (char) (cs[21] ^ 0x2b);
		cs[18] = (char) (cs[20] ^ 7);
		cs[12] = (char) (cs[18] ^ 0x1a);
		cs[10] = (char) (cs[9] ^ 0x20);
		cs[4] = (char) (cs[14] ^ 1);
		cs[16] = (char) (cs[4] ^ 3);
		cs[19] = (char) (cs[9] ^ 0xb);
		cs[7] = (char) (cs[20] ^ 0x1e);
		cs[6] = (char) (cs[7] ^ 9);
		cs[3] = (char) (cs[23] ^ 0xc);
		cs[5] = (char) (cs[15] ^ 0x3d);
		cs[8] = (char) (cs[11] ^ 0);
		className = new String(cs).intern();
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * @return the descriptionType
	 */
	public String getDescriptionType() {
		return this.descriptionType;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @param descriptionType
	 *            the descriptionType to set
	 */
	public void setDescriptionType(String descriptionType) {
		this.descriptionType = descriptionType;
	}

	@Override
	public String toString() {
		char[] cs = new char[3];
		cs[0] = (char) (0x66cc ^ 0x66ec);
		cs[2] = (char) (cs[0] ^ 0);
		cs[1] = (char) (cs[2] ^ 0);
		// All three separator characters are equal, because cs[2] and cs[1] copy cs[0] through XOR
		// with zero.
		String sep = new String(cs).intern();

		// When both fields are null or empty, this empty string is returned unchanged.
		String result = new String(new char[0]).intern();

		// each set field is appended, followed by the separator
		if (descriptionType != null && descriptionType.length() > 0) {
			// The first step seeds a plain StringBuilder and the later step uses
			// StringBuilderFactory. Both start from the current result, so the description lands
			// after the type.
			StringBuilder buf = new StringBuilder(result);
			result = StringUtils2.concat(
					ViewUtils2.appendString(this.descriptionType, buf), sep);
		}

		if (description != null && description.length() > 0) {
			StringBuilder buf = StringBuilderFactory.create(result);
			result = StringUtils2.concat(
					ViewUtils2.appendString(this.description, buf), sep);
		}

		return result;
	}
}

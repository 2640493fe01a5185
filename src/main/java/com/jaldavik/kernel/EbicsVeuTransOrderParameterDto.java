/*
 * Holds one named order parameter, made up of a name, a binary value and a value-type string, as a
 * Jackson-bound DTO with a display form. Getters and setters store and return the fields directly.
 * toString writes the name, then the value through its own toString, then the value type, and
 * skips any that are unset.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are ignored when Jackson deserializes this type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsVeuTransOrderParameterDto extends DtoBase {

	// string
	protected String parameterName;

	/**
	 * Only null is tested in toString, so any set value is rendered with its separator whatever
	 * its content.
	 */
	protected BinaryDataDto parameterValue = null;

	// string
	protected String parameterValueType;

	/**
	 * Fills a 30-character array from one seed XOR at cs[9], with every other slot XORed from an
	 * earlier-filled slot, and interns the result as className. The statement order carries those
	 * dependencies.
	 */
	public EbicsVeuTransOrderParameterDto() {
		char[] cs = new char[30];
		cs[9] = (char) (0xffffc59a ^ 0xffffc5e8);
		cs[22] = (char) (cs[9] ^ 0x1f);
		cs[5] = (char) (cs[9] ^ 0x24);
		cs[20] = (char) (cs[5] ^ 0x24);
		cs[17] = (char) (cs[20] ^ 0);
		cs[19] = (char) (cs[9] ^ 0x13);
		cs[15] = (char) (cs[17] ^ 0x16);
		cs[18] = (char) (cs[15] ^ 0x34);
		cs[29] = (char) (cs[17] ^ 0x1d);
		cs[26] = (char) (cs[18] ^ 0x22);
		cs[11] = (char) (cs[9] ^ 0x1c);
		cs[0] = (char) (cs[11] ^ 0x2b);
		cs[4] = (char) (cs[5] ^ 0x25);
		cs[27] = (char) (cs[11] ^ 0x2a);
		cs[21] = (char) (cs[15] ^ 5);
		cs[12] = (char) (cs[19] ^ 0x12);
		cs[2] = (char) (cs[4] ^ 0x1a);
		cs[6] = (char) (cs[4] ^ 0x16);
		cs[23] = (char) (cs[19] ^ 4);
		cs[7] = (char) (cs[17] ^ 7);
		cs[13] = (char) (cs[26] ^ 0x3d);
		cs[16] = (char) (cs[17] ^ 0x17);
		cs[8] = (char) (cs[26] ^ 0x26);
		cs[3] = (char) (cs[20] ^ 0x11);
		cs[14] = (char) (cs[0] ^ 0x37);
		cs[24] = (char) (cs[21] ^ 0x15);
		cs[28] = (char) (cs[17] ^ 6);
		cs[10] = (char) (cs[12] ^ 0x12);
		cs[1] = (char) (cs[22] ^ 0xf);
		cs[25] = (char) (cs[20] ^ 0x17);
		className = new String(cs).intern();
	}

	/**
	 * @return the parameterName
	 */
	public String getParameterName() {
		return this.parameterName;
	}

	/**
	 * @return the parameterValue
	 */
	public BinaryDataDto getParameterValue() {
		return this.parameterValue;
	}

	/**
	 * @return the parameterValueType
	 */
	public String getParameterValueType() {
		return this.parameterValueType;
	}

	/**
	 * @param parameterName
	 *            the parameterName to set
	 */
	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}

	/**
	 * @param parameterValue
	 *            the parameterValue to set
	 */
	public void setParameterValue(BinaryDataDto parameterValue) {
		this.parameterValue = parameterValue;
	}

	/**
	 * @param parameterValueType
	 *            the parameterValueType to set
	 */
	public void setParameterValueType(String parameterValueType) {
		this.parameterValueType = parameterValueType;
	}

	@Override
	public String toString() {
		char[] cs = new char[3];
		cs[1] = (char) (0xffff8a27 ^ 0xffff8a07);
		cs[0] = (char) (cs[1] ^ 0);
		cs[2] = (char) (cs[0] ^ 0);
		// All three characters are the same, since cs[0] and cs[2] copy cs[1] through XOR with
		// zero.
		String sep = new String(cs).intern();

		// Stays empty, and is returned as is, when the name and type are null or empty and the
		// value is null.
		String result = new String(new char[0]).intern();

		// each set field is appended, followed by the separator
		if (parameterName != null && parameterName.length() > 0) {
			// The first block uses a plain StringBuilder and the later blocks use
			// StringBuilderFactory. Each is seeded with the text so far, so the output follows
			// block order.
			StringBuilder buf = new StringBuilder(result);
			result = StringUtils2.concat(
					ViewUtils2.appendString(this.parameterName, buf), sep);
		}

		// The value sits between the name and the type. Its text comes from
		// BinaryDataDto.toString, appended to a builder that holds the result so far.
		if (parameterValue != null) {
			result = StringUtils2.concat(StringBuilderFactory.create(result)
					.append(parameterValue.toString()).toString(), sep);
		}

		if (parameterValueType != null && parameterValueType.length() > 0) {
			StringBuilder buf = StringBuilderFactory.create(result);
			result = StringUtils2.concat(
					ViewUtils2.appendString(this.parameterValueType, buf), sep);
		}

		return result;
	}
}

/*
 * Describes a public key as a bean Jackson can populate: text identifiers and usage codes, plus
 * the modulus and exponent as binary values. toString lists whatever is set. The setters store
 * values exactly as given, and toString only reads them, so the object changes only through
 * setters.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown properties in the input are ignored, so extra JSON fields do not break deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PublicKeyDto extends DtoBase {
	
	protected String identifierForExponent;

	protected String identifierForModulus;

	protected String operationsModeCoded;

	protected String procedureOfUser;

	protected String usageForPublicKey;

	protected BinaryDataDto valueForExponent = null;

	protected BinaryDataDto valueForModulus = null;

	/**
	 * Sets className for every instance. Each character depends on one computed earlier, so the
	 * assignment order matters.
	 */
	public PublicKeyDto() {
	// className is assembled at runtime from an encoded char array
	char[] cs = new char[12];
	cs[0] = (char) (0x2f9c ^ 0x2fcc);
	cs[11] = (char) (cs[0] ^ 0x3f);
	cs[1] = (char) (cs[11] ^ 0x1a);
	cs[5] = (char) (cs[0] ^ 0x33);
	cs[8] = (char) (cs[1] ^ 0xc);
	cs[9] = (char) (cs[5] ^ 0x27);
	cs[10] = (char) (cs[0] ^ 0x24);
	cs[7] = (char) (cs[8] ^ 0x1c);
	cs[4] = (char) (cs[9] ^ 0x2d);
	cs[3] = (char) (cs[5] ^ 0xf);
	cs[2] = (char) (cs[3] ^ 0xe);
	cs[6] = (char) (cs[8] ^ 0x32);
	className = new String(cs).intern();
	}
	public String getIdentifierForExponent() {
		return identifierForExponent;
	}

	

	public String getIdentifierForModulus() {
		return identifierForModulus;
	}

	

	public String getOperationsModeCoded() {
		return operationsModeCoded;
	}

	

	public String getProcedureOfUser() {
		return procedureOfUser;
	}

	

	public String getUsageForPublicKey() {
		return usageForPublicKey;
	}

	
	public BinaryDataDto getValueForExponent() {
		return valueForExponent;
	}

	
	public BinaryDataDto getValueForModulus() {
		return valueForModulus;
	}

	
	public void setIdentifierForExponent(
			String identifierForExponent) {
		this.identifierForExponent = identifierForExponent;
	}

	
	public void setIdentifierForModulus(
			String identifierForModulus) {
		this.identifierForModulus = identifierForModulus;
	}

	
	public void setOperationsModeCoded(String operationsModeCoded) {
		this.operationsModeCoded = operationsModeCoded;
	}

	
	public void setProcedureOfUser(String procedureOfUser) {
		this.procedureOfUser = procedureOfUser;
	}

	
	public void setUsageForPublicKey(String usageForPublicKey) {
		this.usageForPublicKey = usageForPublicKey;
	}

	
	public void setValueForExponent(BinaryDataDto valueForExponent) {
		this.valueForExponent = valueForExponent;
	}

	
	public void setValueForModulus(BinaryDataDto valueForModulus) {
		this.valueForModulus = valueForModulus;
	}

	
	/**
	 * Lists usage, operations mode, procedure, modulus identifier and exponent identifier, then
	 * the modulus and exponent values. Modulus precedes exponent for both identifiers and values,
	 * the reverse of their field order. Null or empty strings and null binaries are skipped, and
	 * every value written gets a trailing separator.
	 */
	@Override
	public String toString() {
		String usage = usageForPublicKey;
		// separator appended after each present value
		char[] cs = new char[3];
		cs[2] = (char) (0xffffaff4 ^ 0xffffafd4);
		cs[0] = (char) (cs[2] ^ 0x0);
		cs[1] = (char) (cs[0] ^ 0x0);
		String separator = new String(cs).intern();
		char[] cs2 = new char[0];
		String item = new String(cs2).intern();
		// An empty string is treated like null and adds nothing.
		if (usage != null
				&& usage.length() > 0x0) {
			StringBuilder builder = new StringBuilder(item);
			item = StringUtils2.concat(
					ViewUtils2.appendString(usageForPublicKey,
							builder),
					separator);
		}
		String operationsMode = operationsModeCoded;
		if (operationsMode != null && operationsMode.length() > 0x0) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			item = StringUtils2.concat(
					ViewUtils2.appendString(operationsModeCoded,
							builder),
					separator);
		}
		if (procedureOfUser != null
				&& procedureOfUser.length() > 0x0) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			item = StringUtils2.concat(
					ViewUtils2.appendString(procedureOfUser,
							builder),
					separator);
		}
		String modulusIdentifier = identifierForModulus;
		if (modulusIdentifier != null && modulusIdentifier.length() > 0x0) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			item = StringUtils2.concat(ViewUtils2.appendString(
					identifierForModulus, builder),
					separator);
		}
		if (identifierForExponent != null
				&& identifierForExponent.length() > 0x0) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			item = StringUtils2.concat(ViewUtils2.appendString(
					identifierForExponent, builder),
					separator);
		}
		// Only null is tested here. A non-null BinaryDataDto is always written through its own
		// toString, whatever it holds.
		if (valueForModulus != null) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			item = StringUtils2.concat(builder
					.append(valueForModulus.toString()).toString(),
					separator);
		}
		// Example: with usage and both binary values set, the result is the usage text, separator,
		// modulus text, separator, exponent text, separator.
		if (valueForExponent != null) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			item = StringUtils2.concat(builder
					.append(valueForExponent.toString()).toString(),
					separator);
		}
		return item;
	}

}

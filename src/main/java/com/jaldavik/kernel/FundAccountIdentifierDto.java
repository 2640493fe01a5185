/*
 * Holds a fund account identifier as three optional strings: an account depot number, a
 * sub-account attribute and a fund product number. Jackson can fill it and ignores JSON properties
 * it does not know. The constructor sets the inherited className once. toString joins the
 * non-empty parts in that order, each followed by a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringConcat;
import app.core.ViewUtils2;

/**
 * Identifier for fund-related accounts, made up of accountDepotNumber,
 * subAccountAttribute and fundProductNumber.
 * 
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class FundAccountIdentifierDto extends DtoBase {

	/**
	 * All three parts start as null, and no setter checks their format or length.
	 */
	protected String accountDepotNumber = null;

	protected String fundProductNumber = null;

	protected String subAccountAttribute = null;

	/**
	 * Calls the base constructor, then builds a 24-character array through a chain of XORs, each
	 * entry derived from one set earlier, and stores the interned string in className.
	 */
	public FundAccountIdentifierDto() {
		super();
		{
			char[] chars;
			char[] chars1;
			char[] chars2;
			chars = new char[24];
			chars1 = chars;
			chars[7] = (char) (0xffffcea2 ^ 0xffffcecd);
			chars1[2] = (char) (chars1[7] ^ 1);
			chars1[11] = (char) (chars1[7] ^ 0x26);
			chars1[21] = (char) (chars1[2] ^ 0x2a);
			chars1[19] = (char) (chars1[21] ^ 0x21);
			chars1[0] = (char) (chars1[21] ^ 2);
			chars1[8] = (char) (chars1[11] ^ 0x3c);
			chars1[22] = (char) (chars1[7] ^ 0x1b);
			chars1[9] = (char) (chars1[22] ^ 0x1a);
			chars1[4] = (char) (chars1[0] ^ 7);
			chars1[17] = (char) (chars1[7] ^ 9);
			chars1[12] = (char) (chars1[17] ^ 2);
			chars1[15] = (char) (chars1[17] ^ 0x12);
			chars1[5] = (char) (chars1[12] ^ 7);
			chars1[3] = (char) (chars1[5] ^ 7);
			chars1[6] = (char) (chars1[19] ^ 6);
			chars1[1] = (char) (chars1[3] ^ 0x11);
			chars1[18] = (char) (chars1[15] ^ 0x1d);
			chars1[23] = (char) (chars1[3] ^ 0xb);
			chars1[13] = (char) (chars1[23] ^ 0xa);
			chars1[14] = (char) (chars1[15] ^ 0x1a);
			chars1[10] = (char) (chars1[13] ^ 0x11);
			chars1[20] = (char) (chars1[6] ^ 0x11);
			chars1[16] = (char) (chars1[11] ^ 0x20);
			chars2 = chars1;
			className = new String(chars2).intern();
		}
	};

	/**
	 * Getter for accountDepotNumber.
	 * 
	 * @return the accountDepotNumber
	 */

	public String getAccountDepotNumber() {
		return accountDepotNumber;
	}

	/**
	 * Getter for fundProductNumber.
	 * 
	 * @return the fundProductNumber
	 */

	public String getFundProductNumber() {
		return fundProductNumber;
	}

	/**
	 * Getter for subAccountAttribute.
	 * 
	 * @return the subAccountAttribute
	 */

	public String getSubAccountAttribute() {
		return subAccountAttribute;
	}

	/**
	 * Setter for accountDepotNumber.
	 * 
	 * @param accountDepotNumber
	 *            the accountDepotNumber to set
	 */

	public void setAccountDepotNumber(String accountDepotNumber) {
		// Accepts any value, including null or empty, and toString then leaves this part out.
		this.accountDepotNumber = accountDepotNumber;
	}

	/**
	 * Setter for fundProductNumber.
	 * 
	 * @param fundProductNumber
	 *            the fundProductNumber to set
	 */

	public void setFundProductNumber(String fundProductNumber) {
		this.fundProductNumber = fundProductNumber;
	}

	/**
	 * Setter for subAccountAttribute.
	 * 
	 * @param subAccountAttribute
	 *            the subAccountAttribute to set
	 */

	public void setSubAccountAttribute(String subAccountAttribute) {
		this.subAccountAttribute = subAccountAttribute;
	}

	/**
	 * Joins the parts as depot number, sub-account attribute, fund product number, which differs
	 * from the order the fields are declared in. Example: with the depot and product set and the
	 * attribute null, the result is the depot part, a separator, the product part and a separator,
	 * with no empty slot for the attribute.
	 */
	@Override
	public String toString() {
		String accountDepotNumber = this.accountDepotNumber;
		char[] chars;
		char[] chars1;
		chars = new char[3];
		chars1 = chars;
		// The three separator characters are equal, because the second and third are XORed with 0
		// from the middle one.
		chars[1] = (char) (0x2796 ^ 0x27b6);
		chars1[0] = (char) (chars1[1] ^ 0);
		chars1[2] = (char) (chars1[1] ^ 0);
		String separator = new String(chars1).intern();
		char[] chars3 = new char[0];
		String value = new String(chars3).intern();
		// A null or empty part is skipped entirely, separator included.
		if (accountDepotNumber != null && accountDepotNumber.length() > 0) {
			StringBuilder builder = new StringBuilder(value);
			value = StringConcat.concat(ViewUtils2.appendString(this.accountDepotNumber, builder), separator);
		}
		String subAccountAttribute = this.subAccountAttribute;
		if (subAccountAttribute != null && subAccountAttribute.length() > 0) {
			// Each later part wraps the running text in a new builder, appends through the helper,
			// then adds the separator.
			StringBuilder builder = StringBuilderFactory.create(value);
			value = StringConcat.concat(ViewUtils2.appendString(subAccountAttribute, builder), separator);
		}
		String fundProductNumber = this.fundProductNumber;
		if (fundProductNumber != null && fundProductNumber.length() > 0) {
			StringBuilder builder = StringBuilderFactory.create(value);
			value = StringConcat.concat(ViewUtils2.appendString(fundProductNumber, builder), separator);
		}
		// Empty when no part was added; otherwise it ends with a separator.
		return value;
	}
}

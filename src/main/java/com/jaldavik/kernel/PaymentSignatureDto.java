/*
 * Carries the details of one payment signature as a bean Jackson can populate, and formats the set
 * text and time values into a single line. Its accessors read and write the fields directly with
 * no validation. The constructor only sets the inherited className.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.Strings;
import app.core.ViewUtils2;

/**
 * Properties in the JSON that this class lacks are dropped rather than raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentSignatureDto extends DtoBase {
	
	protected String bankCodeNumber;

	/**
	 * countryCode and typeOfSignature are primitives left at 0 until set, and toString never
	 * includes either of them.
	 */
	protected long countryCode;

	protected String loginName;

	protected String signerName;

	
	protected DateTimeDto timeStamp = null;

	protected long typeOfSignature;

	/**
	 * Each entry is derived from one assigned before it, so this chain must keep its order.
	 */
	public PaymentSignatureDto() {
	// className is assembled at runtime from an encoded char array
	char[] cs = new char[19];
	cs[4] = (char) (0xffff81ca ^ 0xffff81af);
	cs[16] = (char) (cs[4] ^ 0x21);
	cs[2] = (char) (cs[16] ^ 0x3d);
	cs[9] = (char) (cs[2] ^ 0x1e);
	cs[10] = (char) (cs[4] ^ 0xb);
	cs[15] = (char) (cs[9] ^ 0x2);
	cs[13] = (char) (cs[2] ^ 0xc);
	cs[3] = (char) (cs[16] ^ 0x29);
	cs[17] = (char) (cs[3] ^ 0x19);
	cs[12] = (char) (cs[9] ^ 0x13);
	cs[11] = (char) (cs[2] ^ 0x18);
	cs[5] = (char) (cs[16] ^ 0x2a);
	cs[7] = (char) (cs[11] ^ 0x32);
	cs[18] = (char) (cs[15] ^ 0xa);
	cs[14] = (char) (cs[10] ^ 0x1c);
	cs[1] = (char) (cs[11] ^ 0x0);
	cs[0] = (char) (cs[14] ^ 0x22);
	cs[6] = (char) (cs[17] ^ 0x0);
	cs[8] = (char) (cs[12] ^ 0x1d);
	className = new String(cs).intern();
	}
	public String getBankCodeNumber() {
		return bankCodeNumber;
	}

	

	public long getCountryCode() {
		return countryCode;
	}

	
	public String getLoginName() {
		return loginName;
	}

	
	public String getSignerName() {
		return signerName;
	}

	

	public DateTimeDto getTimeStamp() {
		return timeStamp;
	}

	
	public long getTypeOfSignature() {
		return typeOfSignature;
	}

	
	public void setBankCodeNumber(String bankCodeNumber) {
		this.bankCodeNumber = bankCodeNumber;
	}

	
	public void setCountryCode(long countryCode) {
		this.countryCode = countryCode;
	}

	
	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	
	public void setSignerName(String signerName) {
		this.signerName = signerName;
	}

	
	public void setTimeStamp(DateTimeDto timeStamp) {
		this.timeStamp = timeStamp;
	}

	
	public void setTypeOfSignature(long typeOfSignature) {
		this.typeOfSignature = typeOfSignature;
	}

	
	/**
	 * Writes bank code, login, signer and timestamp in that order, skipping null or empty values
	 * and following each written value with the separator. For example, with only loginName and
	 * timeStamp set, the result is the login text, separator, time text, separator. With nothing
	 * set, it is the empty string.
	 */
	@Override
	public String toString() {
		String bankCode = bankCodeNumber;
		// separator appended after each present value
		char[] cs = new char[3];
		cs[2] = (char) (0xfffff546 ^ 0xfffff566);
		cs[1] = (char) (cs[2] ^ 0x0);
		cs[0] = (char) (cs[2] ^ 0x0);
		String separator = new String(cs).intern();
		char[] cs2 = new char[0];
		String item = new String(cs2).intern();
		if (bankCode != null
				&& bankCode.length() > 0x0) {
			// The first block seeds a fresh builder with the still-empty text. Later blocks seed
			// one with whatever has been built so far.
			StringBuilder builder = new StringBuilder(item);
			item = StringUtils2.concat(
					ViewUtils2.appendString(bankCodeNumber,
							builder),
					separator);
		}
		String login = loginName;
		if (login != null && login.length() > 0x0) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			item = StringUtils2.concat(
					ViewUtils2.appendString(loginName, builder),
					separator);
		}
		if (signerName != null && signerName.length() > 0x0) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			item = StringUtils2.concat(
					ViewUtils2.appendString(signerName,
							builder),
					separator);
		}
		if (timeStamp != null) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			item = StringUtils2.concat(Strings.appendDateTime(
					timeStamp, builder), separator);
		}
		return item;
	}

}

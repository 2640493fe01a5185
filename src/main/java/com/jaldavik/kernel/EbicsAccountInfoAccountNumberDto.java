/*
 * Holds one account number and a flag marking it international, as a Jackson-bound bean that
 * EbicsAccountInfoDto collects in a list. The no-argument constructor sets the inherited
 * className. Plain getter/setter pairs carry the two fields. toString renders only the account
 * number, followed by a three-character separator, and the flag never reaches the output.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are skipped during deserialization instead of raising an error, so
 * payloads with extra fields still bind to the two fields below.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsAccountInfoAccountNumberDto extends DtoBase {
	protected String accountNumber;
	protected boolean accountNumberInternational;

	public EbicsAccountInfoAccountNumberDto() {

		super();

		// class name is assembled at runtime from an encoded character table
		char[] chars = new char[32];
		// Each later entry is XORed from an entry set earlier, so these statements must keep their
		// order; moving one above its source would read a zero char and change the name.
		chars[29] = (char) (0xffff89ae ^ 0xffff89ea);
		chars[4] = (char) (chars[29] ^ 0x37);
		chars[16] = (char) (chars[4] ^ 0x32);
		chars[22] = (char) (chars[16] ^ 0x35);
		chars[6] = (char) (chars[4] ^ 0x10);
		chars[8] = (char) (chars[22] ^ 0x1b);
		chars[14] = (char) (chars[4] ^ 0x15);
		chars[15] = (char) (chars[6] ^ 0xc);
		chars[2] = (char) (chars[4] ^ 0x1a);
		chars[24] = (char) (chars[2] ^ 0x1c);
		chars[17] = (char) (chars[14] ^ 5);
		chars[21] = (char) (chars[4] ^ 0x1d);
		chars[28] = (char) (chars[8] ^ 0x1d);
		chars[26] = (char) (chars[17] ^ 1);
		chars[18] = (char) (chars[8] ^ 0xc);
		chars[7] = (char) (chars[29] ^ 0x27);
		chars[31] = (char) (chars[4] ^ 0x1c);
		chars[30] = (char) (chars[31] ^ 0x1b);
		chars[5] = (char) (chars[8] ^ 0x2e);
		chars[1] = (char) (chars[16] ^ 0x23);
		chars[9] = (char) (chars[30] ^ 1);
		chars[12] = (char) (chars[5] ^ 8);
		chars[10] = (char) (chars[30] ^ 0x1a);
		chars[3] = (char) (chars[8] ^ 0xc);
		chars[20] = (char) (chars[22] ^ 1);
		chars[27] = (char) (chars[9] ^ 0x10);
		chars[0] = (char) (chars[15] ^ 0x2a);
		chars[23] = (char) (chars[26] ^ 0x2c);
		chars[11] = (char) (chars[24] ^ 1);
		chars[13] = (char) (chars[6] ^ 0xd);
		chars[19] = (char) (chars[22] ^ 0x1b);
		chars[25] = (char) (chars[13] ^ 3);
		// Interning makes every instance refer to one shared String object for className.
		this.className = new String(chars).intern();
	}

	public String getAccountNumber() {

		return this.accountNumber;
	}

	public boolean getAccountNumberInternational() {

		return this.accountNumberInternational;
	}

	public void setAccountNumber(String value) {

		this.accountNumber = value;
	}

	public void setAccountNumberInternational(boolean value) {

		this.accountNumberInternational = value;
	}

	@Override
	public String toString() {

		String localAccountNumber = this.accountNumber;
		// The result starts empty, so a null or zero-length account number returns an empty string
		// rather than null.
		String accountNumber = new String(new char[0]).intern();

		if(localAccountNumber != null) {

			if(localAccountNumber.length() > 0) {

				StringBuilder buffer = new StringBuilder(accountNumber);

				// The buffer is seeded with the still-empty result, so only the account number's
				// text is handed to ViewUtils2.
				String appended = ViewUtils2.appendString(this.accountNumber, buffer);

				// All three slots copy one value through an XOR with 0, so the separator is a
				// single character repeated three times.
				char[] separatorChars = new char[3];
				separatorChars[2] = (char) (0x373d ^ 0x371d);
				separatorChars[0] = (char) (separatorChars[2] ^ 0);
				separatorChars[1] = (char) (separatorChars[2] ^ 0);
				// The separator is joined after whatever appendString returned, so it trails the
				// number rather than sitting between fields.
				accountNumber = StringUtils2.concat(appended, new String(separatorChars).intern());
			}
		}

		return accountNumber;
	}
}

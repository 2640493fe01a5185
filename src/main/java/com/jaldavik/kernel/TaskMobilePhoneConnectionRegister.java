/*
 * Holds the values of a TaskKernel task: a phone number, two TAN media strings, an optional debit
 * account and a contact flag, and formats most of them as text. Each constructor fills the
 * inherited className with a 33-character string built at runtime. The argument constructor also
 * sets access and three of the strings, and leaves the account and the flag at their defaults.
 * Jackson can fill the rest through the no-argument constructor and the setters, and toString
 * joins the non-empty values, each followed by a suffix.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringHelpers;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Extra JSON keys are ignored on deserialization rather than failing it.
 */
@JsonIgnoreProperties(ignoreUnknown = true) 
public class TaskMobilePhoneConnectionRegister extends TaskKernel{
	/**
	 * No constructor sets this flag, so it starts false; toString leaves it out, and it is read
	 * and written only through getContactAllowed and setContactAllowed.
	 */
	protected boolean contactAllowed;
	protected String mobilePhoneNumber;
	/**
	 * This field starts explicitly null, and toString tests it only for null, not for emptiness,
	 * since it is an object rather than a string.
	 */
	protected AccountDto smsDebitAccount = null;
	protected String tanMediaClass;
	protected String tanMediaName;

	/**
	 * Only className is set here, so every string field starts null, the account is null,
	 * contactAllowed is false, and toString yields an empty string.
	 */
	public TaskMobilePhoneConnectionRegister() {
		// class name is assembled at runtime from an encoded char array
		char[] cs = new char[33];
		// Each slot reads a slot assigned on an earlier line, so these statements must keep their
		// order; a slot read before it is written would still hold the zero char and change the
		// name.
		cs[22] = (char) (0x12a1 ^ 0x12c8);
		cs[8] = (char) (cs[22] ^ 5);
		cs[24] = (char) (cs[8] ^ 2);
		cs[28] = (char) (cs[24] ^ 7);
		cs[13] = (char) (cs[22] ^ 7);
		cs[7] = (char) (cs[24] ^ 7);
		cs[0] = (char) (cs[8] ^ 0x38);
		cs[23] = (char) (cs[8] ^ 3);
		cs[1] = (char) (cs[13] ^ 0xf);
		cs[19] = (char) (cs[22] ^ 0xc);
		cs[20] = (char) (cs[0] ^ 0x37);
		cs[12] = (char) (cs[19] ^ 0xa);
		cs[10] = (char) (cs[12] ^ 0x3f);
		cs[6] = (char) (cs[22] ^ 0xb);
		cs[25] = (char) (cs[6] ^ 0x30);
		cs[16] = (char) (cs[6] ^ 0xd);
		cs[21] = (char) (cs[6] ^ 0x16);
		cs[14] = (char) (cs[23] ^ 0xa);
		cs[15] = (char) (cs[12] ^ 0x2c);
		cs[29] = (char) (cs[22] ^ 0x1a);
		cs[9] = (char) (cs[15] ^ 0x26);
		cs[30] = (char) (cs[14] ^ 0x11);
		cs[4] = (char) (cs[7] ^ 0x24);
		cs[17] = (char) (cs[13] ^ 0);
		cs[18] = (char) (cs[15] ^ 0x2d);
		cs[26] = (char) (cs[13] ^ 0xb);
		cs[11] = (char) (cs[17] ^ 6);
		cs[2] = (char) (cs[12] ^ 0x1c);
		cs[31] = (char) (cs[26] ^ 0);
		cs[5] = (char) (cs[7] ^ 6);
		cs[32] = (char) (cs[22] ^ 0x1b);
		cs[27] = (char) (cs[7] ^ 0xe);
		cs[3] = (char) (cs[16] ^ 4);
		className = new String(cs).intern();
	}

	/**
	 * The parameter order here is mobilePhoneNumber, tanMediaName, tanMediaClass; smsDebitAccount
	 * stays null and contactAllowed stays false until their setters run.
	 */
	public TaskMobilePhoneConnectionRegister(AccessDto access,
			String mobilePhoneNumber, String tanMediaName, String tanMediaClass) {
		// class name is assembled at runtime from an encoded char array
		char[] cs = new char[33];
		// This constructor uses the same derivation scheme with its own seed and order, and every
		// right-hand side again depends only on slots set above it.
		cs[1] = (char) (0xffffdff4 ^ 0xffffdf95);
		cs[11] = (char) (cs[1] ^ 9);
		cs[22] = (char) (cs[1] ^ 8);
		cs[19] = (char) (cs[22] ^ 0xc);
		cs[29] = (char) (cs[1] ^ 0x12);
		cs[15] = (char) (cs[19] ^ 0x26);
		cs[18] = (char) (cs[15] ^ 0x2d);
		cs[24] = (char) (cs[1] ^ 0xf);
		cs[17] = (char) (cs[1] ^ 0xf);
		cs[7] = (char) (cs[18] ^ 7);
		cs[23] = (char) (cs[11] ^ 7);
		cs[9] = (char) (cs[23] ^ 0xa);
		cs[30] = (char) (cs[29] ^ 7);
		cs[8] = (char) (cs[29] ^ 0x1f);
		cs[25] = (char) (cs[30] ^ 0x26);
		cs[12] = (char) (cs[8] ^ 3);
		cs[20] = (char) (cs[9] ^ 6);
		cs[16] = (char) (cs[8] ^ 3);
		cs[0] = (char) (cs[16] ^ 0x3b);
		cs[21] = (char) (cs[0] ^ 0x20);
		cs[13] = (char) (cs[0] ^ 0x3a);
		cs[4] = (char) (cs[0] ^ 0x19);
		cs[27] = (char) (cs[12] ^ 8);
		cs[32] = (char) (cs[4] ^ 0x3f);
		cs[2] = (char) (cs[0] ^ 0x27);
		cs[5] = (char) (cs[7] ^ 6);
		cs[26] = (char) (cs[9] ^ 0);
		cs[10] = (char) (cs[13] ^ 0x3e);
		cs[31] = (char) (cs[22] ^ 0xc);
		cs[28] = (char) (cs[13] ^ 7);
		cs[3] = (char) (cs[10] ^ 0x3b);
		cs[14] = (char) (cs[24] ^ 0xb);
		cs[6] = (char) (cs[28] ^ 0xb);
		// intern() returns the pooled canonical instance of the assembled name.
		className = new String(cs).intern();
		this.access = access;
		this.mobilePhoneNumber = mobilePhoneNumber;
		this.tanMediaName = tanMediaName;
		this.tanMediaClass = tanMediaClass;
	}

	public boolean getContactAllowed() {
		return contactAllowed;
	}

	public String getMobilePhoneNumber() {
		return mobilePhoneNumber;
	}

	public AccountDto getSmsDebitAccount() {
		return smsDebitAccount;
	}

	public String getTanMediaClass() {
		return tanMediaClass;
	}

	public String getTanMediaName() {
		return tanMediaName;
	}

	public void setContactAllowed(boolean contactAllowed) {
		this.contactAllowed = contactAllowed;
	}

	public void setMobilePhoneNumber(String mobilePhoneNumber) {
		this.mobilePhoneNumber = mobilePhoneNumber;
	}

	public void setSmsDebitAccount(AccountDto smsDebitAccount) {
		this.smsDebitAccount = smsDebitAccount;
	}

	public void setTanMediaClass(String tanMediaClass) {
		this.tanMediaClass = tanMediaClass;
	}

	public void setTanMediaName(String tanMediaName) {
		this.tanMediaName = tanMediaName;
	}
	
	@Override
	public String toString() {
		char[] cs = new char[3];
		// All three suffix characters are the same, because the other two slots are XORed with
		// zero.
		cs[2] = (char) (0xffff9ae9 ^ 0xffff9ac9);
		cs[1] = (char) (cs[2] ^ 0);
		cs[0] = (char) (cs[2] ^ 0);
		final String suffix = new String(cs).intern();
		// The result starts empty, so when no value qualifies the method returns an empty string
		// rather than null.
		String result = new String(new char[0]).intern();
		
		// Values are emitted in the order mobilePhoneNumber, tanMediaName, smsDebitAccount,
		// tanMediaClass, which differs from the constructor's parameter order; null or empty
		// strings add nothing, not even a suffix.
		if ((mobilePhoneNumber != null) && (mobilePhoneNumber.length() > 0)) {
			result = StringUtils2.concat(ViewUtils2.appendString(mobilePhoneNumber, new StringBuilder(result)), suffix);
		}
		if ((tanMediaName != null) && (tanMediaName.length() > 0)) {
			result = StringUtils2.concat(ViewUtils2.appendString(tanMediaName, StringBuilderFactory.create(result)), suffix);
		}
		// The account goes through StringHelpers.appendAccount instead of ViewUtils2.appendString,
		// and it is added whenever it is non-null.
		if (smsDebitAccount != null) {
			result = StringUtils2.concat(StringHelpers.appendAccount(smsDebitAccount, StringBuilderFactory.create(result)), suffix);
		}
		if ((tanMediaClass != null) && (tanMediaClass.length() > 0)) {
			result = StringUtils2.concat(ViewUtils2.appendString(tanMediaClass, StringBuilderFactory.create(result)), suffix);
		}
		return result;
	}
}

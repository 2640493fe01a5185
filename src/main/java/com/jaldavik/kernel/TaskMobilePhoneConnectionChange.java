/*
 * Extends the kernel task with the inputs for a mobile phone connection change: old and new TAN
 * media names, a media class, a phone number, a contact flag and an optional SMS debit account.
 * Both constructors overwrite the className that the base constructor set, using a 31-character
 * array. toString lists the non-empty text fields and the account in a fixed order, with each one
 * followed by a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelpers;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskMobilePhoneConnectionChange extends TaskKernel {

	protected boolean contactAllowed;

	protected String mobilePhoneNumber;

	/**
	 * Explicitly null until it is set. toString formats it only when it is non-null.
	 */
	protected AccountDto smsDebitAccount = null;

	protected String tanMediaNameOld;

	protected String tanMediaNameNew;

	protected String tanMediaClass;

	/**
	 * The implicit super() call runs TaskKernel's no-arg constructor first, so the className set
	 * there is replaced by the one built here.
	 */
	public TaskMobilePhoneConnectionChange() {
		// The seed is cs[9], and every other element is XORed from one set earlier, for example
		// cs[6] and cs[2] from cs[9] and cs[7] from cs[2]. The statements cannot be reordered
		// freely.
		char[] cs = new char[31];
		cs[9] = (char) (0xffff9d88 ^ 0xffff9ded);
		cs[6] = (char) (cs[9] ^ 7);
		cs[2] = (char) (cs[9] ^ 0x16);
		cs[7] = (char) (cs[2] ^ 0x1a);
		cs[8] = (char) (cs[2] ^ 0x1f);
		cs[3] = (char) (cs[7] ^ 2);
		cs[23] = (char) (cs[9] ^ 0xa);
		cs[0] = (char) (cs[6] ^ 0x36);
		cs[5] = (char) (cs[3] ^ 4);
		cs[4] = (char) (cs[23] ^ 0x22);
		cs[11] = (char) (cs[9] ^ 0xd);
		cs[15] = (char) (cs[9] ^ 0x26);
		cs[12] = (char) (cs[0] ^ 0x3b);
		cs[24] = (char) (cs[11] ^ 6);
		cs[30] = (char) (cs[12] ^ 0xa);
		cs[20] = (char) (cs[5] ^ 0xc);
		cs[13] = (char) (cs[23] ^ 1);
		cs[22] = (char) (cs[15] ^ 0x2a);
		cs[28] = (char) (cs[30] ^ 0xb);
		cs[16] = (char) (cs[5] ^ 0);
		cs[10] = (char) (cs[28] ^ 0x3e);
		cs[21] = (char) (cs[11] ^ 0x1c);
		cs[18] = (char) (cs[24] ^ 0);
		cs[25] = (char) (cs[6] ^ 0x21);
		cs[19] = (char) (cs[7] ^ 0xc);
		cs[17] = (char) (cs[24] ^ 0);
		cs[26] = (char) (cs[11] ^ 0);
		cs[27] = (char) (cs[17] ^ 0xf);
		cs[1] = (char) (cs[2] ^ 0x12);
		cs[29] = (char) (cs[2] ^ 0x14);
		cs[14] = (char) (cs[17] ^ 0xb);
		className = new String(cs).intern();
	}

	/**
	 * Only access and the three TAN media fields are taken. account stays null from the implicit
	 * TaskKernel() call, mobilePhoneNumber and smsDebitAccount stay null, and contactAllowed stays
	 * false.
	 */
	public TaskMobilePhoneConnectionChange(AccessDto access,
			String tanMediaNameOld, String tanMediaNameNew, String tanMediaClass) {
		String s = null;
		char[] cs = new char[31];
		// Uses a different seed, cs[16], and a different dependency chain from the no-arg
		// constructor. Each element still reads only elements assigned above it.
		cs[16] = (char) (0x7235 ^ 0x725a);
		cs[5] = (char) (cs[16] ^ 0);
		cs[12] = (char) (cs[5] ^ 0);
		cs[8] = (char) (cs[5] ^ 3);
		cs[19] = (char) (cs[12] ^ 0xa);
		cs[23] = (char) (cs[19] ^ 0xa);
		cs[27] = (char) (cs[23] ^ 0xe);
		cs[30] = (char) (cs[16] ^ 0xa);
		cs[14] = (char) (cs[8] ^ 9);
		cs[21] = (char) (cs[19] ^ 0x11);
		cs[11] = (char) (cs[21] ^ 0x1c);
		cs[29] = (char) (cs[12] ^ 8);
		cs[6] = (char) (cs[30] ^ 7);
		cs[2] = (char) (cs[8] ^ 0x1f);
		cs[13] = (char) (cs[30] ^ 0xb);
		cs[3] = (char) (cs[16] ^ 4);
		cs[4] = (char) (cs[14] ^ 0x28);
		cs[7] = (char) (cs[11] ^ 1);
		cs[22] = (char) (cs[11] ^ 1);
		cs[20] = (char) (cs[21] ^ 0x17);
		cs[18] = (char) (cs[14] ^ 0xb);
		cs[17] = (char) (cs[3] ^ 5);
		cs[25] = (char) (cs[14] ^ 0x26);
		cs[24] = (char) (cs[16] ^ 1);
		cs[26] = (char) (cs[25] ^ 0x2b);
		cs[0] = (char) (cs[19] ^ 0x31);
		cs[28] = (char) (cs[26] ^ 6);
		cs[10] = (char) (cs[22] ^ 0x39);
		cs[1] = (char) (cs[30] ^ 4);
		cs[15] = (char) (cs[13] ^ 0x2d);
		cs[9] = (char) (cs[14] ^ 0);
		s = new String(cs).intern();
		this.className = s;
		this.access = access;
		this.tanMediaNameOld = tanMediaNameOld;
		this.tanMediaNameNew = tanMediaNameNew;
		this.tanMediaClass = tanMediaClass;
	}

	/**
	 * As a primitive, this returns false unless setContactAllowed(true) has been called.
	 */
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

	public String getTanMediaNameNew() {
		return tanMediaNameNew;
	}

	public String getTanMediaNameOld() {
		return tanMediaNameOld;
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

	public void setTanMediaNameNew(String tanMediaNameNew) {
		this.tanMediaNameNew = tanMediaNameNew;
	}

	public void setTanMediaNameOld(String tanMediaNameOld) {
		this.tanMediaNameOld = tanMediaNameOld;
	}

	/**
	 * Parts are emitted in the order phone number, old name, new name, debit account, media class.
	 * Inherited access and account are not included. For example, if only the phone number and the
	 * media class are set, the result is the phone, a separator, the class and a separator.
	 */
	@Override
	public String toString() {
		String sep = null;
		String s = null;
		char[] sepChars = new char[3];
		// Three identical characters: one comes from XORing two constants, and the other two are
		// copied through XOR with 0.
		sepChars[1] = (char) (0xfffffc7a ^ 0xfffffc5a);
		sepChars[0] = (char) (sepChars[1] ^ 0);
		sepChars[2] = (char) (sepChars[0] ^ 0);
		sep = new String(sepChars).intern();
		s = new String(new char[0]).intern();
		// Text fields are skipped when null or empty. Only smsDebitAccount is checked for null
		// alone.
		if (mobilePhoneNumber != null && mobilePhoneNumber.length() > 0) {
			StringBuilder sb = new StringBuilder(s);
			s = StringUtils2.concat(ViewUtils2
					.appendString(mobilePhoneNumber, sb), sep);
		}
		if (tanMediaNameOld != null && tanMediaNameOld.length() > 0) {
			StringBuilder sb = StringBuilderFactory.create(s);
			s = StringUtils2.concat(ViewUtils2
					.appendString(tanMediaNameOld, sb), sep);
		}
		if (tanMediaNameNew != null && tanMediaNameNew.length() > 0) {
			StringBuilder sb = StringBuilderFactory.create(s);
			s = StringUtils2.concat(ViewUtils2
					.appendString(tanMediaNameNew, sb), sep);
		}
		// The account is formatted by StringHelpers.appendAccount on a builder seeded with the
		// text so far, and then the separator is appended.
		if (smsDebitAccount != null) {
			StringBuilder sb = StringBuilderFactory.create(s);
			s = StringUtils2.concat(StringHelpers
					.appendAccount(smsDebitAccount, sb), sep);
		}
		if (tanMediaClass != null && tanMediaClass.length() > 0) {
			StringBuilder sb = StringBuilderFactory.create(s);
			s = StringUtils2.concat(ViewUtils2.appendString(
					tanMediaClass, sb), sep);
		}
		// Empty when every field is null or empty; otherwise it ends with the separator.
		return s;
	}

}

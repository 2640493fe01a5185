/*
 * Stores three strings for a TaskKernel task: a TAN media name, a registration key and a TAN media
 * class, and renders the non-empty ones as text. Both constructors fill the inherited className
 * with a 31-character string built at runtime, and the argument constructor also sets access and
 * all three strings. Jackson can populate instances through the no-argument constructor and the
 * setters. toString adds each non-empty field, followed by a shared suffix, to a running result in
 * a fixed order.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are ignored, so extra keys in a payload do not stop deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true) 
public class TaskMobilePhoneConnectionUnlock extends TaskKernel {
	protected String registrationKey;
	protected String tanMediaClass;
	protected String tanMediaName;
	/**
	 * Only className is set, so all three fields stay null and toString returns an empty string
	 * until setters run.
	 */
	public TaskMobilePhoneConnectionUnlock() {
		// class name is assembled at runtime from an encoded char array
		char[] cs = new char[31];
		// Each slot is derived from one assigned earlier, so these lines depend on their order;
		// moving one before its source would read the zero char instead.
		cs[17] = (char) (0xffffe98e ^ 0xffffe9e0);
		cs[14] = (char) (cs[17] ^ 0xb);
		cs[12] = (char) (cs[17] ^ 1);
		cs[20] = (char) (cs[17] ^ 0xd);
		cs[16] = (char) (cs[17] ^ 1);
		cs[4] = (char) (cs[12] ^ 0x22);
		cs[19] = (char) (cs[20] ^ 6);
		cs[2] = (char) (cs[4] ^ 0x3e);
		cs[30] = (char) (cs[12] ^ 4);
		cs[28] = (char) (cs[20] ^ 0xc);
		cs[7] = (char) (cs[19] ^ 0xc);
		cs[8] = (char) (cs[14] ^ 9);
		cs[26] = (char) (cs[28] ^ 1);
		cs[18] = (char) (cs[16] ^ 1);
		cs[29] = (char) (cs[18] ^ 0xd);
		cs[9] = (char) (cs[17] ^ 0xb);
		cs[3] = (char) (cs[12] ^ 4);
		cs[25] = (char) (cs[7] ^ 0x3c);
		cs[23] = (char) (cs[14] ^ 0xa);
		cs[22] = (char) (cs[9] ^ 0xc);
		cs[24] = (char) (cs[28] ^ 1);
		cs[5] = (char) (cs[26] ^ 1);
		cs[21] = (char) (cs[22] ^ 0x1d);
		cs[0] = (char) (cs[20] ^ 0x37);
		cs[10] = (char) (cs[22] ^ 0x39);
		cs[6] = (char) (cs[10] ^ 0x32);
		cs[15] = (char) (cs[16] ^ 0x2c);
		cs[27] = (char) (cs[14] ^ 9);
		cs[1] = (char) (cs[5] ^ 0xe);
		cs[13] = (char) (cs[1] ^ 0xf);
		cs[11] = (char) (cs[30] ^ 3);
		className = new String(cs).intern();
	}

	/**
	 * Parameters are taken as tanMediaName, registrationKey, tanMediaClass, the same order
	 * toString uses; access is stored in the inherited field as given.
	 */
	public TaskMobilePhoneConnectionUnlock(AccessDto access,
			String tanMediaName, String registrationKey, String tanMediaClass) {
		// class name is assembled at runtime from an encoded char array
		char[] cs = new char[31];
		// This constructor repeats the scheme with its own seed and sequence, and each line again
		// reads only slots set above it.
		cs[27] = (char) (0x55f0 ^ 0x559c);
		cs[2] = (char) (cs[27] ^ 0x1f);
		cs[20] = (char) (cs[2] ^ 0x10);
		cs[6] = (char) (cs[27] ^ 0xe);
		cs[12] = (char) (cs[2] ^ 0x1c);
		cs[13] = (char) (cs[6] ^ 0xc);
		cs[5] = (char) (cs[13] ^ 1);
		cs[17] = (char) (cs[12] ^ 1);
		cs[3] = (char) (cs[13] ^ 5);
		cs[16] = (char) (cs[12] ^ 0);
		cs[8] = (char) (cs[20] ^ 0xf);
		cs[26] = (char) (cs[8] ^ 2);
		cs[21] = (char) (cs[16] ^ 0x1b);
		cs[25] = (char) (cs[5] ^ 0x3a);
		cs[29] = (char) (cs[27] ^ 0xf);
		cs[9] = (char) (cs[6] ^ 7);
		cs[22] = (char) (cs[20] ^ 0xa);
		cs[28] = (char) (cs[27] ^ 3);
		cs[0] = (char) (cs[5] ^ 0x3b);
		cs[4] = (char) (cs[16] ^ 0x22);
		cs[7] = (char) (cs[27] ^ 5);
		cs[15] = (char) (cs[26] ^ 0x2d);
		cs[18] = (char) (cs[5] ^ 1);
		cs[11] = (char) (cs[6] ^ 0xa);
		cs[1] = (char) (cs[4] ^ 0x2c);
		cs[24] = (char) (cs[13] ^ 0);
		cs[19] = (char) (cs[26] ^ 0xb);
		cs[23] = (char) (cs[1] ^ 0xe);
		cs[10] = (char) (cs[13] ^ 0x3e);
		cs[30] = (char) (cs[20] ^ 8);
		cs[14] = (char) (cs[3] ^ 0xe);
		className = new String(cs).intern();
		this.access = access;
		this.tanMediaName = tanMediaName;
		this.registrationKey = registrationKey;
		this.tanMediaClass = tanMediaClass;
	}

	public String getRegistrationKey() {
		return registrationKey;
	}

	public String getTanMediaClass() {
		return tanMediaClass;
	}

	public String getTanMediaName() {
		return tanMediaName;
	}

	public void setRegistrationKey(String registrationKey) {
		this.registrationKey = registrationKey;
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
		// All three suffix characters are equal, because the other two are this one XORed with
		// zero.
		cs[1] = (char) (0x2a92 ^ 0x2ab2);
		cs[2] = (char) (cs[1] ^ 0);
		cs[0] = (char) (cs[1] ^ 0);
		final String suffix = new String(cs).intern();
		// An empty initial result means the method returns an empty string, not null, when all
		// three fields are null or empty.
		String result = new String(new char[0]).intern();
		
		// Fields are visited in the order tanMediaName, registrationKey, tanMediaClass; a null or
		// zero-length value is skipped without a suffix, so with only registrationKey set, a
		// single step runs.
		if ((tanMediaName != null) && (tanMediaName.length() > 0)) {
			result = StringUtils2.concat(ViewUtils2.appendString(tanMediaName, new StringBuilder(result)), suffix);
		}
		if ((registrationKey != null) && (registrationKey.length() > 0)) {
			result = StringUtils2.concat(ViewUtils2.appendString(registrationKey, StringBuilderFactory.create(result)), suffix);
		}
		if ((tanMediaClass != null) && (tanMediaClass.length() > 0)) {
			result = StringUtils2.concat(ViewUtils2.appendString(tanMediaClass, StringBuilderFactory.create(result)), suffix);
		}
		return result;
	}
}

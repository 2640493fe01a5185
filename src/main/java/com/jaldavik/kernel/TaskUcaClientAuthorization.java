/*
 * Models a client business authorization task that wraps a UcaClientAuthorizationDto together with
 * the inherited access; Jackson skips unknown JSON properties when reading it. Each constructor
 * builds a 26-character className through chained XOR steps and interns it, and the two-argument
 * form also stores the access and the authorization object. toString returns the wrapped object's
 * own text followed by a three-character separator, or an empty string when nothing is wrapped.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

/**
 * Kundengeschaeftsfreigabe
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskUcaClientAuthorization extends TaskKernel {

	public TaskUcaClientAuthorization() {
		char[] cs = new char[26];
		// The single literal seeds the chain; every later slot is XORed from a slot set on an
		// earlier line.
		cs[19] = (char) (0x36f ^ 0x306);
		cs[25] = (char) (cs[19] ^ 7);
		cs[7] = (char) (cs[25] ^ 0x2d);
		cs[18] = (char) (cs[7] ^ 0x31);
		cs[1] = (char) (cs[25] ^ 0xf);
		cs[3] = (char) (cs[7] ^ 0x28);
		cs[6] = (char) (cs[1] ^ 0);
		cs[23] = (char) (cs[3] ^ 2);
		cs[16] = (char) (cs[23] ^ 1);
		cs[17] = (char) (cs[25] ^ 1);
		cs[4] = (char) (cs[6] ^ 0x34);
		cs[14] = (char) (cs[18] ^ 7);
		cs[0] = (char) (cs[7] ^ 0x17);
		cs[15] = (char) (cs[1] ^ 0x15);
		cs[9] = (char) (cs[0] ^ 0x3d);
		cs[8] = (char) (cs[3] ^ 7);
		cs[10] = (char) (cs[9] ^ 0xc);
		cs[11] = (char) (cs[3] ^ 5);
		cs[13] = (char) (cs[9] ^ 0x28);
		cs[24] = (char) (cs[7] ^ 0x2c);
		cs[5] = (char) (cs[24] ^ 0xc);
		cs[2] = (char) (cs[4] ^ 0x26);
		cs[12] = (char) (cs[10] ^ 0x11);
		cs[20] = (char) (cs[23] ^ 0x13);
		cs[22] = (char) (cs[19] ^ 0x1d);
		cs[21] = (char) (cs[14] ^ 0x14);
		className = new String(cs).intern();
	}

	public TaskUcaClientAuthorization(AccessDto access,
			UcaClientAuthorizationDto ucaClientAuthorization) {
		char[] cs = new char[26];
		cs[23] = (char) (0x22ca ^ 0x22a3);
		cs[25] = (char) (cs[23] ^ 7);
		cs[11] = (char) (cs[25] ^ 0);
		cs[20] = (char) (cs[11] ^ 0x14);
		cs[12] = (char) (cs[20] ^ 0xe);
		cs[6] = (char) (cs[23] ^ 8);
		cs[8] = (char) (cs[23] ^ 5);
		cs[2] = (char) (cs[25] ^ 0x1d);
		cs[3] = (char) (cs[8] ^ 7);
		cs[24] = (char) (cs[25] ^ 1);
		cs[16] = (char) (cs[25] ^ 6);
		cs[10] = (char) (cs[8] ^ 9);
		cs[22] = (char) (cs[10] ^ 0x11);
		cs[1] = (char) (cs[6] ^ 0);
		cs[17] = (char) (cs[25] ^ 1);
		cs[5] = (char) (cs[8] ^ 0xf);
		cs[13] = (char) (cs[6] ^ 0x20);
		cs[4] = (char) (cs[12] ^ 0x21);
		cs[7] = (char) (cs[11] ^ 0x2d);
		cs[21] = (char) (cs[11] ^ 0xf);
		cs[18] = (char) (cs[22] ^ 6);
		cs[19] = (char) (cs[4] ^ 0x3c);
		cs[9] = (char) (cs[25] ^ 7);
		cs[15] = (char) (cs[19] ^ 0x1d);
		cs[14] = (char) (cs[7] ^ 0x36);
		cs[0] = (char) (cs[18] ^ 0x26);
		className = new String(cs).intern();
		this.access = access;
		// Field initializers run before the rest of the constructor body, so the null default on
		// the field does not overwrite this value.
		this.ucaClientAuthorization = ucaClientAuthorization;
	}

	/**
	 * Left null by the no-argument constructor until the setter or Jackson sets it.
	 */
	protected UcaClientAuthorizationDto ucaClientAuthorization = null;

	public UcaClientAuthorizationDto getUcaClientAuthorization() {
		return this.ucaClientAuthorization;
	}

	public void setUcaClientAuthorization(
			UcaClientAuthorizationDto value) {
		// Null is accepted here and makes toString return an empty string.
		this.ucaClientAuthorization = value;
	}

	@Override
	public String toString() {
		String value = "";

		// The null check prevents a NullPointerException from calling toString on a missing
		// authorization.
		if (ucaClientAuthorization != null) {
			// Because value starts empty, this leaves only the wrapped object's text.
			value += ucaClientAuthorization.toString();
			char[] cs = new char[3];
			// The two other slots are this one XORed with zero, so the separator is three equal
			// characters.
			cs[1] = (char) (0xffffcab3 ^ 0xffffca93);
			cs[0] = (char) (cs[1] ^ 0);
			cs[2] = (char) (cs[1] ^ 0);
			value = StringUtils2.concat(value, new String(cs).intern());
		}

		return value;
	}

}

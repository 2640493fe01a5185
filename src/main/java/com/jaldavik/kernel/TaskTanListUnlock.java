/*
 * Models the unlocking of a TAN list, holding the TAN and the list number beside the inherited
 * access and className fields; Jackson skips unknown JSON properties when reading it. Both
 * constructors build a 17-character className through chained XOR steps and intern it, and the
 * access form also stores the access object. toString joins the non-empty values, TAN first and
 * list number second, putting a three-character separator after each.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Freigabe einer TAN-Liste
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskTanListUnlock extends TaskKernel {

	public TaskTanListUnlock() {
		char[] cs = new char[17];
		// The first slot set is the only literal; each later slot XORs a slot assigned on an
		// earlier line, so this order has to be kept.
		cs[2] = (char) (0xffffb67e ^ 0xffffb60d);
		cs[15] = (char) (cs[2] ^ 0x10);
		cs[8] = (char) (cs[2] ^ 0x1a);
		cs[16] = (char) (cs[15] ^ 8);
		cs[6] = (char) (cs[16] ^ 5);
		cs[3] = (char) (cs[15] ^ 8);
		cs[1] = (char) (cs[15] ^ 2);
		cs[4] = (char) (cs[16] ^ 0x3f);
		cs[10] = (char) (cs[3] ^ 0x1f);
		cs[14] = (char) (cs[2] ^ 0x1c);
		cs[11] = (char) (cs[14] ^ 0x3a);
		cs[12] = (char) (cs[16] ^ 5);
		cs[7] = (char) (cs[4] ^ 0x18);
		cs[0] = (char) (cs[1] ^ 0x35);
		cs[9] = (char) (cs[8] ^ 0x1a);
		cs[13] = (char) (cs[4] ^ 0x38);
		cs[5] = (char) (cs[7] ^ 0x2d);
		className = new String(cs).intern();
	}

	public TaskTanListUnlock(AccessDto access) {
		char[] cs = new char[17];
		cs[15] = (char) (0xffffa7e6 ^ 0xffffa785);
		cs[9] = (char) (cs[15] ^ 0x10);
		cs[13] = (char) (cs[9] ^ 0x1f);
		cs[12] = (char) (cs[13] ^ 2);
		cs[3] = (char) (cs[9] ^ 0x18);
		cs[7] = (char) (cs[12] ^ 0x22);
		cs[0] = (char) (cs[13] ^ 0x38);
		cs[6] = (char) (cs[9] ^ 0x1d);
		cs[2] = (char) (cs[12] ^ 0x1d);
		cs[1] = (char) (cs[12] ^ 0xf);
		cs[4] = (char) (cs[15] ^ 0x37);
		cs[16] = (char) (cs[13] ^ 7);
		cs[8] = (char) (cs[6] ^ 7);
		cs[10] = (char) (cs[8] ^ 0x1d);
		cs[11] = (char) (cs[4] ^ 1);
		cs[5] = (char) (cs[9] ^ 0x12);
		cs[14] = (char) (cs[11] ^ 0x3a);
		className = new String(cs).intern();
		this.access = access;
	}

	/**
	 * The TAN
	 */
	protected String tan;

	/**
	 * The number of the TAN list
	 */
	protected String tanListNumber;

	/**
	 * The TAN
	 */
	public String getTan() {
		return this.tan;
	}

	/**
	 * The TAN
	 */
	public void setTan(String value) {
		this.tan = value;
	}

	/**
	 * The number of the TAN list
	 */
	public String getTanListNumber() {
		return this.tanListNumber;
	}

	/**
	 * The number of the TAN list
	 */
	public void setTanListNumber(String value) {
		this.tanListNumber = value;
	}

	@Override
	public String toString() {

		// All three separator characters are equal, because slots 1 and 2 are slot 0 XORed with
		// zero.
		char[] cs = new char[3];
		cs[0] = (char) (0xfffff837 ^ 0xfffff817);
		cs[1] = (char) (cs[0] ^ 0);
		cs[2] = (char) (cs[0] ^ 0);
		String separator = new String(cs).intern();
		String result = "";

		// Null and zero-length values are skipped; with neither set, the result stays empty and no
		// separator is added.
		if (tan != null && tan.length() > 0) {
			// The builder starts from the result so far, ViewUtils2.appendString combines it with
			// the TAN, and the separator is then concatenated onto that text.
			result = StringUtils2.concat(ViewUtils2.appendString(this.tan,
					new StringBuilder(result)), separator);
		}

		if (tanListNumber != null && tanListNumber.length() > 0) {
			// Same step as for the TAN, but the builder comes from
			// StringBuilderFactory.newBuilder, again seeded with the result so far, so the list
			// number follows any TAN part.
			result = StringUtils2.concat(ViewUtils2.appendString(
					this.tanListNumber, StringBuilderFactory
							.newBuilder(result)), separator);
		}

		return result;
	}

}

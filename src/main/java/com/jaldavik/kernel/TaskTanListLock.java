/*
 * Carries a TAN list lock request identified by a single TAN list number. Each constructor fills
 * className with a fixed 15-character name, and the second also stores access. tanListNumber is
 * set only through the setter or JSON, and toString shows it followed by a separator when present.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskTanListLock extends TaskKernel {

	protected String tanListNumber;

	public TaskTanListLock() {
		char[] cs = new char[15];
		cs[0] = (char) (0x4b6b ^ 0x4b3f);
		cs[4] = (char) (cs[0] ^ 0x0);
		cs[2] = (char) (cs[4] ^ 0x27);
		cs[9] = (char) (cs[4] ^ 0x27);
		cs[11] = (char) (cs[0] ^ 0x18);
		cs[1] = (char) (cs[2] ^ 0x12);
		cs[7] = (char) (cs[2] ^ 0x3f);
		cs[5] = (char) (cs[7] ^ 0x2d);
		cs[3] = (char) (cs[4] ^ 0x3f);
		cs[14] = (char) (cs[2] ^ 0x18);
		cs[8] = (char) (cs[11] ^ 0x25);
		cs[13] = (char) (cs[14] ^ 0x8);
		cs[10] = (char) (cs[9] ^ 0x7);
		cs[6] = (char) (cs[8] ^ 0x7);
		cs[12] = (char) (cs[13] ^ 0xc);
		className = new String(cs).intern();
	}

	/**
	 * Builds className from its own chain and stores access; tanListNumber stays null, so toString
	 * returns an empty string until it is set.
	 */
	public TaskTanListLock(AccessDto access) {		
		char[] cs = new char[15];
		cs[3] = (char) (0xfffff3c4 ^ 0xfffff3af);
		cs[5] = (char) (cs[3] ^ 0xa);
		cs[6] = (char) (cs[5] ^ 0xf);
		cs[14] = (char) (cs[3] ^ 0x0);
		cs[12] = (char) (cs[5] ^ 0xe);
		cs[1] = (char) (cs[14] ^ 0xa);
		cs[13] = (char) (cs[3] ^ 0x8);
		cs[4] = (char) (cs[14] ^ 0x3f);
		cs[9] = (char) (cs[1] ^ 0x12);
		cs[8] = (char) (cs[14] ^ 0x2);
		cs[7] = (char) (cs[14] ^ 0x27);
		cs[11] = (char) (cs[5] ^ 0x2d);
		cs[2] = (char) (cs[1] ^ 0x12);
		cs[0] = (char) (cs[3] ^ 0x3f);
		cs[10] = (char) (cs[14] ^ 0x1f);
		className = new String(cs).intern();

		this.access = access;
	}

	public String getTanListNumber() {
		return this.tanListNumber;
	}

	public void setTanListNumber(String tanListNumber) {
		this.tanListNumber = tanListNumber;
	}

	/**
	 * Returns an empty string when tanListNumber is null or empty; otherwise it returns one
	 * segment from ViewUtils2.appendString joined with the separator.
	 */
	@Override
	public String toString() {
		String string = this.tanListNumber;
		char[] cs = new char[0];
		String result = new String(cs).intern();
		if ((string != null) && (string.length() > 0)) {
			String string2 = this.tanListNumber;
			StringBuilder sbuilder = new StringBuilder(result);
			string2 = ViewUtils2.appendString(string2, sbuilder);
			// Unlike the other task classes, the separator is built only inside the branch, so an
			// unset number never builds it.
			char[] cs2 = new char[3];
			cs2[2] = (char) (0xa2b ^ 0xa0b);
			cs2[1] = (char) (cs2[2] ^ 0x0);
			cs2[0] = (char) (cs2[2] ^ 0x0);
			String separator = new String(cs2).intern();
			String string3 = StringUtils2.concat(string2, separator);
			result = string3;
		}
		return result;
	}
}

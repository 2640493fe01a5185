/*
 * Models a query for the inventory of TAN media, filtered by a medium kind and a medium class and
 * run under the inherited access; Jackson skips unknown JSON properties when reading it. Both
 * constructors put a 21-character string, built through chained XOR steps and interned, into
 * className, and the access form also stores the access object. toString lists the non-empty
 * filters, kind first and class second, each followed by a three-character separator, so the
 * printed order differs from the order in which the fields are declared.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Bestand der TAN-Medien anfragen
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskTanMediaInventory extends TaskKernel {

	public TaskTanMediaInventory() {
		char[] cs = new char[21];
		// Only this slot comes from literals; every later slot is XORed from one set above it,
		// which fixes the line order.
		cs[15] = (char) (0x4d3f ^ 0x4d5a);
		cs[7] = (char) (cs[15] ^ 0x28);
		cs[0] = (char) (cs[7] ^ 0x19);
		cs[18] = (char) (cs[7] ^ 0x22);
		cs[17] = (char) (cs[7] ^ 0x39);
		cs[11] = (char) (cs[0] ^ 0x35);
		cs[5] = (char) (cs[18] ^ 0xe);
		cs[13] = (char) (cs[0] ^ 0x3a);
		cs[16] = (char) (cs[13] ^ 0);
		cs[4] = (char) (cs[0] ^ 0);
		cs[2] = (char) (cs[5] ^ 0x12);
		cs[12] = (char) (cs[11] ^ 0x28);
		cs[9] = (char) (cs[2] ^ 0x17);
		cs[6] = (char) (cs[0] ^ 0x3a);
		cs[10] = (char) (cs[11] ^ 8);
		cs[1] = (char) (cs[16] ^ 0xf);
		cs[8] = (char) (cs[10] ^ 0xc);
		cs[3] = (char) (cs[17] ^ 0x1f);
		cs[20] = (char) (cs[13] ^ 0x17);
		cs[14] = (char) (cs[2] ^ 5);
		cs[19] = (char) (cs[5] ^ 0x13);
		className = new String(cs).intern();
	}

	public TaskTanMediaInventory(AccessDto access) {
		char[] cs = new char[21];
		// A separate XOR chain from the no-argument constructor, giving a string of the same
		// 21-character length.
		cs[2] = (char) (0xffffb436 ^ 0xffffb445);
		cs[8] = (char) (cs[2] ^ 0x16);
		cs[3] = (char) (cs[2] ^ 0x18);
		cs[7] = (char) (cs[8] ^ 0x28);
		cs[17] = (char) (cs[8] ^ 0x11);
		cs[15] = (char) (cs[8] ^ 0);
		cs[6] = (char) (cs[3] ^ 5);
		cs[20] = (char) (cs[3] ^ 0x12);
		cs[13] = (char) (cs[2] ^ 0x1d);
		cs[5] = (char) (cs[17] ^ 0x15);
		cs[11] = (char) (cs[13] ^ 0xf);
		cs[0] = (char) (cs[8] ^ 0x31);
		cs[4] = (char) (cs[11] ^ 0x35);
		cs[14] = (char) (cs[5] ^ 0x17);
		cs[1] = (char) (cs[17] ^ 0x15);
		cs[10] = (char) (cs[8] ^ 0xc);
		cs[18] = (char) (cs[7] ^ 0x22);
		cs[9] = (char) (cs[0] ^ 0x30);
		cs[16] = (char) (cs[1] ^ 0xf);
		cs[12] = (char) (cs[9] ^ 0x2d);
		cs[19] = (char) (cs[3] ^ 0x19);
		className = new String(cs).intern();
		this.access = access;
	}

	/**
	 * The name of the TAN medium class
	 */
	protected String tanMediumClass;

	/**
	 * The kind of the TAN medium
	 */
	protected String tanMediumKind;

	/**
	 * The name of the TAN medium class
	 */
	public String getTanMediumClass() {
		return this.tanMediumClass;
	}

	/**
	 * The kind of the TAN medium
	 */
	public String getTanMediumKind() {
		return this.tanMediumKind;
	}

	/**
	 * The name of the TAN medium class
	 */
	public void setTanMediumClass(String value) {
		// No check is made here; null and empty names are stored and are later left out of
		// toString.
		this.tanMediumClass = value;
	}

	/**
	 * The kind of the TAN medium
	 */
	public void setTanMediumKind(String value) {
		this.tanMediumKind = value;
	}

	@Override
	public String toString() {

		char[] cs = new char[3];
		// Slots 0 and 1 are slot 2 XORed with zero, so the separator is one character repeated
		// three times.
		cs[2] = (char) (0xfffffb17 ^ 0xfffffb37);
		cs[1] = (char) (cs[2] ^ 0);
		cs[0] = (char) (cs[2] ^ 0);
		String separator = new String(cs).intern();
		String result = "";

		// An empty or null kind adds nothing, so with both filters unset toString returns an empty
		// string.
		if (tanMediumKind != null && tanMediumKind.length() > 0) {
			// The new builder starts from the empty result, appendString merges the kind into it,
			// and the separator is concatenated onto the returned text.
			result = StringUtils2.concat(ViewUtils2.appendString(
					this.tanMediumKind, new StringBuilder(result)), separator);
		}

		if (tanMediumClass != null && tanMediumClass.length() > 0) {
			// Seeded with the text built so far, so the class comes after the kind and its
			// separator when both are set.
			result = StringUtils2.concat(ViewUtils2.appendString(
					this.tanMediumClass, StringBuilderFactory
							.newBuilder(result)), separator);
		}

		return result;
	}

}

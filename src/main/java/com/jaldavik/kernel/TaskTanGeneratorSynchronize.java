/*
 * Carries a TAN generator synchronization request: the access, the ATC counter and a TAN, plus a
 * card number and sequence number that only the setters or JSON fill. Each constructor sets the
 * inherited className to a fixed 27-character name. toString joins the non-empty card number, card
 * sequence number and TAN, each followed by a three-character separator, and leaves atc out.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Extra JSON properties are ignored on deserialization rather than rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskTanGeneratorSynchronize extends TaskKernel {

	protected long atc;

	protected String cardNumber;

	protected String cardSequenceNumber;

	protected String tan;

	/**
	 * No-argument constructor for Jackson; it only builds and interns className, leaving every
	 * field at its default.
	 */
	public TaskTanGeneratorSynchronize() {
		char[] cs = new char[27];
		cs[21] = (char) (0xffffcabf ^ 0xffffcacd);
		cs[1] = (char) (cs[21] ^ 0x13);
		cs[26] = (char) (cs[1] ^ 0x4);
		cs[5] = (char) (cs[21] ^ 0x13);
		cs[4] = (char) (cs[26] ^ 0x31);
		cs[10] = (char) (cs[21] ^ 0x17);
		cs[7] = (char) (cs[5] ^ 0x26);
		cs[22] = (char) (cs[4] ^ 0x3b);
		cs[14] = (char) (cs[5] ^ 0xe);
		cs[0] = (char) (cs[4] ^ 0x0);
		cs[12] = (char) (cs[7] ^ 0x26);
		cs[11] = (char) (cs[0] ^ 0x26);
		cs[20] = (char) (cs[26] ^ 0xd);
		cs[6] = (char) (cs[11] ^ 0x1c);
		cs[16] = (char) (cs[6] ^ 0x3d);
		cs[19] = (char) (cs[4] ^ 0x37);
		cs[9] = (char) (cs[22] ^ 0x1);
		cs[24] = (char) (cs[6] ^ 0x7);
		cs[23] = (char) (cs[0] ^ 0x3a);
		cs[15] = (char) (cs[6] ^ 0x1c);
		cs[3] = (char) (cs[22] ^ 0x4);
		cs[8] = (char) (cs[11] ^ 0x17);
		cs[17] = (char) (cs[6] ^ 0x17);
		cs[25] = (char) (cs[11] ^ 0x8);
		cs[13] = (char) (cs[5] ^ 0x15);
		cs[2] = (char) (cs[15] ^ 0x1);
		cs[18] = (char) (cs[25] ^ 0x14);
		className = new String(cs).intern();
	}

	/**
	 * Stores access, atc and tan unchecked; cardNumber and cardSequenceNumber stay null here, so
	 * toString shows only the TAN until they are set.
	 */
	public TaskTanGeneratorSynchronize(AccessDto access, long atc, 	String tan) {
		char[] cs = new char[27];
		cs[14] = (char) (0x3865 ^ 0x380a);
		cs[25] = (char) (cs[14] ^ 0x15);
		cs[2] = (char) (cs[14] ^ 0x1c);
		cs[26] = (char) (cs[14] ^ 0xa);
		cs[22] = (char) (cs[26] ^ 0xa);
		cs[15] = (char) (cs[26] ^ 0x17);
		cs[17] = (char) (cs[22] ^ 0x16);
		cs[19] = (char) (cs[26] ^ 0x6);
		cs[9] = (char) (cs[26] ^ 0xb);
		cs[23] = (char) (cs[2] ^ 0x1d);
		cs[10] = (char) (cs[22] ^ 0xa);
		cs[1] = (char) (cs[26] ^ 0x4);
		cs[24] = (char) (cs[14] ^ 0x6);
		cs[5] = (char) (cs[19] ^ 0x2);
		cs[20] = (char) (cs[25] ^ 0x12);
		cs[18] = (char) (cs[2] ^ 0x1d);
		cs[21] = (char) (cs[15] ^ 0x0);
		cs[16] = (char) (cs[23] ^ 0x3d);
		cs[6] = (char) (cs[5] ^ 0xf);
		cs[4] = (char) (cs[26] ^ 0x31);
		cs[0] = (char) (cs[23] ^ 0x3a);
		cs[13] = (char) (cs[5] ^ 0x15);
		cs[12] = (char) (cs[9] ^ 0xf);
		cs[8] = (char) (cs[5] ^ 0x4);
		cs[7] = (char) (cs[20] ^ 0x2f);
		cs[11] = (char) (cs[10] ^ 0x17);
		cs[3] = (char) (cs[14] ^ 0x4);
		className = new String(cs).intern();

		this.access = access;
		this.atc = atc;		
		this.tan = tan;
	}

	public long getAtc() {
		return this.atc;
	}

	public String getCardNumber() {
		return this.cardNumber;
	}

	public String getCardSequenceNumber() {
		return this.cardSequenceNumber;
	}

	public String getTan() {
		return this.tan;
	}

	public void setAtc(long atc) {
		this.atc = atc;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setCardSequenceNumber(String cardSequenceNumber) {
		this.cardSequenceNumber = cardSequenceNumber;
	}

	public void setTan(String tan) {
		this.tan = tan;
	}

	/**
	 * Same chaining as the other task classes. Each non-null, non-empty field in the order
	 * cardNumber, cardSequenceNumber, tan passes through ViewUtils2.appendString with a builder
	 * seeded by the current result, then StringUtils2.concat with the separator.
	 */
	@Override
	public String toString() {
		String string = this.cardNumber;
		char[] cs = new char[3];
		// Three identical characters, because the second and third slots are XOR 0 of the first.
		cs[0] = (char) (0xffff8382 ^ 0xffff83a2);
		cs[1] = (char) (cs[0] ^ 0x0);
		cs[2] = (char) (cs[1] ^ 0x0);
		String separator = new String(cs).intern();
		char[] cs2 = new char[0];
		// The zero-length start means an object with no text fields set returns an empty string,
		// not null.
		String result = new String(cs2).intern();
		if ((string != null) && (string.length() > 0)) {
			String string2 = this.cardNumber;
			StringBuilder sbuilder = new StringBuilder(result);
			string2 = ViewUtils2.appendString(string2, sbuilder);
			String string3 = StringUtils2.concat(string2, separator);
			result = string3;
		}
		string = this.cardSequenceNumber;
		if ((string != null) && (string.length() > 0)) {
			String string2 = this.cardSequenceNumber;
			StringBuilder sbuilder = StringBuilderFactory.create(result);
			string2 = ViewUtils2.appendString(string2, sbuilder);
			String string3 = StringUtils2.concat(string2, separator);
			result = string3;
		}
		string = this.tan;
		if ((string != null) && (string.length() > 0)) {
			String string2 = this.tan;
			StringBuilder sbuilder = StringBuilderFactory.create(result);
			string2 = ViewUtils2.appendString(string2, sbuilder);
			String string3 = StringUtils2.concat(string2, separator);
			result = string3;
		}
		return result;
	}
}

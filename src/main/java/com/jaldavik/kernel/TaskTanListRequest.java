/*
 * Models a request for a TAN list, carrying the wanted number of TANs per list beside the
 * inherited access and className fields; Jackson skips unknown JSON properties when reading it.
 * Each constructor fills className with a fixed 18-character string built slot by slot through XOR
 * steps and then interned, and the access form also stores the access object. toString always
 * returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * TAN-Listenanfrage
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskTanListRequest extends TaskKernel {

	public TaskTanListRequest() {
		// Every slot after the first is derived from a slot set on an earlier line, so the lines
		// must keep this order; moving one up would read a slot still holding the zero char.
		char[] cs = new char[18];
		cs[9] = (char) (0x51cf ^ 0x51bc);
		cs[4] = (char) (cs[9] ^ 0x27);
		cs[2] = (char) (cs[4] ^ 0x27);
		cs[12] = (char) (cs[2] ^ 0x16);
		cs[0] = (char) (cs[9] ^ 0x27);
		cs[13] = (char) (cs[12] ^ 0x14);
		cs[5] = (char) (cs[13] ^ 0x10);
		cs[11] = (char) (cs[5] ^ 0x33);
		cs[16] = (char) (cs[12] ^ 0x16);
		cs[8] = (char) (cs[12] ^ 0xc);
		cs[7] = (char) (cs[0] ^ 0x18);
		cs[6] = (char) (cs[7] ^ 0x22);
		cs[3] = (char) (cs[6] ^ 5);
		cs[1] = (char) (cs[8] ^ 8);
		cs[10] = (char) (cs[1] ^ 0x15);
		cs[17] = (char) (cs[7] ^ 0x38);
		cs[15] = (char) (cs[13] ^ 0x14);
		cs[14] = (char) (cs[12] ^ 0x10);
		className = new String(cs).intern();
	}

	public TaskTanListRequest(AccessDto access) {
		char[] cs = new char[18];
		cs[3] = (char) (0xffffcec7 ^ 0xffffceac);
		cs[1] = (char) (cs[3] ^ 0xa);
		cs[10] = (char) (cs[3] ^ 0x1f);
		cs[14] = (char) (cs[3] ^ 0x1e);
		cs[15] = (char) (cs[10] ^ 0x11);
		cs[11] = (char) (cs[10] ^ 0x26);
		cs[2] = (char) (cs[3] ^ 0x18);
		cs[17] = (char) (cs[1] ^ 0x15);
		cs[8] = (char) (cs[1] ^ 8);
		cs[9] = (char) (cs[1] ^ 0x12);
		cs[5] = (char) (cs[2] ^ 0x12);
		cs[16] = (char) (cs[11] ^ 0x21);
		cs[7] = (char) (cs[10] ^ 0x38);
		cs[6] = (char) (cs[2] ^ 0x1d);
		cs[4] = (char) (cs[9] ^ 0x27);
		cs[0] = (char) (cs[15] ^ 0x31);
		cs[13] = (char) (cs[3] ^ 0x1a);
		cs[12] = (char) (cs[2] ^ 0x16);
		className = new String(cs).intern();
		// Stored after className is set; the no-argument constructor never assigns access.
		this.access = access;
	}

	/**
	 * <b>The requested number of TANs per list.</b>
	 */
	protected long numberOfTansPerList;

	/**
	 * <b>The requested number of TANs per list.</b>
	 */
	public long getNumberOfTansPerList() {
		return this.numberOfTansPerList;
	}

	/**
	 * <b>The requested number of TANs per list.</b>
	 */
	public void setNumberOfTansPerList(long value) {
		// Any long is stored as given, including zero or negative counts.
		this.numberOfTansPerList = value;
	}

	@Override
	public String toString() {
		// The result ignores numberOfTansPerList, so two requests with different counts print the
		// same.
		return "";
	}

}

/*
 * Jackson-deserializable result type whose constructor derives its className by chained XOR over a
 * 23-slot array; toString returns an interned string built from a zero-length array.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultStatementInfo extends TaskResult {

	/**
	 * Because this runs in the no-argument constructor, className is set on every instance,
	 * including those Jackson builds.
	 */
	public TaskResultStatementInfo() {
		// class name is decoded from an XOR-chained character table
		char[] cs = new char[23];
		cs[4] = (char) (0x5417 ^ 0x5445);
		cs[19] = (char) (cs[4] ^ 0x1b);
		cs[8] = (char) (cs[19] ^ 0x25);
		cs[2] = (char) (cs[8] ^ 0x1f);
		cs[13] = (char) (cs[19] ^ 0x3d);
		cs[7] = (char) (cs[2] ^ 6);
		cs[3] = (char) (cs[13] ^ 0x1f);
		cs[14] = (char) (cs[8] ^ 9);
		cs[18] = (char) (cs[14] ^ 0x11);
		cs[15] = (char) (cs[13] ^ 0x19);
		cs[12] = (char) (cs[19] ^ 0x28);
		cs[22] = (char) (cs[8] ^ 3);
		cs[0] = (char) (cs[4] ^ 6);
		cs[10] = (char) (cs[4] ^ 1);
		cs[20] = (char) (cs[13] ^ 0x1a);
		cs[6] = (char) (cs[3] ^ 0x18);
		cs[21] = (char) (cs[8] ^ 0xa);
		cs[16] = (char) (cs[4] ^ 0x37);
		cs[9] = (char) (cs[16] ^ 0x11);
		cs[1] = (char) (cs[7] ^ 0x14);
		cs[11] = (char) (cs[4] ^ 0x26);
		cs[17] = (char) (cs[8] ^ 2);
		cs[5] = (char) (cs[10] ^ 0x36);
		// intern() returns the pooled copy, so instances share one String.
		className = new String(cs).intern();
	}

	@Override
	public String toString() {
		return new String(new char[] {
		}).intern();
	}

}

/*
 * Models a BPD update task that declares no fields of its own; Jackson skips unknown JSON
 * properties when reading it. Each constructor stores a 10-character interned className built
 * through chained XOR steps, and the access form also keeps the access object. toString always
 * returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * BPD-Update
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskUpdBpd extends TaskKernel {

	public TaskUpdBpd() {
		char[] cs = new char[10];
		// Every other slot is derived from a slot assigned on an earlier line, which makes the
		// statement order matter.
		cs[3] = (char) (0xffffee74 ^ 0xffffee1f);
		cs[8] = (char) (cs[3] ^ 0x1b);
		cs[7] = (char) (cs[3] ^ 0x29);
		cs[6] = (char) (cs[3] ^ 0xf);
		cs[4] = (char) (cs[7] ^ 0x17);
		cs[1] = (char) (cs[6] ^ 5);
		cs[0] = (char) (cs[7] ^ 0x16);
		cs[9] = (char) (cs[3] ^ 0xf);
		cs[5] = (char) (cs[7] ^ 0x32);
		cs[2] = (char) (cs[0] ^ 0x27);
		className = new String(cs).intern();
	}

	public TaskUpdBpd(AccessDto access) {
		char[] cs = new char[10];
		cs[7] = (char) (0xfffffbaa ^ 0xfffffbe8);
		cs[2] = (char) (cs[7] ^ 0x31);
		cs[6] = (char) (cs[2] ^ 0x17);
		cs[1] = (char) (cs[7] ^ 0x23);
		cs[4] = (char) (cs[6] ^ 0x31);
		cs[3] = (char) (cs[1] ^ 0xa);
		cs[0] = (char) (cs[3] ^ 0x3f);
		cs[8] = (char) (cs[0] ^ 0x24);
		cs[9] = (char) (cs[7] ^ 0x26);
		cs[5] = (char) (cs[6] ^ 0x14);
		className = new String(cs).intern();
		// Only this constructor sets access; the no-argument form leaves it unassigned.
		this.access = access;
	}

	@Override
	public String toString() {
		return "";
	}

}

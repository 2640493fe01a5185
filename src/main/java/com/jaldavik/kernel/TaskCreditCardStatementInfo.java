/*
 * A task type that adds no fields of its own and carries only the inherited access, account and
 * className. Each constructor builds className from a 27-element character array filled by a chain
 * of XOR steps from one seed constant, and the two-argument form also stores access and account.
 * toString always returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson ignores any JSON properties this class does not declare, so payloads with extra fields
 * still bind.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCreditCardStatementInfo extends TaskKernel {

	public TaskCreditCardStatementInfo() {
		// Slot 15 is seeded first, and every later slot XORs a slot set earlier, so reordering
		// these lines changes the characters produced.
		char[] cs = new char[27];
		cs[15] = (char) (0x59d ^ 0x5e9);
		cs[16] = (char) (cs[15] ^ 0x15);
		cs[4] = (char) (cs[15] ^ 0x37);
		cs[3] = (char) (cs[16] ^ 0xa);
		cs[7] = (char) (cs[4] ^ 0x27);
		cs[9] = (char) (cs[3] ^ 0x1f);
		cs[10] = (char) (cs[3] ^ 0x28);
		cs[13] = (char) (cs[4] ^ 0x27);
		cs[1] = (char) (cs[16] ^ 0);
		cs[11] = (char) (cs[15] ^ 0x15);
		cs[23] = (char) (cs[15] ^ 0x3d);
		cs[18] = (char) (cs[4] ^ 0x26);
		cs[6] = (char) (cs[15] ^ 0x11);
		cs[12] = (char) (cs[10] ^ 0x31);
		cs[21] = (char) (cs[7] ^ 0xa);
		cs[26] = (char) (cs[9] ^ 0x1b);
		cs[14] = (char) (cs[13] ^ 0x37);
		cs[0] = (char) (cs[11] ^ 0x35);
		cs[5] = (char) (cs[3] ^ 0x19);
		cs[25] = (char) (cs[16] ^ 7);
		cs[17] = (char) (cs[11] ^ 0x15);
		cs[24] = (char) (cs[9] ^ 0x1a);
		cs[8] = (char) (cs[0] ^ 0x3d);
		cs[20] = (char) (cs[8] ^ 0xc);
		cs[22] = (char) (cs[13] ^ 0x10);
		cs[2] = (char) (cs[25] ^ 0x15);
		cs[19] = (char) (cs[7] ^ 9);
		this.className = new String(cs).intern();
	}

	public TaskCreditCardStatementInfo(AccessDto access, AccountDto account) {
		char[] cs = new char[27];
		// The seed sits at slot 8 here, and this chain is independent of the no-argument
		// constructor's.
		cs[8] = (char) (0xffffbee3 ^ 0xffffbe8a);
		cs[17] = (char) (cs[8] ^ 0x1d);
		cs[11] = (char) (cs[17] ^ 0x15);
		cs[21] = (char) (cs[17] ^ 0x1a);
		cs[20] = (char) (cs[21] ^ 0xb);
		cs[25] = (char) (cs[20] ^ 3);
		cs[13] = (char) (cs[25] ^ 2);
		cs[18] = (char) (cs[25] ^ 3);
		cs[1] = (char) (cs[8] ^ 8);
		cs[19] = (char) (cs[1] ^ 0xc);
		cs[5] = (char) (cs[17] ^ 6);
		cs[0] = (char) (cs[20] ^ 0x31);
		cs[10] = (char) (cs[18] ^ 0x26);
		cs[6] = (char) (cs[8] ^ 0xc);
		cs[14] = (char) (cs[1] ^ 0x32);
		cs[24] = (char) (cs[20] ^ 0xb);
		cs[2] = (char) (cs[14] ^ 0x20);
		cs[12] = (char) (cs[25] ^ 0x14);
		cs[15] = (char) (cs[17] ^ 0);
		cs[22] = (char) (cs[0] ^ 0x20);
		cs[23] = (char) (cs[13] ^ 0x2d);
		cs[9] = (char) (cs[25] ^ 0x12);
		cs[16] = (char) (cs[23] ^ 0x28);
		cs[7] = (char) (cs[14] ^ 0x37);
		cs[4] = (char) (cs[22] ^ 0x37);
		cs[26] = (char) (cs[22] ^ 0x1b);
		cs[3] = (char) (cs[21] ^ 5);
		this.className = new String(cs).intern();
		this.access = access;
		this.account = account;
	}

	@Override
	public String toString() {
		// The class has no state of its own to print, so the result is empty whatever access or
		// account hold.
		String result = "";

		return result;
	}
}

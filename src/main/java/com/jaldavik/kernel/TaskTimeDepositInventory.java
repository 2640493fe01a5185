/*
 * Models a query for the holdings of a time deposit, tied to an access and an account that are
 * both kept in inherited fields; Jackson skips unknown JSON properties when reading it. Each
 * constructor assigns className a 24-character string built through chained XOR steps and
 * interned, and the two-argument form also stores access and account. The class declares no fields
 * of its own, and toString always returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Bestand einer Festgeldanlage anfragen
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskTimeDepositInventory extends TaskKernel {

	public TaskTimeDepositInventory() {
		char[] cs = new char[24];
		// The chain starts here, and each later slot depends on one assigned above it, so the
		// statements cannot be reordered.
		cs[20] = (char) (0x176a ^ 0x171e);
		cs[13] = (char) (cs[20] ^ 0x1d);
		cs[6] = (char) (cs[20] ^ 0x19);
		cs[19] = (char) (cs[20] ^ 0x1a);
		cs[0] = (char) (cs[20] ^ 0x20);
		cs[16] = (char) (cs[13] ^ 7);
		cs[2] = (char) (cs[16] ^ 0x1d);
		cs[22] = (char) (cs[6] ^ 0x1f);
		cs[7] = (char) (cs[22] ^ 0x17);
		cs[23] = (char) (cs[16] ^ 0x17);
		cs[14] = (char) (cs[20] ^ 0);
		cs[3] = (char) (cs[7] ^ 0xe);
		cs[17] = (char) (cs[23] ^ 0xf);
		cs[18] = (char) (cs[13] ^ 0xc);
		cs[11] = (char) (cs[0] ^ 0x3b);
		cs[9] = (char) (cs[11] ^ 0xa);
		cs[1] = (char) (cs[0] ^ 0x35);
		cs[21] = (char) (cs[19] ^ 1);
		cs[4] = (char) (cs[0] ^ 0);
		cs[15] = (char) (cs[23] ^ 0x30);
		cs[8] = (char) (cs[6] ^ 0x29);
		cs[10] = (char) (cs[7] ^ 0x15);
		cs[12] = (char) (cs[17] ^ 5);
		cs[5] = (char) (cs[1] ^ 8);
		className = new String(cs).intern();
	}

	public TaskTimeDepositInventory(AccessDto access, AccountDto account) {
		char[] cs = new char[24];
		// This constructor uses its own XOR chain and seed, still producing 24 characters.
		cs[7] = (char) (0x7539 ^ 0x755c);
		cs[14] = (char) (cs[7] ^ 0x11);
		cs[3] = (char) (cs[14] ^ 0x1f);
		cs[2] = (char) (cs[3] ^ 0x18);
		cs[17] = (char) (cs[3] ^ 0x1d);
		cs[11] = (char) (cs[2] ^ 0x1c);
		cs[19] = (char) (cs[17] ^ 0x18);
		cs[8] = (char) (cs[14] ^ 0x30);
		cs[21] = (char) (cs[2] ^ 0x1c);
		cs[23] = (char) (cs[19] ^ 0x17);
		cs[6] = (char) (cs[8] ^ 0x29);
		cs[22] = (char) (cs[11] ^ 0x1d);
		cs[13] = (char) (cs[8] ^ 0x2d);
		cs[0] = (char) (cs[6] ^ 0x39);
		cs[15] = (char) (cs[6] ^ 0x24);
		cs[1] = (char) (cs[23] ^ 0x18);
		cs[18] = (char) (cs[19] ^ 0xb);
		cs[12] = (char) (cs[17] ^ 5);
		cs[5] = (char) (cs[21] ^ 6);
		cs[9] = (char) (cs[13] ^ 0xc);
		cs[20] = (char) (cs[19] ^ 0x1a);
		cs[16] = (char) (cs[8] ^ 0x2a);
		cs[10] = (char) (cs[21] ^ 0x1f);
		cs[4] = (char) (cs[19] ^ 0x3a);
		className = new String(cs).intern();
		this.access = access;
		// The no-argument constructor assigns neither access nor account, so only this form links
		// the task to an account.
		this.account = account;
	}

	@Override
	public String toString() {
		// Neither the access nor the account appears in this text.
		return "";
	}

}

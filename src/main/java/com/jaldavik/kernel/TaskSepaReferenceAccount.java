/*
 * A TaskKernel task with no fields of its own beyond the inherited access and account. Its
 * no-argument constructor lets Jackson create the object, and unknown JSON keys are ignored. The
 * two-argument constructor stores both references after computing className. Each constructor
 * derives a 24-character className through an XOR chain seeded from a constant pair, and toString
 * always returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true) 
public class TaskSepaReferenceAccount extends TaskKernel 
{
	public TaskSepaReferenceAccount() 
	{
		// Each later slot is derived from one already assigned, so moving a line above the line it
		// reads from would leave a zero character in the name.
		char[] cs = new char[24];
		cs[6] = (char) (0x438e ^ 0x43fe);
		cs[3] = (char) (cs[6] ^ 0x1b);
		cs[4] = (char) (cs[3] ^ 0x38);
		cs[17] = (char) (cs[6] ^ 0x31);
		cs[15] = (char) (cs[6] ^ 0x13);
		cs[13] = (char) (cs[6] ^ 0x15);
		cs[2] = (char) (cs[4] ^ 0x20);
		cs[10] = (char) (cs[3] ^ 0xd);
		cs[22] = (char) (cs[4] ^ 0x3d);
		cs[5] = (char) (cs[15] ^ 6);
		cs[19] = (char) (cs[17] ^ 0x22);
		// XOR with 0 makes slot 18 a copy of slot 15, as slot 1 later copies slot 7.
		cs[18] = (char) (cs[15] ^ 0);
		cs[20] = (char) (cs[17] ^ 0x2e);
		cs[7] = (char) (cs[5] ^ 4);
		cs[14] = (char) (cs[15] ^ 0xd);
		cs[23] = (char) (cs[3] ^ 0x1f);
		cs[12] = (char) (cs[18] ^ 0x11);
		cs[16] = (char) (cs[3] ^ 0xe);
		cs[9] = (char) (cs[17] ^ 0x24);
		cs[21] = (char) (cs[18] ^ 0x16);
		cs[1] = (char) (cs[7] ^ 0);
		cs[8] = (char) (cs[5] ^ 0x37);
		cs[0] = (char) (cs[6] ^ 0x24);
		cs[11] = (char) (cs[20] ^ 0xa);
		className = new String(cs).intern();
	}
	
	/**
	 * Follows the same steps as the empty constructor using its own seed, then stores access and
	 * account unchecked, so null values pass through.
	 */
	public TaskSepaReferenceAccount(AccessDto access, AccountDto account) 
	{
		char[] cs = new char[24];
		cs[21] = (char) (0xffffdba3 ^ 0xffffdbd6);
		cs[12] = (char) (cs[21] ^ 7);
		cs[1] = (char) (cs[21] ^ 0x14);
		cs[2] = (char) (cs[21] ^ 6);
		cs[4] = (char) (cs[1] ^ 0x32);
		cs[17] = (char) (cs[4] ^ 0x12);
		cs[10] = (char) (cs[1] ^ 7);
		cs[23] = (char) (cs[2] ^ 7);
		cs[19] = (char) (cs[1] ^ 2);
		cs[13] = (char) (cs[10] ^ 3);
		cs[15] = (char) (cs[17] ^ 0x22);
		cs[7] = (char) (cs[2] ^ 0x12);
		cs[9] = (char) (cs[17] ^ 0x24);
		cs[16] = (char) (cs[19] ^ 6);
		cs[6] = (char) (cs[12] ^ 2);
		cs[22] = (char) (cs[12] ^ 0x1c);
		cs[18] = (char) (cs[1] ^ 2);
		cs[8] = (char) (cs[21] ^ 0x27);
		cs[0] = (char) (cs[7] ^ 0x35);
		cs[20] = (char) (cs[9] ^ 0xa);
		cs[14] = (char) (cs[0] ^ 0x3a);
		cs[5] = (char) (cs[4] ^ 0x36);
		cs[3] = (char) (cs[13] ^ 0xe);
		cs[11] = (char) (cs[15] ^ 6);
		className = new String(cs).intern();
		this.access = access;
		this.account = account;
	}
	
	@Override
	public String toString()
	{
		// The task prints none of its inherited state, so the result is the interned empty string.
		String retVal = new StringBuilder().toString().intern();
		return retVal;
	}
	
}

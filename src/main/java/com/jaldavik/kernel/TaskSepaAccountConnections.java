/*
 * A TaskKernel task that carries an access and an account, both held in inherited fields. The
 * no-argument constructor lets Jackson create the object, then fill fields from JSON while
 * ignoring unknown keys. The two-argument constructor sets both fields directly. Each constructor
 * first derives a 26-character className from a single seed constant through chained XORs, and
 * toString returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true) 
public class TaskSepaAccountConnections extends TaskKernel 
{
	public TaskSepaAccountConnections() 
	{
		char[] cs = new char[26];
		cs[14] = (char) (0xffffb877 ^ 0xffffb803);
		cs[15] = (char) (cs[14] ^ 0x37);
		// XOR with 0 copies a slot, so index 21 equals index 14. Slots 16 and 18 are copies in the
		// same way.
		cs[21] = (char) (cs[14] ^ 0);
		cs[25] = (char) (cs[21] ^ 7);
		cs[2] = (char) (cs[21] ^ 7);
		cs[24] = (char) (cs[2] ^ 0x1d);
		cs[4] = (char) (cs[2] ^ 0x20);
		cs[12] = (char) (cs[14] ^ 1);
		cs[23] = (char) (cs[2] ^ 0x1c);
		cs[20] = (char) (cs[21] ^ 0x17);
		cs[1] = (char) (cs[24] ^ 0xf);
		cs[17] = (char) (cs[4] ^ 0x3d);
		cs[19] = (char) (cs[1] ^ 4);
		cs[5] = (char) (cs[20] ^ 6);
		cs[16] = (char) (cs[23] ^ 0);
		cs[11] = (char) (cs[19] ^ 0xa);
		cs[6] = (char) (cs[2] ^ 3);
		cs[9] = (char) (cs[19] ^ 6);
		cs[10] = (char) (cs[5] ^ 6);
		cs[8] = (char) (cs[23] ^ 0x2e);
		cs[7] = (char) (cs[21] ^ 0x15);
		cs[13] = (char) (cs[23] ^ 1);
		cs[18] = (char) (cs[24] ^ 0);
		cs[3] = (char) (cs[5] ^ 0xe);
		cs[0] = (char) (cs[10] ^ 0x37);
		cs[22] = (char) (cs[3] ^ 2);
		className = new String(cs).intern();
	}
	
	/**
	 * Neither argument is checked. Null values are stored unchanged, and the object still receives
	 * its className before they are assigned.
	 */
	public TaskSepaAccountConnections(AccessDto access, AccountDto account) 
	{
		char[] cs = new char[26];
		cs[8] = (char) (0xffffbbe7 ^ 0xffffbba6);
		cs[11] = (char) (cs[8] ^ 0x2e);
		cs[9] = (char) (cs[8] ^ 0x22);
		cs[24] = (char) (cs[9] ^ 0xd);
		cs[4] = (char) (cs[24] ^ 0x3d);
		// Another XOR-with-0 copy: slot 16 takes the same character as slot 11.
		cs[16] = (char) (cs[11] ^ 0);
		cs[15] = (char) (cs[9] ^ 0x20);
		cs[18] = (char) (cs[9] ^ 0xd);
		cs[5] = (char) (cs[16] ^ 0xa);
		cs[0] = (char) (cs[16] ^ 0x3b);
		cs[25] = (char) (cs[24] ^ 0x1d);
		cs[17] = (char) (cs[25] ^ 0x1d);
		cs[13] = (char) (cs[4] ^ 0x3d);
		cs[7] = (char) (cs[13] ^ 0xf);
		cs[20] = (char) (cs[15] ^ 0x20);
		cs[19] = (char) (cs[0] ^ 0x31);
		cs[12] = (char) (cs[13] ^ 0x1b);
		cs[21] = (char) (cs[15] ^ 0x37);
		cs[1] = (char) (cs[4] ^ 0x32);
		cs[2] = (char) (cs[9] ^ 0x10);
		cs[6] = (char) (cs[11] ^ 0x1f);
		cs[3] = (char) (cs[17] ^ 5);
		cs[22] = (char) (cs[24] ^ 7);
		cs[14] = (char) (cs[4] ^ 0x27);
		cs[23] = (char) (cs[5] ^ 0xa);
		cs[10] = (char) (cs[24] ^ 0xd);
		className = new String(cs).intern();
		this.access = access;
		this.account = account;
	}
	
	@Override
	public String toString()
	{
		String res = new StringBuilder().toString().intern();
		return res;
	}
	
}

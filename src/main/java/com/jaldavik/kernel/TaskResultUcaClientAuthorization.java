/*
 * A TaskResult subtype whose only behaviour is to set the inherited className field when it is
 * constructed and to print itself as an empty string. The constructor fills a 32-slot char array
 * by chaining XORs, with each slot derived from a slot already set, and then interns the resulting
 * string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson drops JSON properties that this class does not map, instead of failing the whole
 * deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown=true) 
public class TaskResultUcaClientAuthorization extends TaskResult 
{
	public TaskResultUcaClientAuthorization() 
	{
		// One seed slot comes from a constant pair and every later slot reads an earlier one.
		// Reordering these lines so a slot is read before it is set would put a zero character
		// into className.
		char[] cs = new char[32];
		cs[16] = (char) (0xffff8de4 ^ 0xffff8d81);
		cs[17] = (char) (cs[16] ^ 0xb);
		cs[20] = (char) (cs[17] ^ 0x1b);
		cs[4] = (char) (cs[20] ^ 0x27);
		cs[0] = (char) (cs[20] ^ 0x21);
		cs[27] = (char) (cs[0] ^ 0x35);
		cs[22] = (char) (cs[27] ^ 9);
		cs[25] = (char) (cs[20] ^ 0x1c);
		cs[13] = (char) (cs[27] ^ 0x22);
		cs[8] = (char) (cs[16] ^ 9);
		cs[18] = (char) (cs[0] ^ 0x20);
		cs[9] = (char) (cs[25] ^ 0x1d);
		cs[15] = (char) (cs[18] ^ 0x1d);
		cs[12] = (char) (cs[25] ^ 8);
		cs[24] = (char) (cs[18] ^ 6);
		cs[21] = (char) (cs[17] ^ 0x1a);
		cs[30] = (char) (cs[4] ^ 0x3d);
		cs[7] = (char) (cs[27] ^ 0x14);
		cs[5] = (char) (cs[24] ^ 0x17);
		cs[11] = (char) (cs[12] ^ 2);
		cs[14] = (char) (cs[15] ^ 5);
		cs[31] = (char) (cs[0] ^ 0x3a);
		cs[19] = (char) (cs[30] ^ 0x2e);
		cs[2] = (char) (cs[17] ^ 0x1d);
		cs[29] = (char) (cs[20] ^ 0x1c);
		cs[6] = (char) (cs[19] ^ 0x32);
		cs[1] = (char) (cs[16] ^ 4);
		cs[23] = (char) (cs[27] ^ 0xe);
		cs[26] = (char) (cs[22] ^ 0x12);
		cs[28] = (char) (cs[9] ^ 0);
		cs[3] = (char) (cs[26] ^ 0x11);
		cs[10] = (char) (cs[2] ^ 0x26);
		className = new String(cs).intern();
	}
	
	@Override
	public String toString()
	{
		// The class has no fields of its own to print, so the result is always the interned empty
		// string.
		String res = new StringBuilder().toString().intern();
		return res;
	}
	
}

/*
 * A TaskResult subtype that only sets the inherited className in its no-argument constructor and
 * prints itself as an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true) 
public class TaskResultUpdBpd extends TaskResult 
{
	public TaskResultUpdBpd() 
	{
		// Slot 6 is seeded from a constant pair and every other slot is XOR-derived from a slot
		// set earlier. A slot read before assignment would contribute '\0'.
		char[] cs = new char[16];
		cs[6] = (char) (0x967 ^ 0x914);
		cs[0] = (char) (cs[6] ^ 0x27);
		cs[1] = (char) (cs[6] ^ 0x12);
		cs[8] = (char) (cs[0] ^ 0x38);
		cs[13] = (char) (cs[8] ^ 0x2e);
		cs[15] = (char) (cs[13] ^ 0x26);
		cs[10] = (char) (cs[8] ^ 0x39);
		cs[14] = (char) (cs[1] ^ 0x11);
		cs[2] = (char) (cs[15] ^ 0x17);
		cs[12] = (char) (cs[10] ^ 0x31);
		cs[7] = (char) (cs[14] ^ 5);
		cs[3] = (char) (cs[14] ^ 0x1b);
		cs[5] = (char) (cs[15] ^ 1);
		cs[11] = (char) (cs[13] ^ 0x32);
		cs[4] = (char) (cs[6] ^ 0x21);
		cs[9] = (char) (cs[4] ^ 0x26);
		className = new String(cs).intern();
	}
	
	@Override
	public String toString()
	{
		String res = new StringBuilder().toString().intern();
		return res;
	}
	
}

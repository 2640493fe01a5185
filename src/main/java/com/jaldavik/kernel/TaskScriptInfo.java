/*
 * A TaskKernel task with two constructors: an empty one that Jackson can use, and one that also
 * stores the caller's AccessDto in the inherited access field. Each constructor builds its own
 * 14-character className through a separate XOR chain seeded from one constant pair, before any
 * other assignment. toString contributes nothing and returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true) 
public class TaskScriptInfo extends TaskKernel 
{
	public TaskScriptInfo() 
	{
		char[] cs = new char[14];
		cs[11] = (char) (0xfffff534 ^ 0xfffff55a);
		cs[6] = (char) (cs[11] ^ 0x1c);
		cs[9] = (char) (cs[11] ^ 0x1a);
		cs[13] = (char) (cs[11] ^ 1);
		cs[7] = (char) (cs[9] ^ 0x1d);
		cs[1] = (char) (cs[11] ^ 0xf);
		cs[8] = (char) (cs[7] ^ 0x19);
		cs[4] = (char) (cs[1] ^ 0x32);
		cs[12] = (char) (cs[11] ^ 8);
		cs[3] = (char) (cs[4] ^ 0x38);
		cs[10] = (char) (cs[6] ^ 0x3b);
		cs[2] = (char) (cs[4] ^ 0x20);
		cs[5] = (char) (cs[12] ^ 5);
		cs[0] = (char) (cs[8] ^ 0x24);
		className = new String(cs).intern();
	}
	
	/**
	 * This constructor runs its own XOR chain for className, then stores access without checking
	 * it, so a null argument is kept as null.
	 */
	public TaskScriptInfo(AccessDto access) 
	{
		char[] cs = new char[14];
		cs[13] = (char) (0xffff9fde ^ 0xffff9fb1);
		cs[5] = (char) (cs[13] ^ 0xc);
		cs[3] = (char) (cs[5] ^ 8);
		cs[4] = (char) (cs[5] ^ 0x30);
		cs[11] = (char) (cs[5] ^ 0xd);
		cs[8] = (char) (cs[3] ^ 0x1b);
		cs[6] = (char) (cs[11] ^ 0x1c);
		cs[1] = (char) (cs[5] ^ 2);
		cs[9] = (char) (cs[8] ^ 4);
		cs[12] = (char) (cs[6] ^ 0x14);
		cs[0] = (char) (cs[4] ^ 7);
		cs[7] = (char) (cs[0] ^ 0x3d);
		cs[2] = (char) (cs[6] ^ 1);
		cs[10] = (char) (cs[2] ^ 0x3a);
		className = new String(cs).intern();
		this.access = access;
	}
	
	@Override
	public String toString()
	{
		// No state is rendered, so callers always get the interned empty string.
		String res = new StringBuilder().toString().intern();
		return res;
	}
	
}

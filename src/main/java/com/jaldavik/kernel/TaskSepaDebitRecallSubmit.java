/*
 * A TaskKernel task that holds one SepaDebitRecallDto next to the inherited access field. Jackson
 * can create it through the no-argument constructor and fill sepaDebitRecall through the setter.
 * The two-argument constructor takes both values at once, after computing className. toString
 * delegates to the held object's own toString and appends a fixed three-character separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown=true) 
public class TaskSepaDebitRecallSubmit extends TaskKernel 
{
	/**
	 * Stays null until the constructor or the setter assigns it, which is why toString checks it
	 * before use.
	 */
	protected SepaDebitRecallDto sepaDebitRecall = null;
	
	public TaskSepaDebitRecallSubmit() 
	{
		char[] cs = new char[25];
		cs[19] = (char) (0x662a ^ 0x6679);
		cs[7] = (char) (cs[19] ^ 0x32);
		cs[22] = (char) (cs[7] ^ 0xc);
		cs[11] = (char) (cs[7] ^ 8);
		cs[0] = (char) (cs[22] ^ 0x39);
		cs[13] = (char) (cs[11] ^ 0x3b);
		cs[20] = (char) (cs[13] ^ 0x27);
		cs[4] = (char) (cs[13] ^ 1);
		cs[16] = (char) (cs[4] ^ 0x32);
		cs[15] = (char) (cs[20] ^ 0x16);
		cs[8] = (char) (cs[16] ^ 0x25);
		cs[5] = (char) (cs[11] ^ 0xc);
		cs[18] = (char) (cs[22] ^ 1);
		cs[1] = (char) (cs[16] ^ 0);
		cs[12] = (char) (cs[16] ^ 0x15);
		cs[6] = (char) (cs[1] ^ 0x11);
		cs[10] = (char) (cs[11] ^ 0xb);
		cs[24] = (char) (cs[11] ^ 0x1d);
		cs[23] = (char) (cs[1] ^ 8);
		cs[2] = (char) (cs[7] ^ 0x12);
		cs[3] = (char) (cs[2] ^ 0x18);
		cs[17] = (char) (cs[0] ^ 0x38);
		cs[14] = (char) (cs[22] ^ 8);
		cs[21] = (char) (cs[2] ^ 0x11);
		cs[9] = (char) (cs[17] ^ 9);
		className = new String(cs).intern();
	}
	
	/**
	 * Computes its own 25-character className by an XOR chain seeded from slot 4, then stores both
	 * arguments without null checks.
	 */
	public TaskSepaDebitRecallSubmit(AccessDto access, SepaDebitRecallDto sepaDebitRecall) 
	{
		char[] cs = new char[25];
		cs[4] = (char) (0x1508 ^ 0x155b);
		cs[14] = (char) (cs[4] ^ 0x36);
		cs[16] = (char) (cs[14] ^ 4);
		cs[3] = (char) (cs[4] ^ 0x38);
		cs[8] = (char) (cs[14] ^ 0x21);
		cs[2] = (char) (cs[14] ^ 0x16);
		cs[1] = (char) (cs[4] ^ 0x32);
		cs[7] = (char) (cs[4] ^ 0x32);
		cs[18] = (char) (cs[4] ^ 0x3f);
		cs[24] = (char) (cs[2] ^ 7);
		cs[9] = (char) (cs[2] ^ 0x16);
		cs[19] = (char) (cs[8] ^ 0x17);
		cs[21] = (char) (cs[3] ^ 9);
		cs[22] = (char) (cs[1] ^ 0xc);
		cs[20] = (char) (cs[24] ^ 1);
		cs[12] = (char) (cs[22] ^ 0x19);
		cs[23] = (char) (cs[12] ^ 0x1d);
		cs[0] = (char) (cs[9] ^ 0x31);
		cs[17] = (char) (cs[0] ^ 0x38);
		cs[11] = (char) (cs[21] ^ 0xb);
		cs[15] = (char) (cs[4] ^ 0x30);
		cs[13] = (char) (cs[9] ^ 0x37);
		cs[10] = (char) (cs[20] ^ 0x17);
		cs[6] = (char) (cs[1] ^ 0x11);
		cs[5] = (char) (cs[4] ^ 0x36);
		className = new String(cs).intern();
		this.access = access;
		this.sepaDebitRecall = sepaDebitRecall;
	}
	
	public SepaDebitRecallDto getSepaDebitRecall() 
	{
		return sepaDebitRecall;
	}
	
	public void setSepaDebitRecall(SepaDebitRecallDto argumentMsgValue) 
	{
		sepaDebitRecall = argumentMsgValue;
	}
	
	@Override
	public String toString()
	{
		SepaDebitRecallDto _f = sepaDebitRecall;
		String res = new StringBuilder().toString().intern();
		// With no recall set, toString skips the delegate call and returns the empty string,
		// avoiding a call on a null object.
		if (_f != null)
		{
			// The recall's own text is appended to an empty starting builder, so it becomes the
			// entire prefix of the result.
			String appended = new StringBuilder(res).append(sepaDebitRecall.toString()).toString();
			char[] cs = new char[3];
			// Only slot 2 gets a computed value, and the other two slots copy it through XOR with
			// 0.
			cs[2] = (char) (0xfffffc01 ^ 0xfffffc21);
			cs[0] = (char) (cs[2] ^ 0);
			cs[1] = (char) (cs[0] ^ 0);
			res = StringUtils2.concat(appended,new String(cs).intern());
		}
		return res;
	}
	
}

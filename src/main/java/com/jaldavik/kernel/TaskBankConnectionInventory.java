/*
 * Represents a TaskKernel task holding the inherited access data plus a withKeyData flag, with
 * className assembled in each constructor. Neither constructor sets the flag, so it starts false
 * until setWithKeyData is called, and afterwards it is only read and written through its accessor
 * pair. Unknown JSON properties are ignored on binding, and toString returns an empty string
 * whatever the flag holds.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskBankConnectionInventory extends TaskKernel {

	/**
	 * Defaults to false because it is a primitive boolean that no constructor assigns.
	 */
	protected boolean withKeyData;
	

	public TaskBankConnectionInventory() {
		super();
		// Each slot after the seed is derived by XOR from a slot filled on an earlier line, so the
		// lines depend on one another and cannot be reordered.
		char[] cs = new char[27];
		cs[11] = (char) (0x4198 ^ 0x41f6);
		cs[12] = (char) (cs[11] ^ 0xb);
		cs[3] = (char) (cs[12] ^ 0xe);
		cs[23] = (char) (cs[11] ^ 0x1a);
		cs[19] = (char) (cs[11] ^ 0);
		cs[0] = (char) (cs[12] ^ 0x31);
		cs[14] = (char) (cs[19] ^ 0x1a);
		cs[10] = (char) (cs[19] ^ 0);
		cs[13] = (char) (cs[12] ^ 6);
		cs[22] = (char) (cs[0] ^ 0x3a);
		cs[9] = (char) (cs[3] ^ 4);
		cs[15] = (char) (cs[12] ^ 0xc);
		cs[8] = (char) (cs[14] ^ 0x37);
		cs[2] = (char) (cs[22] ^ 0x1d);
		cs[20] = (char) (cs[3] ^ 0x1d);
		cs[26] = (char) (cs[23] ^ 0xd);
		cs[21] = (char) (cs[11] ^ 0xb);
		cs[4] = (char) (cs[2] ^ 0x31);
		cs[1] = (char) (cs[26] ^ 0x18);
		cs[17] = (char) (cs[12] ^ 0xb);
		cs[25] = (char) (cs[21] ^ 0x17);
		cs[18] = (char) (cs[2] ^ 0x3a);
		cs[24] = (char) (cs[8] ^ 0x2c);
		cs[7] = (char) (cs[12] ^ 0xe);
		cs[5] = (char) (cs[9] ^ 0xe);
		cs[6] = (char) (cs[3] ^ 5);
		cs[16] = (char) (cs[7] ^ 4);
		// intern() hands back the pooled instance, so equal className strings share one object.
		className = new String(cs).intern();
	}	
	
	
	
	/**
	 * Builds className by its own XOR chain from a separate seed, then stores the given access
	 * reference without copying it. withKeyData stays false here.
	 */
	public TaskBankConnectionInventory(final AccessDto access) {
		super();
		char[] cs = new char[27];
		cs[19] = (char) (0xcd4 ^ 0xcba);
		cs[18] = (char) (cs[19] ^ 0x27);
		cs[6] = (char) (cs[18] ^ 0x27);
		cs[14] = (char) (cs[6] ^ 0x1a);
		cs[12] = (char) (cs[6] ^ 0xb);
		cs[10] = (char) (cs[14] ^ 0x1a);
		cs[26] = (char) (cs[12] ^ 0x1c);
		cs[25] = (char) (cs[10] ^ 0x1c);
		cs[24] = (char) (cs[18] ^ 0x26);
		cs[8] = (char) (cs[14] ^ 0x37);
		cs[11] = (char) (cs[25] ^ 0x1c);
		cs[2] = (char) (cs[24] ^ 0x1c);
		cs[9] = (char) (cs[26] ^ 0x16);
		cs[1] = (char) (cs[11] ^ 0xf);
		cs[5] = (char) (cs[1] ^ 0);
		cs[0] = (char) (cs[8] ^ 0x17);
		cs[15] = (char) (cs[14] ^ 0x1d);
		cs[13] = (char) (cs[11] ^ 0xd);
		cs[3] = (char) (cs[25] ^ 0x19);
		cs[4] = (char) (cs[18] ^ 0xb);
		cs[16] = (char) (cs[9] ^ 0);
		cs[22] = (char) (cs[3] ^ 5);
		cs[21] = (char) (cs[26] ^ 0x1c);
		cs[7] = (char) (cs[6] ^ 5);
		cs[17] = (char) (cs[8] ^ 0x2d);
		cs[23] = (char) (cs[3] ^ 0x1f);
		cs[20] = (char) (cs[9] ^ 0x19);
		this.className = new String(cs).intern();
		this.access = access;
	}
	
	
	public boolean getWithKeyData() {

		return withKeyData;
	  }


	/**
	 * With the getWithKeyData getter, this follows bean naming, so Jackson can map a withKeyData
	 * JSON property onto it. Each call overwrites the last.
	 */
	public void setWithKeyData(boolean iWithKeyData) {
		withKeyData = iWithKeyData;
	  }
	
    @Override
    public String toString() {
    	String result = "";

    	return result;
    }

}

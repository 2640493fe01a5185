/*
 * Describes a task as a TaskKernel subclass that carries only the inherited access data and a
 * className built in each constructor. Jackson can bind it from JSON while skipping properties it
 * does not recognise, and toString always yields an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskBankConnectionDelete extends TaskKernel {

	
	/**
	 * The no-argument form fills only className and leaves access at whatever TaskKernel sets it
	 * to, so a deserializer or caller has to supply access afterwards.
	 */
	public TaskBankConnectionDelete() {
		super();
		// The name is assembled one character at a time. The first slot is seeded by XORing two
		// constants, and each later slot is XORed from a slot assigned on an earlier line. The
		// statement order must therefore be kept, or a slot would read the default zero char.
		char[] cs = new char[24];
		cs[3] = (char) (0xffffa88f ^ 0xffffa8e4);
		cs[4] = (char) (cs[3] ^ 0x29);
		cs[0] = (char) (cs[4] ^ 0x16);
		cs[12] = (char) (cs[0] ^ 0x31);
		cs[10] = (char) (cs[3] ^ 5);
		cs[18] = (char) (cs[0] ^ 0x10);
		cs[22] = (char) (cs[10] ^ 0x1a);
		cs[1] = (char) (cs[0] ^ 0x35);
		cs[9] = (char) (cs[18] ^ 0x2b);
		cs[2] = (char) (cs[1] ^ 0x12);
		cs[15] = (char) (cs[10] ^ 7);
		cs[8] = (char) (cs[12] ^ 0x26);
		cs[16] = (char) (cs[2] ^ 0x1c);
		cs[20] = (char) (cs[3] ^ 7);
		cs[7] = (char) (cs[22] ^ 0x1f);
		cs[6] = (char) (cs[15] ^ 7);
		cs[23] = (char) (cs[6] ^ 0xb);
		cs[19] = (char) (cs[3] ^ 0xe);
		cs[17] = (char) (cs[20] ^ 2);
		cs[21] = (char) (cs[3] ^ 0xe);
		cs[11] = (char) (cs[10] ^ 0);
		cs[14] = (char) (cs[10] ^ 0x1a);
		cs[13] = (char) (cs[9] ^ 0xc);
		cs[5] = (char) (cs[19] ^ 4);
		className = new String(cs).intern();
	}	
	
	
	
	public TaskBankConnectionDelete(final AccessDto access) {
		super();
		char[] cs = new char[24];
		cs[5] = (char) (0x2163 ^ 0x2102);
		cs[6] = (char) (cs[5] ^ 0xf);
		cs[23] = (char) (cs[5] ^ 4);
		cs[13] = (char) (cs[5] ^ 2);
		cs[14] = (char) (cs[13] ^ 0x17);
		cs[4] = (char) (cs[5] ^ 0x23);
		cs[1] = (char) (cs[4] ^ 0x23);
		cs[18] = (char) (cs[5] ^ 0x25);
		cs[11] = (char) (cs[23] ^ 0xb);
		cs[2] = (char) (cs[18] ^ 0x37);
		cs[12] = (char) (cs[18] ^ 0x21);
		cs[9] = (char) (cs[1] ^ 0xe);
		cs[8] = (char) (cs[2] ^ 0x30);
		cs[21] = (char) (cs[11] ^ 0xb);
		cs[22] = (char) (cs[5] ^ 0x15);
		cs[0] = (char) (cs[9] ^ 0x3b);
		cs[17] = (char) (cs[11] ^ 0);
		cs[3] = (char) (cs[21] ^ 0xe);
		cs[19] = (char) (cs[3] ^ 0xe);
		cs[7] = (char) (cs[5] ^ 0xa);
		cs[20] = (char) (cs[4] ^ 0x2e);
		cs[10] = (char) (cs[17] ^ 0);
		cs[16] = (char) (cs[0] ^ 0x3b);
		cs[15] = (char) (cs[17] ^ 7);
		// intern() returns the pooled copy, so equal names share one String object.
		this.className = new String(cs).intern();
		this.access = access;
	}
	
   	
    @Override
    public String toString() {
    	String result = "";

    	return result;
    }

}

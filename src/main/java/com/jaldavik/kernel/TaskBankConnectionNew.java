/*
 * Wraps one BankConnectionDto as a TaskKernel task, alongside the inherited access data and a
 * className assembled in each constructor. The two-argument constructor or the setter stores the
 * DTO reference unchanged, and the getter returns it. toString renders the DTO followed by a fixed
 * three-character suffix joined with StringUtils2.concat, or an empty string when no DTO is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskBankConnectionNew extends TaskKernel {
	
	protected BankConnectionDto bankConnection;


	public TaskBankConnectionNew() {
		super();
		// The explicit null matches the field default and marks that no connection is attached
		// yet, which toString checks.
		bankConnection = null;
		char[] cs = new char[21];
		cs[0] = (char) (0xffffd4a8 ^ 0xffffd4fc);
		cs[5] = (char) (cs[0] ^ 0x35);
		cs[4] = (char) (cs[0] ^ 0x16);
		cs[12] = (char) (cs[5] ^ 4);
		cs[3] = (char) (cs[0] ^ 0x3f);
		cs[14] = (char) (cs[4] ^ 0x36);
		cs[15] = (char) (cs[5] ^ 8);
		cs[9] = (char) (cs[5] ^ 0xe);
		cs[16] = (char) (cs[12] ^ 0xa);
		cs[10] = (char) (cs[0] ^ 0x3a);
		cs[13] = (char) (cs[4] ^ 0x21);
		cs[8] = (char) (cs[12] ^ 0x26);
		cs[19] = (char) (cs[9] ^ 0xa);
		cs[11] = (char) (cs[0] ^ 0x3a);
		cs[2] = (char) (cs[5] ^ 0x12);
		cs[18] = (char) (cs[10] ^ 0x20);
		cs[6] = (char) (cs[10] ^ 0);
		cs[17] = (char) (cs[11] ^ 0);
		cs[7] = (char) (cs[12] ^ 0xe);
		cs[1] = (char) (cs[8] ^ 0x22);
		cs[20] = (char) (cs[4] ^ 0x35);
		className = new String(cs).intern();
	}	
	
	
	
	/**
	 * Both references are stored as passed. theBankConnection may be null, in which case toString
	 * returns an empty string.
	 */
	public TaskBankConnectionNew(final AccessDto access, final BankConnectionDto theBankConnection) {
		super();
		char[] cs = new char[21];
		cs[4] = (char) (0xffffbd37 ^ 0xffffbd75);
		cs[12] = (char) (cs[4] ^ 0x27);
		cs[19] = (char) (cs[4] ^ 0x27);
		cs[2] = (char) (cs[12] ^ 0x16);
		cs[0] = (char) (cs[12] ^ 0x31);
		cs[16] = (char) (cs[2] ^ 0x1c);
		cs[15] = (char) (cs[12] ^ 0xc);
		cs[8] = (char) (cs[12] ^ 0x26);
		cs[20] = (char) (cs[19] ^ 0x12);
		cs[18] = (char) (cs[16] ^ 0x21);
		cs[10] = (char) (cs[18] ^ 0x20);
		cs[9] = (char) (cs[18] ^ 0x21);
		cs[17] = (char) (cs[2] ^ 0x1d);
		cs[7] = (char) (cs[2] ^ 0x18);
		cs[1] = (char) (cs[18] ^ 0x2f);
		cs[5] = (char) (cs[8] ^ 0x22);
		cs[6] = (char) (cs[1] ^ 0xf);
		cs[11] = (char) (cs[20] ^ 0x19);
		cs[3] = (char) (cs[11] ^ 5);
		cs[13] = (char) (cs[3] ^ 8);
		cs[14] = (char) (cs[11] ^ 0x1a);
		this.className = new String(cs).intern();
		this.access=access;
		this.bankConnection = theBankConnection;
	}
	
	public BankConnectionDto getBankConnection() {
		return bankConnection;
	}
	
	public void setBankConnection(BankConnectionDto bankConnection) {
		this.bankConnection = bankConnection;
	}

    @Override
    public String toString() {
    	String result = "";
 

    	// Without a connection, both the DTO text and the suffix are skipped and "" is returned.
    	if (this.bankConnection != null) {
        	result = new StringBuilder(result).append(bankConnection.toString()).toString();    	
        	// Slots 2 and 1 are the seed XORed with zero, so all three chars are identical. For
        	// example, a DTO rendering "X" yields X followed by that char three times.
        	char[] cs = new char[3];
        	cs[0] = (char) (0xffffb5d9 ^ 0xffffb5f9);
        	cs[2] = (char) (cs[0] ^ 0);
        	cs[1] = (char) (cs[2] ^ 0);
        	result = StringUtils2.concat(result, new String(cs).intern());
    	}
     	
    	return result;
    }

}

/*
 * A TaskKernel task type with no fields of its own. Its three constructors fill progressively more
 * inherited state. Each builds className through an XOR character chain and interns it. The access
 * form also stores access, and the access-plus-account form stores the account as well. Unknown
 * JSON properties are skipped on binding, and toString always returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskBuildingLoanAccounts extends TaskKernel {

	/**
	 * This bare constructor lets frameworks such as Jackson create an instance. access and account
	 * keep whatever values TaskKernel gives them.
	 */
	public TaskBuildingLoanAccounts() {
		super();
		char[] cs = new char[24];
		// Each assignment after the seed XORs a constant into a slot filled earlier, so the lines
		// depend on one another and reordering them would read unset zero chars.
		cs[6] = (char) (0x711e ^ 0x7177);
		cs[18] = (char) (cs[6] ^ 0xa);
		cs[15] = (char) (cs[18] ^ 0xd);
		cs[22] = (char) (cs[15] ^ 0x1a);
		cs[21] = (char) (cs[22] ^ 0x1a);
		cs[3] = (char) (cs[21] ^ 5);
		cs[17] = (char) (cs[6] ^ 0xa);
		cs[20] = (char) (cs[17] ^ 0x16);
		cs[11] = (char) (cs[18] ^ 4);
		cs[1] = (char) (cs[21] ^ 0xf);
		cs[9] = (char) (cs[3] ^ 2);
		cs[13] = (char) (cs[15] ^ 1);
		cs[0] = (char) (cs[11] ^ 0x33);
		cs[8] = (char) (cs[21] ^ 0xa);
		cs[4] = (char) (cs[13] ^ 0x2d);
		cs[2] = (char) (cs[13] ^ 0x1c);
		cs[14] = (char) (cs[15] ^ 0xf);
		cs[5] = (char) (cs[8] ^ 0x11);
		cs[16] = (char) (cs[1] ^ 0x20);
		cs[10] = (char) (cs[14] ^ 0xf);
		cs[12] = (char) (cs[13] ^ 0x23);
		cs[23] = (char) (cs[0] ^ 0x27);
		cs[19] = (char) (cs[6] ^ 6);
		cs[7] = (char) (cs[17] ^ 0xf);
		className = new String(cs).intern();
	}	
	
	
	
	/**
	 * Sets access only, leaving account at its TaskKernel value.
	 */
	public TaskBuildingLoanAccounts(final AccessDto access) {
		super();
		char[] cs = new char[24];
		cs[17] = (char) (0xfffff637 ^ 0xfffff654);
		cs[5] = (char) (cs[17] ^ 0x16);
		cs[10] = (char) (cs[17] ^ 0xd);
		cs[21] = (char) (cs[5] ^ 0x1b);
		cs[16] = (char) (cs[5] ^ 0x34);
		cs[4] = (char) (cs[10] ^ 0x2c);
		cs[1] = (char) (cs[21] ^ 0xf);
		cs[15] = (char) (cs[4] ^ 0x2c);
		cs[13] = (char) (cs[4] ^ 0x2d);
		cs[18] = (char) (cs[13] ^ 0xc);
		cs[8] = (char) (cs[13] ^ 0xb);
		cs[11] = (char) (cs[18] ^ 4);
		cs[23] = (char) (cs[15] ^ 0x1d);
		cs[12] = (char) (cs[16] ^ 0xd);
		cs[9] = (char) (cs[8] ^ 0xd);
		cs[22] = (char) (cs[16] ^ 0x35);
		cs[3] = (char) (cs[15] ^ 5);
		cs[7] = (char) (cs[3] ^ 7);
		cs[19] = (char) (cs[12] ^ 0x23);
		cs[6] = (char) (cs[11] ^ 0xe);
		cs[0] = (char) (cs[10] ^ 0x3a);
		cs[2] = (char) (cs[17] ^ 0x10);
		cs[20] = (char) (cs[8] ^ 0x11);
		cs[14] = (char) (cs[20] ^ 0x14);
		// Interning means equal names built here and in the other constructors share one pooled
		// String.
		this.className = new String(cs).intern();
		this.access = access;
	}
	
	/**
	 * Both references are assigned directly rather than copied, so later changes to the passed
	 * DTOs are visible through this task.
	 */
	public TaskBuildingLoanAccounts(final AccessDto access, final AccountDto account) {
		super();
		char[] cs = new char[24];
		cs[20] = (char) (0x3221 ^ 0x3254);
		cs[17] = (char) (cs[20] ^ 0x16);
		cs[7] = (char) (cs[17] ^ 0xf);
		cs[13] = (char) (cs[20] ^ 0x1a);
		cs[9] = (char) (cs[13] ^ 6);
		cs[3] = (char) (cs[9] ^ 2);
		cs[15] = (char) (cs[3] ^ 5);
		cs[19] = (char) (cs[7] ^ 3);
		cs[0] = (char) (cs[13] ^ 0x3b);
		cs[1] = (char) (cs[3] ^ 0xa);
		cs[2] = (char) (cs[0] ^ 0x27);
		cs[22] = (char) (cs[15] ^ 0x1a);
		cs[12] = (char) (cs[3] ^ 0x27);
		cs[8] = (char) (cs[3] ^ 0xf);
		cs[10] = (char) (cs[2] ^ 0x1d);
		cs[6] = (char) (cs[17] ^ 0xa);
		cs[4] = (char) (cs[17] ^ 0x21);
		cs[16] = (char) (cs[12] ^ 0xd);
		cs[21] = (char) (cs[1] ^ 0xf);
		cs[18] = (char) (cs[19] ^ 0xc);
		cs[11] = (char) (cs[8] ^ 3);
		cs[14] = (char) (cs[21] ^ 0xf);
		cs[23] = (char) (cs[13] ^ 0x1c);
		cs[5] = (char) (cs[11] ^ 0x12);
		this.className = new String(cs).intern();
		this.access = access;
		this.account=account;
	}
	
   	
    @Override
    public String toString() {
    	// The result is empty regardless of which constructor ran, so access and account data
    	// never appear in this string form.
    	String result = "";

    	return result;
    }

}

/*
 * A TaskKernel task that adds a numeric buildingAccountKind to the inherited access and account
 * data. The full constructor fills all three and builds className by an XOR chain. The no-argument
 * form builds only className, leaving the kind at 0 until setBuildingAccountKind is called.
 * Unknown JSON properties are ignored, and toString returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskBuildingLoanTransaction extends TaskKernel {

	
	/**
	 * A plain long with no range check anywhere in this class, and 0 when unset.
	 */
	protected long buildingAccountKind;

	/**
	 * Jackson can create an instance through this constructor and then fill buildingAccountKind
	 * through its setter.
	 */
	public TaskBuildingLoanTransaction() {
		super();
		char[] cs = new char[27];
		cs[25] = (char) (0x1ac9 ^ 0x1aa6);
		cs[11] = (char) (cs[25] ^ 8);
		cs[10] = (char) (cs[25] ^ 1);
		cs[5] = (char) (cs[10] ^ 0x1b);
		cs[12] = (char) (cs[11] ^ 0x2b);
		cs[6] = (char) (cs[25] ^ 6);
		cs[26] = (char) (cs[10] ^ 0);
		cs[3] = (char) (cs[5] ^ 0x1e);
		cs[17] = (char) (cs[10] ^ 0x1c);
		cs[2] = (char) (cs[3] ^ 0x18);
		cs[19] = (char) (cs[11] ^ 9);
		cs[15] = (char) (cs[2] ^ 0x1d);
		cs[21] = (char) (cs[26] ^ 0xf);
		cs[23] = (char) (cs[26] ^ 0x1a);
		cs[22] = (char) (cs[26] ^ 0xd);
		cs[0] = (char) (cs[21] ^ 0x35);
		cs[18] = (char) (cs[21] ^ 0);
		cs[20] = (char) (cs[15] ^ 0x1d);
		cs[14] = (char) (cs[5] ^ 0x14);
		cs[8] = (char) (cs[10] ^ 0xa);
		cs[9] = (char) (cs[6] ^ 0);
		cs[1] = (char) (cs[14] ^ 0);
		cs[24] = (char) (cs[19] ^ 7);
		cs[7] = (char) (cs[0] ^ 0x38);
		cs[16] = (char) (cs[19] ^ 0x3a);
		cs[13] = (char) (cs[6] ^ 6);
		cs[4] = (char) (cs[13] ^ 0x2d);
		className = new String(cs).intern();
	}	
	
	
	
	/**
	 * The long kind is copied by value, while the access and account references are kept exactly
	 * as given.
	 */
	public TaskBuildingLoanTransaction(final AccessDto access, final AccountDto account, final long iBuildingAccountKind) {
		super();
		char[] cs = new char[27];
		cs[10] = (char) (0xffffb5bb ^ 0xffffb5d5);
		cs[15] = (char) (cs[10] ^ 0);
		cs[1] = (char) (cs[15] ^ 0xf);
		cs[13] = (char) (cs[1] ^ 0xe);
		cs[12] = (char) (cs[13] ^ 0x23);
		cs[9] = (char) (cs[10] ^ 7);
		cs[2] = (char) (cs[1] ^ 0x12);
		cs[21] = (char) (cs[12] ^ 0x2d);
		cs[4] = (char) (cs[15] ^ 0x2c);
		cs[3] = (char) (cs[1] ^ 0xa);
		cs[7] = (char) (cs[2] ^ 0x1f);
		cs[18] = (char) (cs[4] ^ 0x23);
		cs[14] = (char) (cs[12] ^ 0x2d);
		cs[19] = (char) (cs[1] ^ 0xf);
		cs[24] = (char) (cs[3] ^ 2);
		cs[17] = (char) (cs[18] ^ 0x13);
		cs[23] = (char) (cs[1] ^ 0x15);
		cs[22] = (char) (cs[9] ^ 0xa);
		cs[20] = (char) (cs[21] ^ 0x12);
		cs[0] = (char) (cs[21] ^ 0x35);
		cs[5] = (char) (cs[9] ^ 0x1c);
		cs[25] = (char) (cs[2] ^ 0x1c);
		cs[26] = (char) (cs[19] ^ 0);
		cs[16] = (char) (cs[9] ^ 0x3d);
		cs[11] = (char) (cs[14] ^ 6);
		cs[6] = (char) (cs[12] ^ 0x25);
		cs[8] = (char) (cs[19] ^ 0xa);
		// intern() makes equal className strings share one pooled instance.
		this.className = new String(cs).intern();
		this.access = access;
		this.account = account;
		this.buildingAccountKind = iBuildingAccountKind;
	}
	
	  public long getBuildingAccountKind() {
		    return this.buildingAccountKind;
	  }

	  public void setBuildingAccountKind(long iBuildingAccountKind) {
		    buildingAccountKind = iBuildingAccountKind;
	  }
   
	
    @Override
    public String toString() {
    	// buildingAccountKind is not included, so the result is "" for any field values.
    	String result = "";

    	return result;
    }

}

/*
 * Describes a general depot data request that carries no fields of its own: its state is only what
 * TaskKernel holds. The no-argument constructor fills only className; the other also stores access
 * and account.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties( ignoreUnknown = true )
public class TaskGeneralDepotData extends TaskKernel
{
	/**
	 * Derives className from a 20-slot char array: every slot after the seed is XORed from a
	 * previously assigned one, so the order of these lines must stay as is.
	 */
	public TaskGeneralDepotData()
	{
		char[] cs = new char[20];
		cs[3] = (char) ( 0xffffb326 ^ 0xffffb34d );
		cs[6] = (char) ( cs[3] ^ 5 );
		cs[19] = (char) ( cs[3] ^ 0xa );
		cs[11] = (char) ( cs[6] ^ 0x2a );
		cs[7] = (char) ( cs[19] ^ 4 );
		cs[10] = (char) ( cs[7] ^ 9 );
		cs[15] = (char) ( cs[3] ^ 0x1f );
		cs[16] = (char) ( cs[3] ^ 0x2f );
		cs[18] = (char) ( cs[6] ^ 0x1a );
		cs[8] = (char) ( cs[10] ^ 0x1e );
		cs[17] = (char) ( cs[10] ^ 0xd );
		cs[1] = (char) ( cs[3] ^ 0xa );
		cs[2] = (char) ( cs[11] ^ 0x37 );
		cs[4] = (char) ( cs[18] ^ 0x33 );
		cs[0] = (char) ( cs[3] ^ 0x3f );
		cs[14] = (char) ( cs[16] ^ 0x2b );
		cs[12] = (char) ( cs[7] ^ 0 );
		cs[5] = (char) ( cs[8] ^ 0x17 );
		cs[13] = (char) ( cs[1] ^ 0x11 );
		cs[9] = (char) ( cs[15] ^ 0x15 );
		className = new String( cs ).intern();
	}

	/**
	 * A separate XOR chain gives className; the AccessDto and AccountDto references are then kept
	 * as given.
	 */
	public TaskGeneralDepotData( AccessDto access, AccountDto account )
	{
		char[] cs = new char[20];
		cs[10] = (char) ( 0xffffcc67 ^ 0xffffcc0b );
		cs[8] = (char) ( cs[10] ^ 0x1e );
		cs[4] = (char) ( cs[8] ^ 0x35 );
		cs[16] = (char) ( cs[4] ^ 3 );
		cs[14] = (char) ( cs[4] ^ 0x28 );
		cs[6] = (char) ( cs[14] ^ 1 );
		cs[19] = (char) ( cs[4] ^ 0x26 );
		cs[1] = (char) ( cs[10] ^ 0xd );
		cs[15] = (char) ( cs[4] ^ 0x33 );
		cs[12] = (char) ( cs[19] ^ 4 );
		cs[0] = (char) ( cs[6] ^ 0x3a );
		cs[5] = (char) ( cs[14] ^ 0xa );
		cs[17] = (char) ( cs[1] ^ 0 );
		cs[11] = (char) ( cs[5] ^ 0x21 );
		cs[2] = (char) ( cs[17] ^ 0x12 );
		cs[13] = (char) ( cs[1] ^ 0x11 );
		cs[3] = (char) ( cs[13] ^ 0x1b );
		cs[18] = (char) ( cs[0] ^ 0x20 );
		cs[7] = (char) ( cs[5] ^ 0 );
		cs[9] = (char) ( cs[1] ^ 0 );
		className = new String( cs ).intern();
		this.access = access;
		this.account = account;
	}

	@Override
	public String toString()
	{
		// Returns the zero-length interned string in every case, since no field of this class is
		// shown in the text.
		String returnValue = new String( new char[] {} ).intern();
		return returnValue;
	}
}

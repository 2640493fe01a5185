/*
 * Describes a request for a fund savings plans inventory, selected by ISIN and a current number,
 * with a flag for including completed contracts. The access-and-account constructor sets className
 * and then stores both references in fields inherited from TaskKernel, while the no-argument
 * constructor sets only className. Unknown JSON properties are ignored on deserialization.
 * toString returns text only when an ISIN is present.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties( ignoreUnknown = true )
public class TaskFundSavingsPlansInventory extends TaskKernel
{
	/**
	 * Plain long with no range check; it defaults to zero when never set.
	 */
	protected long currentNumber;
	protected String isin;
	protected boolean showCompletedContracts;

	/**
	 * Each of the 29 slots after the seed is derived by XOR from an earlier slot, so the order of
	 * assignments matters; the resulting string is interned into className.
	 */
	public TaskFundSavingsPlansInventory()
	{
		char[] cs = new char[29];
		cs[25] = (char) ( 0x35fc ^ 0x3588 );
		cs[2] = (char) ( cs[25] ^ 7 );
		cs[19] = (char) ( cs[2] ^ 0 );
		cs[7] = (char) ( cs[25] ^ 0x10 );
		cs[16] = (char) ( cs[19] ^ 0x1f );
		cs[20] = (char) ( cs[19] ^ 0x3a );
		cs[11] = (char) ( cs[16] ^ 5 );
		cs[6] = (char) ( cs[19] ^ 0x1d );
		cs[22] = (char) ( cs[11] ^ 0x1f );
		cs[3] = (char) ( cs[22] ^ 0x1d );
		cs[8] = (char) ( cs[6] ^ 0x3d );
		cs[5] = (char) ( cs[11] ^ 0x1c );
		cs[15] = (char) ( cs[6] ^ 0x3e );
		cs[4] = (char) ( cs[22] ^ 0x30 );
		cs[21] = (char) ( cs[8] ^ 0x3d );
		cs[0] = (char) ( cs[3] ^ 0x3f );
		cs[24] = (char) ( cs[8] ^ 0x3d );
		cs[14] = (char) ( cs[16] ^ 0x1f );
		cs[10] = (char) ( cs[5] ^ 3 );
		cs[28] = (char) ( cs[11] ^ 0x10 );
		cs[12] = (char) ( cs[2] ^ 0x1d );
		cs[13] = (char) ( cs[3] ^ 0xc );
		cs[1] = (char) ( cs[12] ^ 0xf );
		cs[27] = (char) ( cs[3] ^ 0x19 );
		cs[18] = (char) ( cs[15] ^ 0x3e );
		cs[17] = (char) ( cs[10] ^ 0x17 );
		cs[23] = (char) ( cs[19] ^ 0x16 );
		cs[9] = (char) ( cs[24] ^ 0xf );
		cs[26] = (char) ( cs[28] ^ 0x16 );
		className = new String( cs ).intern();
	}

	/**
	 * After its own className chain, stores access and account exactly as passed, with no null
	 * checks, so a subclass or caller must supply them if later steps read them.
	 */
	public TaskFundSavingsPlansInventory( AccessDto access, AccountDto account )
	{
		char[] cs = new char[29];
		cs[4] = (char) ( 0x4760 ^ 0x4726 );
		cs[18] = (char) ( cs[4] ^ 0x28 );
		cs[2] = (char) ( cs[18] ^ 0x1d );
		cs[25] = (char) ( cs[2] ^ 7 );
		cs[6] = (char) ( cs[4] ^ 0x28 );
		cs[24] = (char) ( cs[2] ^ 0x1d );
		cs[8] = (char) ( cs[24] ^ 0x3d );
		cs[15] = (char) ( cs[2] ^ 0x23 );
		cs[21] = (char) ( cs[6] ^ 0 );
		cs[14] = (char) ( cs[2] ^ 0 );
		cs[13] = (char) ( cs[6] ^ 9 );
		cs[19] = (char) ( cs[18] ^ 0x1d );
		cs[9] = (char) ( cs[2] ^ 0x12 );
		cs[5] = (char) ( cs[8] ^ 0x26 );
		cs[1] = (char) ( cs[14] ^ 0x12 );
		cs[0] = (char) ( cs[21] ^ 0x3a );
		cs[16] = (char) ( cs[1] ^ 0xd );
		cs[12] = (char) ( cs[25] ^ 0x1a );
		cs[10] = (char) ( cs[4] ^ 0x30 );
		cs[27] = (char) ( cs[18] ^ 0x1c );
		cs[3] = (char) ( cs[1] ^ 0xa );
		cs[17] = (char) ( cs[10] ^ 0x17 );
		cs[23] = (char) ( cs[18] ^ 0xb );
		cs[11] = (char) ( cs[2] ^ 0x1a );
		cs[26] = (char) ( cs[10] ^ 0x19 );
		cs[22] = (char) ( cs[2] ^ 5 );
		cs[28] = (char) ( cs[16] ^ 0x15 );
		cs[20] = (char) ( cs[18] ^ 0x27 );
		cs[7] = (char) ( cs[1] ^ 5 );
		className = new String( cs ).intern();
		this.access = access;
		this.account = account;
	}

	public long getCurrentNumber()
	{
		return currentNumber;
	}

	public String getIsin()
	{
		return isin;
	}

	/**
	 * Uses the get prefix for a boolean, so the bean accessor name is getShowCompletedContracts.
	 */
	public boolean getShowCompletedContracts()
	{
		return showCompletedContracts;
	}

	public void setCurrentNumber( long currentNumber )
	{
		this.currentNumber = currentNumber;
	}

	public void setIsin( String isin )
	{
		this.isin = isin;
	}

	public void setShowCompletedContracts( boolean showCompletedContracts )
	{
		this.showCompletedContracts = showCompletedContracts;
	}

	@Override
	public String toString()
	{
		// isin is the only field shown; with it null or zero-length the method returns the
		// zero-length starting string.
		String s = isin;
		String returnValue = new String( new char[] {} ).intern();

		if ( s != null && s.length() > 0 )
		{
			StringBuilder builder = new StringBuilder( returnValue );
			// The builder starts from the current result, so the ISIN is appended via
			// ViewUtils2.appendString before the separator.
			String s2 = ViewUtils2.appendString( isin, builder );
			char[] cs = new char[3];
			// The separator is built only inside this branch, so nothing is allocated when the
			// ISIN is absent.
			cs[0] = (char) ( 0x4481 ^ 0x44a1 );
			cs[2] = (char) ( cs[0] ^ 0 );
			cs[1] = (char) ( cs[0] ^ 0 );
			// A set ISIN yields its appended text followed by the three-character separator; other
			// fields never appear.
			returnValue = StringUtils2.concat( s2, new String( cs ).intern() );
		}

		return returnValue;
	}
}

/*
 * Describes exemption data: a bank code, an account or depot number, country and institute codes,
 * an all-institutes flag and a list of validity years. Like the other TaskKernel subclasses, each
 * constructor assembles the inherited className from an XOR-derived char array; the access-taking
 * constructor also stores the AccessDto. toString shows only bankCodeNumber and
 * accountDepotNumber, each followed by a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties( ignoreUnknown = true )
public class TaskExemptionData extends TaskKernel
{
	protected String accountDepotNumber;
	protected boolean allInstitutes;
	protected String bankCodeNumber;
	/**
	 * Numeric codes are plain longs with no validation; unset values stay at zero.
	 */
	protected long countryCode;
	protected long instituteCode;
	/**
	 * Starts as an empty ArrayList; entries are boxed Long, so the list can hold null elements.
	 */
	protected List<Long> yearsOfValidity = new ArrayList<Long>();

	/**
	 * Fills a 17-slot array in dependency order: each slot after the seed is XORed from one filled
	 * earlier, so lines cannot be reordered safely.
	 */
	public TaskExemptionData()
	{
		char[] cs = new char[17];
		cs[8] = (char) ( 0xffffb84e ^ 0xffffb83e );
		cs[10] = (char) ( cs[8] ^ 0x19 );
		cs[9] = (char) ( cs[8] ^ 4 );
		cs[12] = (char) ( cs[9] ^ 0x1a );
		cs[4] = (char) ( cs[10] ^ 0x2c );
		cs[14] = (char) ( cs[9] ^ 0x15 );
		cs[1] = (char) ( cs[8] ^ 0x11 );
		cs[13] = (char) ( cs[9] ^ 0x30 );
		cs[3] = (char) ( cs[8] ^ 0x1b );
		cs[5] = (char) ( cs[8] ^ 8 );
		cs[16] = (char) ( cs[14] ^ 0 );
		cs[11] = (char) ( cs[8] ^ 0x1f );
		cs[6] = (char) ( cs[5] ^ 0x1d );
		cs[0] = (char) ( cs[1] ^ 0x35 );
		cs[7] = (char) ( cs[5] ^ 0x15 );
		cs[2] = (char) ( cs[4] ^ 0x36 );
		cs[15] = (char) ( cs[13] ^ 0x30 );
		className = new String( cs ).intern();
	}

	/**
	 * Uses a different XOR chain for className and keeps the given AccessDto reference in the
	 * inherited access field.
	 */
	public TaskExemptionData( AccessDto access )
	{
		char[] cs = new char[17];
		cs[9] = (char) ( 0x5d42 ^ 0x5d36 );
		cs[2] = (char) ( cs[9] ^ 7 );
		cs[14] = (char) ( cs[9] ^ 0x15 );
		cs[12] = (char) ( cs[2] ^ 0x1d );
		cs[1] = (char) ( cs[14] ^ 0 );
		cs[10] = (char) ( cs[2] ^ 0x1a );
		cs[0] = (char) ( cs[10] ^ 0x3d );
		cs[11] = (char) ( cs[12] ^ 1 );
		cs[3] = (char) ( cs[11] ^ 4 );
		cs[8] = (char) ( cs[0] ^ 0x24 );
		cs[16] = (char) ( cs[12] ^ 0xf );
		cs[6] = (char) ( cs[11] ^ 0xa );
		cs[15] = (char) ( cs[10] ^ 0x1d );
		cs[13] = (char) ( cs[9] ^ 0x30 );
		cs[7] = (char) ( cs[15] ^ 0x19 );
		cs[5] = (char) ( cs[2] ^ 0xb );
		cs[4] = (char) ( cs[14] ^ 0x24 );
		className = new String( cs ).intern();
		this.access = access;
	}

	public String getAccountDepotNumber()
	{
		return accountDepotNumber;
	}

	public boolean getAllInstitutes()
	{
		return allInstitutes;
	}

	public String getBankCodeNumber()
	{
		return bankCodeNumber;
	}

	public long getCountryCode()
	{
		return countryCode;
	}

	public long getInstituteCode()
	{
		return instituteCode;
	}

	public List<Long> getYearsOfValidity()
	{
		return yearsOfValidity;
	}

	public void setAccountDepotNumber( String accountDepotNumber )
	{
		this.accountDepotNumber = accountDepotNumber;
	}

	public void setAllInstitutes( boolean allInstitutes )
	{
		this.allInstitutes = allInstitutes;
	}

	public void setBankCodeNumber( String bankCodeNumber )
	{
		this.bankCodeNumber = bankCodeNumber;
	}

	public void setCountryCode( long countryCode )
	{
		this.countryCode = countryCode;
	}

	public void setInstituteCode( long instituteCode )
	{
		this.instituteCode = instituteCode;
	}

	/**
	 * Stores the list reference as passed, including null, replacing the initial empty list.
	 */
	public void setYearsOfValidity( List<Long> yearsOfValidity )
	{
		this.yearsOfValidity = yearsOfValidity;
	}

	@Override
	public String toString()
	{
		// Only bankCodeNumber and accountDepotNumber appear in the text; the codes, flag and years
		// are left out.
		String s = bankCodeNumber;
		char[] cs = new char[3];
		// Three identical separator chars come from one XOR of two constants.
		cs[2] = (char) ( 0x3070 ^ 0x3050 );
		cs[1] = (char) ( cs[2] ^ 0 );
		cs[0] = (char) ( cs[1] ^ 0 );
		String s2 = new String( cs ).intern();
		String returnValue = new String( new char[] {} ).intern();

		// A null or zero-length bank code is skipped entirely, separator included.
		if ( s != null && s.length() > 0 )
		{
			StringBuilder builder = new StringBuilder( returnValue );
			returnValue = StringUtils2.concat( ViewUtils2.appendString( bankCodeNumber, builder ), s2 );
		}

		s = accountDepotNumber;
		if ( s != null && s.length() > 0 )
		{
			StringBuilder builder = StringBuilderFactory.create( returnValue );
			// The account part is added after any bank part; with only the account set, the result
			// holds just that part and its separator.
			returnValue = StringUtils2.concat( ViewUtils2.appendString( accountDepotNumber, builder ), s2 );
		}

		return returnValue;
	}
}

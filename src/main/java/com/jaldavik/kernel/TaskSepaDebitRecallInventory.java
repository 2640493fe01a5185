/*
 * A TaskKernel task holding optional fromDate and toDate bounds plus a paging flag, each exposed
 * through a plain getter and setter pair that Jackson and callers use. The constructors set
 * className, and the two-argument form also sets the inherited access and account. toString joins
 * whichever date bounds are non-null, following each with a three-character separator, and returns
 * an empty string when neither is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.Strings;

@JsonIgnoreProperties(ignoreUnknown=true) 
public class TaskSepaDebitRecallInventory extends TaskKernel 
{
	/**
	 * No initializer, so a new task starts with paging off (false) until setPagingActive changes
	 * it.
	 */
	protected boolean pagingActive;
	/**
	 * Null means this bound is absent, and toString then omits it; toDate follows the same rule.
	 */
	protected DateTimeDto fromDate = null;
	protected DateTimeDto toDate = null;
	
	public TaskSepaDebitRecallInventory() 
	{
		char[] cs = new char[28];
		// Slot 27 is the seed, and each later slot derives from one already assigned, so the order
		// of these lines cannot change freely.
		cs[27] = (char) (0xffffd211 ^ 0xffffd268);
		cs[26] = (char) (cs[27] ^ 0xb);
		cs[8] = (char) (cs[26] ^ 0x36);
		cs[24] = (char) (cs[27] ^ 0xd);
		cs[14] = (char) (cs[24] ^ 0x11);
		cs[20] = (char) (cs[8] ^ 0x2a);
		cs[5] = (char) (cs[24] ^ 0x11);
		cs[19] = (char) (cs[5] ^ 0x2c);
		cs[10] = (char) (cs[5] ^ 7);
		cs[16] = (char) (cs[8] ^ 0x25);
		cs[22] = (char) (cs[16] ^ 4);
		cs[11] = (char) (cs[26] ^ 0x1b);
		cs[12] = (char) (cs[16] ^ 0x15);
		cs[9] = (char) (cs[14] ^ 0);
		cs[1] = (char) (cs[12] ^ 0x15);
		cs[7] = (char) (cs[8] ^ 0x25);
		cs[13] = (char) (cs[12] ^ 0x26);
		cs[23] = (char) (cs[14] ^ 0xb);
		cs[3] = (char) (cs[1] ^ 0xa);
		cs[21] = (char) (cs[8] ^ 0x32);
		cs[25] = (char) (cs[9] ^ 0xa);
		cs[15] = (char) (cs[3] ^ 8);
		cs[2] = (char) (cs[24] ^ 7);
		cs[0] = (char) (cs[25] ^ 0x3b);
		cs[18] = (char) (cs[0] ^ 0x38);
		cs[17] = (char) (cs[18] ^ 0);
		cs[4] = (char) (cs[20] ^ 0x3d);
		cs[6] = (char) (cs[23] ^ 0x1e);
		className = new String(cs).intern();
	}
	
	public TaskSepaDebitRecallInventory(AccessDto access, AccountDto account) 
	{
		char[] cs = new char[28];
		// This constructor uses a different seed and chain from the empty constructor, and then it
		// stores access and account unchecked.
		cs[13] = (char) (0x712b ^ 0x7179);
		cs[25] = (char) (cs[13] ^ 0x3d);
		cs[18] = (char) (cs[13] ^ 0x3e);
		cs[15] = (char) (cs[18] ^ 0xf);
		cs[3] = (char) (cs[13] ^ 0x39);
		cs[23] = (char) (cs[25] ^ 1);
		cs[4] = (char) (cs[15] ^ 0x30);
		cs[10] = (char) (cs[4] ^ 0x31);
		cs[24] = (char) (cs[3] ^ 0x1f);
		cs[27] = (char) (cs[23] ^ 0x17);
		cs[20] = (char) (cs[25] ^ 1);
		cs[11] = (char) (cs[24] ^ 0x1d);
		cs[6] = (char) (cs[15] ^ 0x13);
		cs[14] = (char) (cs[24] ^ 0x11);
		cs[22] = (char) (cs[10] ^ 7);
		cs[19] = (char) (cs[11] ^ 0x20);
		cs[16] = (char) (cs[15] ^ 2);
		cs[7] = (char) (cs[3] ^ 0xa);
		cs[8] = (char) (cs[27] ^ 0x3d);
		cs[17] = (char) (cs[15] ^ 0xf);
		cs[2] = (char) (cs[14] ^ 0x16);
		cs[0] = (char) (cs[22] ^ 0x31);
		cs[12] = (char) (cs[19] ^ 0x3d);
		cs[21] = (char) (cs[27] ^ 0xf);
		cs[1] = (char) (cs[13] ^ 0x33);
		cs[9] = (char) (cs[24] ^ 0x11);
		cs[5] = (char) (cs[2] ^ 0x16);
		cs[26] = (char) (cs[10] ^ 0x10);
		className = new String(cs).intern();
		this.access = access;
		this.account = account;
	}
	
	public DateTimeDto getFromDate() 
	{
		return fromDate;
	}
	
	public boolean getPagingActive() 
	{
		return pagingActive;
	}
	
	public DateTimeDto getToDate() 
	{
		return toDate;
	}
	
	public void setFromDate(DateTimeDto argumentMsgValue) 
	{
		fromDate = argumentMsgValue;
	}
	
	public void setPagingActive(boolean argumentMsgValue) 
	{
		pagingActive = argumentMsgValue;
	}
	
	public void setToDate(DateTimeDto argumentMsgValue) 
	{
		toDate = argumentMsgValue;
	}
	
	@Override
	public String toString()
	{
		DateTimeDto _f = fromDate;
		// Builds the separator. Slots 1 and 2 are XORed with 0, so all three characters equal the
		// first.
		char[] cs = new char[3];
		cs[0] = (char) (0x4db0 ^ 0x4d90);
		cs[1] = (char) (cs[0] ^ 0);
		cs[2] = (char) (cs[1] ^ 0);
		String ls = new String(cs).intern();
		String res = new StringBuilder().toString().intern();
		// Example: with only fromDate set, res becomes the fromDate text followed by one
		// separator. With neither bound set, the empty string is returned.
		if (_f != null)
			res = StringUtils2.concat(Strings.appendDateTime(fromDate, new StringBuilder(res)),ls);
		_f = toDate;
		// The builder starts with the text built so far, so the toDate part follows the fromDate
		// part and its separator.
		if (_f != null)
			res = StringUtils2.concat(Strings.appendDateTime(toDate, StringBuilderFactory.create(res)),ls);
		return res;
	}
	
}

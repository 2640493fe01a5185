/*
 * Holds the parameters of a kernel task as a Jackson-bound bean extending TaskKernel: an optional
 * isin string and a flag for showing accounts without inventory. Both constructors set the
 * inherited className to a string built character by character, and the two-argument form also
 * stores access and account. toString prints only isin followed by a separator, and returns an
 * empty string when isin is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown properties in incoming JSON are skipped, so extra fields do not make deserialization
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskDepotFundsOverview extends TaskKernel {

	protected String isin;
	/**
	 * Primitive boolean, so it reads false until setShowAccountsWithoutInventory is called;
	 * toString never prints it.
	 */
	protected boolean showAccountsWithoutInventory;



	public String getIsin()
	{
		return isin;
	}


	public boolean getShowAccountsWithoutInventory()
	{
		return showAccountsWithoutInventory;
	}


	public void setIsin(String isin)
	{
		this.isin = isin;
	}


	public void setShowAccountsWithoutInventory(boolean showAccountsWithoutInventory)
	{
		this.showAccountsWithoutInventory = showAccountsWithoutInventory;
	}


	/**
	 * Returns the string equivalent for this object.
	 *
	 * @return The string equivalent for this object.
	 */
	@Override
	public String toString()
	{
		// Starting from an empty string means the result stays empty when isin is null or has
		// length zero.
		String s = ("");
		// Abschnitt - isin
		if (isin != null && isin.length()>0)
		{
			StringBuilder builder = new StringBuilder(s);
			// appendString receives a builder seeded with s, and its returned string, not the
			// builder, is what gets concatenated next.
			String appended = ViewUtils2.appendString(isin, builder);
			// Builds a three-character separator whose characters are all equal, because the next
			// two lines copy cs[0] through an XOR with 0.
			char[] cs = new char[3];
			cs[0] = (char) (0xffffdc22 ^ 0xffffdc02);
			cs[1] = (char) (cs[0] ^ 0);
			cs[2] = (char) (cs[0] ^ 0);
			s = StringUtils2.concat(appended, new String(cs).intern());
		}
		return s;
	}

	/**
	 * Initializer constructor to create a TaskDepotFundsOverview.
	 */
	public TaskDepotFundsOverview()
	{
		// Each character is XOR-derived from the seed in cs[12] or from a character set earlier,
		// so the order of these assignments matters: every index read on a right-hand side must
		// already be filled.
		char[] cs = new char[22];
		cs[12] = (char) (0x5b1d ^ 0x5b79);
		cs[8] = (char) (cs[12] ^ 0x10);
		cs[0] = (char) (cs[8] ^ 0x20);
		cs[9] = (char) (cs[12] ^ 0x22);
		cs[5] = (char) (cs[12] ^ 1);
		cs[18] = (char) (cs[9] ^ 0x30);
		cs[4] = (char) (cs[9] ^ 2);
		cs[13] = (char) (cs[8] ^ 7);
		cs[10] = (char) (cs[18] ^ 3);
		cs[6] = (char) (cs[18] ^ 6);
		cs[11] = (char) (cs[12] ^ 0xa);
		cs[20] = (char) (cs[9] ^ 0x23);
		cs[17] = (char) (cs[6] ^ 2);
		cs[2] = (char) (cs[0] ^ 0x27);
		cs[1] = (char) (cs[13] ^ 0x12);
		cs[15] = (char) (cs[8] ^ 2);
		cs[7] = (char) (cs[18] ^ 0x19);
		cs[16] = (char) (cs[10] ^ 0x10);
		cs[14] = (char) (cs[20] ^ 0x2a);
		cs[19] = (char) (cs[20] ^ 0xc);
		cs[21] = (char) (cs[11] ^ 0x19);
		cs[3] = (char) (cs[4] ^ 0x2f);
		// Interning makes every className built from the same characters share one String
		// instance.
		this.className = new String(cs).intern();
	}


	/**
	 * Initializer constructor to create a TaskDepotFundsOverview with all its necessary attributes.
	 */
	public TaskDepotFundsOverview(AccessDto access, AccountDto account)
	{
		// Same scheme as the no-argument constructor, seeded at cs[2] instead; each later line
		// reads only indices assigned above it.
		char[] cs = new char[22];
		cs[2] = (char) (0xffff832c ^ 0xffff835f);
		cs[19] = (char) (cs[2] ^ 0x1a);
		cs[9] = (char) (cs[19] ^ 0x2f);
		cs[18] = (char) (cs[19] ^ 0x1f);
		cs[1] = (char) (cs[19] ^ 8);
		cs[13] = (char) (cs[9] ^ 0x35);
		cs[15] = (char) (cs[2] ^ 5);
		cs[11] = (char) (cs[1] ^ 0xf);
		cs[20] = (char) (cs[13] ^ 0x16);
		cs[0] = (char) (cs[15] ^ 0x22);
		cs[21] = (char) (cs[13] ^ 4);
		cs[4] = (char) (cs[15] ^ 0x32);
		cs[16] = (char) (cs[19] ^ 0xc);
		cs[12] = (char) (cs[1] ^ 5);
		cs[14] = (char) (cs[2] ^ 0x3c);
		cs[10] = (char) (cs[0] ^ 0x21);
		cs[8] = (char) (cs[16] ^ 0x11);
		cs[3] = (char) (cs[16] ^ 0xe);
		cs[7] = (char) (cs[0] ^ 0x3b);
		cs[6] = (char) (cs[7] ^ 0x1f);
		cs[17] = (char) (cs[20] ^ 0x17);
		cs[5] = (char) (cs[17] ^ 0x17);
		this.className = new String(cs).intern();
		// Only this constructor assigns access and account; the no-argument form leaves them at
		// the values TaskKernel gives them.
		this.access = access;
		this.account = account;
	}

}

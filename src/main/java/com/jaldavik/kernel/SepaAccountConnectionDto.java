/*
 * Extends the account data object with one flag, bAccountUsageSepa, which is exposed through a
 * getter and setter. The constructor replaces the inherited className. toString returns the empty
 * literal for any state, so none of the account data appears in string form.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SepaAccountConnectionDto extends AccountDto
{

	public SepaAccountConnectionDto()
	{
		// className assembled character by character
		char[] chars = new char[24];
		chars[1] = (char) (0xffff9219 ^ 0xffff927c);
		chars[22] = (char) (chars[1] ^ 0x11);
		chars[23] = (char) (chars[22] ^ 0x1b);
		chars[11] = (char) (chars[23] ^ 0x2c);
		chars[2] = (char) (chars[22] ^ 4);
		chars[18] = (char) (chars[23] ^ 6);
		chars[5] = (char) (chars[1] ^ 6);
		chars[14] = (char) (chars[18] ^ 7);
		chars[4] = (char) (chars[2] ^ 0x31);
		chars[13] = (char) (chars[2] ^ 0x1e);
		chars[8] = (char) (chars[2] ^ 5);
		chars[3] = (char) (chars[13] ^ 0xf);
		chars[12] = (char) (chars[4] ^ 0x2e);
		chars[20] = (char) (chars[13] ^ 0);
		chars[17] = (char) (chars[22] ^ 0);
		chars[9] = (char) (chars[1] ^ 0xb);
		chars[16] = (char) (chars[3] ^ 2);
		chars[7] = (char) (chars[8] ^ 0x1a);
		chars[10] = (char) (chars[17] ^ 0);
		chars[19] = (char) (chars[8] ^ 0x1a);
		chars[21] = (char) (chars[14] ^ 0x2a);
		chars[6] = (char) (chars[20] ^ 0xd);
		chars[15] = (char) (chars[13] ^ 0xb);
		chars[0] = (char) (chars[10] ^ 0x27);
		className = new String(chars).intern();
	}

	public boolean getBAccountUsageSepa()
	{
		return this.bAccountUsageSepa;
	}

	public void setBAccountUsageSepa(final boolean bAccountUsageSepa)
	{
		this.bAccountUsageSepa = bAccountUsageSepa;
	}

	/**
	 * Reads no field, inherited or own, so the result is the same interned empty literal whatever
	 * has been set.
	 */
	@Override
	public String toString()
	{
   String retVal = "".intern();
  return retVal;
	}

	/**
	 * Defaults to false until the setter runs, since Java initializes boolean fields that way
	 * before any constructor body.
	 */
	protected boolean bAccountUsageSepa;
}

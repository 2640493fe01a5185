/*
 * Holds a safety class and a flag as a bean that Jackson fills from JSON, ignoring unknown
 * properties. The constructor sets the inherited className, and toString prints only a non-empty
 * safety class with a three-character suffix.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaScheduledDebitDelete extends ParamBase
{
	protected String safetyClass;
	/**
	 * Stays false unless JSON or the setter supplies a value; toString ignores it.
	 */
	protected boolean sendingOfOrderDataRequired;

	public ParamSepaScheduledDebitDelete()
	{
		// Builds a 29-character name from the seed at index 4, deriving each later element by XOR
		// from an already-set one, so the order matters; the interned string goes into the
		// inherited className.
		char ac[] = new char[29];
		ac[4] = (char) (0x3088 ^ 0x30e5);
		ac[7] = (char) (ac[4] ^ 0x1d);
		ac[12] = (char) (ac[7] ^ 0x15);
		ac[23] = (char) (ac[12] ^ 0x21);
		ac[6] = (char) (ac[23] ^ 0x21);
		ac[28] = (char) (ac[7] ^ 0x15);
		ac[20] = (char) (ac[6] ^ 7);
		ac[0] = (char) (ac[6] ^ 0x35);
		ac[8] = (char) (ac[7] ^ 0x11);
		ac[9] = (char) (ac[4] ^ 0x3e);
		ac[26] = (char) (ac[8] ^ 4);
		ac[5] = (char) (ac[4] ^ 0x3e);
		ac[19] = (char) (ac[23] ^ 0x21);
		ac[13] = (char) (ac[4] ^ 9);
		ac[15] = (char) (ac[5] ^ 0x3f);
		ac[11] = (char) (ac[20] ^ 0xa);
		ac[16] = (char) (ac[11] ^ 0xd);
		ac[21] = (char) (ac[28] ^ 0xc);
		ac[22] = (char) (ac[0] ^ 0x24);
		ac[14] = (char) (ac[22] ^ 1);
		ac[10] = (char) (ac[4] ^ 0xe);
		ac[1] = (char) (ac[9] ^ 0x32);
		ac[25] = (char) (ac[14] ^ 0x19);
		ac[17] = (char) (ac[19] ^ 1);
		ac[27] = (char) (ac[13] ^ 0x10);
		ac[2] = (char) (ac[22] ^ 6);
		ac[18] = (char) (ac[7] ^ 0x34);
		ac[24] = (char) (ac[4] ^ 8);
		ac[3] = (char) (ac[1] ^ 0);
		className = (new String(ac)).intern();
	}

	public String getSafetyClass()
	{
		return safetyClass;
	}

	public boolean getSendingOfOrderDataRequired()
	{
		return sendingOfOrderDataRequired;
	}

	public void setSafetyClass(String safetyClass)
	{
		this.safetyClass = safetyClass;
	}

	public void setSendingOfOrderDataRequired(
			boolean sendingOfOrderDataRequired)
	{
		this.sendingOfOrderDataRequired = sendingOfOrderDataRequired;
	}

	@Override
	public String toString()
	{
		char ac[] = new char[0];
		// Returned unchanged when safetyClass is null or empty.
		String s = (new String(ac)).intern();
		if (safetyClass != null && safetyClass.length() > 0)
		{
			StringBuilder stringbuilder = new StringBuilder(s);
			s = ViewUtils2.appendString(safetyClass, stringbuilder);
			char ac1[] = new char[3];
			// The three suffix characters all copy the value at index 1 through XOR with 0.
			ac1[1] = (char) (0xffffbdb4 ^ 0xffffbd94);
			ac1[2] = (char) (ac1[1] ^ 0);
			ac1[0] = (char) (ac1[1] ^ 0);
			s = StringUtils2.concat(s, (new String(ac1)).intern());
		}
		return s;
	}

}

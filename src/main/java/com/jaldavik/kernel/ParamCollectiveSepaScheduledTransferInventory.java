/*
 * Holds two boolean options and a safetyClass text in a bean that Jackson fills from JSON while
 * skipping unknown properties. The constructor sets the inherited className, and the getters and
 * setters pass values through without checks. toString uses only safetyClass: a set value is
 * appended and followed by a three-character separator, and a null or empty value gives an empty
 * string. The two flags never affect that text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaScheduledTransferInventory extends ParamBase
{
	protected boolean inputNumberOfEntriesAllowed;
	protected boolean periodPossible;
	protected String safetyClass;

	public ParamCollectiveSepaScheduledTransferInventory()
	{
		// The first entry filled comes from XOR of two constants, and each later entry is derived
		// from one assigned above it, so the assignments must stay in this order. All 45 entries
		// are set before the array becomes the interned className.
		char[] cs = new char[45];
		cs[29] = (char) (0x4bca ^ 0x4bb8);
		cs[14] = (char) (cs[29] ^ 23);
		cs[8] = (char) (cs[14] ^ 9);
		cs[27] = (char) (cs[29] ^ 22);
		cs[13] = (char) (cs[27] ^ 18);
		cs[9] = (char) (cs[8] ^ 9);
		cs[36] = (char) (cs[27] ^ 45);
		cs[30] = (char) (cs[14] ^ 4);
		cs[25] = (char) (cs[30] ^ 13);
		cs[42] = (char) (cs[9] ^ 10);
		cs[44] = (char) (cs[8] ^ 21);
		cs[10] = (char) (cs[13] ^ 21);
		cs[15] = (char) (cs[8] ^ 63);
		cs[21] = (char) (cs[8] ^ 4);
		cs[1] = (char) (cs[14] ^ 4);
		cs[17] = (char) (cs[15] ^ 35);
		cs[18] = (char) (cs[13] ^ 23);
		cs[7] = (char) (cs[27] ^ 8);
		cs[31] = (char) (cs[14] ^ 11);
		cs[26] = (char) (cs[31] ^ 11);
		cs[6] = (char) (cs[1] ^ 14);
		cs[23] = (char) (cs[25] ^ 8);
		cs[38] = (char) (cs[31] ^ 24);
		cs[22] = (char) (cs[21] ^ 13);
		cs[35] = (char) (cs[25] ^ 30);
		cs[41] = (char) (cs[10] ^ 23);
		cs[19] = (char) (cs[14] ^ 54);
		cs[32] = (char) (cs[6] ^ 28);
		cs[3] = (char) (cs[22] ^ 4);
		cs[11] = (char) (cs[41] ^ 0);
		cs[20] = (char) (cs[44] ^ 26);
		cs[28] = (char) (cs[26] ^ 49);
		cs[33] = (char) (cs[36] ^ 47);
		cs[0] = (char) (cs[15] ^ 3);
		cs[34] = (char) (cs[8] ^ 9);
		cs[40] = (char) (cs[15] ^ 61);
		cs[24] = (char) (cs[0] ^ 37);
		cs[2] = (char) (cs[1] ^ 19);
		cs[12] = (char) (cs[27] ^ 13);
		cs[4] = (char) (cs[15] ^ 62);
		cs[39] = (char) (cs[22] ^ 0);
		cs[43] = (char) (cs[42] ^ 29);
		cs[16] = (char) (cs[21] ^ 13);
		cs[37] = (char) (cs[13] ^ 24);
		cs[5] = (char) (cs[28] ^ 23);
		className = new String(cs).intern();
	}

	public boolean getInputNumberOfEntriesAllowed()
	{
		return inputNumberOfEntriesAllowed;
	}

	public boolean getPeriodPossible()
	{
		return periodPossible;
	}

	public String getSafetyClass()
	{
		return safetyClass;
	}

	public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed)
	{
		this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
	}

	public void setPeriodPossible(boolean periodPossible)
	{
		this.periodPossible = periodPossible;
	}

	public void setSafetyClass(String safetyClass)
	{
		this.safetyClass = safetyClass;
	}

	@Override
	public String toString()
	{
		char[] cs = new char[0];
		// This empty interned text is the result whenever safetyClass is null or empty.
		String errorText = new String(cs).intern();
		if (safetyClass != null && safetyClass.length() > 0)
		{
			// The builder starts from the empty text, so what ViewUtils2.appendString receives
			// depends on safetyClass alone.
			String appended = ViewUtils2.appendString(safetyClass, new StringBuilder(errorText));
			// The first entry comes from XOR of two constants, and the other two copy it through
			// XOR 0, so the separator is one character repeated three times.
			char[] separatorChars = new char[3];
			separatorChars[0] = (char) (0xcb9 ^ 0xc99);
			separatorChars[2] = (char) (separatorChars[0] ^ 0);
			separatorChars[1] = (char) (separatorChars[0] ^ 0);
			errorText = StringUtils2.concat(appended, new String(separatorChars).intern());
		}
		return errorText;
	}
}

/*
 * Holds one text value, safetyClass, in a Jackson-filled bean that skips unknown JSON properties.
 * The constructor sets the inherited className, and toString returns safetyClass followed by a
 * three-character separator, or an empty string when safetyClass is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaScheduledTransferDelete extends ParamBase
{
	protected String safetyClass;

	public ParamCollectiveSepaScheduledTransferDelete()
	{
		// The first entry filled comes from XOR of two constants, and each later entry derives
		// from one assigned above it, so the assignments must keep this order. All 42 entries are
		// set before the interned result goes into className.
		char[] cs = new char[42];
		cs[36] = (char) (0xffffd47e ^ 0xffffd43a);
		cs[2] = (char) (cs[36] ^ 54);
		cs[15] = (char) (cs[36] ^ 23);
		cs[12] = (char) (cs[15] ^ 58);
		cs[31] = (char) (cs[12] ^ 7);
		cs[16] = (char) (cs[15] ^ 54);
		cs[22] = (char) (cs[16] ^ 0);
		cs[7] = (char) (cs[31] ^ 2);
		cs[20] = (char) (cs[15] ^ 48);
		cs[35] = (char) (cs[22] ^ 23);
		cs[5] = (char) (cs[12] ^ 42);
		cs[33] = (char) (cs[20] ^ 5);
		cs[8] = (char) (cs[33] ^ 10);
		cs[6] = (char) (cs[12] ^ 6);
		cs[27] = (char) (cs[22] ^ 1);
		cs[0] = (char) (cs[36] ^ 20);
		cs[32] = (char) (cs[15] ^ 32);
		cs[39] = (char) (cs[33] ^ 3);
		cs[40] = (char) (cs[27] ^ 16);
		cs[13] = (char) (cs[5] ^ 53);
		cs[34] = (char) (cs[22] ^ 0);
		cs[41] = (char) (cs[20] ^ 6);
		cs[14] = (char) (cs[35] ^ 23);
		cs[24] = (char) (cs[27] ^ 17);
		cs[37] = (char) (cs[27] ^ 1);
		cs[28] = (char) (cs[8] ^ 56);
		cs[11] = (char) (cs[35] ^ 6);
		cs[23] = (char) (cs[34] ^ 1);
		cs[4] = (char) (cs[36] ^ 41);
		cs[10] = (char) (cs[14] ^ 6);
		cs[3] = (char) (cs[16] ^ 4);
		cs[38] = (char) (cs[13] ^ 26);
		cs[19] = (char) (cs[23] ^ 55);
		cs[1] = (char) (cs[2] ^ 19);
		cs[18] = (char) (cs[16] ^ 4);
		cs[9] = (char) (cs[24] ^ 16);
		cs[17] = (char) (cs[15] ^ 35);
		cs[25] = (char) (cs[6] ^ 3);
		cs[26] = (char) (cs[12] ^ 12);
		cs[30] = (char) (cs[6] ^ 14);
		cs[29] = (char) (cs[12] ^ 27);
		cs[21] = (char) (cs[3] ^ 9);
		className = new String(cs).intern();
	}

	public String getSafetyClass()
	{
		return safetyClass;
	}

	public void setSafetyClass(String safetyClass)
	{
		this.safetyClass = safetyClass;
	}

	@Override
	public String toString()
	{
		char[] cs = new char[0];
		// The empty starting text is what gets returned when safetyClass is null or has length 0.
		String errorText = new String(cs).intern();
		if (safetyClass != null && safetyClass.length() > 0)
		{
			// The builder is seeded with the empty text, so the only input that reaches
			// ViewUtils2.appendString is safetyClass.
			String appended = ViewUtils2.appendString(safetyClass, new StringBuilder(errorText));
			// The separator is built only on this branch. Its second entry comes from XOR of two
			// constants, and the other two copy it through XOR 0, so all three characters are
			// equal.
			char[] separatorChars = new char[3];
			separatorChars[1] = (char) (0x4c1e ^ 0x4c3e);
			separatorChars[2] = (char) (separatorChars[1] ^ 0);
			separatorChars[0] = (char) (separatorChars[2] ^ 0);
			errorText = StringUtils2.concat(appended, new String(separatorChars).intern());
		}
		return errorText;
	}
}

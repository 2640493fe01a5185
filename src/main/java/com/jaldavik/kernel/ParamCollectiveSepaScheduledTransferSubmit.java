/*
 * Holds numeric lead-time and count limits, two booking flags and a safetyClass text in a bean
 * that Jackson fills from JSON while skipping unknown properties. The constructor sets the
 * inherited className, and each getter and setter accesses its field directly with no checks on
 * range or sign. toString uses only safetyClass, so the limits and flags are stored without ever
 * appearing in that text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaScheduledTransferSubmit extends ParamBase
{
	/**
	 * Unlike the debit submit bean, where the plain minimum and maximum lead times are strings,
	 * here both are long values. Because they are primitives, a value absent from the JSON stays
	 * 0.
	 */
	protected long maximumLeadTime;
	protected long minNumberOfCreditTransInformation;
	protected long minimumLeadTime;
	protected boolean singleBookingAllowed;
	protected boolean totalAmountFieldNeeded;
	protected String safetyClass;

	public ParamCollectiveSepaScheduledTransferSubmit()
	{
		// The first entry filled comes from XOR of two constants, and each later entry is XORed
		// from an entry assigned above it, so the assignments depend on this order. All 42 entries
		// are set before the interned string is stored in className.
		char[] cs = new char[42];
		cs[28] = (char) (0x25e5 ^ 0x25b1);
		cs[24] = (char) (cs[28] ^ 33);
		cs[25] = (char) (cs[24] ^ 25);
		cs[18] = (char) (cs[28] ^ 53);
		cs[7] = (char) (cs[18] ^ 13);
		cs[33] = (char) (cs[18] ^ 7);
		cs[9] = (char) (cs[18] ^ 4);
		cs[39] = (char) (cs[18] ^ 12);
		cs[17] = (char) (cs[28] ^ 36);
		cs[34] = (char) (cs[24] ^ 16);
		cs[10] = (char) (cs[34] ^ 6);
		cs[0] = (char) (cs[18] ^ 49);
		cs[41] = (char) (cs[28] ^ 32);
		cs[26] = (char) (cs[33] ^ 3);
		cs[2] = (char) (cs[34] ^ 23);
		cs[13] = (char) (cs[9] ^ 19);
		cs[23] = (char) (cs[34] ^ 1);
		cs[12] = (char) (cs[23] ^ 13);
		cs[29] = (char) (cs[34] ^ 23);
		cs[36] = (char) (cs[18] ^ 50);
		cs[40] = (char) (cs[10] ^ 10);
		cs[21] = (char) (cs[13] ^ 30);
		cs[38] = (char) (cs[24] ^ 23);
		cs[15] = (char) (cs[23] ^ 55);
		cs[5] = (char) (cs[26] ^ 38);
		cs[1] = (char) (cs[24] ^ 20);
		cs[37] = (char) (cs[12] ^ 28);
		cs[16] = (char) (cs[7] ^ 9);
		cs[27] = (char) (cs[26] ^ 1);
		cs[20] = (char) (cs[7] ^ 15);
		cs[4] = (char) (cs[40] ^ 4);
		cs[19] = (char) (cs[41] ^ 39);
		cs[3] = (char) (cs[16] ^ 4);
		cs[11] = (char) (cs[26] ^ 17);
		cs[35] = (char) (cs[4] ^ 31);
		cs[22] = (char) (cs[21] ^ 13);
		cs[32] = (char) (cs[3] ^ 18);
		cs[8] = (char) (cs[33] ^ 10);
		cs[14] = (char) (cs[5] ^ 38);
		cs[31] = (char) (cs[17] ^ 30);
		cs[6] = (char) (cs[14] ^ 10);
		cs[30] = (char) (cs[27] ^ 5);
		className = new String(cs).intern();
	}

	public long getMaximumLeadTime()
	{
		return maximumLeadTime;
	}

	public long getMinNumberOfCreditTransInformation()
	{
		return minNumberOfCreditTransInformation;
	}

	public long getMinimumLeadTime()
	{
		return minimumLeadTime;
	}

	public String getSafetyClass()
	{
		return safetyClass;
	}

	public boolean getSingleBookingAllowed()
	{
		return singleBookingAllowed;
	}

	public boolean getTotalAmountFieldNeeded()
	{
		return totalAmountFieldNeeded;
	}

	public void setMaximumLeadTime(long maximumLeadTime)
	{
		this.maximumLeadTime = maximumLeadTime;
	}

	public void setMinNumberOfCreditTransInformation(long minNumberOfCreditTransInformation)
	{
		this.minNumberOfCreditTransInformation = minNumberOfCreditTransInformation;
	}

	public void setMinimumLeadTime(long minimumLeadTime)
	{
		this.minimumLeadTime = minimumLeadTime;
	}

	public void setSafetyClass(String safetyClass)
	{
		this.safetyClass = safetyClass;
	}

	public void setSingleBookingAllowed(boolean singleBookingAllowed)
	{
		this.singleBookingAllowed = singleBookingAllowed;
	}

	public void setTotalAmountFieldNeeded(boolean totalAmountFieldNeeded)
	{
		this.totalAmountFieldNeeded = totalAmountFieldNeeded;
	}

	@Override
	public String toString()
	{
		char[] cs = new char[0];
		// When safetyClass is null or has length 0, this empty interned string is returned
		// unchanged.
		String errorText = new String(cs).intern();
		if (safetyClass != null && safetyClass.length() > 0)
		{
			// The builder is seeded with the empty text, so only safetyClass goes to
			// ViewUtils2.appendString, and its result is then joined with the separator.
			String appended = ViewUtils2.appendString(safetyClass, new StringBuilder(errorText));
			// The first entry comes from XOR of two constants, and the next two copy it through
			// XOR 0, so all three characters are the same. The separator is built only when
			// safetyClass is present.
			char[] separatorChars = new char[3];
			separatorChars[0] = (char) (0x2407 ^ 0x2427);
			separatorChars[1] = (char) (separatorChars[0] ^ 0);
			separatorChars[2] = (char) (separatorChars[0] ^ 0);
			errorText = StringUtils2.concat(appended, new String(separatorChars).intern());
		}
		return errorText;
	}
}

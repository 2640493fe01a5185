/*
 * Holds a set of configuration values as a bean that Jackson can fill from JSON, with unknown
 * properties skipped because of the class annotation. The constructor sets the inherited className
 * field, and each getter and setter reads or writes one field directly, with no checks. toString
 * is the only method that combines fields: it joins whichever of the four text fields are set, in
 * a fixed order, each one followed by a separator. The numeric fields, the boolean fields and the
 * format list are stored but do not appear in that text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaScheduledDebitSubmit extends ParamBase
{
	protected String allowedPurposeCodes;
	/**
	 * Kept as text, next to the numeric FnalRcur/FrstOoff lead times below; only this text form
	 * reaches toString.
	 */
	protected String maximumLeadTime;
	protected long maximumLeadTimeFnalRcur;
	protected long maximumLeadTimeFrstOoff;
	protected long minNumberOfDirectDebitTransferTransactionInformation;
	protected String minimumLeadTime;
	protected long minimumLeadTimeFnalRcur;
	protected long minimumLeadTimeFrstOoff;
	protected boolean singleBookingAllowed;
	protected boolean totalAmountFieldNeeded;
	protected String safetyClass;
	/**
	 * Starts as an empty ArrayList, so a newly built object returns a non-null list until
	 * setSupportedSepaDataFormats stores another reference, which may be null.
	 */
	protected List<String> supportedSepaDataFormats = new ArrayList<>();

	public ParamCollectiveSepaScheduledDebitSubmit()
	{
		// The first entry filled comes from XOR of two constants, and each later entry is XORed
		// from an entry assigned above it. The assignments must therefore keep this order. All 39
		// entries are set before the array becomes an interned String in className.
		char[] cs = new char[39];
		cs[26] = (char) (0xffff8584 ^ 0xffff85e1);
		cs[31] = (char) (cs[26] ^ 12);
		cs[13] = (char) (cs[26] ^ 19);
		cs[24] = (char) (cs[31] ^ 28);
		cs[8] = (char) (cs[24] ^ 25);
		cs[25] = (char) (cs[26] ^ 9);
		cs[33] = (char) (cs[25] ^ 63);
		cs[3] = (char) (cs[31] ^ 8);
		cs[22] = (char) (cs[33] ^ 54);
		cs[21] = (char) (cs[31] ^ 1);
		cs[34] = (char) (cs[21] ^ 29);
		cs[9] = (char) (cs[26] ^ 0);
		cs[16] = (char) (cs[26] ^ 0);
		cs[15] = (char) (cs[22] ^ 54);
		cs[1] = (char) (cs[24] ^ 20);
		cs[28] = (char) (cs[26] ^ 33);
		cs[35] = (char) (cs[31] ^ 11);
		cs[23] = (char) (cs[15] ^ 55);
		cs[2] = (char) (cs[24] ^ 7);
		cs[17] = (char) (cs[8] ^ 28);
		cs[36] = (char) (cs[26] ^ 8);
		cs[4] = (char) (cs[1] ^ 12);
		cs[30] = (char) (cs[9] ^ 7);
		cs[14] = (char) (cs[34] ^ 16);
		cs[11] = (char) (cs[31] ^ 29);
		cs[18] = (char) (cs[9] ^ 4);
		cs[19] = (char) (cs[1] ^ 50);
		cs[10] = (char) (cs[19] ^ 48);
		cs[12] = (char) (cs[26] ^ 12);
		cs[0] = (char) (cs[4] ^ 61);
		cs[32] = (char) (cs[22] ^ 17);
		cs[7] = (char) (cs[14] ^ 9);
		cs[37] = (char) (cs[36] ^ 4);
		cs[6] = (char) (cs[32] ^ 27);
		cs[27] = (char) (cs[11] ^ 16);
		cs[5] = (char) (cs[16] ^ 38);
		cs[38] = (char) (cs[18] ^ 21);
		cs[20] = (char) (cs[15] ^ 48);
		cs[29] = (char) (cs[27] ^ 1);
		className = new String(cs).intern();
	}

	public String getAllowedPurposeCodes()
	{
		return allowedPurposeCodes;
	}

	public String getMaximumLeadTime()
	{
		return maximumLeadTime;
	}

	public long getMaximumLeadTimeFnalRcur()
	{
		return maximumLeadTimeFnalRcur;
	}

	public long getMaximumLeadTimeFrstOoff()
	{
		return maximumLeadTimeFrstOoff;
	}

	public long getMinNumberOfDirectDebitTransferTransactionInformation()
	{
		return minNumberOfDirectDebitTransferTransactionInformation;
	}

	public String getMinimumLeadTime()
	{
		return minimumLeadTime;
	}

	public long getMinimumLeadTimeFnalRcur()
	{
		return minimumLeadTimeFnalRcur;
	}

	public long getMinimumLeadTimeFrstOoff()
	{
		return minimumLeadTimeFrstOoff;
	}

	public String getSafetyClass()
	{
		return safetyClass;
	}

	public boolean getSingleBookingAllowed()
	{
		return singleBookingAllowed;
	}

	/**
	 * Hands out the held list itself, so a caller that adds to it changes this object's state.
	 */
	public List<String> getSupportedSepaDataFormats()
	{
		return supportedSepaDataFormats;
	}

	public boolean getTotalAmountFieldNeeded()
	{
		return totalAmountFieldNeeded;
	}

	public void setAllowedPurposeCodes(String allowedPurposeCodes)
	{
		this.allowedPurposeCodes = allowedPurposeCodes;
	}

	public void setMaximumLeadTime(String maximumLeadTime)
	{
		this.maximumLeadTime = maximumLeadTime;
	}

	public void setMaximumLeadTimeFnalRcur(long maximumLeadTimeFnalRcur)
	{
		this.maximumLeadTimeFnalRcur = maximumLeadTimeFnalRcur;
	}

	public void setMaximumLeadTimeFrstOoff(long maximumLeadTimeFrstOoff)
	{
		this.maximumLeadTimeFrstOoff = maximumLeadTimeFrstOoff;
	}

	public void setMinNumberOfDirectDebitTransferTransactionInformation(long minNumberOfDirectDebitTransferTransactionInformation)
	{
		this.minNumberOfDirectDebitTransferTransactionInformation = minNumberOfDirectDebitTransferTransactionInformation;
	}

	public void setMinimumLeadTime(String minimumLeadTime)
	{
		this.minimumLeadTime = minimumLeadTime;
	}

	public void setMinimumLeadTimeFnalRcur(long minimumLeadTimeFnalRcur)
	{
		this.minimumLeadTimeFnalRcur = minimumLeadTimeFnalRcur;
	}

	public void setMinimumLeadTimeFrstOoff(long minimumLeadTimeFrstOoff)
	{
		this.minimumLeadTimeFrstOoff = minimumLeadTimeFrstOoff;
	}

	public void setSafetyClass(String safetyClass)
	{
		this.safetyClass = safetyClass;
	}

	public void setSingleBookingAllowed(boolean singleBookingAllowed)
	{
		this.singleBookingAllowed = singleBookingAllowed;
	}

	public void setSupportedSepaDataFormats(List<String> supportedSepaDataFormats)
	{
		// Stores the caller's reference as is; later changes to that list show through this
		// object.
		this.supportedSepaDataFormats = supportedSepaDataFormats;
	}

	public void setTotalAmountFieldNeeded(boolean totalAmountFieldNeeded)
	{
		this.totalAmountFieldNeeded = totalAmountFieldNeeded;
	}

	@Override
	public String toString()
	{
		// One entry comes from XOR of two constants, and the other two copy it through XOR 0, so
		// all three separator characters are the same.
		char[] separatorChars = new char[3];
		separatorChars[2] = (char) (0x3996 ^ 0x39b6);
		separatorChars[0] = (char) (separatorChars[2] ^ 0);
		separatorChars[1] = (char) (separatorChars[2] ^ 0);
		String errorSeparator = new String(separatorChars).intern();
		// The text starts empty, so when none of the four text fields is set, toString returns an
		// empty string.
		String errorText = new String(new char[0]).intern();

		// Null or empty fields are skipped. Each set field is handed to ViewUtils2.appendString
		// together with a builder seeded with the text so far, and the result is joined with the
		// separator through StringUtils2.concat. For example, with only safetyClass and
		// maximumLeadTime set, two such steps run, and safetyClass goes first.
		if (safetyClass != null && safetyClass.length() > 0)
			errorText = StringUtils2.concat(ViewUtils2.appendString(safetyClass, new StringBuilder(errorText)), errorSeparator);
		// This step and the two after it seed the builder through StringBuilderFactory.create,
		// whereas the safetyClass step uses new StringBuilder.
		if (minimumLeadTime != null && minimumLeadTime.length() > 0)
			errorText = StringUtils2.concat(ViewUtils2.appendString(minimumLeadTime, StringBuilderFactory.create(errorText)), errorSeparator);
		if (maximumLeadTime != null && maximumLeadTime.length() > 0)
			errorText = StringUtils2.concat(ViewUtils2.appendString(maximumLeadTime, StringBuilderFactory.create(errorText)), errorSeparator);
		if (allowedPurposeCodes != null && allowedPurposeCodes.length() > 0)
			errorText = StringUtils2.concat(ViewUtils2.appendString(allowedPurposeCodes, StringBuilderFactory.create(errorText)), errorSeparator);

		// The order of the fields is fixed as safety class, minimum lead time, maximum lead time,
		// purpose codes, whatever order the setters were called in.
		return errorText;
	}
}

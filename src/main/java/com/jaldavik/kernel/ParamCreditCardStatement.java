/*
 * Holds the settings for a credit card statement request as a Jackson-bound bean on ParamBase.
 * JSON input fills two strings and two flags through the setters, which perform no checks. The
 * constructor runs ParamBase first and then writes the inherited className. toString lists
 * safetyClass and then creditCardBillingFormat, each only when non-empty and each followed by the
 * same three-character separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCreditCardStatement extends ParamBase
{
    /**
     * toString reports this after safetyClass, and only when it is non-null and non-empty.
     */
    protected String creditCardBillingFormat;

    protected String safetyClass;

    /**
     * These two flags default to false when absent and are left out of toString.
     */
    protected boolean inputNumberOfEntriesAllowed;
    protected boolean confirmationRequired;

    public ParamCreditCardStatement()
    {
        // Base construction runs before the className assignment below, which sets the final
        // value.
        super();

        // class name is built at runtime from an XOR-encoded character table
        final char[] cs = new char[24];
        // Seed entry: the rest are derived from entries already set, so the order of these lines
        // must be kept.
        cs[2] = (char) (0xffff89d8 ^ 0xffff89aa);
        cs[11] = (char) (cs[2] ^ 0x31);
        cs[15] = (char) (cs[11] ^ 0x10);
        cs[8] = (char) (cs[2] ^ 0x16);
        cs[20] = (char) (cs[11] ^ 0x2e);
        cs[19] = (char) (cs[20] ^ 8);
        cs[14] = (char) (cs[11] ^ 0x27);
        cs[12] = (char) (cs[8] ^ 5);
        cs[17] = (char) (cs[11] ^ 0x22);
        cs[5] = (char) (cs[17] ^ 0x22);
        cs[4] = (char) (cs[14] ^ 9);
        cs[13] = (char) (cs[19] ^ 0x17);
        cs[16] = (char) (cs[5] ^ 0x37);
        cs[0] = (char) (cs[15] ^ 3);
        cs[18] = (char) (cs[12] ^ 0x15);
        cs[22] = (char) (cs[19] ^ 0xb);
        cs[3] = (char) (cs[18] ^ 0x15);
        cs[9] = (char) (cs[16] ^ 0x1d);
        cs[6] = (char) (cs[13] ^ 0);
        cs[10] = (char) (cs[12] ^ 0x15);
        cs[1] = (char) (cs[4] ^ 0xc);
        cs[23] = (char) (cs[4] ^ 0x19);
        cs[21] = (char) (cs[12] ^ 4);
        cs[7] = (char) (cs[11] ^ 0x26);
        // Interning lets all instances share one className String.
        this.className = new String(cs).intern();
    }

    public boolean getConfirmationRequired()
    {
        return this.confirmationRequired;
    }

    public String getCreditCardBillingFormat()
    {
        return this.creditCardBillingFormat;
    }

    public boolean getInputNumberOfEntriesAllowed()
    {
        return this.inputNumberOfEntriesAllowed;
    }

    public String getSafetyClass()
    {
        return this.safetyClass;
    }

    public void setConfirmationRequired(final boolean confirmationRequired)
    {
        this.confirmationRequired = confirmationRequired;
    }

    public void setCreditCardBillingFormat(final String creditCardBillingFormat)
    {
        this.creditCardBillingFormat = creditCardBillingFormat;
    }

    public void setInputNumberOfEntriesAllowed(
                    final boolean inputNumberOfEntriesAllowed)
    {
        this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
    }

    public void setSafetyClass(final String safetyClass)
    {
        this.safetyClass = safetyClass;
    }

    @Override
    public String toString()
    {
        // The separator is built up front because either branch, or both, may append it.
        final char[] cs = new char[3];
        cs[2] = (char) (0xffffdbbd ^ 0xffffdb9d);
        cs[0] = (char) (cs[2] ^ 0);
        cs[1] = (char) (cs[0] ^ 0);
        final String description = new String(cs).intern();
        // If both strings are null or empty, the method returns "".
        String result = "";
        if ((this.safetyClass) != null && (this.safetyClass.length()) > 0)
        {
            // The builder is seeded with the current result, so text is added after whatever is
            // already there.
            result = StringUtils2.concat(ViewUtils2.appendString(this.safetyClass, (new StringBuilder(result))), description);
        }
        // This check does not depend on the first one. With an empty safetyClass and a set format,
        // the result holds only the format and its separator.
        if ((this.creditCardBillingFormat) != null
            && (this.creditCardBillingFormat.length()) > 0)
        {
            result = StringUtils2.concat(ViewUtils2.appendString(this.creditCardBillingFormat, StringBuilderFactory.create(result)), description);
        }
        return result;
    }
}

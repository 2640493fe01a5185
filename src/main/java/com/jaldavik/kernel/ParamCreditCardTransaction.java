/*
 * Holds the credit card transaction settings as a Jackson-bound bean on ParamBase. JSON input
 * fills a storage period, two flags and a safety class through setters that do no checking. The
 * constructor runs ParamBase first and then writes the inherited className. toString returns
 * safetyClass followed by a three-character separator, or "" when safetyClass is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Parameters for credit card transactions
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCreditCardTransaction extends ParamBase
{
    /**
     * This long is stored unchecked and stays 0 when absent. The code shows no unit for it.
     */
    protected long storagePeriod;

    /**
     * These independent flags default to false, and toString shows neither of them.
     */
    protected boolean periodAllowed;
    protected boolean inputNumberOfEntriesAllowed;

    /**
     * This is the only field toString reports. null and "" both produce "".
     */
    protected String safetyClass;

    public ParamCreditCardTransaction()
    {
        // Base construction completes before the className assignment below, which sets the final
        // value.
        super();

        // class name is built at runtime from an XOR-encoded character table
        final char[] cs = new char[26];
        // Seed entry: every other char is XORed from an entry set earlier, so these lines must
        // keep their order.
        cs[19] = (char) (0x3f39 ^ 0x3f4a);
        cs[23] = (char) (cs[19] ^ 0x1a);
        cs[14] = (char) (cs[23] ^ 0xd);
        cs[10] = (char) (cs[23] ^ 0x1d);
        cs[21] = (char) (cs[19] ^ 0x10);
        cs[13] = (char) (cs[19] ^ 1);
        cs[3] = (char) (cs[10] ^ 0x15);
        cs[5] = (char) (cs[14] ^ 0x27);
        cs[25] = (char) (cs[19] ^ 0x1d);
        cs[24] = (char) (cs[25] ^ 1);
        cs[17] = (char) (cs[3] ^ 0);
        cs[8] = (char) (cs[3] ^ 5);
        cs[12] = (char) (cs[24] ^ 0xe);
        cs[1] = (char) (cs[19] ^ 0x12);
        cs[15] = (char) (cs[10] ^ 0x20);
        cs[6] = (char) (cs[1] ^ 0x13);
        cs[20] = (char) (cs[10] ^ 0x15);
        cs[4] = (char) (cs[14] ^ 9);
        cs[7] = (char) (cs[8] ^ 1);
        cs[9] = (char) (cs[8] ^ 0xd);
        cs[18] = (char) (cs[19] ^ 0x1d);
        cs[2] = (char) (cs[3] ^ 0x13);
        cs[11] = (char) (cs[13] ^ 0x31);
        cs[16] = (char) (cs[20] ^ 0x13);
        cs[0] = (char) (cs[5] ^ 0x13);
        cs[22] = (char) (cs[23] ^ 0x1d);
        // Interning makes all instances share a single className String.
        this.className = new String(cs).intern();
    }

    public boolean getInputNumberOfEntriesAllowed()
    {
        return this.inputNumberOfEntriesAllowed;
    }

    public boolean getPeriodAllowed()
    {
        return this.periodAllowed;
    }

    public String getSafetyClass()
    {
        return this.safetyClass;
    }

    public long getStoragePeriod()
    {
        return this.storagePeriod;
    }

    public void setInputNumberOfEntriesAllowed(
                    final boolean inputNumberOfEntriesAllowed)
    {
        this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
    }

    public void setPeriodAllowed(final boolean periodAllowed)
    {
        this.periodAllowed = periodAllowed;
    }

    public void setSafetyClass(final String safetyClass)
    {
        this.safetyClass = safetyClass;
    }

    public void setStoragePeriod(final long storagePeriod)
    {
        this.storagePeriod = storagePeriod;
    }

    @Override
    public String toString()
    {
        // The result stays "" unless safetyClass holds text.
        String result = "";
        if ((this.safetyClass) != null && (this.safetyClass.length()) > 0)
        {
            final String appended = ViewUtils2.appendString(this.safetyClass, (new StringBuilder(result)));
            final char[] cs = new char[3];
            // This separator is built only when needed, and its three chars all copy this one
            // value.
            cs[0] = (char) (0x2458 ^ 0x2478);
            cs[2] = (char) (cs[0] ^ 0);
            cs[1] = (char) (cs[0] ^ 0);
            result = StringUtils2.concat(appended, new String(cs).intern());
        }
        return result;
    }
}

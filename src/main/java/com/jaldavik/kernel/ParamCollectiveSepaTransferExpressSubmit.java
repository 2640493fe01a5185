/*
 * Holds the settings for submitting a collective SEPA express transfer as a Jackson-bound bean on
 * top of ParamBase. JSON input fills the protected fields through the setters, and the getters
 * hand the stored values straight back. None of the setters checks ranges or nulls. The
 * constructor runs ParamBase first and then writes the inherited className. toString reports only
 * the two string settings, safetyClass and then allowedPurposeCodes, each followed by a fixed
 * three-character separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * With ignoreUnknown set, JSON properties that have no matching member are skipped instead of
 * making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaTransferExpressSubmit extends ParamBase
{
    /**
     * This is a long with no bound check, so any value, negative ones included, is kept as given.
     * It stays 0 when the JSON omits it.
     */
    protected long minNumberOfCreditTransInformation;

    protected String safetyClass;


    /**
     * These primitive flags default to false when absent from the input. Neither one appears in
     * toString.
     */
    protected boolean totalAmountFieldNeeded;
    protected boolean singleBookingAllowed;

    /**
     * The list starts empty, so a fresh object never returns null here. The setter swaps in the
     * caller's reference, which may be null. The getter returns that same list, so a caller that
     * changes it changes this object.
     */
    protected List<String> supportedSepaDataFormats = new ArrayList<>();

    /**
     * This is a single String, not a list. toString adds it after safetyClass when it is
     * non-empty.
     */
    protected String allowedPurposeCodes;

    public ParamCollectiveSepaTransferExpressSubmit()
    {
        // ParamBase construction finishes before the className assignment at the end of this
        // constructor, so that assignment decides the final value.
        super();

        // class name is built at runtime from an XOR-encoded character table
        final char[] cs = new char[40];
        // This seed is the only entry not derived from another one. Every later entry XORs an
        // entry set earlier, so reordering these lines would read chars that are still zero.
        cs[3] = (char) (0xffffcf02 ^ 0xffffcf63);
        cs[9] = (char) (cs[3] ^ 4);
        cs[13] = (char) (cs[9] ^ 0x13);
        cs[7] = (char) (cs[9] ^ 9);
        cs[28] = (char) (cs[9] ^ 0x1d);
        cs[20] = (char) (cs[28] ^ 0xa);
        cs[16] = (char) (cs[28] ^ 0x1d);
        cs[38] = (char) (cs[16] ^ 0xc);
        cs[6] = (char) (cs[9] ^ 0xa);
        cs[30] = (char) (cs[38] ^ 0x1b);
        cs[31] = (char) (cs[7] ^ 9);
        cs[25] = (char) (cs[31] ^ 0);
        cs[22] = (char) (cs[9] ^ 0xb);
        cs[5] = (char) (cs[13] ^ 0x35);
        cs[36] = (char) (cs[16] ^ 7);
        cs[27] = (char) (cs[22] ^ 0x2b);
        cs[35] = (char) (cs[16] ^ 0x10);
        cs[18] = (char) (cs[31] ^ 4);
        cs[26] = (char) (cs[28] ^ 0xa);
        cs[12] = (char) (cs[16] ^ 0xc);
        cs[4] = (char) (cs[5] ^ 0x2e);
        cs[29] = (char) (cs[5] ^ 0x33);
        cs[11] = (char) (cs[28] ^ 0xc);
        cs[1] = (char) (cs[27] ^ 0x24);
        cs[21] = (char) (cs[6] ^ 0xe);
        cs[0] = (char) (cs[12] ^ 0x39);
        cs[32] = (char) (cs[0] ^ 0x23);
        cs[2] = (char) (cs[25] ^ 0x17);
        cs[37] = (char) (cs[7] ^ 1);
        cs[10] = (char) (cs[6] ^ 0xc);
        cs[23] = (char) (cs[4] ^ 0x1e);
        cs[17] = (char) (cs[25] ^ 0x15);
        cs[34] = (char) (cs[10] ^ 0x30);
        cs[33] = (char) (cs[38] ^ 0x1a);
        cs[19] = (char) (cs[13] ^ 0x22);
        cs[14] = (char) (cs[34] ^ 0x36);
        cs[24] = (char) (cs[36] ^ 4);
        cs[15] = (char) (cs[14] ^ 0x36);
        cs[39] = (char) (cs[12] ^ 0x1d);
        cs[8] = (char) (cs[9] ^ 9);
        // intern() returns the pooled instance, so all objects of this class share one className
        // String.
        this.className = new String(cs).intern();
    }

    public String getAllowedPurposeCodes()
    {
        return this.allowedPurposeCodes;
    }

    public long getMinNumberOfCreditTransInformation()
    {
        return this.minNumberOfCreditTransInformation;
    }

    public String getSafetyClass()
    {
        return this.safetyClass;
    }

    public boolean getSingleBookingAllowed()
    {
        return this.singleBookingAllowed;
    }

    public List<String> getSupportedSepaDataFormats()
    {
        return this.supportedSepaDataFormats;
    }

    public boolean getTotalAmountFieldNeeded()
    {
        return this.totalAmountFieldNeeded;
    }

    public void setAllowedPurposeCodes(final String allowedPurposeCodes)
    {
        this.allowedPurposeCodes = allowedPurposeCodes;
    }

    public void setMinNumberOfCreditTransInformation(
                    final long minNumberOfCreditTransInformation)
    {
        this.minNumberOfCreditTransInformation =
                        minNumberOfCreditTransInformation;
    }

    public void setSafetyClass(final String safetyClass)
    {
        this.safetyClass = safetyClass;
    }

    public void setSingleBookingAllowed(final boolean singleBookingAllowed)
    {
        this.singleBookingAllowed = singleBookingAllowed;
    }

    public void setSupportedSepaDataFormats(
                    final List<String> supportedSepaDataFormats)
    {
        this.supportedSepaDataFormats = supportedSepaDataFormats;
    }

    public void setTotalAmountFieldNeeded(final boolean totalAmountFieldNeeded)
    {
        this.totalAmountFieldNeeded = totalAmountFieldNeeded;
    }

    @Override
    public String toString()
    {
        // The separator is built once before both branches. All three of its chars come from the
        // single seed, because XOR with 0 copies a value.
        final char[] cs = new char[3];
        cs[2] = (char) (0x1af1 ^ 0x1ad1);
        cs[0] = (char) (cs[2] ^ 0);
        cs[1] = (char) (cs[0] ^ 0);
        final String description = new String(cs).intern();
        // If both strings are null or empty, neither branch runs and the result stays "".
        String result = "";
        // A null value and an empty value are treated alike, so a missing value adds no separator.
        if ((this.safetyClass) != null && (this.safetyClass.length()) > 0)
        {
            // The builder is seeded with the current result, so earlier text comes first. The
            // separator is concatenated to what appendString returns.
            result = StringUtils2.concat(ViewUtils2.appendString(this.safetyClass, (new StringBuilder(result))), description);
        }
        if ((this.allowedPurposeCodes) != null && (this.allowedPurposeCodes.length()) > 0)
        {
            // This branch runs on its own, so a set allowedPurposeCodes is still reported when
            // safetyClass is empty. It uses StringBuilderFactory.create in place of a direct
            // StringBuilder.
            result = StringUtils2.concat(ViewUtils2.appendString(this.allowedPurposeCodes, StringBuilderFactory.create(result)), description);
        }
        return result;
    }
}

/*
 * Holds the settings for submitting a collective SEPA transfer as a Jackson-bound bean on
 * ParamBase. JSON input fills the count limit, the safety class and two flags through the setters.
 * The constructor runs ParamBase first and then writes the inherited className. toString reports
 * only safetyClass followed by a three-character separator, and returns "" when safetyClass is
 * null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * JSON properties with no matching member are ignored rather than rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaTransferSubmit extends ParamBase
{
    /**
     * This long is stored exactly as given, with no range check. It stays 0 when the input omits
     * it.
     */
    protected long maxNumberOfCreditTransInformation;

    protected String safetyClass;

    /**
     * Both flags default to false, and toString never shows them.
     */
    protected boolean totalAmountFieldNeeded;
    protected boolean singleBookingAllowed;

    public ParamCollectiveSepaTransferSubmit()
    {
        // The base constructor completes first, and the className written below is the value left
        // on the object.
        super();

        // class name is built at runtime from an XOR-encoded character table
        final char[] cs = new char[33];
        // This seed comes first because each following entry is computed from an entry that is
        // already set.
        cs[31] = (char) (0x673a ^ 0x6753);
        cs[9] = (char) (cs[31] ^ 0xc);
        cs[16] = (char) (cs[31] ^ 0xc);
        cs[30] = (char) (cs[31] ^ 4);
        cs[22] = (char) (cs[9] ^ 0xb);
        cs[27] = (char) (cs[30] ^ 0x3e);
        cs[17] = (char) (cs[16] ^ 0x15);
        cs[13] = (char) (cs[27] ^ 0x25);
        cs[32] = (char) (cs[16] ^ 0x11);
        cs[5] = (char) (cs[27] ^ 0x10);
        cs[15] = (char) (cs[9] ^ 0x36);
        cs[11] = (char) (cs[31] ^ 0x1d);
        cs[1] = (char) (cs[17] ^ 0x11);
        cs[14] = (char) (cs[30] ^ 8);
        cs[26] = (char) (cs[22] ^ 0x1c);
        cs[28] = (char) (cs[9] ^ 0x10);
        cs[0] = (char) (cs[28] ^ 0x25);
        cs[29] = (char) (cs[16] ^ 7);
        cs[4] = (char) (cs[5] ^ 0x2e);
        cs[18] = (char) (cs[22] ^ 0xf);
        cs[25] = (char) (cs[4] ^ 8);
        cs[19] = (char) (cs[25] ^ 0x31);
        cs[20] = (char) (cs[29] ^ 0x10);
        cs[7] = (char) (cs[30] ^ 1);
        cs[10] = (char) (cs[13] ^ 0x15);
        cs[3] = (char) (cs[5] ^ 0x22);
        cs[2] = (char) (cs[9] ^ 0x17);
        cs[12] = (char) (cs[10] ^ 0xa);
        cs[8] = (char) (cs[25] ^ 9);
        cs[21] = (char) (cs[7] ^ 0xd);
        cs[6] = (char) (cs[10] ^ 0xc);
        cs[24] = (char) (cs[9] ^ 3);
        cs[23] = (char) (cs[8] ^ 0x1f);
        // Interning makes every instance share the same className String.
        this.className = new String(cs).intern();
    }

    public long getMaxNumberOfCreditTransInformation()
    {
        return this.maxNumberOfCreditTransInformation;
    }

    public String getSafetyClass()
    {
        return this.safetyClass;
    }

    public boolean getSingleBookingAllowed()
    {
        return this.singleBookingAllowed;
    }

    public boolean getTotalAmountFieldNeeded()
    {
        return this.totalAmountFieldNeeded;
    }

    public void setMaxNumberOfCreditTransInformation(
                    final long maxNumberOfCreditTransInformation)
    {
        this.maxNumberOfCreditTransInformation =
                        maxNumberOfCreditTransInformation;
    }

    public void setSafetyClass(final String safetyClass)
    {
        this.safetyClass = safetyClass;
    }

    public void setSingleBookingAllowed(final boolean singleBookingAllowed)
    {
        this.singleBookingAllowed = singleBookingAllowed;
    }

    public void setTotalAmountFieldNeeded(final boolean totalAmountFieldNeeded)
    {
        this.totalAmountFieldNeeded = totalAmountFieldNeeded;
    }

    @Override
    public String toString()
    {
        // The result starts empty, so a missing safetyClass yields "" and not null.
        String result = "";
        if ((this.safetyClass) != null && (this.safetyClass.length()) > 0)
        {
            // result is still "" at this point, so the builder begins empty and only safetyClass
            // goes into it.
            final String appended = ViewUtils2.appendString(this.safetyClass, (new StringBuilder(result)));
            // The separator is built only inside this branch, when there is a value to follow it.
            // All three chars copy one seed.
            final char[] cs = new char[3];
            cs[1] = (char) (0x68b ^ 0x6ab);
            cs[2] = (char) (cs[1] ^ 0);
            cs[0] = (char) (cs[1] ^ 0);
            // The result becomes the appended safetyClass followed by the separator.
            result = StringUtils2.concat(appended, new String(cs).intern());
        }
        return result;
    }
}

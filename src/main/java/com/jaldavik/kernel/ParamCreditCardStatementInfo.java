/*
 * Holds the settings for a credit card statement information request as a Jackson-bound bean on
 * ParamBase. JSON input sets one flag and the safety class through unchecked setters. The
 * constructor runs ParamBase first and then writes the inherited className. toString returns
 * safetyClass followed by a three-character separator, or "" when safetyClass is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCreditCardStatementInfo extends ParamBase
{
    /**
     * This flag defaults to false and is not part of toString.
     */
    protected boolean inputNumberOfEntriesAllowed;
    /**
     * This is null until set. null and "" both make toString return "".
     */
    protected String safetyClass;

    public ParamCreditCardStatementInfo()
    {
        // The base constructor finishes before the className assignment at the end of this
        // constructor.
        super();

        // class name is built at runtime from an XOR-encoded character table
        final char[] cs = new char[28];
        // Seed entry: the chars that follow are derived by XOR from entries set earlier, so they
        // depend on this order.
        cs[3] = (char) (0xffffe3bd ^ 0xffffe3dc);
        cs[1] = (char) (cs[3] ^ 0);
        cs[21] = (char) (cs[3] ^ 4);
        cs[2] = (char) (cs[21] ^ 0x17);
        cs[10] = (char) (cs[3] ^ 0x15);
        cs[11] = (char) (cs[2] ^ 0x31);
        cs[14] = (char) (cs[10] ^ 0x10);
        cs[7] = (char) (cs[10] ^ 0x11);
        cs[24] = (char) (cs[1] ^ 0x28);
        cs[4] = (char) (cs[3] ^ 0xc);
        cs[9] = (char) (cs[14] ^ 0xd);
        cs[23] = (char) (cs[4] ^ 0x19);
        cs[8] = (char) (cs[4] ^ 9);
        cs[16] = (char) (cs[11] ^ 0x37);
        cs[19] = (char) (cs[14] ^ 1);
        cs[0] = (char) (cs[14] ^ 0x34);
        cs[25] = (char) (cs[10] ^ 0x1a);
        cs[12] = (char) (cs[21] ^ 4);
        cs[27] = (char) (cs[9] ^ 6);
        cs[6] = (char) (cs[12] ^ 0x13);
        cs[22] = (char) (cs[2] ^ 0x1c);
        cs[18] = (char) (cs[9] ^ 0x1d);
        cs[15] = (char) (cs[16] ^ 0x27);
        cs[17] = (char) (cs[1] ^ 0);
        cs[13] = (char) (cs[17] ^ 0x13);
        cs[20] = (char) (cs[8] ^ 9);
        cs[5] = (char) (cs[24] ^ 0xa);
        cs[26] = (char) (cs[7] ^ 3);
        // Interned, so every instance holds the same className String.
        this.className = new String(cs).intern();
    }

    public boolean getInputNumberOfEntriesAllowed()
    {
        return this.inputNumberOfEntriesAllowed;
    }

    public String getSafetyClass()
    {
        return this.safetyClass;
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
        // The empty start value is what comes back when the branch is skipped.
        String result = "";
        if ((this.safetyClass) != null && (this.safetyClass.length()) > 0)
        {
            // result is still "" here, so the builder starts empty.
            final String appended = ViewUtils2.appendString(this.safetyClass, (new StringBuilder(result)));
            final char[] cs = new char[3];
            // The separator is built only inside the branch. Its three chars are copies of one
            // value.
            cs[0] = (char) (0x4e2c ^ 0x4e0c);
            cs[2] = (char) (cs[0] ^ 0);
            cs[1] = (char) (cs[2] ^ 0);
            result = StringUtils2.concat(appended, new String(cs).intern());
        }
        return result;
    }
}

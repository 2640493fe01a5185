/*
 * Holds the single safetyClass setting for a credit card balance request as a Jackson-bound bean
 * on ParamBase. The constructor runs ParamBase first and then writes the inherited className.
 * toString returns safetyClass followed by a three-character separator, or "" when safetyClass is
 * null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCreditCardBalance extends ParamBase
{
    /**
     * This is null until set. The setter accepts null and "" without a check, and both make
     * toString return "".
     */
    protected String safetyClass;

    public ParamCreditCardBalance()
    {
        super();

        // class name is built at runtime from an XOR-encoded character table
        final char[] cs = new char[22];
        // Seed char: each later entry XORs one that was set before it, so the assignment order
        // must stay as is.
        cs[13] = (char) (0xffffc7da ^ 0xffffc7a8);
        cs[2] = (char) (cs[13] ^ 0);
        cs[4] = (char) (cs[13] ^ 0x1f);
        cs[16] = (char) (cs[4] ^ 0xc);
        cs[19] = (char) (cs[4] ^ 3);
        cs[1] = (char) (cs[13] ^ 0x13);
        cs[7] = (char) (cs[2] ^ 0x17);
        cs[20] = (char) (cs[1] ^ 2);
        cs[6] = (char) (cs[16] ^ 0x13);
        cs[5] = (char) (cs[1] ^ 0x22);
        cs[17] = (char) (cs[2] ^ 0x1e);
        cs[8] = (char) (cs[17] ^ 8);
        cs[15] = (char) (cs[1] ^ 0x23);
        cs[18] = (char) (cs[5] ^ 0x22);
        cs[10] = (char) (cs[20] ^ 0x17);
        cs[0] = (char) (cs[16] ^ 0x31);
        cs[11] = (char) (cs[13] ^ 0x31);
        cs[3] = (char) (cs[15] ^ 0x23);
        cs[12] = (char) (cs[10] ^ 0x15);
        cs[9] = (char) (cs[17] ^ 5);
        cs[21] = (char) (cs[19] ^ 0xb);
        cs[14] = (char) (cs[7] ^ 1);
        // Interned, so all instances share one className String.
        this.className = new String(cs).intern();
    }

    public String getSafetyClass()
    {
        return this.safetyClass;
    }

    public void setSafetyClass(final String safetyClass)
    {
        this.safetyClass = safetyClass;
    }

    @Override
    public String toString()
    {
        String result = "";
        // A null or empty safetyClass skips the branch and leaves "".
        if ((this.safetyClass) != null && (this.safetyClass.length()) > 0)
        {
            final String appended = ViewUtils2.appendString(this.safetyClass, (new StringBuilder(result)));
            final char[] cs = new char[3];
            // This separator is built only when needed, and its three chars all copy this one
            // value.
            cs[2] = (char) (0x6f21 ^ 0x6f01);
            cs[0] = (char) (cs[2] ^ 0);
            cs[1] = (char) (cs[2] ^ 0);
            result = StringUtils2.concat(appended, new String(cs).intern());
        }
        return result;
    }
}

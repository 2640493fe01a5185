/*
 * Holds the parameters for one transaction kind as a bean that Jackson can fill from JSON: a
 * minimum waiting time, a safety class and a list of supported data formats, each with a plain
 * getter and setter. The constructor fixes the inherited className once. toString renders only the
 * safety class, so the waiting time and the format list never appear in the text form.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so payloads with extra
 * fields still bind to the three known ones.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ParamSepaTransferInstantPaymentStatus extends ParamBase
{

    /**
     * Stays 0 until set, because a long field defaults to zero and the constructor does not touch
     * it.
     */
    protected long minimumWaitingTime;
    protected java.lang.String safetyClass;
    /**
     * Starts as an empty mutable list, so a fresh instance has no formats but callers can add to
     * it without a null check.
     */
    protected List<String> supportedSepaDataFormats = new ArrayList<String>();

    public ParamSepaTransferInstantPaymentStatus()
    {
        // Each element is computed by XOR from an element set on an earlier line, and the chain is
        // seeded by one XOR of two constants. The lines must keep this order, because moving one
        // above its source would read a still-zero char and change the resulting name.
        final char[] chars = new char[37];
        chars[10] = (char) (0x2a87 ^ 0x2af5);
        chars[0] = (char) (chars[10] ^ 0x22);
        chars[32] = (char) (chars[10] ^ 6);
        chars[13] = (char) (chars[10] ^ 1);
        chars[36] = (char) (chars[0] ^ 0x23);
        chars[35] = (char) (chars[32] ^ 1);
        chars[23] = (char) (chars[36] ^ 7);
        chars[33] = (char) (chars[10] ^ 0x13);
        chars[11] = (char) (chars[36] ^ 0x12);
        chars[22] = (char) (chars[13] ^ 0x1d);
        chars[3] = (char) (chars[13] ^ 0x12);
        chars[9] = (char) (chars[32] ^ 0x20);
        chars[26] = (char) (chars[32] ^ 0xd);
        chars[7] = (char) (chars[0] ^ 0x20);
        chars[31] = (char) (chars[13] ^ 0x20);
        chars[28] = (char) (chars[33] ^ 4);
        chars[27] = (char) (chars[23] ^ 0x19);
        chars[21] = (char) (chars[10] ^ 0x13);
        chars[1] = (char) (chars[33] ^ 0);
        chars[8] = (char) (chars[23] ^ 0x15);
        chars[15] = (char) (chars[23] ^ 0x11);
        chars[34] = (char) (chars[28] ^ 0x11);
        chars[2] = (char) (chars[11] ^ 0x13);
        chars[5] = (char) (chars[31] ^ 0);
        chars[19] = (char) (chars[34] ^ 7);
        chars[6] = (char) (chars[31] ^ 0x36);
        chars[18] = (char) (chars[5] ^ 0x3d);
        chars[16] = (char) (chars[1] ^ 0x13);
        chars[4] = (char) (chars[18] ^ 3);
        chars[20] = (char) (chars[35] ^ 1);
        chars[30] = (char) (chars[21] ^ 0x15);
        chars[12] = (char) (chars[7] ^ 0x1e);
        chars[24] = (char) (chars[28] ^ 0x35);
        chars[14] = (char) (chars[33] ^ 7);
        chars[25] = (char) (chars[26] ^ 0x18);
        chars[17] = (char) (chars[33] ^ 0x28);
        chars[29] = (char) (chars[22] ^ 0);

        // className is inherited from ParamBase. Interning makes every instance of this class
        // share one String object for it.
        className = (new String(chars)).intern();
    }

    public long getMinimumWaitingTime()
    {
        return minimumWaitingTime;
    }

    public java.lang.String getSafetyClass()
    {
        return safetyClass;
    }

    public List<String> getSupportedSepaDataFormats()
    {
        // Returns the field itself, so changes made through the returned list alter this object.
        return supportedSepaDataFormats;
    }

    public void setMinimumWaitingTime(long minimumWaitingTime)
    {
        this.minimumWaitingTime = minimumWaitingTime;
    }

    public void setSafetyClass(java.lang.String safetyClass)
    {
        this.safetyClass = safetyClass;
    }

    public void setSupportedSepaDataFormats(List<String> supportedSepaDataFormats)
    {
        // Keeps the given reference unchanged; passing null replaces the default empty list, and
        // the getter then returns null.
        this.supportedSepaDataFormats = supportedSepaDataFormats;
    }

    @Override
    public String toString()
    {
        java.lang.String s = safetyClass;
        // This empty string is what toString returns when safetyClass is null or empty.
        java.lang.String s2 = (new String(new char[0])).intern();
        if(s != null && s.length() > 0)
        {
            StringBuilder stringbuilder = new StringBuilder(s2);
            java.lang.String s1 = ViewUtils2.appendString(safetyClass, stringbuilder);
            // The second and third chars are the first XORed with zero, so the suffix is one
            // character repeated three times, placed after the rendered safety class.
            final char[] suffixChars = new char[3];
            suffixChars[1] = (char) (0xee0 ^ 0xec0);
            suffixChars[0] = (char) (suffixChars[1] ^ 0);
            suffixChars[2] = (char) (suffixChars[0] ^ 0);
            s2 = StringUtils2.concat(s1, (new String(suffixChars)).intern());
        }
        return s2;
    }
}

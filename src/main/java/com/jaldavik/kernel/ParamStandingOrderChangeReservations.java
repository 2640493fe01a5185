/*
 * A JSON-bound parameter bean holding a flag for whether a number of entries may be input, plus a
 * safety class. The constructor sets the inherited className once. toString reflects only the
 * safety class, so the flag never appears in the text form, whatever its value.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Tolerates unknown JSON properties, so payloads with further fields still bind to these two.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ParamStandingOrderChangeReservations extends ParamBase
{

    /**
     * Defaults to false until a setter or deserialization sets it, since the constructor leaves it
     * alone.
     */
    protected boolean inputNumberOfEntriesAllowed;
    protected java.lang.String safetyClass;

    public ParamStandingOrderChangeReservations()
    {
        // The 36 chars come from an XOR chain that starts from one constant pair. Each line XORs
        // an element assigned on an earlier line, so reordering would pull in zero chars and yield
        // a different name.
        final char[] chars = new char[36];
        chars[25] = (char) (0x226d ^ 0x2208);
        chars[22] = (char) (chars[25] ^ 2);
        chars[30] = (char) (chars[22] ^ 6);
        chars[6] = (char) (chars[22] ^ 0x13);
        chars[23] = (char) (chars[25] ^ 0);
        chars[9] = (char) (chars[6] ^ 0x10);
        chars[18] = (char) (chars[22] ^ 0x24);
        chars[28] = (char) (chars[30] ^ 0x13);
        chars[0] = (char) (chars[30] ^ 0x31);
        chars[14] = (char) (chars[6] ^ 6);
        chars[5] = (char) (chars[22] ^ 0x34);
        chars[17] = (char) (chars[0] ^ 0x22);
        chars[4] = (char) (chars[5] ^ 0x3e);
        chars[24] = (char) (chars[0] ^ 2);
        chars[19] = (char) (chars[24] ^ 0x3a);
        chars[1] = (char) (chars[0] ^ 0x31);
        chars[29] = (char) (chars[28] ^ 4);
        chars[16] = (char) (chars[22] ^ 2);
        chars[21] = (char) (chars[5] ^ 0x3d);
        chars[26] = (char) (chars[30] ^ 0x12);
        chars[33] = (char) (chars[28] ^ 0x1d);
        chars[2] = (char) (chars[22] ^ 0x15);
        chars[12] = (char) (chars[21] ^ 9);
        chars[3] = (char) (chars[24] ^ 0x33);
        chars[13] = (char) (chars[30] ^ 0x2e);
        chars[27] = (char) (chars[2] ^ 0x17);
        chars[15] = (char) (chars[9] ^ 0);
        chars[34] = (char) (chars[18] ^ 0x2d);
        chars[32] = (char) (chars[16] ^ 0xc);
        chars[31] = (char) (chars[22] ^ 0x13);
        chars[20] = (char) (chars[27] ^ 4);
        chars[35] = (char) (chars[31] ^ 7);
        chars[8] = (char) (chars[34] ^ 0);
        chars[10] = (char) (chars[6] ^ 0x1d);
        chars[11] = (char) (chars[3] ^ 0xf);
        chars[7] = (char) (chars[11] ^ 0xf);

        // className is declared in ParamBase. Interning makes all instances hold the same String
        // object.
        className = (new String(chars)).intern();
    }

    public boolean getInputNumberOfEntriesAllowed()
    {
        return inputNumberOfEntriesAllowed;
    }

    public java.lang.String getSafetyClass()
    {
        return safetyClass;
    }

    public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed)
    {
        this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
    }

    public void setSafetyClass(java.lang.String safetyClass)
    {
        this.safetyClass = safetyClass;
    }

    @Override
    public String toString()
    {
        java.lang.String s = safetyClass;
        // This stays the result when safetyClass is null or empty, for example right after
        // construction.
        java.lang.String s2 = (new String(new char[0])).intern();
        if(s != null && s.length() > 0)
        {
            StringBuilder stringbuilder = new StringBuilder(s2);
            java.lang.String s1 = ViewUtils2.appendString(safetyClass, stringbuilder);
            // The suffix repeats one character three times, because index 2 copies index 0 and
            // index 1 copies index 2 through zero XORs.
            final char[] suffixChars = new char[3];
            suffixChars[0] = (char) (0xffffe3d6 ^ 0xffffe3f6);
            suffixChars[2] = (char) (suffixChars[0] ^ 0);
            suffixChars[1] = (char) (suffixChars[2] ^ 0);
            s2 = StringUtils2.concat(s1, (new String(suffixChars)).intern());
        }
        return s2;
    }
}

/*
 * A JSON-bound parameter bean carrying one safety class. The constructor fixes the inherited
 * className, and toString renders the safety class plus a three-character suffix, or an empty
 * string when no class is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown properties in incoming JSON are ignored rather than raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ParamTanGeneratorList extends ParamBase
{

    protected java.lang.String safetyClass;

    public ParamTanGeneratorList()
    {
        // The 21-char name comes from an XOR chain that starts from one constant pair. Each
        // element reads one set before it, so the order of the assignments determines the result.
        final char[] chars = new char[21];
        chars[8] = (char) (0x2b41 ^ 0x2b06);
        chars[11] = (char) (chars[8] ^ 0x22);
        chars[2] = (char) (chars[8] ^ 0x35);
        chars[20] = (char) (chars[8] ^ 0x33);
        chars[14] = (char) (chars[11] ^ 0x11);
        chars[15] = (char) (chars[14] ^ 0x1b);
        chars[9] = (char) (chars[2] ^ 0x17);
        chars[1] = (char) (chars[9] ^ 4);
        chars[16] = (char) (chars[9] ^ 0x17);
        chars[5] = (char) (chars[14] ^ 0x20);
        chars[6] = (char) (chars[20] ^ 0x15);
        chars[0] = (char) (chars[15] ^ 0x3f);
        chars[12] = (char) (chars[2] ^ 0);
        chars[18] = (char) (chars[9] ^ 0xc);
        chars[17] = (char) (chars[2] ^ 0x3e);
        chars[10] = (char) (chars[8] ^ 0x29);
        chars[3] = (char) (chars[5] ^ 0x35);
        chars[13] = (char) (chars[18] ^ 8);
        chars[19] = (char) (chars[15] ^ 0x1c);
        chars[4] = (char) (chars[1] ^ 0xc);
        chars[7] = (char) (chars[2] ^ 0x1c);

        // className belongs to ParamBase. Interning makes every instance reference the same
        // String.
        className = (new String(chars)).intern();
    }

    public java.lang.String getSafetyClass()
    {
        return safetyClass;
    }

    public void setSafetyClass(java.lang.String safetyClass)
    {
        this.safetyClass = safetyClass;
    }

    @Override
    public String toString()
    {
        java.lang.String s = safetyClass;
        // Stays the return value when safetyClass is null or empty.
        java.lang.String s2 = (new String(new char[0])).intern();
        if(s != null && s.length() > 0)
        {
            StringBuilder stringbuilder = new StringBuilder(s2);
            java.lang.String s1 = ViewUtils2.appendString(safetyClass, stringbuilder);
            // A single character repeated three times, since indexes 0 and 2 are index 1 XORed
            // with zero.
            final char[] suffixChars = new char[3];
            suffixChars[1] = (char) (0xffff961a ^ 0xffff963a);
            suffixChars[0] = (char) (suffixChars[1] ^ 0);
            suffixChars[2] = (char) (suffixChars[1] ^ 0);
            s2 = StringUtils2.concat(s1, (new String(suffixChars)).intern());
        }
        return s2;
    }
}

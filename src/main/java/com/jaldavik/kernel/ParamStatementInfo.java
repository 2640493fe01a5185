/*
 * A JSON-bound parameter bean with only a safety class. The constructor fixes the inherited
 * className, and toString returns the safety class with a fixed suffix, or an empty string when
 * there is none.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are ignored instead of causing a deserialization error.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ParamStatementInfo extends ParamBase
{

    protected String safetyClass;

    public ParamStatementInfo()
    {
        // Builds the 18-char name by XOR, seeded once from two constants. Later elements depend on
        // earlier ones, so the line order must stay as it is.
        final char[] chars = new char[18];
        chars[15] = (char) (0xffffdfd9 ^ 0xffffdfb7);
        chars[17] = (char) (chars[15] ^ 1);
        chars[6] = (char) (chars[17] ^ 0x1b);
        chars[4] = (char) (chars[6] ^ 0x19);
        chars[7] = (char) (chars[15] ^ 0xf);
        chars[3] = (char) (chars[15] ^ 0xf);
        chars[9] = (char) (chars[7] ^ 4);
        chars[14] = (char) (chars[9] ^ 0x2c);
        chars[10] = (char) (chars[14] ^ 0x24);
        chars[2] = (char) (chars[14] ^ 0x3b);
        chars[0] = (char) (chars[2] ^ 0x22);
        chars[1] = (char) (chars[9] ^ 4);
        chars[13] = (char) (chars[7] ^ 0x15);
        chars[11] = (char) (chars[0] ^ 0x35);
        chars[8] = (char) (chars[4] ^ 0x19);
        chars[16] = (char) (chars[10] ^ 0xb);
        chars[12] = (char) (chars[15] ^ 0);
        chars[5] = (char) (chars[4] ^ 0x3e);

        // Interned, so all instances share one className String.
        className = (new String(chars)).intern();
    }

    public String getSafetyClass()
    {
        return safetyClass;
    }

    public void setSafetyClass(String s)
    {
        safetyClass = s;
    }

    @Override
    public String toString()
    {
        java.lang.String s = safetyClass;
        // Returned as is for a null or empty safetyClass.
        java.lang.String s2 = (new String(new char[0])).intern();
        if(s != null && s.length() > 0)
        {
            StringBuilder stringbuilder = new StringBuilder(s2);
            java.lang.String s1 = ViewUtils2.appendString(safetyClass, stringbuilder);
            // Three copies of one character, since both other slots XOR index 1 with zero.
            final char[] suffixChars = new char[3];
            suffixChars[1] = (char) (0x4e24 ^ 0x4e04);
            suffixChars[0] = (char) (suffixChars[1] ^ 0);
            suffixChars[2] = (char) (suffixChars[1] ^ 0);
            s2 = StringUtils2.concat(s1, (new String(suffixChars)).intern());
        }
        return s2;
    }
}

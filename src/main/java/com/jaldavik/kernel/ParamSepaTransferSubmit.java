/*
 * A JSON-bound parameter bean with a single safety class. Its constructor fixes the inherited
 * className, and toString shows the safety class with a three-character suffix, or an empty string
 * when the class is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON fields are dropped, so a payload with more properties than safetyClass still
 * deserializes.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ParamSepaTransferSubmit extends ParamBase
{

    protected java.lang.String safetyClass;

    public ParamSepaTransferSubmit()
    {
        // Fills 23 chars through an XOR chain seeded by one constant pair. Each step reads an
        // element set earlier, so the order of the lines is part of the result.
        final char[] chars = new char[23];
        chars[0] = (char) (0x30b4 ^ 0x30e4);
        chars[8] = (char) (chars[0] ^ 0x31);
        chars[14] = (char) (chars[8] ^ 7);
        chars[5] = (char) (chars[8] ^ 0x32);
        chars[6] = (char) (chars[14] ^ 3);
        chars[15] = (char) (chars[0] ^ 0x35);
        chars[3] = (char) (chars[14] ^ 7);
        chars[13] = (char) (chars[6] ^ 0x16);
        chars[1] = (char) (chars[15] ^ 4);
        chars[4] = (char) (chars[14] ^ 0xb);
        chars[12] = (char) (chars[13] ^ 0x1d);
        chars[11] = (char) (chars[5] ^ 0x32);
        chars[19] = (char) (chars[11] ^ 3);
        chars[18] = (char) (chars[3] ^ 0x14);
        chars[21] = (char) (chars[4] ^ 4);
        chars[22] = (char) (chars[13] ^ 7);
        chars[7] = (char) (chars[0] ^ 0x20);
        chars[2] = (char) (chars[19] ^ 0x10);
        chars[16] = (char) (chars[6] ^ 0x17);
        chars[20] = (char) (chars[7] ^ 0x1d);
        chars[10] = (char) (chars[16] ^ 0);
        chars[9] = (char) (chars[19] ^ 0x36);
        chars[17] = (char) (chars[8] ^ 0x32);

        // Interning gives every instance the same className String object.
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
        // Empty start value, returned unchanged when safetyClass is null or has length zero.
        java.lang.String s2 = (new String(new char[0])).intern();
        if(s != null && s.length() > 0)
        {
            StringBuilder stringbuilder = new StringBuilder(s2);
            java.lang.String s1 = ViewUtils2.appendString(safetyClass, stringbuilder);
            // A fixed suffix of one character repeated three times, because the second and third
            // chars copy the first through a zero XOR.
            final char[] suffixChars = new char[3];
            suffixChars[1] = (char) (0xffff8d4f ^ 0xffff8d6f);
            suffixChars[0] = (char) (suffixChars[1] ^ 0);
            suffixChars[2] = (char) (suffixChars[1] ^ 0);
            s2 = StringUtils2.concat(s1, (new String(suffixChars)).intern());
        }
        return s2;
    }
}

/*
 * A JSON-bound parameter bean with a single safety class. The constructor sets the inherited
 * className to a fixed interned string. toString yields the safety class followed by a
 * three-character suffix, or an empty string when the class is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Extra JSON properties are skipped, so deserialization does not fail on fields this class lacks.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ParamStatusProtocol extends ParamBase
{

    protected java.lang.String safetyClass;

    public ParamStatusProtocol()
    {
        // An XOR chain builds the 19 chars from one seed. Every element derives from one assigned
        // on an earlier line, so moving a line before its source would pick up a zero char.
        final char[] chars = new char[19];
        chars[11] = (char) (0x7063 ^ 0x7033);
        chars[0] = (char) (chars[11] ^ 0);
        chars[15] = (char) (chars[0] ^ 0x3f);
        chars[17] = (char) (chars[11] ^ 0x3f);
        chars[18] = (char) (chars[15] ^ 3);
        chars[3] = (char) (chars[0] ^ 0x31);
        chars[13] = (char) (chars[0] ^ 0x3f);
        chars[7] = (char) (chars[3] ^ 0);
        chars[5] = (char) (chars[17] ^ 0x3c);
        chars[12] = (char) (chars[11] ^ 0x22);
        chars[9] = (char) (chars[7] ^ 0x14);
        chars[14] = (char) (chars[9] ^ 1);
        chars[6] = (char) (chars[13] ^ 0x1b);
        chars[2] = (char) (chars[6] ^ 6);
        chars[8] = (char) (chars[3] ^ 0x15);
        chars[1] = (char) (chars[14] ^ 0x15);
        chars[10] = (char) (chars[11] ^ 0x23);
        chars[4] = (char) (chars[5] ^ 0x3e);
        chars[16] = (char) (chars[7] ^ 2);

        // Assigns the inherited className; interning shares one String object across instances.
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
        // Result for a null or empty safetyClass, including a freshly built instance.
        java.lang.String s2 = (new String(new char[0])).intern();
        if(s != null && s.length() > 0)
        {
            StringBuilder stringbuilder = new StringBuilder(s2);
            java.lang.String s1 = ViewUtils2.appendString(safetyClass, stringbuilder);
            // The suffix is one character three times, because indexes 0 and 2 copy index 1 via
            // XOR with zero.
            final char[] suffixChars = new char[3];
            suffixChars[1] = (char) (0xffffbd90 ^ 0xffffbdb0);
            suffixChars[0] = (char) (suffixChars[1] ^ 0);
            suffixChars[2] = (char) (suffixChars[1] ^ 0);
            s2 = StringUtils2.concat(s1, (new String(suffixChars)).intern());
        }
        return s2;
    }
}

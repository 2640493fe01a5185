/*
 * Carries the parameters for a submit kind of transfer as a JSON-bound bean: allowed purpose
 * codes, a safety class and a supported data-format list, with a getter and setter for each. The
 * constructor sets the inherited className once. toString builds text from the safety class
 * followed by the purpose codes. Each part is added only when it is non-empty, and each ends with
 * the same three-character suffix. The format list is left out of the text form.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Extra JSON properties are ignored rather than rejected, so only the three known fields are
 * bound.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ParamSepaTransferInstantPaymentSubmit extends ParamBase
{

    protected java.lang.String allowedPurposeCodes;
    protected java.lang.String safetyClass;
    /**
     * A fresh instance starts with an empty list rather than null.
     */
    protected List<String> supportedSepaDataFormats = new ArrayList<String>();

    public ParamSepaTransferInstantPaymentSubmit()
    {
        // An XOR chain: one constant pair seeds an element, and every later element derives from
        // one set before it. Reordering the lines would read unset zero chars and alter the name.
        final char[] chars = new char[37];
        chars[25] = (char) (0x2faa ^ 0x2fcb);
        chars[19] = (char) (chars[25] ^ 0x12);
        chars[13] = (char) (chars[19] ^ 0);
        chars[3] = (char) (chars[19] ^ 0x12);
        chars[12] = (char) (chars[13] ^ 0x1d);
        chars[22] = (char) (chars[13] ^ 0x1d);
        chars[0] = (char) (chars[3] ^ 0x31);
        chars[15] = (char) (chars[12] ^ 0xb);
        chars[4] = (char) (chars[22] ^ 3);
        chars[27] = (char) (chars[4] ^ 0);
        chars[18] = (char) (chars[25] ^ 0xf);
        chars[17] = (char) (chars[25] ^ 0x28);
        chars[36] = (char) (chars[27] ^ 0x19);
        chars[28] = (char) (chars[27] ^ 8);
        chars[16] = (char) (chars[18] ^ 0x1c);
        chars[10] = (char) (chars[28] ^ 0x17);
        chars[2] = (char) (chars[12] ^ 0x1c);
        chars[8] = (char) (chars[3] ^ 0);
        chars[7] = (char) (chars[22] ^ 0x1e);
        chars[29] = (char) (chars[13] ^ 0x1d);
        chars[20] = (char) (chars[7] ^ 4);
        chars[6] = (char) (chars[28] ^ 0);
        chars[11] = (char) (chars[7] ^ 0x11);
        chars[9] = (char) (chars[11] ^ 0x35);
        chars[5] = (char) (chars[16] ^ 0x21);
        chars[34] = (char) (chars[15] ^ 8);
        chars[32] = (char) (chars[8] ^ 0x14);
        chars[24] = (char) (chars[32] ^ 0x25);
        chars[1] = (char) (chars[29] ^ 0xf);
        chars[21] = (char) (chars[4] ^ 0xc);
        chars[30] = (char) (chars[18] ^ 0x1a);
        chars[14] = (char) (chars[13] ^ 0x15);
        chars[35] = (char) (chars[8] ^ 8);
        chars[31] = (char) (chars[32] ^ 0x26);
        chars[26] = (char) (chars[4] ^ 0x14);
        chars[23] = (char) (chars[15] ^ 0x11);
        chars[33] = (char) (chars[27] ^ 0xf);

        // Assigns the inherited className; interning lets all instances share a single String
        // object.
        className = (new String(chars)).intern();
    }

    public java.lang.String getAllowedPurposeCodes()
    {
        return allowedPurposeCodes;
    }

    public java.lang.String getSafetyClass()
    {
        return safetyClass;
    }

    public List<String> getSupportedSepaDataFormats()
    {
        // Hands out the live list, not a copy made here, so callers can change this object's
        // formats through it.
        return supportedSepaDataFormats;
    }

    public void setAllowedPurposeCodes(java.lang.String allowedPurposeCodes)
    {
        this.allowedPurposeCodes = allowedPurposeCodes;
    }

    public void setSafetyClass(java.lang.String safetyClass)
    {
        this.safetyClass = safetyClass;
    }

    public void setSupportedSepaDataFormats(List<String> supportedSepaDataFormats)
    {
        // Stores the reference directly and may set it to null, which overrides the empty default.
        this.supportedSepaDataFormats = supportedSepaDataFormats;
    }

    @Override
    public String toString()
    {
        // The suffix is built once, up front, because both branches below end with it. Its three
        // chars are one character repeated, since the second and third are the first XORed with
        // zero.
        final char[] suffixChars = new char[3];
        suffixChars[0] = (char) (0x191c ^ 0x193c);
        suffixChars[1] = (char) (suffixChars[0] ^ 0);
        suffixChars[2] = (char) (suffixChars[0] ^ 0);
        java.lang.String s = (new String(suffixChars)).intern();
        java.lang.String s1 = safetyClass;
        // Accumulator that stays empty when both fields are null or empty. For example,
        // safetyClass "" with allowedPurposeCodes null gives an empty result.
        java.lang.String s3 = (new String(new char[0])).intern();
        // The null test runs first, so the length call never runs on null.
        if(s1 != null && s1.length() > 0)
        {
            StringBuilder stringbuilder = new StringBuilder(s3);
            java.lang.String s2 = ViewUtils2.appendString(safetyClass, stringbuilder);
            s3 = StringUtils2.concat(s2, s);
        }
        final String s4 = allowedPurposeCodes;
        if(s4 != null && s4.length() > 0)
        {
            // Seeded with the current s3, so the purpose-code part lands after any safety-class
            // part. If only purpose codes are set, s3 is still empty here and the result holds
            // just that part plus the suffix.
            StringBuilder stringbuilder1 = StringBuilderFactory.create(s3);
            final java.lang.String s5 = ViewUtils2.appendString(allowedPurposeCodes, stringbuilder1);
            s3 = StringUtils2.concat(s5, s);
        }
        return s3;
    }
}

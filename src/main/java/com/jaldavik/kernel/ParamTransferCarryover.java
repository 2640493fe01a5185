/*
 * Holds three carry-over transfer parameters on top of ParamBase: a long limit on purpose lines, a
 * String safety class and a long text key, each with a plain getter and setter. The constructor
 * sets the inherited className to a fixed interned string, and toString shows only the safety
 * class.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamTransferCarryover extends ParamBase
{
    protected long maxNumberOfPurposeLines;
    protected String safetyClass;
    protected long textKey;

    public ParamTransferCarryover()
    {
        // class name is assembled at runtime from encoded characters
        final char[] chars = new char[22];
        // chars[14] is seeded from constants alone; each of the other 21 slots is XORed from a
        // slot set earlier, so the statement order must be kept or the name changes.
        chars[14] = (char) (0xffffe308 ^ 0xffffe369);
        chars[6] = (char) (chars[14] ^ 0x13);
        chars[11] = (char) (chars[14] ^ 4);
        chars[2] = (char) (chars[11] ^ 0x17);
        chars[4] = (char) (chars[14] ^ 0xc);
        chars[20] = (char) (chars[6] ^ 0x17);
        chars[9] = (char) (chars[20] ^ 0x16);
        chars[3] = (char) (chars[20] ^ 4);
        chars[7] = (char) (chars[6] ^ 0x13);
        chars[18] = (char) (chars[4] ^ 2);
        chars[5] = (char) (chars[20] ^ 0x31);
        chars[21] = (char) (chars[2] ^ 0);
        chars[1] = (char) (chars[7] ^ 0);
        chars[16] = (char) (chars[18] ^ 0x1d);
        chars[0] = (char) (chars[5] ^ 4);
        chars[15] = (char) (chars[16] ^ 0);
        chars[19] = (char) (chars[4] ^ 0x1b);
        chars[13] = (char) (chars[19] ^ 0x35);
        chars[17] = (char) (chars[15] ^ 0xb);
        chars[10] = (char) (chars[2] ^ 0x14);
        chars[12] = (char) (chars[14] ^ 0x13);
        chars[8] = (char) (chars[16] ^ 0x1c);
        this.className = new String(chars).intern();
    }

    public long getMaxNumberOfPurposeLines()
    {
        return this.maxNumberOfPurposeLines;
    }

    public String getSafetyClass()
    {
        return this.safetyClass;
    }

    public long getTextKey()
    {
        return this.textKey;
    }

    public void setMaxNumberOfPurposeLines(long maxNumberOfPurposeLines)
    {
        this.maxNumberOfPurposeLines = maxNumberOfPurposeLines;
    }

    public void setSafetyClass(String safetyClass)
    {
        this.safetyClass = safetyClass;
    }

    public void setTextKey(long textKey)
    {
        this.textKey = textKey;
    }

    /**
     * Returns empty text unless safetyClass is non-empty; otherwise it is the safety class as
     * rendered by ViewUtils2.appendString followed by a three-character separator.
     * maxNumberOfPurposeLines and textKey never appear in the result.
     */
    @Override
    public String toString()
    {
        String result = new String(new char[]
        {}).intern();
        if ((this.safetyClass != null) && (this.safetyClass.length() > 0))
        {
            final String appended = ViewUtils2.appendString(this.safetyClass, new StringBuilder(result));
            final char[] separatorChars = new char[3];
            // The separator is built only inside this branch: one character from two constants,
            // copied into the other two slots by XOR with 0.
            separatorChars[0] = (char) (0x2be0 ^ 0x2bc0);
            separatorChars[1] = (char) (separatorChars[0] ^ 0);
            separatorChars[2] = (char) (separatorChars[1] ^ 0);
            result = StringUtils2.concat(appended, new String(separatorChars).intern());
        }
        return result;
    }
}

/*
 * Holds a list of TAN media entries plus a usage-options string for JSON binding, ignoring unknown
 * properties. The constructor stores a runtime-built, interned string in the inherited className.
 * toString prints only usageOptions and leaves out the media list.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TanMediaInventoryDto
    extends DtoBase
{
    /**
     * Initialised empty so the getter yields a list even when the JSON has no entries; the setter
     * may replace it with any list, null included.
     */
    protected List<TanMediaInventoryEntryDto> tanMediaList = 
        new ArrayList<TanMediaInventoryEntryDto>();
    protected String             usageOptions;

    public TanMediaInventoryDto()
    {
        super();
        // The later elements are chained XORs of earlier ones, so the assignment order matters.
        char[] chars = new char[20];
        chars[10] = (char) (0x50a8 ^ 0x50de);
        chars[1] = (char) (chars[10] ^ 0x17);
        chars[6] = (char) (chars[1] ^ 8);
        chars[14] = (char) (chars[10] ^ 0x19);
        chars[17] = (char) (chars[14] ^ 0x2b);
        chars[5] = (char) (chars[17] ^ 0x20);
        chars[4] = (char) (chars[6] ^ 0xc);
        chars[19] = (char) (chars[4] ^ 0xa);
        chars[7] = (char) (chars[10] ^ 0x17);
        chars[3] = (char) (chars[1] ^ 0x2c);
        chars[18] = (char) (chars[1] ^ 0x15);
        chars[9] = (char) (chars[5] ^ 0xa);
        chars[15] = (char) (chars[18] ^ 6);
        chars[13] = (char) (chars[7] ^ 0x15);
        chars[8] = (char) (chars[7] ^ 0x28);
        chars[16] = (char) (chars[13] ^ 0xd);
        chars[11] = (char) (chars[17] ^ 0x21);
        chars[2] = (char) (chars[15] ^ 0x1c);
        chars[12] = (char) (chars[15] ^ 0x1c);
        chars[0] = (char) (chars[6] ^ 0x3d);

        // Interned so every instance shares the same className object.
        className = new String(chars).intern();
    }

    public List<TanMediaInventoryEntryDto> getTanMediaList()
    {
        return tanMediaList;
    }

    public String getUsageOptions()
    {
        return usageOptions;
    }

    public void setTanMediaList(List<TanMediaInventoryEntryDto> aList)
    {
        this.tanMediaList = aList;
    }

    public void setUsageOptions(String aString)
    {
        this.usageOptions = aString;
    }

    @Override
    public String toString()
    {
        String myString = "";

        // With usageOptions null or empty the result is "", because nothing else is printed.
        if ((usageOptions != null) && (usageOptions.length() > 0))
        {
            StringBuilder buf = new StringBuilder(myString);
            String appended = ViewUtils2.appendString(usageOptions, buf);
            char[] delimChars = new char[3];
            // The delimiter is built only when needed, as three copies of one character (elements
            // 1 and 0 come from element 2 XOR 0).
            delimChars[2] = (char) (0xffffaaa2 ^ 0xffffaa82);
            delimChars[1] = (char) (delimChars[2] ^ 0);
            delimChars[0] = (char) (delimChars[1] ^ 0);
            myString = StringUtils2.concat(appended, new String(delimChars).intern());
        }

        return myString;
    }
}

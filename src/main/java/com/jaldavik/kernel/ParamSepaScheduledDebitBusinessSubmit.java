/*
 * Holds a submit configuration as a Jackson-filled bean: string and long lead-time values, allowed
 * purpose codes, a safety class and a list of supported data formats. The constructor creates the
 * list and sets the inherited className. The accessors pass values through unchanged. toString
 * joins only the non-empty string fields, in a fixed order, each one followed by the same
 * separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaScheduledDebitBusinessSubmit extends ParamBase
{
    protected String allowedPurposeCodes;
    protected String maximumLeadTime;
    /**
     * The four long lead-time fields stay 0 when the JSON omits them, and toString never reads
     * them; only the two String lead-time fields appear in its output.
     */
    protected long maximumLeadTimeFnalRcur;
    protected long maximumLeadTimeFrstOoff;
    protected String minimumLeadTime;
    protected long minimumLeadTimeFnalRcur;
    protected long minimumLeadTimeFrstOoff;
    protected String safetyClass;
    protected List<String> supportedSepaDataFormats;

    public ParamSepaScheduledDebitBusinessSubmit()
    {
        // Starting with an empty ArrayList means the getter returns a usable list before any
        // setter runs; a null passed to the setter later makes the getter return null.
        supportedSepaDataFormats = new ArrayList<String>();
        // Builds a 37-character name in which every element after the seed at index 13 is the XOR
        // of an already-filled element with a constant, so this order must be kept; the interned
        // result is stored in the inherited className.
        char ac[] = new char[37];
        ac[13] = (char) (0xffffa58e ^ 0xffffa5ea);
        ac[7] = (char) (ac[13] ^ 0x14);
        ac[8] = (char) (ac[13] ^ 5);
        ac[10] = (char) (ac[13] ^ 7);
        ac[22] = (char) (ac[13] ^ 0x10);
        ac[27] = (char) (ac[22] ^ 0x1a);
        ac[5] = (char) (ac[10] ^ 0x30);
        ac[20] = (char) (ac[22] ^ 0x16);
        ac[4] = (char) (ac[8] ^ 0xc);
        ac[23] = (char) (ac[8] ^ 0x23);
        ac[34] = (char) (ac[4] ^ 0);
        ac[32] = (char) (ac[13] ^ 0x11);
        ac[11] = (char) (ac[23] ^ 0x2a);
        ac[25] = (char) (ac[8] ^ 0x12);
        ac[0] = (char) (ac[10] ^ 0x33);
        ac[1] = (char) (ac[10] ^ 2);
        ac[21] = (char) (ac[1] ^ 8);
        ac[6] = (char) (ac[7] ^ 0x15);
        ac[26] = (char) (ac[6] ^ 0xc);
        ac[2] = (char) (ac[25] ^ 1);
        ac[16] = (char) (ac[5] ^ 0x36);
        ac[33] = (char) (ac[8] ^ 3);
        ac[31] = (char) (ac[1] ^ 0x32);
        ac[18] = (char) (ac[34] ^ 0x29);
        ac[35] = (char) (ac[16] ^ 0xc);
        ac[12] = (char) (ac[11] ^ 0xd);
        ac[3] = (char) (ac[0] ^ 0x31);
        ac[19] = (char) (ac[5] ^ 0x36);
        ac[14] = (char) (ac[13] ^ 0x11);
        ac[29] = (char) (ac[32] ^ 6);
        ac[17] = (char) (ac[32] ^ 0x11);
        ac[36] = (char) (ac[31] ^ 0x27);
        ac[9] = (char) (ac[14] ^ 0x26);
        ac[15] = (char) (ac[29] ^ 0x1f);
        ac[24] = (char) (ac[1] ^ 0x14);
        ac[30] = (char) (ac[5] ^ 0x20);
        ac[28] = (char) (ac[11] ^ 0xd);
        className = (new String(ac)).intern();
    }

    public String getAllowedPurposeCodes()
    {
        return allowedPurposeCodes;
    }

    public String getMaximumLeadTime()
    {
        return maximumLeadTime;
    }

    public long getMaximumLeadTimeFnalRcur()
    {
        return maximumLeadTimeFnalRcur;
    }

    public long getMaximumLeadTimeFrstOoff()
    {
        return maximumLeadTimeFrstOoff;
    }

    public String getMinimumLeadTime()
    {
        return minimumLeadTime;
    }

    public long getMinimumLeadTimeFnalRcur()
    {
        return minimumLeadTimeFnalRcur;
    }

    public long getMinimumLeadTimeFrstOoff()
    {
        return minimumLeadTimeFrstOoff;
    }

    public String getSafetyClass()
    {
        return safetyClass;
    }

    public List<String> getSupportedSepaDataFormats()
    {
        // Returns the stored list itself and not a copy, so a caller that adds to it changes this
        // object.
        return supportedSepaDataFormats;
    }

    public void setAllowedPurposeCodes(String allowedPurposeCodes)
    {
        this.allowedPurposeCodes = allowedPurposeCodes;
    }

    public void setMaximumLeadTime(String maximumLeadTime)
    {
        this.maximumLeadTime = maximumLeadTime;
    }

    public void setMaximumLeadTimeFnalRcur(long maximumLeadTimeFnalRcur)
    {
        this.maximumLeadTimeFnalRcur = maximumLeadTimeFnalRcur;
    }

    public void setMaximumLeadTimeFrstOoff(long maximumLeadTimeFrstOoff)
    {
        this.maximumLeadTimeFrstOoff = maximumLeadTimeFrstOoff;
    }

    public void setMinimumLeadTime(String minimumLeadTime)
    {
        this.minimumLeadTime = minimumLeadTime;
    }

    public void setMinimumLeadTimeFnalRcur(long minimumLeadTimeFnalRcur)
    {
        this.minimumLeadTimeFnalRcur = minimumLeadTimeFnalRcur;
    }

    public void setMinimumLeadTimeFrstOoff(long minimumLeadTimeFrstOoff)
    {
        this.minimumLeadTimeFrstOoff = minimumLeadTimeFrstOoff;
    }

    public void setSafetyClass(String safetyClass)
    {
        this.safetyClass = safetyClass;
    }

    public void setSupportedSepaDataFormats(List<String> supportedSepaDataFormats)
    {
        this.supportedSepaDataFormats = supportedSepaDataFormats;
    }

    @Override
    public String toString() {
        char ac[] = new char[3];
        // s1 is a three-character separator whose characters all equal ac[0], because each of the
        // others is XORed with 0; it follows every field that is included.
        ac[0] = (char) (0x461c ^ 0x463c);
        ac[1] = (char) (ac[0] ^ 0);
        ac[2] = (char) (ac[0] ^ 0);
        String s1 = (new String(ac)).intern();
        String s = "";
        // Each field goes in only if it is non-null and non-empty, in the order safetyClass,
        // minimumLeadTime, maximumLeadTime, allowedPurposeCodes, and the text built so far seeds
        // each new builder. For example, with only minimumLeadTime and allowedPurposeCodes set,
        // the result holds those two, each followed by s1; with none set, s stays empty.
        if(safetyClass != null && safetyClass.length() > 0)
            s = StringUtils2.concat(
                    ViewUtils2.appendString(safetyClass,
                            new StringBuilder(s)), s1);
        if(minimumLeadTime != null && minimumLeadTime.length() > 0)
            s = StringUtils2.concat(
                    ViewUtils2.appendString(minimumLeadTime,
                            StringBuilderFactory.create(s)), s1);
        if(maximumLeadTime != null && maximumLeadTime.length() > 0)
            s = StringUtils2.concat(
                    ViewUtils2.appendString(maximumLeadTime,
                            StringBuilderFactory.create(s)), s1);
        if(allowedPurposeCodes != null
                && allowedPurposeCodes.length() > 0)
            s = StringUtils2.concat(
                    ViewUtils2.appendString(allowedPurposeCodes,
                            StringBuilderFactory.create(s)), s1);
        return s;
    }
}

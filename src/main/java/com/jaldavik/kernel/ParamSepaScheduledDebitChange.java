/*
 * Holds a safety class and four long lead-time values as a bean that Jackson fills from JSON,
 * ignoring unknown properties. The constructor sets the inherited className, the getters and
 * setters store and return values unchanged, and toString shows only the safety class, followed by
 * a fixed suffix when it is non-empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaScheduledDebitChange extends ParamBase
{
    /**
     * These longs default to 0 when the JSON leaves them out, and toString does not include them,
     * so two instances that differ only here print the same.
     */
    protected long maximumLeadTimeFnalRcur;
    protected long maximumLeadTimeFrstOoff;
    protected long minimumLeadTimeFnalRcur;
    protected long minimumLeadTimeFrstOoff;
    protected String safetyClass;

    public ParamSepaScheduledDebitChange()
    {
        // Builds a 29-character name in which every element after the seed at index 9 comes from
        // XORing an already-filled element with a constant, so reordering the statements would
        // read unset zero chars; the interned result is stored in the inherited className.
        char ac[] = new char[29];
        ac[9] = (char) (0xffffdce1 ^ 0xffffdcb2);
        ac[18] = (char) (ac[9] ^ 0x17);
        ac[26] = (char) (ac[9] ^ 0x3d);
        ac[27] = (char) (ac[9] ^ 0x34);
        ac[7] = (char) (ac[9] ^ 0x23);
        ac[13] = (char) (ac[18] ^ 0x20);
        ac[28] = (char) (ac[27] ^ 2);
        ac[19] = (char) (ac[13] ^ 1);
        ac[8] = (char) (ac[19] ^ 4);
        ac[10] = (char) (ac[26] ^ 0xd);
        ac[25] = (char) (ac[19] ^ 4);
        ac[1] = (char) (ac[7] ^ 0x11);
        ac[3] = (char) (ac[8] ^ 0);
        ac[22] = (char) (ac[1] ^ 0x15);
        ac[17] = (char) (ac[25] ^ 5);
        ac[20] = (char) (ac[22] ^ 0x16);
        ac[23] = (char) (ac[10] ^ 0x20);
        ac[5] = (char) (ac[22] ^ 0x27);
        ac[21] = (char) (ac[27] ^ 0xe);
        ac[24] = (char) (ac[22] ^ 0x1c);
        ac[4] = (char) (ac[13] ^ 9);
        ac[15] = (char) (ac[19] ^ 9);
        ac[6] = (char) (ac[7] ^ 0x15);
        ac[2] = (char) (ac[18] ^ 0x36);
        ac[16] = (char) (ac[8] ^ 4);
        ac[11] = (char) (ac[28] ^ 0xd);
        ac[14] = (char) (ac[19] ^ 0x10);
        ac[0] = (char) (ac[16] ^ 0x35);
        ac[12] = (char) (ac[26] ^ 0xb);
        className = (new String(ac)).intern();
    }

    public long getMaximumLeadTimeFnalRcur()
    {
        return maximumLeadTimeFnalRcur;
    }

    public long getMaximumLeadTimeFrstOoff()
    {
        return maximumLeadTimeFrstOoff;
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

    public void setMaximumLeadTimeFnalRcur(long maximumLeadTimeFnalRcur)
    {
        this.maximumLeadTimeFnalRcur = maximumLeadTimeFnalRcur;
    }

    public void setMaximumLeadTimeFrstOoff(long maximumLeadTimeFrstOoff)
    {
        this.maximumLeadTimeFrstOoff = maximumLeadTimeFrstOoff;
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

    @Override
    public String toString()
    {
        char ac[] = new char[0];
        // With safetyClass null or empty, this zero-length string is returned as it is.
        String s = (new String(ac)).intern();
        if(safetyClass != null && safetyClass.length() > 0)
        {
            StringBuilder stringbuilder = new StringBuilder(s);
            // ViewUtils2.appendString receives safetyClass and a builder seeded with s, and its
            // return value replaces s.
            s = ViewUtils2.appendString(safetyClass, stringbuilder);
            char ac1[] = new char[3];
            // The three suffix characters are identical: index 0 is computed once, and indexes 2
            // and 1 copy it through XOR with 0.
            ac1[0] = (char) (0xffffd49f ^ 0xffffd4bf);
            ac1[2] = (char) (ac1[0] ^ 0);
            ac1[1] = (char) (ac1[2] ^ 0);
            s = StringUtils2.concat(s, (new String(ac1)).intern());
        }
        return s;
    }
}

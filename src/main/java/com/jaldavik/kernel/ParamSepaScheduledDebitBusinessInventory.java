/*
 * Holds two boolean flags and a safety-class string as a bean that Jackson fills from JSON through
 * its getter and setter pairs. The constructor sets the inherited className once per instance, and
 * toString renders only the safety class.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * With ignoreUnknown set, Jackson skips JSON properties that have no matching setter instead of
 * failing the whole deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaScheduledDebitBusinessInventory extends ParamBase
{
    /**
     * Both flags stay false when the JSON omits them, because nothing else in this class assigns
     * them.
     */
    protected boolean inputNumberOfEntriesAllowed;
    protected boolean periodPossible;
    protected String safetyClass;

    public ParamSepaScheduledDebitBusinessInventory()
    {
        // Builds a 40-character name in which every element after the seed at index 7 is the XOR
        // of an already-filled element with a constant, so the statements must keep this order;
        // the interned result goes into className, which this class inherits because it does not
        // declare it.
        char ac[] = new char[40];
        ac[7] = (char) (0x6a48 ^ 0x6a38);
        ac[36] = (char) (ac[7] ^ 4);
        ac[4] = (char) (ac[36] ^ 0x19);
        ac[20] = (char) (ac[36] ^ 0x16);
        ac[0] = (char) (ac[4] ^ 0x3d);
        ac[22] = (char) (ac[36] ^ 0);
        ac[24] = (char) (ac[0] ^ 0x25);
        ac[29] = (char) (ac[24] ^ 6);
        ac[18] = (char) (ac[36] ^ 0x30);
        ac[23] = (char) (ac[0] ^ 0x12);
        ac[2] = (char) (ac[23] ^ 0x30);
        ac[31] = (char) (ac[18] ^ 0xd);
        ac[14] = (char) (ac[36] ^ 1);
        ac[9] = (char) (ac[2] ^ 0x21);
        ac[5] = (char) (ac[14] ^ 0x26);
        ac[10] = (char) (ac[31] ^ 0x2a);
        ac[32] = (char) (ac[23] ^ 0x2c);
        ac[30] = (char) (ac[2] ^ 1);
        ac[8] = (char) (ac[30] ^ 0x12);
        ac[1] = (char) (ac[30] ^ 0x12);
        ac[27] = (char) (ac[31] ^ 0x27);
        ac[25] = (char) (ac[0] ^ 0x23);
        ac[13] = (char) (ac[36] ^ 0x10);
        ac[15] = (char) (ac[14] ^ 0x19);
        ac[17] = (char) (ac[18] ^ 0x20);
        ac[35] = (char) (ac[13] ^ 0xa);
        ac[12] = (char) (ac[13] ^ 1);
        ac[3] = (char) (ac[2] ^ 0x13);
        ac[6] = (char) (ac[14] ^ 0x10);
        ac[34] = (char) (ac[18] ^ 0x21);
        ac[21] = (char) (ac[36] ^ 0x1d);
        ac[39] = (char) (ac[31] ^ 0x30);
        ac[37] = (char) (ac[7] ^ 0x1f);
        ac[11] = (char) (ac[30] ^ 0x1b);
        ac[26] = (char) (ac[25] ^ 0x1a);
        ac[19] = (char) (ac[14] ^ 0x10);
        ac[38] = (char) (ac[29] ^ 1);
        ac[28] = (char) (ac[26] ^ 0xc);
        ac[33] = (char) (ac[24] ^ 3);
        ac[16] = (char) (ac[34] ^ 0);
        className = (new String(ac)).intern();
    }

    public boolean getInputNumberOfEntriesAllowed()
    {
        return inputNumberOfEntriesAllowed;
    }

    public boolean getPeriodPossible()
    {
        return periodPossible;
    }

    public String getSafetyClass()
    {
        return safetyClass;
    }

    public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed)
    {
        this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
    }

    public void setPeriodPossible(boolean periodPossible)
    {
        this.periodPossible = periodPossible;
    }

    public void setSafetyClass(String safetyClass)
    {
        this.safetyClass = safetyClass;
    }

    @Override
    public String toString()
    {
        // With safetyClass null or empty the method returns the zero-length string built here and
        // skips the block below.
        char ac[] = new char[0];
        String s = (new String(ac)).intern();
        if(safetyClass != null && safetyClass.length() > 0)
        {
            StringBuilder stringbuilder = new StringBuilder(s);
            // The builder starts from s, and the value that ViewUtils2.appendString returns
            // replaces s.
            s = ViewUtils2.appendString(safetyClass, stringbuilder);
            // The suffix has three characters that all equal the one at index 1, since each later
            // one is XORed with 0.
            char ac1[] = new char[3];
            ac1[1] = (char) (0x4ed2 ^ 0x4ef2);
            ac1[2] = (char) (ac1[1] ^ 0);
            ac1[0] = (char) (ac1[2] ^ 0);
            s = StringUtils2.concat(s, (new String(ac1)).intern());
        }
        return s;
    }
}

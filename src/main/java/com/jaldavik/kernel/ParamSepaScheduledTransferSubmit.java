/*
 * Holds the parameters for submitting SEPA scheduled transfers: a safety class and a minimum and a
 * maximum lead time. Jackson can instantiate it through the no-argument constructor and fill it
 * through the setters, while unknown JSON properties are ignored. The constructor stores a
 * computed name in the inherited className field. toString renders only the safety class followed
 * by a three-character separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Informationen über Einreichung von SEPA-Terminüberweisungen
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaScheduledTransferSubmit extends ParamBase {

    protected String safetyClass;
    /**
     * Lead times are plain longs stored exactly as given. Nothing here checks their range or that
     * the minimum does not exceed the maximum, and both default to 0 when unset.
     */
    protected long minimumLeadTime;
    protected long maximumLeadTime;

    /**
     * Runs ParamBase's constructor before replacing className with the name built below.
     */
    public ParamSepaScheduledTransferSubmit() {
        super();

        {
            // class name
            char[] charray = new char[32];
            // The other 31 characters are derived by XOR from this one or from characters set
            // before them, so the order of these lines matters. A character read before it is
            // assigned would still be the zero char.
            charray[21] = (char)(0xffffc600 ^ 0xffffc66e);
            charray[5] = (char)(charray[21] ^ 61);
            charray[25] = (char)(charray[21] ^ 28);
            charray[23] = (char)(charray[5] ^ 53);
            charray[7] = (char)(charray[21] ^ 30);
            charray[30] = (char)(charray[5] ^ 58);
            charray[28] = (char)(charray[5] ^ 49);
            charray[26] = (char)(charray[30] ^ 58);
            charray[9] = (char)(charray[5] ^ 0);
            charray[6] = (char)(charray[9] ^ 54);
            charray[17] = (char)(charray[25] ^ 22);
            charray[4] = (char)(charray[23] ^ 11);
            charray[12] = (char)(charray[21] ^ 11);
            charray[18] = (char)(charray[5] ^ 7);
            charray[20] = (char)(charray[12] ^ 4);
            charray[31] = (char)(charray[18] ^ 32);
            charray[24] = (char)(charray[5] ^ 54);
            charray[10] = (char)(charray[4] ^ 14);
            charray[13] = (char)(charray[17] ^ 0);
            charray[0] = (char)(charray[5] ^ 3);
            charray[15] = (char)(charray[7] ^ 28);
            charray[11] = (char)(charray[21] ^ 6);
            charray[2] = (char)(charray[20] ^ 19);
            charray[14] = (char)(charray[2] ^ 7);
            charray[1] = (char)(charray[7] ^ 17);
            charray[22] = (char)(charray[15] ^ 31);
            charray[16] = (char)(charray[14] ^ 16);
            charray[19] = (char)(charray[2] ^ 0);
            charray[8] = (char)(charray[13] ^ 5);
            charray[27] = (char)(charray[9] ^ 38);
            charray[3] = (char)(charray[1] ^ 0);
            charray[29] = (char)(charray[4] ^ 0);
            // intern makes all instances of this class share one String object as className.
            className = new String(charray).intern();
        }
    }

    public String getSafetyClass() {
        return this.safetyClass;
    }

    public long getMinimumLeadTime() {
        return this.minimumLeadTime;
    }

    public long getMaximumLeadTime() {
        return this.maximumLeadTime;
    }

    public void setSafetyClass(final String aSafetyClass) {
        this.safetyClass = aSafetyClass;
    }

    public void setMinimumLeadTime(final long aMinimumLeadTime) {
        this.minimumLeadTime = aMinimumLeadTime;
    }

    public void setMaximumLeadTime(final long aMaximumLeadTime) {
        this.maximumLeadTime = aMaximumLeadTime;
    }

    @Override
    public String toString() {
        // Only safetyClass is rendered; the lead times never appear. A null or empty safety class
        // yields an empty string.
        String result = "";
        if (this.safetyClass != null && this.safetyClass.length() > 0) {
            String appended = ViewUtils2.appendString(this.safetyClass, new StringBuilder(result));
            // separator
            char[] separator = new char[3];
            // The two neighbouring slots copy this character through an XOR with 0, so the
            // separator is one character written three times.
            separator[1] = (char)(0x66fd ^ 0x66dd);
            separator[0] = (char)(separator[1] ^ 0);
            separator[2] = (char)(separator[1] ^ 0);
            result = StringUtils2.concat(appended, new String(separator).intern());
        }
        return result;
    }

}

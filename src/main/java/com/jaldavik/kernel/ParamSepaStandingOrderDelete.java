/*
 * Holds the parameters for deleting SEPA standing orders: a safety class, maximum and minimum lead
 * times, and two flags, one for whether a deletion can be scheduled and one for whether order data
 * must be sent. Jackson can create it through the no-argument constructor and fill it through the
 * setters, ignoring unknown JSON properties. The constructor stores a computed name in the
 * inherited className field. toString renders only the safety class plus a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Informationen über Löschung von SEPA-Daueraufträgen
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaStandingOrderDelete extends ParamBase {

    protected String safetyClass;
    /**
     * Both lead times are stored exactly as passed in, with no check on their order or sign, and
     * they default to 0.
     */
    protected long maximumLeadTime;
    protected long minimumLeadTime;
    /**
     * The two flags default to false when the matching property is absent from the input.
     */
    protected boolean deletionTerminable;
    protected boolean sendingOfOrderDataRequired;

    /**
     * Overwrites className after the superclass constructor has run, so the name set below wins
     * over any default from ParamBase.
     */
    public ParamSepaStandingOrderDelete() {
        super();

        {
            // class name
            char[] charray = new char[28];
            // The remaining 27 slots are built by XOR chains that start from this seed. Each line
            // reads only slots assigned above it, so moving a line up could make it read an unset
            // zero char.
            charray[2] = (char)(0x531c ^ 0x536e);
            charray[17] = (char)(charray[2] ^ 61);
            charray[9] = (char)(charray[17] ^ 28);
            charray[10] = (char)(charray[17] ^ 59);
            charray[6] = (char)(charray[2] ^ 23);
            charray[7] = (char)(charray[17] ^ 63);
            charray[5] = (char)(charray[17] ^ 28);
            charray[21] = (char)(charray[2] ^ 0);
            charray[1] = (char)(charray[9] ^ 50);
            charray[19] = (char)(charray[9] ^ 55);
            charray[13] = (char)(charray[17] ^ 43);
            charray[4] = (char)(charray[1] ^ 12);
            charray[24] = (char)(charray[9] ^ 63);
            charray[26] = (char)(charray[4] ^ 25);
            charray[0] = (char)(charray[9] ^ 3);
            charray[12] = (char)(charray[9] ^ 61);
            charray[11] = (char)(charray[24] ^ 13);
            charray[3] = (char)(charray[13] ^ 5);
            charray[18] = (char)(charray[13] ^ 22);
            charray[25] = (char)(charray[12] ^ 11);
            charray[23] = (char)(charray[26] ^ 17);
            charray[16] = (char)(charray[7] ^ 23);
            charray[8] = (char)(charray[0] ^ 49);
            charray[22] = (char)(charray[7] ^ 52);
            charray[27] = (char)(charray[12] ^ 11);
            charray[15] = (char)(charray[2] ^ 28);
            charray[14] = (char)(charray[11] ^ 8);
            charray[20] = (char)(charray[0] ^ 53);
            // intern gives every instance of this class one shared String object for className.
            className = new String(charray).intern();
        }
    }

    public String getSafetyClass() {
        return this.safetyClass;
    }

    public long getMaximumLeadTime() {
        return this.maximumLeadTime;
    }

    public long getMinimumLeadTime() {
        return this.minimumLeadTime;
    }

    public boolean getDeletionTerminable() {
        return this.deletionTerminable;
    }

    public boolean getSendingOfOrderDataRequired() {
        return this.sendingOfOrderDataRequired;
    }

    public void setSafetyClass(final String aSafetyClass) {
        this.safetyClass = aSafetyClass;
    }

    public void setMaximumLeadTime(final long aMaximumLeadTime) {
        this.maximumLeadTime = aMaximumLeadTime;
    }

    public void setMinimumLeadTime(final long aMinimumLeadTime) {
        this.minimumLeadTime = aMinimumLeadTime;
    }

    public void setDeletionTerminable(final boolean aDeletionTerminable) {
        this.deletionTerminable = aDeletionTerminable;
    }

    public void setSendingOfOrderDataRequired(final boolean aSendingOfOrderDataRequired) {
        this.sendingOfOrderDataRequired = aSendingOfOrderDataRequired;
    }

    @Override
    public String toString() {
        // Returns an empty string unless safetyClass is non-null and non-empty. The lead times and
        // flags are never included.
        String result = "";
        if (this.safetyClass != null && this.safetyClass.length() > 0) {
            String appended = ViewUtils2.appendString(this.safetyClass, new StringBuilder(result));
            // separator
            char[] separator = new char[3];
            // Slot 1 copies slot 0 and slot 2 copies slot 1, each through an XOR with 0, so all
            // three characters are identical.
            separator[0] = (char)(0x523d ^ 0x521d);
            separator[1] = (char)(separator[0] ^ 0);
            separator[2] = (char)(separator[1] ^ 0);
            result = StringUtils2.concat(appended, new String(separator).intern());
        }
        return result;
    }

}

/*
 * Holds the settings for a SEPA debit recall inventory request: whether an entry count may be
 * given, whether a period is possible, a storage period and a safetyClass. The constructor derives
 * a fixed string character by character and interns it into the inherited className. Jackson
 * populates the fields through the setters. toString shows only safetyClass with a trailing
 * separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are dropped instead of failing the mapping.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaDebitRecallInventory extends ParamBase {

    public ParamSepaDebitRecallInventory() {
        super();
        // Every slot is an XOR of a seed pair or of a slot already set above it. The statements
        // must keep this order, or a slot would read a zero character.
        char[] buf = new char[29];
        buf[0] = (char) (0x4A01 ^ 0x4A51);
        buf[14] = (char) (buf[0] ^ 0x0002);
        buf[4] = (char) (buf[0] ^ 0x003D);
        buf[6] = (char) (buf[14] ^ 0x0037);
        buf[1] = (char) (buf[14] ^ 0x0033);
        buf[2] = (char) (buf[0] ^ 0x0022);
        buf[3] = (char) (buf[0] ^ 0x0031);
        buf[28] = (char) (buf[14] ^ 0x002B);
        buf[8] = (char) (buf[0] ^ 0x0031);
        buf[9] = (char) (buf[2] ^ 0x0036);
        buf[16] = (char) (buf[3] ^ 0x0002);
        buf[23] = (char) (buf[3] ^ 0x0004);
        buf[27] = (char) (buf[28] ^ 0x000B);
        buf[15] = (char) (buf[14] ^ 0x0037);
        buf[12] = (char) (buf[15] ^ 0x000C);
        buf[7] = (char) (buf[28] ^ 0x0009);
        buf[25] = (char) (buf[8] ^ 0x0015);
        buf[20] = (char) (buf[4] ^ 0x0024);
        buf[10] = (char) (buf[23] ^ 0x0000);
        buf[21] = (char) (buf[15] ^ 0x000B);
        buf[5] = (char) (buf[6] ^ 0x0036);
        buf[17] = (char) (buf[10] ^ 0x0004);
        buf[18] = (char) (buf[12] ^ 0x0005);
        buf[22] = (char) (buf[14] ^ 0x0024);
        buf[13] = (char) (buf[7] ^ 0x0004);
        buf[26] = (char) (buf[16] ^ 0x000C);
        buf[11] = (char) (buf[1] ^ 0x0003);
        buf[24] = (char) (buf[11] ^ 0x000C);
        buf[19] = (char) (buf[6] ^ 0x0009);
        this.className = (new String(buf)).intern();
    }

    /**
     * The booleans default to false and storagePeriod to 0 when the JSON omits them. The text
     * output cannot distinguish that from explicit values, because toString ignores them.
     */
    protected boolean inputNumberOfEntriesAllowed;
    protected boolean periodPossible;
    protected String safetyClass;
    protected long storagePeriod;

    /**
     * Gets the inputNumberOfEntriesAllowed.
     *
     * @return boolean
     */
    public boolean getInputNumberOfEntriesAllowed() {
        return this.inputNumberOfEntriesAllowed;
    }

    /**
     * Gets the periodPossible.
     *
     * @return boolean
     */
    public boolean getPeriodPossible() {
        return this.periodPossible;
    }

    /**
     * Gets the safetyClass.
     *
     * @return String
     */
    public String getSafetyClass() {
        return this.safetyClass;
    }

    /**
     * Gets the storagePeriod.
     *
     * @return long
     */
    public long getStoragePeriod() {
        return this.storagePeriod;
    }

    /**
     * Sets the inputNumberOfEntriesAllowed.
     *
     * @param inputNumberOfEntriesAllowed
     */
    public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed) {
        this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
    }

    /**
     * Sets the periodPossible.
     *
     * @param periodPossible
     */
    public void setPeriodPossible(boolean periodPossible) {
        this.periodPossible = periodPossible;
    }

    /**
     * Sets the safetyClass.
     *
     * @param safetyClass
     */
    public void setSafetyClass(String safetyClass) {
        this.safetyClass = safetyClass;
    }

    /**
     * Sets the storagePeriod.
     *
     * @param storagePeriod
     */
    public void setStoragePeriod(long storagePeriod) {
        // Accepts any long, including zero and negatives; nothing here validates it.
        this.storagePeriod = storagePeriod;
    }


    @Override
    public String toString() {
        String ret = "";
        // Only a non-null, non-empty safetyClass produces output. Otherwise the empty ret is
        // returned unchanged.
        if (this.safetyClass != null && this.safetyClass.length() > 0) {
            char[] sepBuf = new char[3];
            // The other two separator slots XOR this one with zero, so the separator repeats one
            // character three times.
            sepBuf[0] = (char) (0x0665 ^ 0x0645);
            sepBuf[1] = (char) (sepBuf[0] ^ 0x0000);
            sepBuf[2] = (char) (sepBuf[0] ^ 0x0000);
            // The builder starts from ret, which is still "" here, so the output is exactly the
            // appended safetyClass followed by the separator.
            ret = StringUtils2.concat(ViewUtils2.appendString(this.safetyClass, new StringBuilder(ret)), (new String(sepBuf)).intern());
        }
        return ret;
    }
}

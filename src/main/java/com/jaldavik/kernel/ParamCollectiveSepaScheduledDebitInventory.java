/*
 * Holds parameters as a Jackson-bound bean: two boolean flags and safetyClass, with the inherited
 * className set in the constructor. toString reflects only safetyClass, so the flags never show in
 * its output and two instances differing only in them print the same.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are dropped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaScheduledDebitInventory extends ParamBase {
    /**
     * Both flags default to false, and the constructor does not set them, so input that lacks them
     * leaves them false.
     */
    protected boolean inputNumberOfEntriesAllowed;
    protected boolean periodPossible;
    protected String safetyClass;

    /**
     * Each of the 42 slots is derived from a constant or from a slot set on an earlier line, so
     * the order of assignments has to stay as it is; the finished array is interned and stored in
     * className.
     */
    public ParamCollectiveSepaScheduledDebitInventory() {
        // Decodes the className value at runtime.
        char[] cArr = new char[42];
        cArr[3] = (char) (8527 ^ 8494);
        cArr[0] = (char) (cArr[3] ^ 49);
        cArr[12] = (char) (cArr[0] ^ 57);
        cArr[17] = (char) (cArr[3] ^ 17);
        cArr[35] = (char) (cArr[17] ^ 6);
        cArr[5] = (char) (cArr[17] ^ 51);
        cArr[15] = (char) (cArr[3] ^ 50);
        cArr[9] = (char) (cArr[5] ^ 38);
        cArr[31] = (char) (cArr[12] ^ 0);
        cArr[16] = (char) (cArr[15] ^ 54);
        cArr[27] = (char) (cArr[0] ^ 52);
        cArr[40] = (char) (cArr[9] ^ 23);
        cArr[8] = (char) (cArr[16] ^ 9);
        cArr[2] = (char) (cArr[15] ^ 33);
        cArr[39] = (char) (cArr[0] ^ 63);
        cArr[20] = (char) (cArr[17] ^ 19);
        cArr[7] = (char) (cArr[12] ^ 5);
        cArr[28] = (char) (cArr[31] ^ 45);
        cArr[37] = (char) (cArr[9] ^ 11);
        cArr[33] = (char) (cArr[16] ^ 44);
        cArr[14] = (char) (cArr[8] ^ 9);
        cArr[23] = (char) (cArr[3] ^ 5);
        cArr[10] = (char) (cArr[37] ^ 13);
        cArr[6] = (char) (cArr[3] ^ 14);
        cArr[24] = (char) (cArr[23] ^ 17);
        cArr[11] = (char) (cArr[10] ^ 23);
        cArr[13] = (char) (cArr[28] ^ 50);
        cArr[4] = (char) (cArr[8] ^ 1);
        cArr[18] = (char) (cArr[8] ^ 13);
        cArr[30] = (char) (cArr[31] ^ 11);
        cArr[29] = (char) (cArr[8] ^ 9);
        cArr[1] = (char) (cArr[40] ^ 19);
        cArr[21] = (char) (cArr[7] ^ 4);
        cArr[36] = (char) (cArr[1] ^ 4);
        cArr[25] = (char) (cArr[23] ^ 8);
        cArr[26] = (char) (cArr[8] ^ 9);
        cArr[32] = (char) (cArr[1] ^ 21);
        cArr[41] = (char) (cArr[0] ^ 41);
        cArr[19] = (char) (cArr[3] ^ 50);
        cArr[22] = (char) (cArr[3] ^ 4);
        cArr[38] = (char) (cArr[26] ^ 17);
        cArr[34] = (char) (cArr[41] ^ 23);
        String intern = new String(cArr).intern();
        className = intern;
    }

    public boolean getInputNumberOfEntriesAllowed() {
        return inputNumberOfEntriesAllowed;
    }

    public boolean getPeriodPossible() {
        return periodPossible;
    }

    public String getSafetyClass() {
        return safetyClass;
    }

    public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed) {
        this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
    }

    public void setPeriodPossible(boolean periodPossible) {
        this.periodPossible = periodPossible;
    }

    public void setSafetyClass(String safetyClass) {
        this.safetyClass = safetyClass;
    }

    @Override
    public String toString() {
        String str = this.safetyClass;
        char[] cArr = new char[0];
        String result = new String(cArr).intern();
        // A null or empty safetyClass returns the empty string at once, with no builder or
        // separator made.
        if (str != null && str.length() > 0) {
            // The builder starts from the empty result and is passed with safetyClass to
            // ViewUtils2.appendString; the separator is added to that call's return value.
            StringBuilder stringBuilder = new StringBuilder(result);
            str = ViewUtils2.appendString(this.safetyClass, stringBuilder);
            char[] cArr2 = new char[3];
            // Slots 0 and 1 copy slot 2 by XOR with zero, giving three equal chars.
            cArr2[2] = (char) (-18703 ^ -18735);
            cArr2[0] = (char) (cArr2[2] ^ 0);
            cArr2[1] = (char) (cArr2[0] ^ 0);
            String newString = new String(cArr2).intern();
            result = StringUtils2.concat(str, newString);
        }
        return result;
    }
}

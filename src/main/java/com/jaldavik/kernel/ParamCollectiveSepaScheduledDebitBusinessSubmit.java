/*
 * Holds a set of parameters as a Jackson-bound bean: the constructor sets the inherited className,
 * plain getters and setters expose each field, and toString joins the non-empty text fields into
 * one string. Lead times appear twice, as free-text minimumLeadTime/maximumLeadTime and as long
 * values split into FrstOoff and FnalRcur variants, and only the text forms take part in toString.
 * No setter validates or cross-checks its input, so a minimum above a maximum, a negative count or
 * a null list is stored as given.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * With ignoreUnknown set, Jackson skips JSON properties that have no matching setter or field here
 * instead of failing the whole read, so extra keys in the input are dropped silently.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaScheduledDebitBusinessSubmit extends ParamBase {
    protected String allowedPurposeCodes;
    protected String maximumLeadTime;
    protected long maximumLeadTimeFnalRcur;
    protected long maximumLeadTimeFrstOoff;
    protected long minNumberOfDirectDebitTransferTransactionInformation;
    /**
     * Text form of the lower lead-time bound, kept beside the numeric FrstOoff and FnalRcur
     * fields; toString prints this one but never the long values.
     */
    protected String minimumLeadTime;
    protected long minimumLeadTimeFnalRcur;
    protected long minimumLeadTimeFrstOoff;
    protected String safetyClass;
    protected boolean singleBookingAllowed;
    protected boolean totalAmountFieldNeeded;
    /**
     * Starts as an empty list so the getter yields a non-null list on a fresh instance; only the
     * setter can replace it, including with null.
     */
    protected List<String> supportedSepaDataFormats = new ArrayList<String>();

    /**
     * Every cArr entry is computed from a constant or from an entry assigned on an earlier line,
     * so the statements must stay in this order; moving one above the entry it reads would pick up
     * the default zero char. All 47 slots are written before the array becomes a string.
     */
    public ParamCollectiveSepaScheduledDebitBusinessSubmit() {
        // Decodes the className value at runtime.
        char[] cArr = new char[47];
        cArr[16] = (char) (6727 ^ 6690);
        cArr[6] = (char) (cArr[16] ^ 10);
        cArr[27] = (char) (cArr[6] ^ 11);
        cArr[8] = (char) (cArr[6] ^ 3);
        cArr[0] = (char) (cArr[27] ^ 52);
        cArr[17] = (char) (cArr[0] ^ 32);
        cArr[3] = (char) (cArr[27] ^ 5);
        cArr[23] = (char) (cArr[17] ^ 20);
        cArr[9] = (char) (cArr[16] ^ 0);
        cArr[19] = (char) (cArr[6] ^ 60);
        cArr[25] = (char) (cArr[0] ^ 60);
        cArr[1] = (char) (cArr[0] ^ 49);
        cArr[15] = (char) (cArr[25] ^ 63);
        cArr[5] = (char) (cArr[0] ^ 19);
        cArr[29] = (char) (cArr[27] ^ 1);
        cArr[43] = (char) (cArr[16] ^ 7);
        cArr[21] = (char) (cArr[5] ^ 43);
        cArr[24] = (char) (cArr[0] ^ 37);
        cArr[31] = (char) (cArr[16] ^ 12);
        cArr[33] = (char) (cArr[31] ^ 43);
        cArr[4] = (char) (cArr[8] ^ 1);
        cArr[28] = (char) (cArr[19] ^ 23);
        cArr[35] = (char) (cArr[16] ^ 22);
        cArr[44] = (char) (cArr[21] ^ 5);
        cArr[34] = (char) (cArr[25] ^ 25);
        cArr[22] = (char) (cArr[16] ^ 0);
        cArr[18] = (char) (cArr[8] ^ 13);
        cArr[2] = (char) (cArr[43] ^ 16);
        cArr[7] = (char) (cArr[43] ^ 14);
        cArr[45] = (char) (cArr[15] ^ 58);
        cArr[13] = (char) (cArr[34] ^ 3);
        cArr[11] = (char) (cArr[19] ^ 39);
        cArr[42] = (char) (cArr[44] ^ 24);
        cArr[40] = (char) (cArr[4] ^ 30);
        cArr[46] = (char) (cArr[18] ^ 21);
        cArr[26] = (char) (cArr[9] ^ 0);
        cArr[38] = (char) (cArr[45] ^ 12);
        cArr[10] = (char) (cArr[35] ^ 16);
        cArr[36] = (char) (cArr[15] ^ 58);
        cArr[37] = (char) (cArr[6] ^ 1);
        cArr[39] = (char) (cArr[28] ^ 55);
        cArr[12] = (char) (cArr[0] ^ 57);
        cArr[20] = (char) (cArr[40] ^ 16);
        cArr[14] = (char) (cArr[34] ^ 16);
        cArr[41] = (char) (cArr[37] ^ 61);
        cArr[30] = (char) (cArr[36] ^ 11);
        cArr[32] = (char) (cArr[8] ^ 24);
        // Interning makes every instance share one canonical String for className, so identity
        // comparison against another interned copy of the same text holds.
        String intern = new String(cArr).intern();
        className = intern;
    }

    public String getAllowedPurposeCodes() {
        return allowedPurposeCodes;
    }

    public String getMaximumLeadTime() {
        return maximumLeadTime;
    }

    public long getMaximumLeadTimeFnalRcur() {
        return maximumLeadTimeFnalRcur;
    }

    public long getMaximumLeadTimeFrstOoff() {
        return maximumLeadTimeFrstOoff;
    }

    public long getMinNumberOfDirectDebitTransferTransactionInformation() {
        return minNumberOfDirectDebitTransferTransactionInformation;
    }

    public String getMinimumLeadTime() {
        return minimumLeadTime;
    }

    public long getMinimumLeadTimeFnalRcur() {
        return minimumLeadTimeFnalRcur;
    }

    public long getMinimumLeadTimeFrstOoff() {
        return minimumLeadTimeFrstOoff;
    }

    public String getSafetyClass() {
        return safetyClass;
    }

    public boolean getSingleBookingAllowed() {
        return singleBookingAllowed;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove entries change
     * this object's state.
     */
    public List<String> getSupportedSepaDataFormats() {
        return supportedSepaDataFormats;
    }

    public boolean getTotalAmountFieldNeeded() {
        return totalAmountFieldNeeded;
    }

    public void setAllowedPurposeCodes(String allowedPurposeCodes) {
        this.allowedPurposeCodes = allowedPurposeCodes;
    }

    public void setMaximumLeadTime(String maximumLeadTime) {
        this.maximumLeadTime = maximumLeadTime;
    }

    public void setMaximumLeadTimeFnalRcur(long maximumLeadTimeFnalRcur) {
        this.maximumLeadTimeFnalRcur = maximumLeadTimeFnalRcur;
    }

    public void setMaximumLeadTimeFrstOoff(long maximumLeadTimeFrstOoff) {
        this.maximumLeadTimeFrstOoff = maximumLeadTimeFrstOoff;
    }

    public void setMinNumberOfDirectDebitTransferTransactionInformation(long minNumberOfDirectDebitTransferTransactionInformation) {
        this.minNumberOfDirectDebitTransferTransactionInformation = minNumberOfDirectDebitTransferTransactionInformation;
    }

    public void setMinimumLeadTime(String minimumLeadTime) {
        this.minimumLeadTime = minimumLeadTime;
    }

    public void setMinimumLeadTimeFnalRcur(long minimumLeadTimeFnalRcur) {
        this.minimumLeadTimeFnalRcur = minimumLeadTimeFnalRcur;
    }

    public void setMinimumLeadTimeFrstOoff(long minimumLeadTimeFrstOoff) {
        this.minimumLeadTimeFrstOoff = minimumLeadTimeFrstOoff;
    }

    public void setSafetyClass(String safetyClass) {
        this.safetyClass = safetyClass;
    }

    public void setSingleBookingAllowed(boolean singleBookingAllowed) {
        this.singleBookingAllowed = singleBookingAllowed;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through the getter.
     */
    public void setSupportedSepaDataFormats(List<String> supportedSepaDataFormats) {
        this.supportedSepaDataFormats = supportedSepaDataFormats;
    }

    public void setTotalAmountFieldNeeded(boolean totalAmountFieldNeeded) {
        this.totalAmountFieldNeeded = totalAmountFieldNeeded;
    }

    /**
     * Builds the result in a fixed order: safetyClass, minimumLeadTime, maximumLeadTime,
     * allowedPurposeCodes. It skips any that is null or empty and ends each included value with
     * the same separator. With all four empty the result is the empty string; with only
     * safetyClass and allowedPurposeCodes set, it holds two segments, each followed by the
     * separator.
     */
    @Override public String toString() {
        String str = this.safetyClass;
        char[] cArr = new char[3];
        // The separator's three chars are equal, since slots 0 and 1 are derived from slot 2 by
        // XOR with zero.
        cArr[2] = (char) (21991 ^ 21959);
        cArr[0] = (char) (cArr[2] ^ 0);
        cArr[1] = (char) (cArr[0] ^ 0);
        String newString = new String(cArr).intern();
        char[] cArr2 = new char[0];
        String result = new String(cArr2).intern();
        // The length check runs after the null check, so a null field never reaches length().
        if (str != null && str.length() > 0) {
            // Each step seeds a builder with the result so far and hands it, with the field, to
            // ViewUtils2.appendString; the separator is then concatenated onto what that call
            // returns, and that becomes the new result.
            StringBuilder stringBuilder = new StringBuilder(result);
            String appendString = ViewUtils2.appendString(this.safetyClass, stringBuilder);
            result = StringUtils2.concat(appendString, newString);
        }
        str = this.minimumLeadTime;
        if (str != null && str.length() > 0) {
            StringBuilder stringBuilder = StringBuilderFactory.create(result);
            String appendString = ViewUtils2.appendString(this.minimumLeadTime, stringBuilder);
            result = StringUtils2.concat(appendString, newString);
        }
        str = this.maximumLeadTime;
        if (str != null && str.length() > 0) {
            StringBuilder stringBuilder = StringBuilderFactory.create(result);
            String appendString = ViewUtils2.appendString(this.maximumLeadTime, stringBuilder);
            result = StringUtils2.concat(appendString, newString);
        }
        str = this.allowedPurposeCodes;
        if (str != null && str.length() > 0) {
            StringBuilder stringBuilder = StringBuilderFactory.create(result);
            String appendString = ViewUtils2.appendString(this.allowedPurposeCodes, stringBuilder);
            result = StringUtils2.concat(appendString, newString);
        }
        return result;
    }
}

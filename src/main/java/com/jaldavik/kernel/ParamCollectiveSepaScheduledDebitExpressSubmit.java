/*
 * Holds parameters as a Jackson-bound bean, with lead times kept only as long values in FrstOoff
 * and FnalRcur pairs and no free-text lead-time fields. The constructor sets the inherited
 * className, getters and setters read and write fields without checks, and toString joins
 * safetyClass and allowedPurposeCodes. Numeric and boolean fields and the format list never reach
 * toString, so two instances that differ only there print alike.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON keys are skipped rather than causing a read error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaScheduledDebitExpressSubmit extends ParamBase {
    protected String allowedPurposeCodes;
    /**
     * Lead-time bounds are plain longs that default to 0, so an unset bound cannot be told apart
     * from an explicit zero.
     */
    protected long maximumLeadTimeFnalRcur;
    protected long maximumLeadTimeFrstOoff;
    /**
     * Defaults to 0; the setter accepts any long, negative values included.
     */
    protected long minNumberOfDirectDebitTransferTransactionInformation;
    protected long minimumLeadTimeFnalRcur;
    protected long minimumLeadTimeFrstOoff;
    protected String safetyClass;
    /**
     * Both flags default to false until set.
     */
    protected boolean singleBookingAllowed;
    protected boolean totalAmountFieldNeeded;
    /**
     * Initialised empty, so a new instance never hands back null from the getter unless the setter
     * is given null.
     */
    protected List<String> supportedSepaDataFormats = new ArrayList<String>();

    /**
     * Slot values come from XOR with a constant or with an earlier slot, so reordering these lines
     * would read unset zero chars; all 46 slots are set before the interned string is assigned to
     * className.
     */
    public ParamCollectiveSepaScheduledDebitExpressSubmit() {
        // Decodes the className value at runtime.
        char[] cArr = new char[46];
        cArr[22] = (char) (25739 ^ 25838);
        cArr[38] = (char) (cArr[22] ^ 22);
        cArr[34] = (char) (cArr[38] ^ 11);
        cArr[45] = (char) (cArr[38] ^ 7);
        cArr[20] = (char) (cArr[34] ^ 27);
        cArr[23] = (char) (cArr[38] ^ 23);
        cArr[2] = (char) (cArr[34] ^ 10);
        cArr[26] = (char) (cArr[2] ^ 23);
        cArr[8] = (char) (cArr[45] ^ 24);
        cArr[16] = (char) (cArr[34] ^ 29);
        cArr[4] = (char) (cArr[16] ^ 8);
        cArr[39] = (char) (cArr[4] ^ 30);
        cArr[31] = (char) (cArr[2] ^ 27);
        cArr[3] = (char) (cArr[8] ^ 13);
        cArr[21] = (char) (cArr[31] ^ 1);
        cArr[7] = (char) (cArr[21] ^ 4);
        cArr[40] = (char) (cArr[39] ^ 32);
        cArr[12] = (char) (cArr[2] ^ 27);
        cArr[29] = (char) (cArr[23] ^ 1);
        cArr[36] = (char) (cArr[29] ^ 23);
        cArr[24] = (char) (cArr[12] ^ 28);
        cArr[19] = (char) (cArr[23] ^ 55);
        cArr[1] = (char) (cArr[2] ^ 19);
        cArr[10] = (char) (cArr[38] ^ 16);
        cArr[0] = (char) (cArr[12] ^ 57);
        cArr[28] = (char) (cArr[7] ^ 40);
        cArr[43] = (char) (cArr[38] ^ 30);
        cArr[41] = (char) (cArr[1] ^ 20);
        cArr[9] = (char) (cArr[43] ^ 8);
        cArr[42] = (char) (cArr[43] ^ 15);
        cArr[17] = (char) (cArr[4] ^ 29);
        cArr[44] = (char) (cArr[19] ^ 58);
        cArr[32] = (char) (cArr[38] ^ 7);
        cArr[27] = (char) (cArr[44] ^ 13);
        cArr[5] = (char) (cArr[0] ^ 19);
        cArr[33] = (char) (cArr[2] ^ 55);
        cArr[14] = (char) (cArr[21] ^ 13);
        cArr[13] = (char) (cArr[36] ^ 4);
        cArr[6] = (char) (cArr[3] ^ 14);
        cArr[30] = (char) (cArr[32] ^ 22);
        cArr[18] = (char) (cArr[29] ^ 4);
        cArr[25] = (char) (cArr[19] ^ 63);
        cArr[37] = (char) (cArr[30] ^ 7);
        cArr[11] = (char) (cArr[13] ^ 2);
        cArr[15] = (char) (cArr[39] ^ 32);
        cArr[35] = (char) (cArr[36] ^ 2);
        String intern = new String(cArr).intern();
        className = intern;
    }

    public String getAllowedPurposeCodes() {
        return allowedPurposeCodes;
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
     * The live list is returned, so edits by the caller alter this object.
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

    public void setMaximumLeadTimeFnalRcur(long maximumLeadTimeFnalRcur) {
        this.maximumLeadTimeFnalRcur = maximumLeadTimeFnalRcur;
    }

    public void setMaximumLeadTimeFrstOoff(long maximumLeadTimeFrstOoff) {
        this.maximumLeadTimeFrstOoff = maximumLeadTimeFrstOoff;
    }

    public void setMinNumberOfDirectDebitTransferTransactionInformation(long minNumberOfDirectDebitTransferTransactionInformation) {
        this.minNumberOfDirectDebitTransferTransactionInformation = minNumberOfDirectDebitTransferTransactionInformation;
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
     * Stores the reference it is given without copying.
     */
    public void setSupportedSepaDataFormats(List<String> supportedSepaDataFormats) {
        this.supportedSepaDataFormats = supportedSepaDataFormats;
    }

    public void setTotalAmountFieldNeeded(boolean totalAmountFieldNeeded) {
        this.totalAmountFieldNeeded = totalAmountFieldNeeded;
    }

    /**
     * Appends safetyClass, then allowedPurposeCodes, each only when it is non-null and non-empty,
     * and follows each with the separator. If neither is set the result is the empty string; if
     * only allowedPurposeCodes is set the result is one segment, built on the empty start.
     */
    @Override public String toString() {
        String str = this.safetyClass;
        char[] cArr = new char[3];
        // Slots 1 and 2 copy slot 0 through XOR with zero, so the separator is one character
        // repeated three times.
        cArr[0] = (char) (18254 ^ 18286);
        cArr[2] = (char) (cArr[0] ^ 0);
        cArr[1] = (char) (cArr[0] ^ 0);
        String newString = new String(cArr).intern();
        char[] cArr2 = new char[0];
        String result = new String(cArr2).intern();
        if (str != null && str.length() > 0) {
            // The first step seeds a builder directly and the second goes through
            // StringBuilderFactory.create. Both start from the result so far, and
            // ViewUtils2.appendString's return value plus the separator becomes the new result.
            StringBuilder stringBuilder = new StringBuilder(result);
            String appendString = ViewUtils2.appendString(this.safetyClass, stringBuilder);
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

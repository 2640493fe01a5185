/*
 * Holds lead-time limits, in both String and long form, plus purpose codes, a safety class and a
 * list of format strings as a Jackson-readable bean. The constructor sets the inherited className.
 * The getters and setters pass values straight through. toString joins up to four String fields in
 * a fixed order, skipping each one that is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Input properties without a matching setter are skipped rather than causing deserialization to
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaScheduledDebitSubmit extends ParamBase {

    protected String allowedPurposeCodes;
    /**
     * The String lead times stay null when absent and are the only lead-time values toString
     * shows. The long lead-time fields are kept apart from them and are never rendered.
     */
    protected String maximumLeadTime;
    /**
     * Primitive longs default to 0 when the input omits them, and the setters store any value as
     * given, negatives included.
     */
    protected long maximumLeadTimeFnalRcur;
    protected long maximumLeadTimeFrstOoff;
    protected String minimumLeadTime;
    protected long minimumLeadTimeFnalRcur;
    protected long minimumLeadTimeFrstOoff;
    protected String safetyClass;
    /**
     * Starts as an empty list, but the setter can replace it with null or with a caller's list.
     * The getter returns the stored reference itself, so outside changes to it show up here.
     */
    protected List<String> supportedSepaDataFormats = new ArrayList<String>();

    public ParamSepaScheduledDebitSubmit() {
        // Builds the class name.
        char[] nameChars = new char[29];
        // Later entries are XOR-derived from entries assigned before them, so the line order is
        // load-bearing; a reordered line would read a default zero char. The interned result
        // becomes className.
        nameChars[11] = (char) (0xffff839b ^ 0xffff83f3);
        nameChars[14] = (char) (nameChars[11] ^ 0x1d);
        nameChars[25] = (char) (nameChars[11] ^ 0xa);
        nameChars[8] = (char) (nameChars[11] ^ 9);
        nameChars[3] = (char) (nameChars[11] ^ 9);
        nameChars[24] = (char) (nameChars[11] ^ 0x1d);
        nameChars[16] = (char) (nameChars[3] ^ 4);
        nameChars[6] = (char) (nameChars[11] ^ 0xd);
        nameChars[17] = (char) (nameChars[14] ^ 0x11);
        nameChars[10] = (char) (nameChars[17] ^ 7);
        nameChars[23] = (char) (nameChars[10] ^ 0x30);
        nameChars[12] = (char) (nameChars[23] ^ 0x36);
        nameChars[27] = (char) (nameChars[8] ^ 8);
        nameChars[22] = (char) (nameChars[8] ^ 0x15);
        nameChars[7] = (char) (nameChars[22] ^ 4);
        nameChars[9] = (char) (nameChars[24] ^ 0x26);
        nameChars[13] = (char) (nameChars[6] ^ 1);
        nameChars[4] = (char) (nameChars[23] ^ 0x3e);
        nameChars[28] = (char) (nameChars[22] ^ 0);
        nameChars[20] = (char) (nameChars[24] ^ 0x17);
        nameChars[19] = (char) (nameChars[7] ^ 0x15);
        nameChars[2] = (char) (nameChars[4] ^ 0x1f);
        nameChars[0] = (char) (nameChars[27] ^ 0x39);
        nameChars[1] = (char) (nameChars[17] ^ 5);
        nameChars[18] = (char) (nameChars[12] ^ 0x21);
        nameChars[21] = (char) (nameChars[28] ^ 0x1d);
        nameChars[15] = (char) (nameChars[7] ^ 0x1c);
        nameChars[26] = (char) (nameChars[23] ^ 0x3e);
        nameChars[5] = (char) (nameChars[20] ^ 0x31);
        className = new String(nameChars).intern();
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

    public List<String> getSupportedSepaDataFormats() {
        return supportedSepaDataFormats;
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

    public void setSupportedSepaDataFormats(List<String> supportedSepaDataFormats) {
        this.supportedSepaDataFormats = supportedSepaDataFormats;
    }

    @Override
    public String toString() {
        // XOR with 0 copies the first character, so the separator is three identical characters.
        // It is built once and shared by all four blocks.
        char[] separatorChars = new char[3];
        separatorChars[0] = (char) (0xffff8de0 ^ 0xffff8dc0);
        separatorChars[1] = (char) (separatorChars[0] ^ 0);
        separatorChars[2] = (char) (separatorChars[1] ^ 0);
        String separator = new String(separatorChars).intern();
        // The result starts empty, which is also what toString returns when none of the four
        // String fields has text.
        String resultDelimited = new String(new char[0]).intern();
        // The blocks run in the order safetyClass, minimumLeadTime, maximumLeadTime,
        // allowedPurposeCodes, which fixes the order of the output. Reordering the blocks reorders
        // the rendered fields.
        if (safetyClass != null && safetyClass.length() > 0) {
            StringBuilder sb = new StringBuilder(resultDelimited);
            resultDelimited = StringUtils2.concat(ViewUtils2.appendString(this.safetyClass, sb), separator);
        }
        if (minimumLeadTime != null && minimumLeadTime.length() > 0) {
            // Each later block seeds its builder from the running result. For example, if only
            // minimumLeadTime and allowedPurposeCodes are set, blocks one and three are skipped.
            // Block two then starts from the empty string, and block four starts from block two's
            // result.
            StringBuilder sb = StringBuilderFactory.create(resultDelimited);
            resultDelimited = StringUtils2.concat(ViewUtils2.appendString(this.minimumLeadTime, sb), separator);
        }
        if (maximumLeadTime != null && maximumLeadTime.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(resultDelimited);
            resultDelimited = StringUtils2.concat(ViewUtils2.appendString(this.maximumLeadTime, sb), separator);
        }
        if (allowedPurposeCodes != null && allowedPurposeCodes.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(resultDelimited);
            resultDelimited = StringUtils2.concat(ViewUtils2.appendString(this.allowedPurposeCodes, sb), separator);
        }
        // The long lead-time fields and the formats list never reach this string, so toString
        // cannot show them.
        return resultDelimited;
    }

}

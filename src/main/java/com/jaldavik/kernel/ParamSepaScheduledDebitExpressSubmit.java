/*
 * Holds lead-time limits, purpose codes, a safety class and a list of format strings as a plain
 * bean. Jackson can fill it through the no-argument constructor and the setters. The constructor
 * fixes the className field inherited from ParamBase. The getters and setters read and write the
 * fields directly, with no checks. toString renders only the two String fields, safetyClass and
 * allowedPurposeCodes, into one delimited string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * With ignoreUnknown set, properties in the input that have no matching setter are skipped instead
 * of failing deserialization, so extra payload keys do no harm.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaScheduledDebitExpressSubmit extends ParamBase {

    protected String allowedPurposeCodes;
    /**
     * The four lead-time values are primitive longs, so they read 0 when the input omits them, and
     * a zero cannot be told apart from an absent value.
     */
    protected long maximumLeadTimeFnalRcur;
    protected long maximumLeadTimeFrstOoff;
    protected long minimumLeadTimeFnalRcur;
    protected long minimumLeadTimeFrstOoff;
    protected String safetyClass;
    /**
     * Starts as an empty list so the getter returns non-null until the setter runs. The setter
     * stores whatever reference it gets, including null, and the getter returns that same list, so
     * a caller's changes to it alter this object.
     */
    protected List<String> supportedSepaDataFormats = new ArrayList<String>();

    public ParamSepaScheduledDebitExpressSubmit() {
        // Builds the class name.
        char[] nameChars = new char[36];
        // Each later entry is computed from an entry already set, so these assignments must keep
        // their order; reading an entry before it is assigned would pick up the default zero char.
        // The finished array is interned and stored in className.
        nameChars[0] = (char) (0x6f02 ^ 0x6f52);
        nameChars[5] = (char) (nameChars[0] ^ 3);
        nameChars[18] = (char) (nameChars[0] ^ 0x14);
        nameChars[25] = (char) (nameChars[18] ^ 0x34);
        nameChars[34] = (char) (nameChars[18] ^ 0x2d);
        nameChars[19] = (char) (nameChars[0] ^ 0x35);
        nameChars[1] = (char) (nameChars[25] ^ 0x11);
        nameChars[31] = (char) (nameChars[19] ^ 0x10);
        nameChars[4] = (char) (nameChars[34] ^ 4);
        nameChars[6] = (char) (nameChars[19] ^ 0);
        nameChars[26] = (char) (nameChars[6] ^ 0x17);
        nameChars[21] = (char) (nameChars[6] ^ 0xc);
        nameChars[33] = (char) (nameChars[5] ^ 0x3e);
        nameChars[11] = (char) (nameChars[1] ^ 9);
        nameChars[9] = (char) (nameChars[31] ^ 0x26);
        nameChars[12] = (char) (nameChars[6] ^ 0);
        nameChars[30] = (char) (nameChars[21] ^ 0x3a);
        nameChars[7] = (char) (nameChars[33] ^ 0x1d);
        nameChars[14] = (char) (nameChars[34] ^ 0x1c);
        nameChars[8] = (char) (nameChars[12] ^ 4);
        nameChars[22] = (char) (nameChars[34] ^ 0x1d);
        nameChars[29] = (char) (nameChars[1] ^ 0x12);
        nameChars[23] = (char) (nameChars[25] ^ 0x35);
        nameChars[15] = (char) (nameChars[8] ^ 0xd);
        nameChars[10] = (char) (nameChars[26] ^ 0x11);
        nameChars[35] = (char) (nameChars[11] ^ 0x1c);
        nameChars[13] = (char) (nameChars[11] ^ 0xc);
        nameChars[20] = (char) (nameChars[31] ^ 0x17);
        nameChars[3] = (char) (nameChars[10] ^ 2);
        nameChars[16] = (char) (nameChars[26] ^ 0x17);
        nameChars[24] = (char) (nameChars[13] ^ 0x1c);
        nameChars[17] = (char) (nameChars[35] ^ 0x10);
        nameChars[2] = (char) (nameChars[16] ^ 0x17);
        nameChars[27] = (char) (nameChars[5] ^ 0x36);
        nameChars[32] = (char) (nameChars[8] ^ 3);
        nameChars[28] = (char) (nameChars[1] ^ 0x12);
        className = new String(nameChars).intern();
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

    public void setMaximumLeadTimeFnalRcur(long maximumLeadTimeFnalRcur) {
        this.maximumLeadTimeFnalRcur = maximumLeadTimeFnalRcur;
    }

    public void setMaximumLeadTimeFrstOoff(long maximumLeadTimeFrstOoff) {
        this.maximumLeadTimeFrstOoff = maximumLeadTimeFrstOoff;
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
        // XOR with 0 copies a value, so all three separator characters equal the first one
        // computed; the separator is interned once and reused by both blocks below.
        char[] separatorChars = new char[3];
        separatorChars[1] = (char) (0xffff9995 ^ 0xffff99b5);
        separatorChars[0] = (char) (separatorChars[1] ^ 0);
        separatorChars[2] = (char) (separatorChars[0] ^ 0);
        String separator = new String(separatorChars).intern();
        // The result starts empty, so if neither String field has text, toString returns an empty
        // string.
        String resultDelimited = new String(new char[0]).intern();

        // Null and empty values are both skipped, so an absent safetyClass adds neither text nor a
        // separator.
        if (safetyClass != null && safetyClass.length() > 0) {
            StringBuilder sb = new StringBuilder(resultDelimited);
            resultDelimited = StringUtils2.concat(ViewUtils2.appendString(this.safetyClass, sb), separator);
        }
        if (allowedPurposeCodes != null && allowedPurposeCodes.length() > 0) {
            // The builder is seeded from the running result so this field follows the first one.
            // For example, with safetyClass null and allowedPurposeCodes set, the first block is
            // skipped and this builder starts from the empty string. The lead times and the
            // formats list never appear in the output.
            StringBuilder sb = StringBuilderFactory.create(resultDelimited);
            resultDelimited = StringUtils2.concat(ViewUtils2.appendString(this.allowedPurposeCodes, sb), separator);
        }
        return resultDelimited;
    }

}

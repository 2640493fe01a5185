/*
 * Holds a safety class and minimum and maximum lead times as long values in a Jackson-readable
 * bean, through plain getters and setters. toString shows only the safety class plus a separator,
 * or an empty string when the safety class is missing.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown input properties are ignored, so payload keys with no setter here are dropped silently.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaScheduledTransferChange extends ParamBase {

    /**
     * Both lead times default to 0 when absent. The setters store any long as given, with no
     * ordering enforced between minimum and maximum.
     */
    protected long maximumLeadTime;
    protected long minimumLeadTime;
    protected String safetyClass;

    public ParamSepaScheduledTransferChange() {
        // Builds the class name.
        char[] nameChars = new char[32];
        // Each later char is derived from an earlier-assigned one, so this sequence must stay in
        // order. The assembled string is interned into the inherited className.
        nameChars[22] = (char) (0xffffa04a ^ 0xffffa039);
        nameChars[13] = (char) (nameChars[22] ^ 0x17);
        nameChars[12] = (char) (nameChars[22] ^ 0x16);
        nameChars[14] = (char) (nameChars[13] ^ 0x11);
        nameChars[24] = (char) (nameChars[12] ^ 0);
        nameChars[11] = (char) (nameChars[22] ^ 0x1b);
        nameChars[30] = (char) (nameChars[13] ^ 3);
        nameChars[16] = (char) (nameChars[14] ^ 0x10);
        nameChars[7] = (char) (nameChars[30] ^ 0x17);
        nameChars[25] = (char) (nameChars[16] ^ 0x17);
        nameChars[9] = (char) (nameChars[25] ^ 0x21);
        nameChars[29] = (char) (nameChars[24] ^ 0xb);
        nameChars[28] = (char) (nameChars[29] ^ 0xf);
        nameChars[5] = (char) (nameChars[29] ^ 0x3d);
        nameChars[27] = (char) (nameChars[7] ^ 0x18);
        nameChars[17] = (char) (nameChars[7] ^ 0x14);
        nameChars[6] = (char) (nameChars[24] ^ 0);
        nameChars[1] = (char) (nameChars[7] ^ 0x11);
        nameChars[18] = (char) (nameChars[30] ^ 0x33);
        nameChars[8] = (char) (nameChars[27] ^ 9);
        nameChars[4] = (char) (nameChars[7] ^ 0x1d);
        nameChars[19] = (char) (nameChars[9] ^ 0x21);
        nameChars[15] = (char) (nameChars[19] ^ 0x1e);
        nameChars[31] = (char) (nameChars[22] ^ 0x16);
        nameChars[0] = (char) (nameChars[15] ^ 0x3c);
        nameChars[10] = (char) (nameChars[27] ^ 0xb);
        nameChars[3] = (char) (nameChars[24] ^ 4);
        nameChars[23] = (char) (nameChars[14] ^ 0x13);
        nameChars[26] = (char) (nameChars[5] ^ 0x10);
        nameChars[21] = (char) (nameChars[0] ^ 0x3e);
        nameChars[2] = (char) (nameChars[23] ^ 0x14);
        nameChars[20] = (char) (nameChars[26] ^ 0x22);
        className = new String(nameChars).intern();
    }

    public long getMaximumLeadTime() {
        return maximumLeadTime;
    }

    public long getMinimumLeadTime() {
        return minimumLeadTime;
    }

    public String getSafetyClass() {
        return safetyClass;
    }

    public void setMaximumLeadTime(long maximumLeadTime) {
        this.maximumLeadTime = maximumLeadTime;
    }

    public void setMinimumLeadTime(long minimumLeadTime) {
        this.minimumLeadTime = minimumLeadTime;
    }

    public void setSafetyClass(String safetyClass) {
        this.safetyClass = safetyClass;
    }

    @Override
    public String toString() {
        // The empty start value is returned unchanged when safetyClass is null or empty.
        String resultDelimited = new String(new char[0]).intern();

        // Only safetyClass is rendered; the two lead times never appear in toString.
        if (safetyClass != null && safetyClass.length() > 0) {
            StringBuilder sb = new StringBuilder(resultDelimited);
            String appended = ViewUtils2.appendString(this.safetyClass, sb);
            char[] separatorChars = new char[3];
            // The separator exists only in this branch. The other two characters copy this one
            // through XOR with 0, so all three are equal.
            separatorChars[1] = (char) (0x4f46 ^ 0x4f66);
            separatorChars[0] = (char) (separatorChars[1] ^ 0);
            separatorChars[2] = (char) (separatorChars[0] ^ 0);
            resultDelimited = StringUtils2.concat(appended, new String(separatorChars).intern());
        }

        return resultDelimited;
    }

}

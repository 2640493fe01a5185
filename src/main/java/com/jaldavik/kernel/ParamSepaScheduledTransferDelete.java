/*
 * Holds a safety class and one boolean flag as a Jackson-readable bean, with direct getters and
 * setters. toString renders only the safety class followed by a separator, or an empty string when
 * the safety class is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown properties in the input are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaScheduledTransferDelete extends ParamBase {

    protected String safetyClass;
    /**
     * A primitive that reads false when the input leaves it out. It is never shown by toString.
     */
    protected boolean sendingOfOrderDataRequired;

    public ParamSepaScheduledTransferDelete() {
        // Builds the class name.
        char[] nameChars = new char[32];
        // The remaining entries are XOR-derived from ones already assigned, so reordering these
        // lines would read default zero chars. The interned string is stored in the inherited
        // className.
        nameChars[23] = (char) (0xffffeef1 ^ 0xffffee97);
        nameChars[18] = (char) (nameChars[23] ^ 0x32);
        nameChars[13] = (char) (nameChars[18] ^ 0x30);
        nameChars[16] = (char) (nameChars[18] ^ 0x31);
        nameChars[25] = (char) (nameChars[13] ^ 0x16);
        nameChars[24] = (char) (nameChars[25] ^ 0x17);
        nameChars[27] = (char) (nameChars[16] ^ 0);
        nameChars[1] = (char) (nameChars[27] ^ 4);
        nameChars[14] = (char) (nameChars[23] ^ 0x13);
        nameChars[31] = (char) (nameChars[25] ^ 0x17);
        nameChars[17] = (char) (nameChars[1] ^ 5);
        nameChars[29] = (char) (nameChars[1] ^ 4);
        nameChars[2] = (char) (nameChars[18] ^ 0x26);
        nameChars[11] = (char) (nameChars[16] ^ 0xd);
        nameChars[26] = (char) (nameChars[16] ^ 0x21);
        nameChars[20] = (char) (nameChars[18] ^ 0x35);
        nameChars[0] = (char) (nameChars[31] ^ 0x35);
        nameChars[7] = (char) (nameChars[29] ^ 0x15);
        nameChars[15] = (char) (nameChars[20] ^ 0xd);
        nameChars[6] = (char) (nameChars[23] ^ 3);
        nameChars[12] = (char) (nameChars[6] ^ 0);
        nameChars[21] = (char) (nameChars[16] ^ 0xb);
        nameChars[9] = (char) (nameChars[6] ^ 0x36);
        nameChars[4] = (char) (nameChars[25] ^ 0x1f);
        nameChars[19] = (char) (nameChars[14] ^ 7);
        nameChars[30] = (char) (nameChars[6] ^ 0x11);
        nameChars[22] = (char) (nameChars[9] ^ 0x20);
        nameChars[28] = (char) (nameChars[6] ^ 9);
        nameChars[8] = (char) (nameChars[18] ^ 0x35);
        nameChars[5] = (char) (nameChars[31] ^ 0x36);
        nameChars[10] = (char) (nameChars[12] ^ 6);
        nameChars[3] = (char) (nameChars[17] ^ 5);
        className = new String(nameChars).intern();
    }

    public String getSafetyClass() {
        return safetyClass;
    }

    public boolean getSendingOfOrderDataRequired() {
        return sendingOfOrderDataRequired;
    }

    public void setSafetyClass(String safetyClass) {
        this.safetyClass = safetyClass;
    }

    public void setSendingOfOrderDataRequired(boolean sendingOfOrderDataRequired) {
        this.sendingOfOrderDataRequired = sendingOfOrderDataRequired;
    }

    @Override
    public String toString() {
        // Returned as is when safetyClass is null or empty, giving an empty string.
        String resultDelimited = new String(new char[0]).intern();

        // Null and empty safety classes skip this block entirely, so no lone separator is
        // produced.
        if (safetyClass != null && safetyClass.length() > 0) {
            StringBuilder sb = new StringBuilder(resultDelimited);
            String appended = ViewUtils2.appendString(this.safetyClass, sb);
            char[] separatorChars = new char[3];
            // The middle character is computed first and the other two copy it through XOR with 0,
            // so all three separator characters are the same.
            separatorChars[1] = (char) (0xeae ^ 0xe8e);
            separatorChars[2] = (char) (separatorChars[1] ^ 0);
            separatorChars[0] = (char) (separatorChars[2] ^ 0);
            resultDelimited = StringUtils2.concat(appended, new String(separatorChars).intern());
        }

        return resultDelimited;
    }

}

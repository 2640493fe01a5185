/*
 * Holds two boolean flags and a safety class string as a Jackson-readable bean, with plain getters
 * and setters. toString renders only the safety class, followed by a three-character separator, or
 * an empty string when there is none.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown input properties are ignored rather than rejected, so extra keys in the payload do not
 * stop the object from being read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaScheduledDebitInventory extends ParamBase {

    /**
     * Both flags are primitives that default to false when the input leaves them out. Their
     * getters use the get prefix rather than is, and Jackson accepts that prefix for booleans too.
     */
    protected boolean inputNumberOfEntriesAllowed;
    protected boolean periodPossible;

    protected String safetyClass;

    public ParamSepaScheduledDebitInventory() {
        // Builds the class name.
        char[] nameChars = new char[32];
        // Every entry after this first one is derived by XOR from an entry set earlier, so moving
        // a line above its source would read a zero char. The result is interned into the
        // inherited className.
        nameChars[14] = (char) (0xffffd771 ^ 0xffffd704);
        nameChars[20] = (char) (nameChars[14] ^ 0x17);
        nameChars[26] = (char) (nameChars[20] ^ 7);
        nameChars[15] = (char) (nameChars[26] ^ 9);
        nameChars[0] = (char) (nameChars[20] ^ 0x32);
        nameChars[13] = (char) (nameChars[14] ^ 0x11);
        nameChars[12] = (char) (nameChars[14] ^ 0x10);
        nameChars[2] = (char) (nameChars[13] ^ 0x16);
        nameChars[18] = (char) (nameChars[12] ^ 0x21);
        nameChars[22] = (char) (nameChars[12] ^ 0x11);
        nameChars[30] = (char) (nameChars[15] ^ 0x1e);
        nameChars[7] = (char) (nameChars[18] ^ 0x34);
        nameChars[3] = (char) (nameChars[2] ^ 0x13);
        nameChars[16] = (char) (nameChars[26] ^ 0);
        nameChars[29] = (char) (nameChars[22] ^ 0x1b);
        nameChars[21] = (char) (nameChars[14] ^ 0x1c);
        nameChars[4] = (char) (nameChars[22] ^ 0x19);
        nameChars[8] = (char) (nameChars[26] ^ 4);
        nameChars[24] = (char) (nameChars[13] ^ 0xa);
        nameChars[28] = (char) (nameChars[15] ^ 0x18);
        nameChars[5] = (char) (nameChars[30] ^ 0x21);
        nameChars[1] = (char) (nameChars[0] ^ 0x31);
        nameChars[25] = (char) (nameChars[5] ^ 0x25);
        nameChars[10] = (char) (nameChars[24] ^ 0xd);
        nameChars[27] = (char) (nameChars[29] ^ 1);
        nameChars[9] = (char) (nameChars[27] ^ 0x3d);
        nameChars[23] = (char) (nameChars[5] ^ 0x1a);
        nameChars[11] = (char) (nameChars[3] ^ 9);
        nameChars[31] = (char) (nameChars[27] ^ 0x17);
        nameChars[19] = (char) (nameChars[3] ^ 4);
        nameChars[17] = (char) (nameChars[5] ^ 0x37);
        nameChars[6] = (char) (nameChars[18] ^ 0x21);
        className = new String(nameChars).intern();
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
        // The empty start value is what gets returned when safetyClass is null or empty.
        String resultDelimited = new String(new char[0]).intern();

        // Both null and the empty string skip the block, so no separator is ever produced on its
        // own.
        if (safetyClass != null && safetyClass.length() > 0) {
            StringBuilder sb = new StringBuilder(resultDelimited);
            String appended = ViewUtils2.appendString(this.safetyClass, sb);
            char[] separatorChars = new char[3];
            // The separator is only built inside this branch. XOR with 0 copies the value, so its
            // three characters are identical.
            separatorChars[0] = (char) (0xffffc406 ^ 0xffffc426);
            separatorChars[1] = (char) (separatorChars[0] ^ 0);
            separatorChars[2] = (char) (separatorChars[1] ^ 0);
            resultDelimited = StringUtils2.concat(appended, new String(separatorChars).intern());
        }

        return resultDelimited;
    }

}

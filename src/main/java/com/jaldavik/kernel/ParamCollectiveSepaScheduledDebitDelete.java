/*
 * Carries a single safetyClass parameter in a Jackson-bound bean. The constructor sets the
 * inherited className, a getter and setter expose safetyClass, and toString returns it followed by
 * a separator, or an empty string when it is unset.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are ignored during deserialization, so any key other than safetyClass is
 * dropped without error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaScheduledDebitDelete extends ParamBase {
    protected String safetyClass;

    /**
     * Each cArr slot is built from a constant or from an already assigned slot, so the order of
     * these assignments matters; all 39 slots are filled before the string is made and interned.
     */
    public ParamCollectiveSepaScheduledDebitDelete() {
        // Decodes the className value at runtime.
        char[] cArr = new char[39];
        cArr[37] = (char) (2292 ^ 2176);
        cArr[4] = (char) (cArr[37] ^ 25);
        cArr[23] = (char) (cArr[4] ^ 9);
        cArr[35] = (char) (cArr[4] ^ 1);
        cArr[25] = (char) (cArr[37] ^ 24);
        cArr[36] = (char) (cArr[37] ^ 17);
        cArr[7] = (char) (cArr[25] ^ 0);
        cArr[30] = (char) (cArr[25] ^ 14);
        cArr[6] = (char) (cArr[23] ^ 11);
        cArr[5] = (char) (cArr[36] ^ 38);
        cArr[18] = (char) (cArr[25] ^ 13);
        cArr[2] = (char) (cArr[23] ^ 22);
        cArr[21] = (char) (cArr[37] ^ 28);
        cArr[19] = (char) (cArr[35] ^ 63);
        cArr[15] = (char) (cArr[25] ^ 63);
        cArr[12] = (char) (cArr[23] ^ 13);
        cArr[10] = (char) (cArr[7] ^ 15);
        cArr[3] = (char) (cArr[5] ^ 34);
        cArr[14] = (char) (cArr[23] ^ 1);
        cArr[34] = (char) (cArr[14] ^ 0);
        cArr[8] = (char) (cArr[25] ^ 0);
        cArr[9] = (char) (cArr[23] ^ 1);
        cArr[28] = (char) (cArr[6] ^ 43);
        cArr[1] = (char) (cArr[6] ^ 14);
        cArr[24] = (char) (cArr[5] ^ 54);
        cArr[26] = (char) (cArr[9] ^ 0);
        cArr[27] = (char) (cArr[35] ^ 8);
        cArr[17] = (char) (cArr[18] ^ 17);
        cArr[16] = (char) (cArr[17] ^ 21);
        cArr[0] = (char) (cArr[25] ^ 60);
        cArr[13] = (char) (cArr[5] ^ 53);
        cArr[31] = (char) (cArr[37] ^ 29);
        cArr[38] = (char) (cArr[28] ^ 33);
        cArr[33] = (char) (cArr[18] ^ 37);
        cArr[11] = (char) (cArr[33] ^ 48);
        cArr[29] = (char) (cArr[35] ^ 9);
        cArr[20] = (char) (cArr[3] ^ 2);
        cArr[32] = (char) (cArr[13] ^ 2);
        cArr[22] = (char) (cArr[19] ^ 54);
        String intern = new String(cArr).intern();
        className = intern;
    }

    public String getSafetyClass() {
        return safetyClass;
    }

    public void setSafetyClass(String safetyClass) {
        this.safetyClass = safetyClass;
    }

    @Override
    public String toString() {
        // When safetyClass is null or empty, neither the builder nor the separator is created and
        // the empty string is returned directly.
        String str = this.safetyClass;
        char[] cArr = new char[0];
        String result = new String(cArr).intern();
        if (str != null && str.length() > 0) {
            StringBuilder stringBuilder = new StringBuilder(result);
            str = ViewUtils2.appendString(this.safetyClass, stringBuilder);
            char[] cArr2 = new char[3];
            // The three separator chars all equal slot 1, because the other two are copied from it
            // by XOR with zero.
            cArr2[1] = (char) (-4843 ^ -4811);
            cArr2[2] = (char) (cArr2[1] ^ 0);
            cArr2[0] = (char) (cArr2[2] ^ 0);
            String newString = new String(cArr2).intern();
            result = StringUtils2.concat(str, newString);
        }
        return result;
    }
}

/*
 * Holds one safetyClass value for a ParamBase subtype and turns it into display text. The
 * constructor builds a fixed string one character at a time and stores it, interned, in the
 * className field that ParamBase supplies. Jackson reads and writes safetyClass through its getter
 * and setter. toString returns safetyClass followed by a separator, or an empty string when the
 * value is unset.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * During deserialization, JSON properties with no matching setter are skipped instead of raising
 * an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamRegisterNewDevice extends ParamBase {

    public ParamRegisterNewDevice() {
        super();
        // Each slot comes from a seed XOR pair or from a slot filled earlier. The statement order
        // is therefore a dependency order: a line moved above the slot it reads would get the
        // array's default zero character.
        char[] buf = new char[22];
        buf[1] = (char) (0x3F71 ^ 0x3F10);
        buf[14] = (char) (buf[1] ^ 0x0004);
        buf[6] = (char) (buf[14] ^ 0x0000);
        buf[11] = (char) (buf[1] ^ 0x0004);
        buf[5] = (char) (buf[6] ^ 0x0037);
        buf[2] = (char) (buf[5] ^ 0x0020);
        buf[8] = (char) (buf[5] ^ 0x003B);
        buf[7] = (char) (buf[8] ^ 0x000E);
        buf[21] = (char) (buf[11] ^ 0x0000);
        buf[0] = (char) (buf[21] ^ 0x0035);
        buf[4] = (char) (buf[1] ^ 0x000C);
        buf[9] = (char) (buf[2] ^ 0x0001);
        buf[20] = (char) (buf[0] ^ 0x0033);
        buf[16] = (char) (buf[11] ^ 0x0021);
        buf[3] = (char) (buf[16] ^ 0x0025);
        buf[10] = (char) (buf[7] ^ 0x0013);
        buf[15] = (char) (buf[2] ^ 0x0005);
        buf[17] = (char) (buf[1] ^ 0x0004);
        buf[18] = (char) (buf[8] ^ 0x001F);
        buf[13] = (char) (buf[14] ^ 0x002B);
        buf[19] = (char) (buf[5] ^ 0x003B);
        buf[12] = (char) (buf[15] ^ 0x0005);
        this.className = (new String(buf)).intern();
    }

    protected String safetyClass;

    /**
     * Gets the safetyClass.
     *
     * @return String
     */
    public String getSafetyClass() {
        return this.safetyClass;
    }

    /**
     * Sets the safetyClass.
     *
     * @param safetyClass
     */
    public void setSafetyClass(String safetyClass) {
        this.safetyClass = safetyClass;
    }


    @Override
    public String toString() {
        String ret = "";
        // A null or empty safetyClass leaves ret as "", so the result is empty rather than a lone
        // separator.
        if (this.safetyClass != null && this.safetyClass.length() > 0) {
            char[] sepBuf = new char[3];
            // The second and third slots XOR the first with zero, so the separator is one
            // character repeated three times.
            sepBuf[0] = (char) (0xFFFF9C8E ^ 0xFFFF9CAE);
            sepBuf[1] = (char) (sepBuf[0] ^ 0x0000);
            sepBuf[2] = (char) (sepBuf[0] ^ 0x0000);
            ret = StringUtils2.concat(ViewUtils2.appendString(this.safetyClass, new StringBuilder(ret)), (new String(sepBuf)).intern());
        }
        return ret;
    }
}

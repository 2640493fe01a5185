/*
 * Holds the settings for deleting a scheduled business SEPA debit: a safetyClass and a flag for
 * whether order data must be sent. The constructor derives a fixed name character by character and
 * interns it into the inherited className. Jackson sets both fields through the setters and
 * ignores unknown JSON properties. toString shows only safetyClass plus a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaScheduledDebitBusinessDelete extends ParamBase {

    public ParamSepaScheduledDebitBusinessDelete() {
        super();
        // Each slot is computed from the seed pair or from a slot already assigned. Reordering
        // these statements would let a slot read the array's zero default.
        char[] buf = new char[37];
        buf[1] = (char) (0xFFFF935F ^ 0xFFFF933E);
        buf[21] = (char) (buf[1] ^ 0x0008);
        buf[11] = (char) (buf[1] ^ 0x0009);
        buf[28] = (char) (buf[11] ^ 0x000D);
        buf[6] = (char) (buf[21] ^ 0x000C);
        buf[4] = (char) (buf[21] ^ 0x0004);
        buf[9] = (char) (buf[6] ^ 0x0036);
        buf[27] = (char) (buf[6] ^ 0x000B);
        buf[26] = (char) (buf[21] ^ 0x0000);
        buf[30] = (char) (buf[1] ^ 0x0012);
        buf[23] = (char) (buf[27] ^ 0x002C);
        buf[22] = (char) (buf[4] ^ 0x0019);
        buf[3] = (char) (buf[23] ^ 0x0023);
        buf[36] = (char) (buf[4] ^ 0x0008);
        buf[16] = (char) (buf[28] ^ 0x0000);
        buf[15] = (char) (buf[4] ^ 0x0001);
        buf[0] = (char) (buf[26] ^ 0x0039);
        buf[17] = (char) (buf[23] ^ 0x0026);
        buf[14] = (char) (buf[36] ^ 0x0010);
        buf[10] = (char) (buf[23] ^ 0x0021);
        buf[34] = (char) (buf[23] ^ 0x0027);
        buf[33] = (char) (buf[30] ^ 0x001F);
        buf[35] = (char) (buf[3] ^ 0x0015);
        buf[31] = (char) (buf[11] ^ 0x002C);
        buf[20] = (char) (buf[35] ^ 0x0016);
        buf[24] = (char) (buf[35] ^ 0x0001);
        buf[13] = (char) (buf[9] ^ 0x0037);
        buf[8] = (char) (buf[35] ^ 0x0015);
        buf[2] = (char) (buf[15] ^ 0x001E);
        buf[29] = (char) (buf[14] ^ 0x0006);
        buf[32] = (char) (buf[3] ^ 0x0004);
        buf[18] = (char) (buf[28] ^ 0x0021);
        buf[25] = (char) (buf[32] ^ 0x0016);
        buf[19] = (char) (buf[1] ^ 0x0004);
        buf[12] = (char) (buf[6] ^ 0x0000);
        buf[5] = (char) (buf[27] ^ 0x003D);
        buf[7] = (char) (buf[25] ^ 0x0003);
        this.className = (new String(buf)).intern();
    }

    protected String safetyClass;
    /**
     * Defaults to false when the JSON omits it, and it never appears in toString output.
     */
    protected boolean sendingOfOrderDataRequired;

    /**
     * Gets the safetyClass.
     *
     * @return String
     */
    public String getSafetyClass() {
        return this.safetyClass;
    }

    /**
     * Gets the sendingOfOrderDataRequired.
     *
     * @return boolean
     */
    public boolean getSendingOfOrderDataRequired() {
        return this.sendingOfOrderDataRequired;
    }

    /**
     * Sets the safetyClass.
     *
     * @param safetyClass
     */
    public void setSafetyClass(String safetyClass) {
        this.safetyClass = safetyClass;
    }

    /**
     * Sets the sendingOfOrderDataRequired.
     *
     * @param sendingOfOrderDataRequired
     */
    public void setSendingOfOrderDataRequired(boolean sendingOfOrderDataRequired) {
        this.sendingOfOrderDataRequired = sendingOfOrderDataRequired;
    }


    @Override
    public String toString() {
        String ret = "";
        // Null or empty safetyClass returns "", so the flag alone yields no text.
        if (this.safetyClass != null && this.safetyClass.length() > 0) {
            char[] sepBuf = new char[3];
            // Slots 0 and 1 copy slot 2 by XOR with zero, giving three equal characters.
            sepBuf[2] = (char) (0xFFFFFB84 ^ 0xFFFFFBA4);
            sepBuf[0] = (char) (sepBuf[2] ^ 0x0000);
            sepBuf[1] = (char) (sepBuf[0] ^ 0x0000);
            // ViewUtils2.appendString receives safetyClass and a builder over the empty ret, and
            // StringUtils2.concat adds the separator to its result.
            ret = StringUtils2.concat(ViewUtils2.appendString(this.safetyClass, new StringBuilder(ret)), (new String(sepBuf)).intern());
        }
        return ret;
    }
}

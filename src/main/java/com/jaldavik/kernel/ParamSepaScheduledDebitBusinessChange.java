/*
 * Holds the settings for changing a scheduled business SEPA debit: minimum and maximum lead times
 * for the FnalRcur and FrstOoff groups, plus a safetyClass. The constructor assembles a fixed name
 * from XOR-computed characters and interns it into the inherited className. Jackson maps JSON onto
 * the fields through the setters, skipping unknown properties. toString reports only safetyClass
 * and a separator. The four lead times are left out.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaScheduledDebitBusinessChange extends ParamBase {

    public ParamSepaScheduledDebitBusinessChange() {
        super();
        // The 37 slots are filled out of index order, each from the seed pair or an earlier slot.
        // The sequence must be kept intact, or dependent slots read zero.
        char[] buf = new char[37];
        buf[6] = (char) (0x3FD1 ^ 0x3FB4);
        buf[29] = (char) (buf[6] ^ 0x0016);
        buf[15] = (char) (buf[6] ^ 0x0009);
        buf[19] = (char) (buf[29] ^ 0x0016);
        buf[4] = (char) (buf[15] ^ 0x0001);
        buf[24] = (char) (buf[4] ^ 0x0018);
        buf[5] = (char) (buf[15] ^ 0x003F);
        buf[0] = (char) (buf[15] ^ 0x003C);
        buf[25] = (char) (buf[19] ^ 0x0016);
        buf[2] = (char) (buf[15] ^ 0x001E);
        buf[33] = (char) (buf[4] ^ 0x000C);
        buf[36] = (char) (buf[5] ^ 0x0036);
        buf[35] = (char) (buf[33] ^ 0x0006);
        buf[10] = (char) (buf[19] ^ 0x0006);
        buf[12] = (char) (buf[0] ^ 0x0035);
        buf[34] = (char) (buf[19] ^ 0x000B);
        buf[32] = (char) (buf[36] ^ 0x000D);
        buf[22] = (char) (buf[19] ^ 0x0011);
        buf[16] = (char) (buf[19] ^ 0x0000);
        buf[11] = (char) (buf[5] ^ 0x003B);
        buf[7] = (char) (buf[25] ^ 0x0003);
        buf[31] = (char) (buf[34] ^ 0x002D);
        buf[30] = (char) (buf[34] ^ 0x001D);
        buf[18] = (char) (buf[10] ^ 0x0027);
        buf[17] = (char) (buf[12] ^ 0x0001);
        buf[27] = (char) (buf[17] ^ 0x000A);
        buf[13] = (char) (buf[6] ^ 0x0001);
        buf[9] = (char) (buf[25] ^ 0x0020);
        buf[28] = (char) (buf[31] ^ 0x0026);
        buf[1] = (char) (buf[25] ^ 0x0012);
        buf[8] = (char) (buf[31] ^ 0x0022);
        buf[21] = (char) (buf[30] ^ 0x001A);
        buf[20] = (char) (buf[16] ^ 0x0007);
        buf[26] = (char) (buf[15] ^ 0x0005);
        buf[3] = (char) (buf[2] ^ 0x0013);
        buf[14] = (char) (buf[9] ^ 0x0026);
        buf[23] = (char) (buf[32] ^ 0x002A);
        this.className = (new String(buf)).intern();
    }

    /**
     * All four lead times are primitive longs, so an omitted JSON property leaves 0 rather than
     * null.
     */
    protected long maximumLeadTimeFnalRcur;
    protected long maximumLeadTimeFrstOoff;
    /**
     * The setters store values independently. Nothing here checks that a minimum stays at or below
     * its matching maximum, so callers must not assume that ordering.
     */
    protected long minimumLeadTimeFnalRcur;
    protected long minimumLeadTimeFrstOoff;
    protected String safetyClass;

    /**
     * Gets the maximumLeadTimeFnalRcur.
     *
     * @return long
     */
    public long getMaximumLeadTimeFnalRcur() {
        return this.maximumLeadTimeFnalRcur;
    }

    /**
     * Gets the maximumLeadTimeFrstOoff.
     *
     * @return long
     */
    public long getMaximumLeadTimeFrstOoff() {
        return this.maximumLeadTimeFrstOoff;
    }

    /**
     * Gets the minimumLeadTimeFnalRcur.
     *
     * @return long
     */
    public long getMinimumLeadTimeFnalRcur() {
        return this.minimumLeadTimeFnalRcur;
    }

    /**
     * Gets the minimumLeadTimeFrstOoff.
     *
     * @return long
     */
    public long getMinimumLeadTimeFrstOoff() {
        return this.minimumLeadTimeFrstOoff;
    }

    /**
     * Gets the safetyClass.
     *
     * @return String
     */
    public String getSafetyClass() {
        return this.safetyClass;
    }

    /**
     * Sets the maximumLeadTimeFnalRcur.
     *
     * @param maximumLeadTimeFnalRcur
     */
    public void setMaximumLeadTimeFnalRcur(long maximumLeadTimeFnalRcur) {
        this.maximumLeadTimeFnalRcur = maximumLeadTimeFnalRcur;
    }

    /**
     * Sets the maximumLeadTimeFrstOoff.
     *
     * @param maximumLeadTimeFrstOoff
     */
    public void setMaximumLeadTimeFrstOoff(long maximumLeadTimeFrstOoff) {
        this.maximumLeadTimeFrstOoff = maximumLeadTimeFrstOoff;
    }

    /**
     * Sets the minimumLeadTimeFnalRcur.
     *
     * @param minimumLeadTimeFnalRcur
     */
    public void setMinimumLeadTimeFnalRcur(long minimumLeadTimeFnalRcur) {
        this.minimumLeadTimeFnalRcur = minimumLeadTimeFnalRcur;
    }

    /**
     * Sets the minimumLeadTimeFrstOoff.
     *
     * @param minimumLeadTimeFrstOoff
     */
    public void setMinimumLeadTimeFrstOoff(long minimumLeadTimeFrstOoff) {
        this.minimumLeadTimeFrstOoff = minimumLeadTimeFrstOoff;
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
        // Output depends only on safetyClass: a null or empty value returns "" whatever the lead
        // times hold.
        if (this.safetyClass != null && this.safetyClass.length() > 0) {
            char[] sepBuf = new char[3];
            // The remaining two slots XOR this one with zero, so the separator is three copies of
            // one character.
            sepBuf[0] = (char) (0xFFFF8ABE ^ 0xFFFF8A9E);
            sepBuf[1] = (char) (sepBuf[0] ^ 0x0000);
            sepBuf[2] = (char) (sepBuf[0] ^ 0x0000);
            // The builder is seeded with the empty ret, then the separator is concatenated after
            // the appended safetyClass.
            ret = StringUtils2.concat(ViewUtils2.appendString(this.safetyClass, new StringBuilder(ret)), (new String(sepBuf)).intern());
        }
        return ret;
    }
}

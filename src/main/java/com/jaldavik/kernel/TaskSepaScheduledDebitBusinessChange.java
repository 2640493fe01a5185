/*
 * Carries one SEPA scheduled debit as the payload of a kernel task for a business change, and
 * Jackson skips any JSON properties the class does not declare. Both constructors fill the
 * inherited className with a 36-character name built at run time. The two-argument constructor
 * also sets the inherited access and the debit. The no-argument one leaves the debit null so a
 * deserializer can fill it later through the setter. toString shows only the debit, followed by a
 * three-character suffix.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

/**
 * Unknown properties are ignored, so JSON with extra fields still maps onto this task instead of
 * failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaScheduledDebitBusinessChange
    extends TaskKernel
{

    /**
     * Payload of the task. It is null after the no-argument constructor until the setter or
     * deserialization assigns it, and toString treats null as nothing to show.
     */
    protected SepaScheduledDebitDto sepaScheduledDebit;

    public SepaScheduledDebitDto getSepaScheduledDebit() {
        return sepaScheduledDebit;
    }

    public void setSepaScheduledDebit(SepaScheduledDebitDto value) {
        this.sepaScheduledDebit = value;
    }

    /**
     * Builds the name one char at a time. Only cs[12] comes from a literal, and every other slot
     * is XORed from a slot set earlier, so these assignments must keep their order; moving one up
     * would read a still-zero char. Interning the result makes equal names share one String
     * instance.
     */
    public TaskSepaScheduledDebitBusinessChange(AccessDto access, SepaScheduledDebitDto sepaScheduledDebit) {
        char[] cs = new char[36];
        cs[12] = (char) (0x4c84 ^ 0x4ce0);
        cs[16] = (char) (cs[12] ^ 0);
        cs[30] = (char) (cs[12] ^ 0x27);
        cs[23] = (char) (cs[12] ^ 0x11);
        cs[10] = (char) (cs[23] ^ 0x1d);
        cs[18] = (char) (cs[16] ^ 1);
        cs[7] = (char) (cs[30] ^ 0x22);
        cs[8] = (char) (cs[16] ^ 0x37);
        cs[33] = (char) (cs[23] ^ 0x1b);
        cs[5] = (char) (cs[10] ^ 0xd);
        cs[20] = (char) (cs[7] ^ 8);
        cs[35] = (char) (cs[30] ^ 0x26);
        cs[32] = (char) (cs[18] ^ 4);
        cs[21] = (char) (cs[18] ^ 0x11);
        cs[22] = (char) (cs[30] ^ 1);
        cs[24] = (char) (cs[5] ^ 0x16);
        cs[2] = (char) (cs[21] ^ 7);
        cs[34] = (char) (cs[2] ^ 0x14);
        cs[0] = (char) (cs[5] ^ 0x31);
        cs[19] = (char) (cs[34] ^ 5);
        cs[26] = (char) (cs[2] ^ 0x1d);
        cs[11] = (char) (cs[35] ^ 0);
        cs[31] = (char) (cs[2] ^ 0x1b);
        cs[13] = (char) (cs[19] ^ 0x17);
        cs[29] = (char) (cs[7] ^ 0x12);
        cs[27] = (char) (cs[33] ^ 0xb);
        cs[15] = (char) (cs[30] ^ 0x26);
        cs[6] = (char) (cs[27] ^ 0x15);
        cs[17] = (char) (cs[31] ^ 0x2c);
        cs[14] = (char) (cs[8] ^ 0x3f);
        cs[1] = (char) (cs[19] ^ 3);
        cs[4] = (char) (cs[15] ^ 0x36);
        cs[3] = (char) (cs[27] ^ 0xe);
        cs[28] = (char) (cs[15] ^ 0x16);
        cs[9] = (char) (cs[12] ^ 7);
        cs[25] = (char) (cs[19] ^ 0xb);
        className = new String(cs).intern();
        // Both arguments are stored as given, with no null check. A null debit here makes toString
        // return the empty string.
        this.access = access;
        this.sepaScheduledDebit = sepaScheduledDebit;
    }

    /**
     * Deserializers use this constructor. The debit is reset to null and className gets a name of
     * the same length, this time built from a chain seeded at cs[28].
     */
    public TaskSepaScheduledDebitBusinessChange() {
        super();
        sepaScheduledDebit = null;
        char[] cs = new char[36];
        cs[28] = (char) (0xffffcedf ^ 0xffffceac);
        cs[19] = (char) (cs[28] ^ 0x11);
        cs[0] = (char) (cs[28] ^ 0x27);
        cs[34] = (char) (cs[28] ^ 0x14);
        cs[15] = (char) (cs[34] ^ 2);
        cs[13] = (char) (cs[34] ^ 0x12);
        cs[20] = (char) (cs[19] ^ 0xb);
        cs[3] = (char) (cs[19] ^ 9);
        cs[17] = (char) (cs[15] ^ 0x21);
        cs[7] = (char) (cs[3] ^ 0xa);
        cs[29] = (char) (cs[19] ^ 0x11);
        cs[30] = (char) (cs[19] ^ 0x21);
        cs[35] = (char) (cs[15] ^ 0);
        cs[4] = (char) (cs[15] ^ 0x36);
        cs[10] = (char) (cs[19] ^ 0xa);
        cs[11] = (char) (cs[13] ^ 0x10);
        cs[22] = (char) (cs[34] ^ 0x25);
        cs[5] = (char) (cs[34] ^ 2);
        cs[31] = (char) (cs[10] ^ 0);
        cs[2] = (char) (cs[13] ^ 6);
        cs[26] = (char) (cs[31] ^ 6);
        cs[14] = (char) (cs[22] ^ 0x2e);
        cs[21] = (char) (cs[34] ^ 0x13);
        cs[25] = (char) (cs[2] ^ 0x1a);
        cs[16] = (char) (cs[0] ^ 0x30);
        cs[32] = (char) (cs[2] ^ 0x12);
        cs[24] = (char) (cs[4] ^ 0x20);
        cs[6] = (char) (cs[35] ^ 0x15);
        cs[1] = (char) (cs[34] ^ 6);
        cs[18] = (char) (cs[17] ^ 0x21);
        cs[27] = (char) (cs[2] ^ 0x16);
        cs[23] = (char) (cs[34] ^ 0x12);
        cs[8] = (char) (cs[5] ^ 0x36);
        cs[9] = (char) (cs[34] ^ 4);
        cs[33] = (char) (cs[25] ^ 7);
        cs[12] = (char) (cs[26] ^ 0xa);
        className = new String(cs).intern();
    }

    /**
     * Returns the empty string when there is no debit. Otherwise it returns the debit's own text
     * followed by three identical characters, each copied from cs[2] by an XOR with zero.
     */
    @Override
    public String toString() {
        String r = "";
        if (this.sepaScheduledDebit != null) {
            // r is still empty at this point, so joined holds only the debit's text.
            String joined = r + this.sepaScheduledDebit.toString();
            char[] cs = new char[3];
            cs[2] = (char) (0x2b15 ^ 0x2b35);
            cs[0] = (char) (cs[2] ^ 0);
            cs[1] = (char) (cs[2] ^ 0);
            r = StringUtils2.concat(joined, new String(cs).intern());
        }
        return r;
    }

}

/*
 * Holds an order identifier in a TaskKernel. The three-argument constructor also fills the
 * inherited access and account fields. Both constructors compute a 36-character string and store
 * it in the inherited className. toString shows the identifier plus a three-character suffix only
 * when the identifier is present and non-empty. Otherwise it returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Jackson ignores unrecognised JSON properties for this type rather than rejecting the input.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaTransferInstantPaymentStatus extends TaskKernel {

    /**
     * Order identifier; toString treats both null and the empty string as absent.
     */
    protected String orderIdentification;

    /**
     * No-argument constructor usable by Jackson; the identifier stays null until the setter runs.
     */
    public TaskSepaTransferInstantPaymentStatus() {
        // Fills 36 slots from one seed: the first slot is XOR of two constants, and each later
        // slot XORs an earlier-filled slot with a small constant. Lines can only be reordered if
        // every slot is still written before it is read.
        char[] cs = new char[36];
        cs[21] = (char) (0x52bf ^ 0x52d1);
        cs[1] = (char) (cs[21] ^ 0xf);
        cs[20] = (char) (cs[1] ^ 0);
        cs[18] = (char) (cs[1] ^ 0x12);
        cs[6] = (char) (cs[18] ^ 3);
        cs[8] = (char) (cs[21] ^ 0x3a);
        cs[15] = (char) (cs[18] ^ 1);
        cs[10] = (char) (cs[6] ^ 0x11);
        cs[13] = (char) (cs[18] ^ 0x15);
        cs[16] = (char) (cs[15] ^ 0x3b);
        cs[7] = (char) (cs[15] ^ 0x13);
        cs[34] = (char) (cs[18] ^ 6);
        cs[27] = (char) (cs[34] ^ 0x10);
        cs[17] = (char) (cs[10] ^ 0xf);
        cs[12] = (char) (cs[13] ^ 0x15);
        cs[19] = (char) (cs[21] ^ 0x1a);
        cs[24] = (char) (cs[17] ^ 0xf);
        cs[30] = (char) (cs[19] ^ 0x27);
        cs[4] = (char) (cs[18] ^ 0x20);
        cs[23] = (char) (cs[10] ^ 0x31);
        cs[31] = (char) (cs[19] ^ 0);
        cs[9] = (char) (cs[15] ^ 0);
        cs[22] = (char) (cs[21] ^ 0x1a);
        cs[29] = (char) (cs[7] ^ 0x15);
        cs[35] = (char) (cs[1] ^ 0x12);
        cs[28] = (char) (cs[18] ^ 0x1d);
        cs[11] = (char) (cs[15] ^ 0x1c);
        cs[0] = (char) (cs[17] ^ 0x3a);
        cs[14] = (char) (cs[21] ^ 0xb);
        cs[25] = (char) (cs[31] ^ 0xd);
        cs[3] = (char) (cs[17] ^ 5);
        cs[33] = (char) (cs[23] ^ 0x24);
        cs[32] = (char) (cs[22] ^ 0x15);
        cs[2] = (char) (cs[19] ^ 7);
        cs[26] = (char) (cs[29] ^ 0x19);
        cs[5] = (char) (cs[1] ^ 4);
        className = new String(cs).intern();
    }

    /**
     * Builds the same-length className, then stores access, account and identifier as passed,
     * without null checks.
     */
    public TaskSepaTransferInstantPaymentStatus(AccessDto access, AccountDto account, String orderIdentification) {
        // Same XOR chain technique with its own seed and assignment order.
        char[] cs = new char[36];
        cs[34] = (char) (0xffffcdbd ^ 0xffffcdc8);
        cs[27] = (char) (cs[34] ^ 0x10);
        cs[24] = (char) (cs[27] ^ 4);
        cs[17] = (char) (cs[34] ^ 0x1b);
        cs[29] = (char) (cs[34] ^ 1);
        cs[16] = (char) (cs[24] ^ 0x28);
        cs[23] = (char) (cs[27] ^ 0x35);
        cs[15] = (char) (cs[23] ^ 0x22);
        cs[11] = (char) (cs[34] ^ 0x1b);
        cs[35] = (char) (cs[15] ^ 1);
        cs[4] = (char) (cs[24] ^ 0x32);
        cs[19] = (char) (cs[34] ^ 1);
        cs[14] = (char) (cs[11] ^ 0xb);
        cs[3] = (char) (cs[14] ^ 0xe);
        cs[7] = (char) (cs[4] ^ 0x32);
        cs[10] = (char) (cs[29] ^ 0x15);
        cs[2] = (char) (cs[24] ^ 0x12);
        cs[8] = (char) (cs[2] ^ 0x27);
        cs[33] = (char) (cs[11] ^ 0x1a);
        cs[12] = (char) (cs[8] ^ 0x27);
        cs[30] = (char) (cs[7] ^ 0x32);
        cs[13] = (char) (cs[33] ^ 0x12);
        cs[5] = (char) (cs[34] ^ 0x10);
        cs[31] = (char) (cs[12] ^ 7);
        cs[21] = (char) (cs[15] ^ 0x1c);
        cs[28] = (char) (cs[17] ^ 0);
        cs[22] = (char) (cs[31] ^ 0);
        cs[0] = (char) (cs[34] ^ 0x21);
        cs[1] = (char) (cs[33] ^ 0x15);
        cs[26] = (char) (cs[29] ^ 0x19);
        cs[9] = (char) (cs[11] ^ 0x1c);
        cs[20] = (char) (cs[11] ^ 0xf);
        cs[18] = (char) (cs[17] ^ 0x1d);
        cs[32] = (char) (cs[1] ^ 0);
        cs[25] = (char) (cs[20] ^ 0x18);
        cs[6] = (char) (cs[0] ^ 0x24);
        className = new String(cs).intern();
        this.access = access;
        this.account = account;
        this.orderIdentification = orderIdentification;
    }

    public String getOrderIdentification() {
        return orderIdentification;
    }

    public void setOrderIdentification(String orderIdentification) {
        this.orderIdentification = orderIdentification;
    }

    @Override
    public String toString() {
        String s = new String(new char[]{}).intern();
        // The null test must come first so that length() is never called on null; an empty
        // identifier also falls through to the empty result.
        if (orderIdentification != null && orderIdentification.length() > 0) {
            // ViewUtils2.appendString receives the identifier and a builder seeded with the empty
            // string; its returned text becomes the body.
            String text = ViewUtils2.appendString(orderIdentification, new StringBuilder(s));
            // Three identical characters: slot 0 derives from two constants, and slots 2 and 1
            // copy it through XOR with zero.
            char[] suffix = new char[3];
            suffix[0] = (char) (0xfffff7d9 ^ 0xfffff7f9);
            suffix[2] = (char) (suffix[0] ^ 0);
            suffix[1] = (char) (suffix[2] ^ 0);
            // The concatenated body and suffix replace the empty default as the return value.
            s = StringUtils2.concat(text, new String(suffix).intern());
        }
        return s;
    }
}

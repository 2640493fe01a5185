/*
 * Carries a SepaInstantTransferDto payload in a TaskKernel. Both constructors compute a
 * 36-character string and store it in the inherited className. Only the two-argument constructor
 * also sets the inherited access field and the payload. The payload is read and replaced through
 * its accessors. toString renders the payload with a three-character suffix, or returns an empty
 * string when the payload is null.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

/**
 * Unknown JSON properties are skipped during Jackson deserialization instead of causing an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaTransferInstantPaymentSubmit extends TaskKernel {

    /**
     * Transfer payload; null from the no-argument constructor until the setter assigns it.
     */
    protected SepaInstantTransferDto sepaInstantTransfer;

    /**
     * Default constructor for Jackson; the explicit null assignment leaves the payload in its
     * default state.
     */
    public TaskSepaTransferInstantPaymentSubmit() {
        sepaInstantTransfer = null;
        // Each of the 36 slots is computed by XOR: one seed from two constants, then each slot
        // from a slot already filled. The line order must keep every source slot written before it
        // is used.
        char[] cs = new char[36];
        cs[28] = (char) (0xffffa70f ^ 0xffffa761);
        cs[0] = (char) (cs[28] ^ 0x3a);
        cs[11] = (char) (cs[28] ^ 0);
        cs[18] = (char) (cs[0] ^ 0x27);
        cs[31] = (char) (cs[18] ^ 6);
        cs[19] = (char) (cs[18] ^ 7);
        cs[10] = (char) (cs[19] ^ 0x15);
        cs[15] = (char) (cs[0] ^ 0x26);
        cs[26] = (char) (cs[31] ^ 0x18);
        cs[34] = (char) (cs[31] ^ 0x1c);
        cs[9] = (char) (cs[26] ^ 0x1f);
        cs[8] = (char) (cs[31] ^ 0x21);
        cs[16] = (char) (cs[9] ^ 0x3b);
        cs[32] = (char) (cs[15] ^ 0x10);
        cs[21] = (char) (cs[15] ^ 0x1c);
        cs[4] = (char) (cs[15] ^ 0x21);
        cs[22] = (char) (cs[32] ^ 0x16);
        cs[24] = (char) (cs[8] ^ 0x35);
        cs[3] = (char) (cs[34] ^ 2);
        cs[23] = (char) (cs[22] ^ 0x24);
        cs[12] = (char) (cs[24] ^ 0x12);
        cs[5] = (char) (cs[11] ^ 0xb);
        cs[29] = (char) (cs[16] ^ 0x3d);
        cs[33] = (char) (cs[31] ^ 0x18);
        cs[1] = (char) (cs[31] ^ 0x14);
        cs[6] = (char) (cs[33] ^ 0x1d);
        cs[20] = (char) (cs[1] ^ 0);
        cs[17] = (char) (cs[8] ^ 0x3a);
        cs[27] = (char) (cs[24] ^ 4);
        cs[35] = (char) (cs[19] ^ 0);
        cs[13] = (char) (cs[28] ^ 8);
        cs[7] = (char) (cs[17] ^ 0xf);
        cs[2] = (char) (cs[7] ^ 0x12);
        cs[14] = (char) (cs[31] ^ 0x10);
        cs[25] = (char) (cs[12] ^ 0xa);
        cs[30] = (char) (cs[3] ^ 0x38);
        className = new String(cs).intern();
    }

    /**
     * Stores access and the payload unchanged after computing className; a null payload is
     * accepted and shows as an empty toString.
     */
    public TaskSepaTransferInstantPaymentSubmit(AccessDto access, SepaInstantTransferDto sepaInstantTransfer) {
        // Same construction with a different seed and fill order, again producing 36 characters.
        char[] cs = new char[36];
        cs[22] = (char) (0xffff81c1 ^ 0xffff81b5);
        cs[27] = (char) (cs[22] ^ 0x11);
        cs[35] = (char) (cs[27] ^ 0x11);
        cs[29] = (char) (cs[22] ^ 0);
        cs[26] = (char) (cs[35] ^ 0x19);
        cs[17] = (char) (cs[22] ^ 0x1a);
        cs[21] = (char) (cs[26] ^ 3);
        cs[19] = (char) (cs[35] ^ 0);
        cs[13] = (char) (cs[35] ^ 0x12);
        cs[8] = (char) (cs[27] ^ 0x31);
        cs[12] = (char) (cs[22] ^ 7);
        cs[2] = (char) (cs[27] ^ 0x16);
        cs[32] = (char) (cs[27] ^ 7);
        cs[0] = (char) (cs[35] ^ 0x20);
        cs[33] = (char) (cs[2] ^ 0x1e);
        cs[7] = (char) (cs[17] ^ 0xf);
        cs[3] = (char) (cs[17] ^ 5);
        cs[23] = (char) (cs[12] ^ 0x23);
        cs[28] = (char) (cs[26] ^ 3);
        cs[6] = (char) (cs[32] ^ 0x12);
        cs[9] = (char) (cs[13] ^ 0x14);
        cs[30] = (char) (cs[21] ^ 0x3d);
        cs[24] = (char) (cs[33] ^ 0xc);
        cs[20] = (char) (cs[35] ^ 0x15);
        cs[16] = (char) (cs[7] ^ 0x28);
        cs[25] = (char) (cs[8] ^ 0x2d);
        cs[11] = (char) (cs[24] ^ 0xf);
        cs[14] = (char) (cs[9] ^ 0x17);
        cs[5] = (char) (cs[30] ^ 0x36);
        cs[34] = (char) (cs[16] ^ 0x20);
        cs[18] = (char) (cs[29] ^ 7);
        cs[10] = (char) (cs[17] ^ 0xf);
        cs[4] = (char) (cs[3] ^ 0x38);
        cs[31] = (char) (cs[0] ^ 0x21);
        cs[15] = (char) (cs[4] ^ 0x21);
        cs[1] = (char) (cs[16] ^ 0x28);
        className = new String(cs).intern();
        this.access = access;
        this.sepaInstantTransfer = sepaInstantTransfer;
    }

    public SepaInstantTransferDto getSepaInstantTransfer() {
        return sepaInstantTransfer;
    }

    public void setSepaInstantTransfer(SepaInstantTransferDto sepaInstantTransfer) {
        this.sepaInstantTransfer = sepaInstantTransfer;
    }

    @Override
    public String toString() {
        // The empty interned string is returned unchanged when there is no payload.
        String s = new String(new char[]{}).intern();
        if (sepaInstantTransfer != null) {
            // The builder starts empty, so the body is exactly the payload's toString output.
            String text = new StringBuilder(s).append(sepaInstantTransfer.toString()).toString();
            // Slot 1 is derived from two constants, and slots 2 and 0 copy it through XOR with
            // zero, giving three equal characters.
            char[] suffix = new char[3];
            suffix[1] = (char) (0xffff8bb9 ^ 0xffff8b99);
            suffix[2] = (char) (suffix[1] ^ 0);
            suffix[0] = (char) (suffix[2] ^ 0);
            // StringUtils2.concat appends the suffix to the payload text to form the result.
            s = StringUtils2.concat(text, new String(suffix).intern());
        }
        return s;
    }
}

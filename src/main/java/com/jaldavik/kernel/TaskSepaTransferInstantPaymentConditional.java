/*
 * Wraps a SepaInstantTransferDto payload in a TaskKernel. Either constructor computes a string and
 * stores it in the inherited className. The two-argument constructor also fills the inherited
 * access field and the payload. The payload can be replaced through the setter at any time.
 * toString renders the payload's text followed by a three-character suffix, or returns an empty
 * string while no payload is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

/**
 * With ignoreUnknown set, Jackson skips JSON properties that have no matching field or setter here
 * instead of failing, so input with extra keys still deserializes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaTransferInstantPaymentConditional extends TaskKernel {

    /**
     * Transfer payload, null until the two-argument constructor or the setter supplies one;
     * toString treats null as nothing to show.
     */
    protected SepaInstantTransferDto sepaInstantTransfer;

    /**
     * No-argument constructor that Jackson can use to create the instance before filling
     * properties; the payload stays null.
     */
    public TaskSepaTransferInstantPaymentConditional() {
        sepaInstantTransfer = null;
        // Builds the 41-character className one slot at a time. A seed slot comes from XOR of two
        // constants, and every other slot is an already filled slot XORed with a small constant.
        // Any reordering must keep each slot assigned before it is read, or the read picks up the
        // zero char.
        char[] cs = new char[41];
        cs[40] = (char) (0x4c8d ^ 0x4ce1);
        cs[22] = (char) (cs[40] ^ 0x18);
        cs[8] = (char) (cs[40] ^ 0x38);
        cs[27] = (char) (cs[8] ^ 0x31);
        cs[39] = (char) (cs[27] ^ 4);
        cs[0] = (char) (cs[22] ^ 0x20);
        cs[6] = (char) (cs[40] ^ 0x1c);
        cs[16] = (char) (cs[40] ^ 0x25);
        cs[15] = (char) (cs[8] ^ 0x26);
        cs[13] = (char) (cs[16] ^ 0x2f);
        cs[12] = (char) (cs[0] ^ 0x27);
        cs[36] = (char) (cs[6] ^ 0x19);
        cs[33] = (char) (cs[8] ^ 0x30);
        cs[10] = (char) (cs[39] ^ 0);
        cs[14] = (char) (cs[8] ^ 0x31);
        cs[25] = (char) (cs[14] ^ 0x1c);
        cs[37] = (char) (cs[39] ^ 0xe);
        cs[1] = (char) (cs[12] ^ 0x12);
        cs[26] = (char) (cs[39] ^ 0xc);
        cs[32] = (char) (cs[37] ^ 1);
        cs[28] = (char) (cs[26] ^ 3);
        cs[30] = (char) (cs[6] ^ 0x33);
        cs[31] = (char) (cs[27] ^ 0xa);
        cs[20] = (char) (cs[25] ^ 0x18);
        cs[11] = (char) (cs[22] ^ 0x1a);
        cs[7] = (char) (cs[0] ^ 0x35);
        cs[5] = (char) (cs[39] ^ 4);
        cs[34] = (char) (cs[27] ^ 0xc);
        cs[35] = (char) (cs[39] ^ 0x15);
        cs[4] = (char) (cs[1] ^ 0x32);
        cs[18] = (char) (cs[11] ^ 0x1d);
        cs[17] = (char) (cs[13] ^ 8);
        cs[23] = (char) (cs[20] ^ 0x31);
        cs[9] = (char) (cs[17] ^ 0x1c);
        cs[24] = (char) (cs[35] ^ 0x15);
        cs[3] = (char) (cs[31] ^ 4);
        cs[21] = (char) (cs[9] ^ 0x1c);
        cs[2] = (char) (cs[23] ^ 0x23);
        cs[19] = (char) (cs[0] ^ 0x20);
        cs[29] = (char) (cs[6] ^ 4);
        cs[38] = (char) (cs[6] ^ 0x1e);
        // Interning lets task objects with equal class names share one String instance.
        className = new String(cs).intern();
    }

    /**
     * Stores access and the payload exactly as given, with no null check; a null payload simply
     * makes toString return the empty string.
     */
    public TaskSepaTransferInstantPaymentConditional(AccessDto access, SepaInstantTransferDto sepaInstantTransfer) {
        // Same slot-by-slot XOR scheme as the no-argument constructor, with a different seed and
        // order; the array length again fixes the name at 41 characters.
        char[] cs = new char[41];
        cs[18] = (char) (0xfffff19e ^ 0xfffff1ed);
        cs[12] = (char) (cs[18] ^ 0);
        cs[7] = (char) (cs[12] ^ 0x12);
        cs[4] = (char) (cs[12] ^ 0x20);
        cs[0] = (char) (cs[18] ^ 0x27);
        cs[20] = (char) (cs[7] ^ 0);
        cs[16] = (char) (cs[20] ^ 0x28);
        cs[30] = (char) (cs[7] ^ 0x22);
        cs[29] = (char) (cs[0] ^ 0x20);
        cs[11] = (char) (cs[20] ^ 0xf);
        cs[27] = (char) (cs[4] ^ 0x36);
        cs[24] = (char) (cs[0] ^ 0x35);
        cs[37] = (char) (cs[27] ^ 0xa);
        cs[32] = (char) (cs[27] ^ 0xb);
        cs[17] = (char) (cs[7] ^ 0xf);
        cs[40] = (char) (cs[24] ^ 0xd);
        cs[1] = (char) (cs[12] ^ 0x12);
        cs[8] = (char) (cs[20] ^ 0x35);
        cs[36] = (char) (cs[18] ^ 0x1a);
        cs[31] = (char) (cs[36] ^ 6);
        cs[5] = (char) (cs[0] ^ 0x31);
        cs[3] = (char) (cs[0] ^ 0x3f);
        cs[9] = (char) (cs[32] ^ 0x1c);
        cs[13] = (char) (cs[31] ^ 9);
        cs[38] = (char) (cs[16] ^ 0x27);
        cs[25] = (char) (cs[38] ^ 0x17);
        cs[6] = (char) (cs[18] ^ 3);
        cs[15] = (char) (cs[40] ^ 0x1e);
        cs[14] = (char) (cs[9] ^ 0x17);
        cs[34] = (char) (cs[16] ^ 0x20);
        cs[22] = (char) (cs[24] ^ 0x15);
        cs[10] = (char) (cs[29] ^ 0x15);
        cs[28] = (char) (cs[29] ^ 0x1a);
        cs[23] = (char) (cs[38] ^ 0x3e);
        cs[26] = (char) (cs[7] ^ 0xc);
        cs[39] = (char) (cs[8] ^ 0x35);
        cs[21] = (char) (cs[11] ^ 0);
        cs[2] = (char) (cs[38] ^ 0x1d);
        cs[35] = (char) (cs[8] ^ 0x20);
        cs[33] = (char) (cs[15] ^ 0x16);
        cs[19] = (char) (cs[1] ^ 0x15);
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
        // Starts from an empty interned string, which is also the result when no payload is set.
        String s = new String(new char[]{}).intern();
        if (sepaInstantTransfer != null) {
            // Appending to a builder seeded with the empty string yields just the payload's own
            // toString text.
            String text = new StringBuilder(s).append(sepaInstantTransfer.toString()).toString();
            // The suffix holds three identical characters: slot 1 comes from the two constants,
            // and the other slots copy it through XOR with zero.
            char[] suffix = new char[3];
            suffix[1] = (char) (0x7050 ^ 0x7070);
            suffix[2] = (char) (suffix[1] ^ 0);
            suffix[0] = (char) (suffix[1] ^ 0);
            // StringUtils2.concat joins the payload text and the suffix into the returned value.
            s = StringUtils2.concat(text, new String(suffix).intern());
        }
        return s;
    }
}

/*
 * Wraps a CollectiveForeignTransferDto and an access value as one task, and names its type in the
 * inherited className field. Each constructor first decodes a 29-character name from an XOR chain
 * and interns it. The two-argument constructor then stores access and the transfer. The transfer
 * can be replaced later through the setter. toString renders it, followed by a fixed
 * three-character suffix, only when it is present.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveForeignTransfer
extends TaskKernel {

    /**
     * Starts null; toString treats null as nothing to show and returns the empty string.
     */
    protected CollectiveForeignTransferDto collectiveForeignTransfer = null;

    // Construction

    public TaskCollectiveForeignTransfer() {
        // encoded class name
        char[] cs = new char[29];
        // The seed slot comes from XORing two constants whose high bits cancel, and the (char)
        // cast keeps only the low 16 bits. The other slots follow in dependency order: cs[15] and
        // cs[2] both read cs[18], so cs[18] must be written first. XOR with 0, as for cs[25],
        // copies a slot unchanged.
        cs[18] = (char) (0xffffc49d ^ 0xffffc4f4);
        cs[15] = (char) (cs[18] ^ 6);
        cs[2] = (char) (cs[18] ^ 0x1a);
        cs[11] = (char) (cs[2] ^ 0x1a);
        cs[6] = (char) (cs[2] ^ 0x1f);
        cs[10] = (char) (cs[11] ^ 0x1d);
        cs[19] = (char) (cs[6] ^ 0xb);
        cs[4] = (char) (cs[19] ^ 0x24);
        cs[21] = (char) (cs[19] ^ 0x33);
        cs[14] = (char) (cs[21] ^ 0x12);
        cs[22] = (char) (cs[15] ^ 0x1d);
        cs[25] = (char) (cs[2] ^ 0);
        cs[8] = (char) (cs[21] ^ 0x31);
        cs[20] = (char) (cs[19] ^ 9);
        cs[9] = (char) (cs[2] ^ 0x10);
        cs[26] = (char) (cs[14] ^ 0x20);
        cs[5] = (char) (cs[21] ^ 0x3b);
        cs[1] = (char) (cs[11] ^ 8);
        cs[7] = (char) (cs[25] ^ 0x1f);
        cs[28] = (char) (cs[2] ^ 1);
        cs[16] = (char) (cs[5] ^ 0x1d);
        cs[17] = (char) (cs[9] ^ 6);
        cs[24] = (char) (cs[4] ^ 0x2d);
        cs[0] = (char) (cs[26] ^ 0x32);
        cs[13] = (char) (cs[5] ^ 0xa);
        cs[12] = (char) (cs[7] ^ 0x1a);
        cs[3] = (char) (cs[21] ^ 0x3f);
        cs[27] = (char) (cs[21] ^ 0x31);
        cs[23] = (char) (cs[25] ^ 0x12);
        className = new String(cs).intern();
    }

    /**
     * The arguments are stored as given, with no null check; a null transfer makes toString return
     * the empty string.
     */
    public TaskCollectiveForeignTransfer(AccessDto access, CollectiveForeignTransferDto collectiveForeignTransfer) {
        // encoded class name
        char[] cs = new char[29];
        // This chain uses its own seed and ordering, separate from the no-argument constructor;
        // each line must still come after the slot it reads, e.g. cs[11], cs[26] and cs[0] all
        // need cs[1].
        cs[1] = (char) (0x547e ^ 0x541f);
        cs[11] = (char) (cs[1] ^ 8);
        cs[26] = (char) (cs[1] ^ 7);
        cs[0] = (char) (cs[1] ^ 0x35);
        cs[25] = (char) (cs[11] ^ 0x1a);
        cs[8] = (char) (cs[1] ^ 4);
        cs[24] = (char) (cs[0] ^ 0x3a);
        cs[10] = (char) (cs[1] ^ 0x15);
        cs[14] = (char) (cs[1] ^ 0x27);
        cs[17] = (char) (cs[26] ^ 3);
        cs[6] = (char) (cs[10] ^ 0x18);
        cs[15] = (char) (cs[26] ^ 9);
        cs[18] = (char) (cs[1] ^ 8);
        cs[22] = (char) (cs[6] ^ 0x1e);
        cs[23] = (char) (cs[17] ^ 4);
        cs[12] = (char) (cs[26] ^ 0x10);
        cs[3] = (char) (cs[17] ^ 0xe);
        cs[21] = (char) (cs[25] ^ 0x27);
        cs[4] = (char) (cs[12] ^ 0x35);
        cs[2] = (char) (cs[25] ^ 0);
        cs[28] = (char) (cs[8] ^ 0x17);
        cs[20] = (char) (cs[23] ^ 0xf);
        cs[13] = (char) (cs[22] ^ 0x17);
        cs[16] = (char) (cs[28] ^ 0);
        cs[27] = (char) (cs[6] ^ 9);
        cs[7] = (char) (cs[4] ^ 0x2f);
        cs[19] = (char) (cs[22] ^ 0x15);
        cs[5] = (char) (cs[14] ^ 0x29);
        cs[9] = (char) (cs[17] ^ 6);
        className = new String(cs).intern();
        this.access = access;
        this.collectiveForeignTransfer = collectiveForeignTransfer;
    }

    // Accessors

    public CollectiveForeignTransferDto getCollectiveForeignTransfer() {
        return collectiveForeignTransfer;
    }

    // Mutators

    public void setCollectiveForeignTransfer(CollectiveForeignTransferDto collectiveForeignTransfer) {
        this.collectiveForeignTransfer = collectiveForeignTransfer;
    }

    // Overridings

    @Override
    public String toString() {
        String s = "";
        if( collectiveForeignTransfer != null ) {
            s += collectiveForeignTransfer.toString();
            // All three slots end up holding the same character, because cs[0] and cs[1] are each
            // cs[2] XOR 0.
            char[] cs = new char[3];
            cs[2] = (char) (0x6e0a ^ 0x6e2a);
            cs[0] = (char) (cs[2] ^ 0);
            cs[1] = (char) (cs[2] ^ 0);
            // The suffix is appended only after the DTO's own text, so an absent transfer produces
            // no suffix either.
            s = StringUtils2.concat(s, new String(cs).intern());
        }
        return s;
    }
}

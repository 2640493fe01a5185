/*
 * Carries a SepaTransferDto payload in a TaskKernel. Both constructors compute a 22-character
 * string and store it in the inherited className. The two-argument constructor additionally sets
 * the inherited access field and the payload. toString returns the payload's text with a
 * three-character suffix, or an empty string while the payload is null.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

/**
 * Jackson drops unrecognised JSON properties for this type instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaTransferSubmit extends TaskKernel {

    /**
     * Transfer payload; null until the two-argument constructor or the setter assigns it.
     */
    protected SepaTransferDto sepaTransfer;

    /**
     * No-argument constructor for Jackson; the payload remains null.
     */
    public TaskSepaTransferSubmit() {
        sepaTransfer = null;
        // Fills 22 slots by XOR, starting from a seed built from two constants; each slot must be
        // assigned before any later line reads it.
        char[] cs = new char[22];
        cs[0] = (char) (0x275 ^ 0x221);
        cs[14] = (char) (cs[0] ^ 0x31);
        cs[16] = (char) (cs[0] ^ 7);
        cs[5] = (char) (cs[0] ^ 0x31);
        cs[3] = (char) (cs[14] ^ 0xe);
        cs[21] = (char) (cs[5] ^ 0x11);
        cs[12] = (char) (cs[14] ^ 0x16);
        cs[10] = (char) (cs[14] ^ 4);
        cs[13] = (char) (cs[0] ^ 0x32);
        cs[1] = (char) (cs[5] ^ 4);
        cs[19] = (char) (cs[14] ^ 8);
        cs[6] = (char) (cs[21] ^ 4);
        cs[20] = (char) (cs[21] ^ 0x1d);
        cs[7] = (char) (cs[13] ^ 7);
        cs[8] = (char) (cs[12] ^ 0x27);
        cs[18] = (char) (cs[0] ^ 0x36);
        cs[4] = (char) (cs[8] ^ 7);
        cs[11] = (char) (cs[13] ^ 8);
        cs[17] = (char) (cs[7] ^ 0x14);
        cs[15] = (char) (cs[18] ^ 0x10);
        cs[9] = (char) (cs[19] ^ 0x1f);
        cs[2] = (char) (cs[6] ^ 3);
        className = new String(cs).intern();
    }

    /**
     * Computes className the same way as the no-argument constructor, then stores access and the
     * payload with no null checks.
     */
    public TaskSepaTransferSubmit(AccessDto access, SepaTransferDto sepaTransfer) {
        char[] cs = new char[22];
        cs[18] = (char) (0xffffd10d ^ 0xffffd16f);
        cs[14] = (char) (cs[18] ^ 7);
        cs[10] = (char) (cs[14] ^ 4);
        cs[20] = (char) (cs[18] ^ 0xb);
        cs[19] = (char) (cs[10] ^ 0xc);
        cs[0] = (char) (cs[18] ^ 0x36);
        cs[13] = (char) (cs[14] ^ 3);
        cs[12] = (char) (cs[14] ^ 0x16);
        cs[15] = (char) (cs[14] ^ 0x17);
        cs[4] = (char) (cs[10] ^ 0x32);
        cs[16] = (char) (cs[19] ^ 0x3e);
        cs[7] = (char) (cs[15] ^ 0x13);
        cs[5] = (char) (cs[19] ^ 8);
        cs[2] = (char) (cs[0] ^ 0x27);
        cs[11] = (char) (cs[2] ^ 0x1d);
        cs[8] = (char) (cs[15] ^ 0x26);
        cs[3] = (char) (cs[13] ^ 0xd);
        cs[6] = (char) (cs[11] ^ 0x1e);
        cs[17] = (char) (cs[2] ^ 6);
        cs[21] = (char) (cs[17] ^ 1);
        cs[1] = (char) (cs[14] ^ 4);
        cs[9] = (char) (cs[0] ^ 0x26);
        className = new String(cs).intern();
        this.access = access;
        this.sepaTransfer = sepaTransfer;
    }

    public SepaTransferDto getSepaTransfer() {
        return sepaTransfer;
    }

    public void setSepaTransfer(SepaTransferDto sepaTransfer) {
        this.sepaTransfer = sepaTransfer;
    }

    @Override
    public String toString() {
        // Empty interned default, returned when no payload is set.
        String s = new String(new char[]{}).intern();
        if (sepaTransfer != null) {
            String text = new StringBuilder(s).append(sepaTransfer.toString()).toString();
            // Three equal characters: slot 1 comes from two constants, and slots 0 and 2 copy it
            // through XOR with zero.
            char[] suffix = new char[3];
            suffix[1] = (char) (0x77ae ^ 0x778e);
            suffix[0] = (char) (suffix[1] ^ 0);
            suffix[2] = (char) (suffix[1] ^ 0);
            s = StringUtils2.concat(text, new String(suffix).intern());
        }
        return s;
    }
}

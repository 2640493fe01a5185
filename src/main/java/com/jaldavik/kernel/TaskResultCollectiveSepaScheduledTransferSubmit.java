/*
 * Defines a task result subclass whose only work is building className and returning "" from
 * toString. A 47-slot char array gets one seed from two literals. The remaining slots are each
 * computed as an earlier slot XOR a constant, so each line depends on lines above it. The finished
 * array is turned into an interned String.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra, undeclared JSON properties are dropped during Jackson deserialization rather than
 * rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaScheduledTransferSubmit extends TaskResult {

    /**
     * Executes after TaskResult's implicit no-arg constructor, so the className set here overrides
     * the parent's value.
     */
    public TaskResultCollectiveSepaScheduledTransferSubmit() {
        // class name is assembled at runtime from XOR-chained characters
        char[] cs = new char[47];
        // Seed: the shared upper byte 0x3a cancels in the XOR, keeping the result inside char
        // range.
        cs[11] = (char) (0x3a01 ^ 0x3a6e);
        cs[20] = (char) (cs[11] ^ 0x3c);
        // Slot 44 is slot 20 ^ 0x3e, and slot 20 is slot 11 ^ 0x3c, which gives slot 44 = slot 11
        // ^ 2, because 0x3c ^ 0x3e = 2.
        cs[44] = (char) (cs[20] ^ 0x3e);
        cs[10] = (char) (cs[44] ^ 0x2e);
        cs[6] = (char) (cs[10] ^ 0x30);
        cs[18] = (char) (cs[11] ^ 0x19);
        cs[46] = (char) (cs[10] ^ 0x37);
        cs[16] = (char) (cs[6] ^ 7);
        cs[3] = (char) (cs[46] ^ 0x1f);
        cs[28] = (char) (cs[18] ^ 0x12);
        cs[15] = (char) (cs[11] ^ 0xc);
        cs[26] = (char) (cs[3] ^ 3);
        cs[29] = (char) (cs[26] ^ 0x1d);
        cs[43] = (char) (cs[20] ^ 0x31);
        cs[0] = (char) (cs[26] ^ 0x3c);
        cs[27] = (char) (cs[43] ^ 7);
        cs[33] = (char) (cs[20] ^ 7);
        cs[12] = (char) (cs[15] ^ 0xf);
        cs[19] = (char) (cs[43] ^ 7);
        cs[25] = (char) (cs[43] ^ 1);
        cs[8] = (char) (cs[19] ^ 9);
        cs[1] = (char) (cs[44] ^ 0xc);
        cs[30] = (char) (cs[46] ^ 0x18);
        cs[45] = (char) (cs[11] ^ 6);
        cs[31] = (char) (cs[12] ^ 9);
        cs[24] = (char) (cs[46] ^ 0x27);
        cs[22] = (char) (cs[15] ^ 0x13);
        cs[35] = (char) (cs[0] ^ 0x35);
        // XOR with 0 makes slot 5 a copy of slot 31.
        cs[5] = (char) (cs[31] ^ 0);
        cs[32] = (char) (cs[31] ^ 1);
        cs[42] = (char) (cs[24] ^ 0x26);
        cs[36] = (char) (cs[28] ^ 0xa);
        cs[41] = (char) (cs[35] ^ 0x32);
        cs[17] = (char) (cs[28] ^ 0xd);
        cs[40] = (char) (cs[15] ^ 0x11);
        cs[34] = (char) (cs[46] ^ 6);
        cs[38] = (char) (cs[40] ^ 0x14);
        cs[13] = (char) (cs[10] ^ 0x2f);
        cs[14] = (char) (cs[46] ^ 0x11);
        cs[39] = (char) (cs[33] ^ 0x31);
        cs[21] = (char) (cs[1] ^ 4);
        cs[2] = (char) (cs[16] ^ 7);
        cs[37] = (char) (cs[19] ^ 0x16);
        cs[4] = (char) (cs[36] ^ 0x3c);
        cs[23] = (char) (cs[25] ^ 2);
        cs[9] = (char) (cs[23] ^ 0x15);
        cs[7] = (char) (cs[21] ^ 0x10);
        // The interned String is the canonical instance, shared across all objects built here.
        className = (new String(cs)).intern();
    }

    @Override
    public String toString() {
        // An empty array produces "", and intern() returns the single pooled empty string.
        char[] cs = new char[0];
        return (new String(cs)).intern();
    }
}

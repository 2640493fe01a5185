/*
 * Declares a task result type that fills a 50-slot char array and stores it, interned, in the
 * inherited className field. One slot comes from two int literals. Each following line XORs an
 * already-written slot with a constant, so the statement order forms a dependency chain back to
 * that seed. toString returns "" regardless of the object's contents.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson's ignoreUnknown lets JSON with properties this type lacks still deserialize without
 * error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaScheduledTransferInventory extends TaskResult {

    /**
     * TaskResult's no-arg constructor runs implicitly before this body, whose className assignment
     * then takes precedence.
     */
    public TaskResultCollectiveSepaScheduledTransferInventory() {
        // class name is assembled at runtime from XOR-chained characters
        char[] cs = new char[50];
        // Both literals are negative ints with identical upper 24 bits, 0xffff94, which cancel
        // under XOR. The result is a small positive int that the char cast keeps whole.
        cs[41] = (char) (0xffff94a2 ^ 0xffff94eb);
        cs[22] = (char) (cs[41] ^ 0x39);
        // Slot 8 is slot 22 ^ 0x1c, and slot 22 is slot 41 ^ 0x39, so slot 8 equals slot 41 ^
        // 0x25, since 0x39 ^ 0x1c = 0x25.
        cs[8] = (char) (cs[22] ^ 0x1c);
        cs[9] = (char) (cs[22] ^ 4);
        cs[10] = (char) (cs[9] ^ 0x37);
        cs[0] = (char) (cs[8] ^ 0x38);
        cs[45] = (char) (cs[0] ^ 0x3a);
        cs[49] = (char) (cs[8] ^ 0x15);
        cs[19] = (char) (cs[49] ^ 0x1c);
        cs[35] = (char) (cs[0] ^ 0x35);
        cs[15] = (char) (cs[35] ^ 2);
        cs[3] = (char) (cs[35] ^ 0xa);
        cs[20] = (char) (cs[8] ^ 0x3f);
        // ^0 copies slot 19 into slot 14 unchanged.
        cs[14] = (char) (cs[19] ^ 0);
        cs[40] = (char) (cs[14] ^ 0x17);
        cs[47] = (char) (cs[20] ^ 0x3c);
        cs[27] = (char) (cs[10] ^ 0x26);
        cs[6] = (char) (cs[41] ^ 0x3a);
        cs[29] = (char) (cs[15] ^ 0x16);
        cs[23] = (char) (cs[19] ^ 4);
        cs[30] = (char) (cs[9] ^ 0x18);
        cs[37] = (char) (cs[20] ^ 0x20);
        cs[25] = (char) (cs[8] ^ 0xf);
        cs[24] = (char) (cs[22] ^ 0x23);
        cs[26] = (char) (cs[40] ^ 0x1a);
        cs[7] = (char) (cs[22] ^ 5);
        cs[42] = (char) (cs[25] ^ 0xd);
        cs[32] = (char) (cs[24] ^ 0x37);
        cs[39] = (char) (cs[7] ^ 0x10);
        cs[16] = (char) (cs[19] ^ 0x11);
        cs[4] = (char) (cs[10] ^ 0x11);
        // Slots 5 and 31 apply the same constant to slot 40, so they hold the same character.
        cs[5] = (char) (cs[40] ^ 0x17);
        cs[31] = (char) (cs[40] ^ 0x17);
        cs[38] = (char) (cs[29] ^ 0x13);
        cs[34] = (char) (cs[42] ^ 0x1c);
        cs[2] = (char) (cs[5] ^ 0x16);
        cs[43] = (char) (cs[49] ^ 0xf);
        cs[36] = (char) (cs[38] ^ 8);
        cs[28] = (char) (cs[16] ^ 0x10);
        cs[17] = (char) (cs[15] ^ 0xa);
        cs[18] = (char) (cs[42] ^ 0x18);
        cs[13] = (char) (cs[5] ^ 9);
        cs[21] = (char) (cs[32] ^ 1);
        cs[48] = (char) (cs[4] ^ 0x20);
        cs[33] = (char) (cs[4] ^ 6);
        cs[12] = (char) (cs[13] ^ 0);
        cs[11] = (char) (cs[16] ^ 0x1b);
        cs[1] = (char) (cs[45] ^ 0xf);
        cs[44] = (char) (cs[41] ^ 0x2c);
        cs[46] = (char) (cs[32] ^ 0x10);
        // intern() swaps the new String for the canonical pooled instance shared by all objects of
        // this class.
        className = (new String(cs)).intern();
    }

    @Override
    public String toString() {
        // Builds a String from a length-0 array, which is "", and hands back its interned copy.
        char[] cs = new char[0];
        return (new String(cs)).intern();
    }
}

/*
 * Defines a task result subtype that only sets className and overrides toString. The constructor
 * seeds one slot of a 44-slot char array from two literals. It derives the remaining slots in a
 * fixed order, each as an XOR of a slot already written with a constant, then interns the result.
 * toString discards the object's state and yields "".
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Deserialization of this type tolerates JSON properties it does not declare and simply drops
 * them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaScheduledDebitSubmit extends TaskResult {

    /**
     * Runs after TaskResult's no-arg constructor, replacing whatever className value that
     * constructor left.
     */
    public TaskResultCollectiveSepaScheduledDebitSubmit() {
        // class name is assembled at runtime from XOR-chained characters
        char[] cs = new char[44];
        // The seed value: 0x26 is the same upper byte in both operands and cancels, so the cast to
        // char loses nothing.
        cs[25] = (char) (0x26ad ^ 0x26ce);
        cs[40] = (char) (cs[25] ^ 1);
        // Slot 30 is slot 40 ^ 0xe, and slot 40 is slot 25 ^ 1, which makes slot 30 equal to slot
        // 25 ^ 0xf.
        cs[30] = (char) (cs[40] ^ 0xe);
        cs[29] = (char) (cs[30] ^ 0x19);
        cs[18] = (char) (cs[40] ^ 0x14);
        cs[3] = (char) (cs[25] ^ 8);
        cs[7] = (char) (cs[30] ^ 0x19);
        cs[16] = (char) (cs[3] ^ 0x1f);
        cs[43] = (char) (cs[40] ^ 0x16);
        cs[26] = (char) (cs[7] ^ 0x1d);
        cs[14] = (char) (cs[25] ^ 6);
        cs[32] = (char) (cs[7] ^ 0x11);
        cs[19] = (char) (cs[26] ^ 0xd);
        cs[34] = (char) (cs[3] ^ 0xe);
        cs[12] = (char) (cs[14] ^ 9);
        cs[36] = (char) (cs[16] ^ 0x1d);
        cs[22] = (char) (cs[3] ^ 0x1b);
        cs[0] = (char) (cs[40] ^ 0x36);
        cs[41] = (char) (cs[22] ^ 0x1d);
        cs[24] = (char) (cs[22] ^ 0x23);
        cs[31] = (char) (cs[24] ^ 0x36);
        cs[28] = (char) (cs[41] ^ 9);
        cs[17] = (char) (cs[30] ^ 5);
        cs[11] = (char) (cs[34] ^ 0xa);
        cs[23] = (char) (cs[40] ^ 3);
        cs[38] = (char) (cs[7] ^ 0x26);
        cs[15] = (char) (cs[19] ^ 6);
        cs[37] = (char) (cs[36] ^ 0x1d);
        cs[20] = (char) (cs[30] ^ 0x3f);
        cs[4] = (char) (cs[12] ^ 0x3e);
        cs[8] = (char) (cs[3] ^ 7);
        cs[42] = (char) (cs[8] ^ 5);
        cs[2] = (char) (cs[34] ^ 0x16);
        // The ^0 lines here, for slots 5, 13 and 9, each copy an earlier slot unchanged.
        cs[5] = (char) (cs[34] ^ 0);
        cs[10] = (char) (cs[23] ^ 0x22);
        cs[6] = (char) (cs[20] ^ 0x20);
        cs[1] = (char) (cs[12] ^ 0xd);
        cs[13] = (char) (cs[12] ^ 0);
        cs[21] = (char) (cs[4] ^ 0x37);
        cs[39] = (char) (cs[6] ^ 6);
        cs[35] = (char) (cs[4] ^ 0x30);
        cs[33] = (char) (cs[8] ^ 0x28);
        cs[9] = (char) (cs[16] ^ 0);
        cs[27] = (char) (cs[41] ^ 8);
        // The fresh String is swapped for its canonical interned copy before being stored.
        className = (new String(cs)).intern();
    }

    @Override
    public String toString() {
        // A length-0 array produces the empty string, interned to the shared literal instance.
        char[] cs = new char[0];
        return (new String(cs)).intern();
    }
}

/*
 * Declares a task result type that carries no data of its own. Its constructor builds a
 * 47-character String by filling a char array from one seed value, where each later slot is an XOR
 * of an earlier slot with a constant. It interns that String into the className field inherited
 * from TaskResult. toString returns an empty string for every instance.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * With ignoreUnknown, Jackson discards JSON fields that have no matching property rather than
 * failing the whole read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaScheduledDebitInventory extends TaskResult {

    /**
     * The implicit super() call to TaskResult runs before this body, so the value assigned below
     * wins over anything the parent put in className.
     */
    public TaskResultCollectiveSepaScheduledDebitInventory() {
        // class name is assembled at runtime from XOR-chained characters
        char[] cs = new char[47];
        // The single seed: the shared upper byte 0x50 drops out under XOR, leaving a value below
        // 0x100.
        cs[3] = (char) (0x509c ^ 0x50f7);
        cs[30] = (char) (cs[3] ^ 7);
        // XOR with 0 makes slot 8 an exact copy of slot 30.
        cs[8] = (char) (cs[30] ^ 0);
        // Slot 17 is slot 30 ^ 5, and slot 30 is slot 3 ^ 7, so slot 17 equals slot 3 ^ 2 because
        // 7 ^ 5 = 2. Editing the seed shifts every slot along such chains together.
        cs[17] = (char) (cs[30] ^ 5);
        cs[23] = (char) (cs[30] ^ 0xd);
        cs[18] = (char) (cs[23] ^ 0x17);
        cs[32] = (char) (cs[30] ^ 8);
        cs[31] = (char) (cs[23] ^ 4);
        cs[25] = (char) (cs[8] ^ 0xf);
        cs[9] = (char) (cs[18] ^ 2);
        cs[10] = (char) (cs[3] ^ 0x28);
        cs[38] = (char) (cs[31] ^ 0x2c);
        cs[6] = (char) (cs[18] ^ 5);
        cs[14] = (char) (cs[32] ^ 1);
        cs[22] = (char) (cs[8] ^ 0x1c);
        cs[7] = (char) (cs[30] ^ 0x19);
        cs[35] = (char) (cs[18] ^ 0x14);
        cs[19] = (char) (cs[17] ^ 0xc);
        cs[26] = (char) (cs[25] ^ 0xb);
        cs[21] = (char) (cs[8] ^ 9);
        cs[20] = (char) (cs[25] ^ 0x30);
        cs[29] = (char) (cs[21] ^ 0x10);
        cs[36] = (char) (cs[6] ^ 0x1a);
        cs[28] = (char) (cs[26] ^ 0xc);
        cs[5] = (char) (cs[3] ^ 0xe);
        cs[37] = (char) (cs[20] ^ 0x27);
        cs[13] = (char) (cs[26] ^ 4);
        // Another ^0 copy: slot 41 repeats slot 14.
        cs[41] = (char) (cs[14] ^ 0);
        cs[4] = (char) (cs[21] ^ 0x37);
        cs[33] = (char) (cs[21] ^ 0x21);
        cs[27] = (char) (cs[36] ^ 0xc);
        cs[40] = (char) (cs[20] ^ 0x25);
        cs[39] = (char) (cs[28] ^ 0xa);
        cs[43] = (char) (cs[32] ^ 0x10);
        cs[0] = (char) (cs[4] ^ 6);
        cs[34] = (char) (cs[7] ^ 0x10);
        cs[1] = (char) (cs[13] ^ 0xd);
        cs[16] = (char) (cs[41] ^ 0x11);
        cs[42] = (char) (cs[3] ^ 5);
        cs[12] = (char) (cs[42] ^ 2);
        cs[15] = (char) (cs[29] ^ 0x16);
        cs[24] = (char) (cs[36] ^ 0x3a);
        cs[11] = (char) (cs[19] ^ 0xa);
        cs[2] = (char) (cs[20] ^ 0x20);
        cs[45] = (char) (cs[20] ^ 0x21);
        cs[44] = (char) (cs[29] ^ 0x1a);
        cs[46] = (char) (cs[3] ^ 0x12);
        // Interning lets all instances, and any equal interned string elsewhere, share one String
        // object.
        className = (new String(cs)).intern();
    }

    @Override
    public String toString() {
        // An empty char array yields "", so this returns the pooled empty string no matter what
        // state the object holds.
        char[] cs = new char[0];
        return (new String(cs)).intern();
    }
}

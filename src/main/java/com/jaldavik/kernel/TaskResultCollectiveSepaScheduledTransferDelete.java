/*
 * Declares a task result subclass whose constructor builds a 47-character className. It does this
 * by writing one seed into a char array and deriving every further assignment from a slot already
 * set, XORed with a small constant. The array becomes an interned String. toString ignores the
 * instance and returns the empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored on deserialization, so extra fields in a payload do not
 * cause an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaScheduledTransferDelete extends TaskResult {

    /**
     * The implicit super() runs first, so className ends up holding the value computed here, not
     * any value from TaskResult.
     */
    public TaskResultCollectiveSepaScheduledTransferDelete() {
        // class name is assembled at runtime from XOR-chained characters
        char[] cs = new char[47];
        // Seed: the equal upper byte 0x6c cancels, leaving a value below 0x100 for the char cast.
        cs[32] = (char) (0x6c1c ^ 0x6c78);
        cs[27] = (char) (cs[32] ^ 1);
        cs[17] = (char) (cs[27] ^ 0xc);
        // Slot 46 is slot 17 ^ 0xc, and slot 17 is slot 27 ^ 0xc, so the two 0xc steps cancel and
        // slot 46 equals slot 27.
        cs[46] = (char) (cs[17] ^ 0xc);
        cs[8] = (char) (cs[32] ^ 8);
        cs[33] = (char) (cs[17] ^ 0x3d);
        cs[45] = (char) (cs[33] ^ 0x20);
        cs[2] = (char) (cs[46] ^ 0x16);
        cs[16] = (char) (cs[27] ^ 0x11);
        // XOR with 0 copies the value: slots 19, 14 and 44 all end up equal to slot 46.
        cs[19] = (char) (cs[46] ^ 0);
        cs[18] = (char) (cs[2] ^ 5);
        cs[14] = (char) (cs[19] ^ 0);
        cs[44] = (char) (cs[46] ^ 0);
        cs[34] = (char) (cs[17] ^ 0x1b);
        cs[11] = (char) (cs[16] ^ 0x1b);
        cs[10] = (char) (cs[46] ^ 0x26);
        cs[0] = (char) (cs[46] ^ 0x31);
        cs[5] = (char) (cs[2] ^ 0x16);
        cs[3] = (char) (cs[46] ^ 0xe);
        cs[35] = (char) (cs[45] ^ 0x15);
        cs[41] = (char) (cs[44] ^ 0x21);
        cs[31] = (char) (cs[45] ^ 0x11);
        cs[38] = (char) (cs[5] ^ 3);
        cs[4] = (char) (cs[2] ^ 0x21);
        cs[24] = (char) (cs[45] ^ 0x27);
        cs[37] = (char) (cs[10] ^ 0x30);
        cs[22] = (char) (cs[35] ^ 0x11);
        cs[6] = (char) (cs[4] ^ 0x21);
        cs[21] = (char) (cs[24] ^ 0x36);
        cs[20] = (char) (cs[6] ^ 0x20);
        cs[15] = (char) (cs[44] ^ 6);
        cs[12] = (char) (cs[45] ^ 0x18);
        cs[1] = (char) (cs[44] ^ 4);
        cs[28] = (char) (cs[12] ^ 8);
        cs[26] = (char) (cs[21] ^ 0xd);
        cs[36] = (char) (cs[2] ^ 0x1d);
        cs[9] = (char) (cs[24] ^ 0x27);
        cs[40] = (char) (cs[46] ^ 0x17);
        cs[13] = (char) (cs[26] ^ 4);
        cs[29] = (char) (cs[19] ^ 0x10);
        cs[43] = (char) (cs[37] ^ 0x1f);
        cs[30] = (char) (cs[26] ^ 4);
        cs[7] = (char) (cs[19] ^ 0x10);
        cs[25] = (char) (cs[14] ^ 6);
        cs[39] = (char) (cs[24] ^ 0x36);
        cs[42] = (char) (cs[15] ^ 6);
        cs[23] = (char) (cs[16] ^ 0x15);
        // Interning means all instances share one canonical String for className.
        className = (new String(cs)).intern();
    }

    @Override
    public String toString() {
        // No characters go in, so the result is "", returned as the pooled instance.
        char[] cs = new char[0];
        return (new String(cs)).intern();
    }
}

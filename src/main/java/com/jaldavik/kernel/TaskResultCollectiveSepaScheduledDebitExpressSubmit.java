/*
 * Defines a task result type whose behaviour is confined to its constructor and toString. The
 * constructor fills a 51-slot char array one slot at a time, deriving each slot from a slot
 * written before it. It then turns the array into an interned String and stores it in the
 * inherited className field. toString ignores all state and returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson skips unknown JSON properties during deserialization instead of throwing, so payloads
 * with extra fields still bind to this type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaScheduledDebitExpressSubmit extends TaskResult {

    /**
     * TaskResult's no-arg constructor runs first through the implicit super() call, so any
     * className it sets is overwritten here.
     */
    public TaskResultCollectiveSepaScheduledDebitExpressSubmit() {
        // class name is assembled at runtime from XOR-chained characters
        char[] cs = new char[51];
        // This is the only literal seed. Both operands share the upper byte 0x2f, which cancels
        // under XOR, so the result fits in a char.
        cs[31] = (char) (0x2ff1 ^ 0x2f94);
        cs[24] = (char) (cs[31] ^ 0x36);
        cs[8] = (char) (cs[31] ^ 9);
        // Chains compose: slot 49 is slot 8 ^ 5, and slot 8 is slot 31 ^ 9, so slot 49 equals slot
        // 31 ^ 0xc, since 9 ^ 5 = 0xc.
        cs[49] = (char) (cs[8] ^ 5);
        cs[13] = (char) (cs[49] ^ 5);
        // XOR with 0 copies the value, so slots 45 and 24 hold the same character.
        cs[45] = (char) (cs[24] ^ 0);
        cs[23] = (char) (cs[8] ^ 0xd);
        cs[11] = (char) (cs[49] ^ 6);
        cs[46] = (char) (cs[13] ^ 0x19);
        cs[47] = (char) (cs[31] ^ 7);
        cs[29] = (char) (cs[24] ^ 0x26);
        cs[9] = (char) (cs[29] ^ 1);
        cs[38] = (char) (cs[46] ^ 0x30);
        cs[48] = (char) (cs[47] ^ 0xf);
        cs[27] = (char) (cs[45] ^ 0x36);
        cs[3] = (char) (cs[9] ^ 0x1f);
        cs[10] = (char) (cs[47] ^ 0x21);
        cs[42] = (char) (cs[47] ^ 7);
        cs[14] = (char) (cs[23] ^ 4);
        cs[15] = (char) (cs[14] ^ 6);
        cs[37] = (char) (cs[42] ^ 0x11);
        cs[5] = (char) (cs[27] ^ 0);
        cs[43] = (char) (cs[5] ^ 0x16);
        cs[39] = (char) (cs[31] ^ 0x1d);
        cs[44] = (char) (cs[29] ^ 6);
        cs[0] = (char) (cs[47] ^ 0x36);
        cs[30] = (char) (cs[23] ^ 0xd);
        cs[16] = (char) (cs[23] ^ 0x15);
        cs[19] = (char) (cs[29] ^ 0x10);
        cs[1] = (char) (cs[23] ^ 0);
        cs[33] = (char) (cs[19] ^ 0x21);
        cs[50] = (char) (cs[16] ^ 0);
        cs[7] = (char) (cs[49] ^ 0x1c);
        cs[2] = (char) (cs[48] ^ 0x1e);
        cs[28] = (char) (cs[19] ^ 1);
        cs[32] = (char) (cs[3] ^ 0xf);
        cs[40] = (char) (cs[49] ^ 0x19);
        cs[6] = (char) (cs[28] ^ 0x17);
        cs[12] = (char) (cs[37] ^ 0x18);
        cs[21] = (char) (cs[9] ^ 0x11);
        cs[20] = (char) (cs[43] ^ 0x20);
        cs[22] = (char) (cs[49] ^ 0x19);
        cs[18] = (char) (cs[13] ^ 0x1a);
        cs[36] = (char) (cs[49] ^ 0);
        cs[41] = (char) (cs[43] ^ 1);
        cs[34] = (char) (cs[50] ^ 0x11);
        cs[26] = (char) (cs[9] ^ 0x1c);
        cs[17] = (char) (cs[7] ^ 0x1c);
        cs[35] = (char) (cs[6] ^ 0x11);
        cs[25] = (char) (cs[39] ^ 0x1b);
        cs[4] = (char) (cs[41] ^ 0x20);
        // new String copies the array. intern() returns the pooled instance, so every object of
        // this class shares one String in className.
        className = (new String(cs)).intern();
    }

    @Override
    public String toString() {
        // A zero-length array gives "", and interning returns the same pooled instance as the
        // literal "" on every call.
        char[] cs = new char[0];
        return (new String(cs)).intern();
    }
}

/*
 * Declares a task result type that assembles a 45-character string into the inherited className
 * field and overrides toString to return "". The constructor sets one seed slot from two literals.
 * It then fills the other slots in a fixed order, each as a prior slot XOR a constant, and interns
 * the array's String form.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson ignores JSON properties this type does not map, so unexpected fields do not fail
 * deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaTransferExpressSubmit extends TaskResult {

    /**
     * The implicit super() call runs TaskResult's constructor first, and this body then overwrites
     * className.
     */
    public TaskResultCollectiveSepaTransferExpressSubmit() {
        // class name is assembled at runtime from XOR-chained characters
        char[] cs = new char[45];
        // Both negative int literals share the upper bits 0xfffff1, which cancel, leaving a small
        // value for the char cast.
        cs[31] = (char) (0xfffff1a5 ^ 0xfffff1d7);
        cs[30] = (char) (cs[31] ^ 0x17);
        // Slots 30 and 5 apply the same constant 0x17 to slot 31 and are therefore equal.
        cs[5] = (char) (cs[31] ^ 0x17);
        cs[26] = (char) (cs[5] ^ 4);
        cs[33] = (char) (cs[26] ^ 0x19);
        cs[37] = (char) (cs[26] ^ 0x12);
        // Slot 26 is slot 5 ^ 4 = slot 31 ^ 0x13, so slot 1, computed here as slot 31 ^ 0x13,
        // matches slot 26.
        cs[1] = (char) (cs[31] ^ 0x13);
        cs[12] = (char) (cs[5] ^ 9);
        cs[4] = (char) (cs[37] ^ 0x21);
        cs[18] = (char) (cs[33] ^ 0xe);
        // ^0 lines copy values: slot 25 repeats slot 31, and slots 19 and 28 repeat slots 5 and
        // 38.
        cs[25] = (char) (cs[31] ^ 0);
        cs[8] = (char) (cs[33] ^ 0x14);
        cs[34] = (char) (cs[30] ^ 0x15);
        cs[38] = (char) (cs[34] ^ 3);
        cs[11] = (char) (cs[37] ^ 0x1c);
        cs[23] = (char) (cs[34] ^ 0x11);
        cs[17] = (char) (cs[23] ^ 8);
        cs[0] = (char) (cs[1] ^ 0x35);
        cs[27] = (char) (cs[31] ^ 0x1c);
        cs[16] = (char) (cs[23] ^ 0x15);
        cs[10] = (char) (cs[37] ^ 0x30);
        cs[19] = (char) (cs[5] ^ 0);
        cs[3] = (char) (cs[5] ^ 0xe);
        cs[32] = (char) (cs[3] ^ 0x2e);
        cs[7] = (char) (cs[3] ^ 0x1e);
        cs[44] = (char) (cs[32] ^ 0x31);
        cs[28] = (char) (cs[38] ^ 0);
        cs[42] = (char) (cs[10] ^ 0x2e);
        cs[14] = (char) (cs[0] ^ 0x31);
        cs[39] = (char) (cs[11] ^ 0x3c);
        cs[29] = (char) (cs[30] ^ 3);
        cs[41] = (char) (cs[14] ^ 7);
        cs[2] = (char) (cs[30] ^ 0x16);
        cs[13] = (char) (cs[42] ^ 1);
        cs[22] = (char) (cs[1] ^ 0x11);
        cs[21] = (char) (cs[42] ^ 8);
        cs[36] = (char) (cs[8] ^ 9);
        cs[40] = (char) (cs[0] ^ 0x21);
        cs[15] = (char) (cs[33] ^ 0x1b);
        cs[20] = (char) (cs[29] ^ 0x35);
        cs[43] = (char) (cs[36] ^ 0xc);
        cs[24] = (char) (cs[19] ^ 0x31);
        cs[35] = (char) (cs[23] ^ 0x13);
        cs[9] = (char) (cs[7] ^ 1);
        cs[6] = (char) (cs[18] ^ 5);
        // intern() returns the canonical String, so all instances share one className object.
        className = (new String(cs)).intern();
    }

    @Override
    public String toString() {
        // Zero characters give "", and interning returns the same pooled empty string on every
        // call.
        char[] cs = new char[0];
        return (new String(cs)).intern();
    }
}

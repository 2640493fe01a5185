/*
 * Jackson-mapped task result that ignores unknown JSON properties. The constructor derives the
 * inherited className from a 32-slot char array filled by chained XORs, and toString returns an
 * interned zero-length string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * <p>
 * This class represents the task result for the task <i>account transaction test</i>.
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultAccountTransactionTest extends TaskResult {

    /**
     * Creates a new instance.
     */
    public TaskResultAccountTransactionTest() {
        super();

        // className is assembled from XOR-encoded characters
        final char[] chars = new char[32];
        // This slot seeds the chain. Both operands share their upper 16 bits, so the XOR leaves a
        // value that fits in a char.
        chars[31] = (char) (0xffff9104 ^ 0xffff9170);
        chars[2] = (char) (chars[31] ^ 7);
        chars[30] = (char) (chars[31] ^ 7);
        chars[29] = (char) (chars[30] ^ 22);
        // XOR with 0 is the identity, so this slot is a plain copy of chars[31]. The lines that
        // XOR chars[24] and chars[13] with 0 below are copies in the same way.
        chars[9] = (char) (chars[31] ^ 0);
        chars[13] = (char) (chars[31] ^ 27);
        chars[24] = (char) (chars[13] ^ 27);
        chars[27] = (char) (chars[13] ^ 1);
        chars[17] = (char) (chars[30] ^ 39);
        chars[14] = (char) (chars[17] ^ 33);
        chars[12] = (char) (chars[14] ^ 22);
        chars[16] = (char) (chars[24] ^ 0);
        chars[7] = (char) (chars[27] ^ 27);
        chars[18] = (char) (chars[14] ^ 7);
        chars[28] = (char) (chars[18] ^ 38);
        chars[8] = (char) (chars[17] ^ 56);
        chars[3] = (char) (chars[7] ^ 30);
        chars[5] = (char) (chars[17] ^ 49);
        chars[20] = (char) (chars[14] ^ 27);
        chars[25] = (char) (chars[5] ^ 12);
        chars[15] = (char) (chars[28] ^ 58);
        chars[1] = (char) (chars[29] ^ 4);
        chars[0] = (char) (chars[7] ^ 33);
        chars[6] = (char) (chars[0] ^ 39);
        chars[23] = (char) (chars[29] ^ 6);
        chars[19] = (char) (chars[2] ^ 18);
        chars[22] = (char) (chars[25] ^ 8);
        chars[11] = (char) (chars[7] ^ 22);
        chars[4] = (char) (chars[19] ^ 51);
        chars[10] = (char) (chars[8] ^ 45);
        chars[26] = (char) (chars[13] ^ 0);
        chars[21] = (char) (chars[26] ^ 28);

        // Interning means all instances hold the same String object, and this assignment overrides
        // any value set during super().
        className = new String(chars).intern();
    }

    @Override
    public String toString() {
        // intern() hands back the pooled instance, so each call returns the same reference.
        return new String(new char[0]).intern();
    }
}

/*
 * Task result that Jackson binds with unknown JSON properties ignored. Its constructor builds a
 * 33-slot char array by XOR chains from one seed, then stores the interned string in the inherited
 * className field. toString returns an interned zero-length string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * <p>
 * This class represents the task result for the task <i>bank connection inventory</i>.
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultBankConnectionInventory extends TaskResult {

    /**
     * Creates a new instance.
     */
    public TaskResultBankConnectionInventory() {
        super();

        // className is assembled from XOR-encoded characters
        final char[] chars = new char[33];
        // Seed: the equal upper 16 bits of both int constants cancel. The result is cast to char,
        // since char XOR int yields an int.
        chars[11] = (char) (0xffffba66 ^ 0xffffba07);
        chars[27] = (char) (chars[11] ^ 4);
        chars[14] = (char) (chars[27] ^ 0x26);
        chars[0] = (char) (chars[11] ^ 0x35);
        chars[22] = (char) (chars[0] ^ 0x3b);
        chars[17] = (char) (chars[14] ^ 0x2d);
        chars[20] = (char) (chars[27] ^ 0x11);
        chars[15] = (char) (chars[14] ^ 0x2c);
        chars[23] = (char) (chars[15] ^ 1);
        // chars[17] is chars[14] ^ 0x2d, so XORing with 0x2c here gives chars[14] ^ 1. Slot 10
        // therefore depends on slot 14 and must stay after both.
        chars[10] = (char) (chars[17] ^ 0x2c);
        chars[18] = (char) (chars[14] ^ 0x26);
        chars[13] = (char) (chars[22] ^ 4);
        chars[12] = (char) (chars[11] ^ 0xf);
        chars[8] = (char) (chars[23] ^ 2);
        chars[7] = (char) (chars[18] ^ 0x10);
        chars[1] = (char) (chars[14] ^ 0x22);
        chars[9] = (char) (chars[0] ^ 0x20);
        chars[29] = (char) (chars[7] ^ 1);
        chars[24] = (char) (chars[18] ^ 0x2c);
        // chars[28] below is built from chars[0] with the same 0x3a, so slots 16 and 28 hold equal
        // characters.
        chars[16] = (char) (chars[0] ^ 0x3a);
        chars[25] = (char) (chars[7] ^ 0x1b);
        chars[5] = (char) (chars[15] ^ 0xa);
        chars[3] = (char) (chars[17] ^ 5);
        chars[30] = (char) (chars[11] ^ 0xe);
        chars[19] = (char) (chars[16] ^ 0xd);
        chars[32] = (char) (chars[16] ^ 0x17);
        chars[31] = (char) (chars[15] ^ 0x1d);
        chars[4] = (char) (chars[19] ^ 0x31);
        chars[6] = (char) (chars[15] ^ 0x1c);
        chars[26] = (char) (chars[4] ^ 0x24);
        chars[2] = (char) (chars[0] ^ 0x27);
        chars[28] = (char) (chars[0] ^ 0x3a);
        chars[21] = (char) (chars[26] ^ 0x1f);

        // Placed after the last array write, because a String built earlier would copy unset zero
        // chars.
        className = new String(chars).intern();
    }

    @Override
    public String toString() {
        return new String(new char[0]).intern();
    }

}

/*
 * Task result that Jackson binds while skipping JSON properties it has no field for. The
 * constructor derives the inherited className from a 25-slot char array filled by chained XORs,
 * and toString returns an interned zero-length string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * <p>
 * This class represents the task result for the task <i>card information</i>.
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCardInformation extends TaskResult {

    /**
     * Creates a new instance.
     */
    public TaskResultCardInformation() {
        super();

        // className is assembled from XOR-encoded characters
        final char[] chars = new char[25];
        // The sign-extended constants have identical upper 16 bits that cancel, so the seed fits
        // in a char.
        chars[8] = (char) (0xffffd144 ^ 0xffffd128);
        chars[3] = (char) (chars[8] ^ 7);
        chars[16] = (char) (chars[8] ^ 10);
        chars[10] = (char) (chars[3] ^ 40);
        chars[2] = (char) (chars[8] ^ 31);
        chars[1] = (char) (chars[16] ^ 7);
        // chars[16] is chars[8] ^ 10, so this gives chars[8] ^ 8. Slots 8 and 16 must both be set
        // before this line.
        chars[13] = (char) (chars[16] ^ 2);
        chars[21] = (char) (chars[8] ^ 24);
        chars[4] = (char) (chars[13] ^ 54);
        chars[22] = (char) (chars[3] ^ 2);
        chars[15] = (char) (chars[8] ^ 2);
        chars[18] = (char) (chars[8] ^ 30);
        chars[12] = (char) (chars[22] ^ 27);
        chars[20] = (char) (chars[3] ^ 10);
        chars[14] = (char) (chars[21] ^ 61);
        chars[9] = (char) (chars[1] ^ 21);
        chars[17] = (char) (chars[16] ^ 9);
        chars[19] = (char) (chars[2] ^ 30);
        chars[23] = (char) (chars[14] ^ 38);
        chars[5] = (char) (chars[12] ^ 23);
        chars[11] = (char) (chars[15] ^ 15);
        chars[0] = (char) (chars[10] ^ 23);
        chars[7] = (char) (chars[23] ^ 26);
        chars[24] = (char) (chars[19] ^ 3);
        chars[6] = (char) (chars[13] ^ 23);

        // Interning makes every instance share one String object.
        className = new String(chars).intern();
    }

    @Override
    public String toString() {
        // Each call yields the same pooled zero-length string reference.
        return new String(new char[0]).intern();
    }

}

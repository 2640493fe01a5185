/*
 * Task result that Jackson binds with unknown JSON properties ignored. Its constructor builds a
 * 33-slot char array by XOR chains from one seed, then stores the interned string in the inherited
 * className field. toString yields an interned zero-length string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * <p>
 * This class represents the task result for the task <i>building loan transaction</i>.
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultBuildingLoanTransaction extends TaskResult {

    /**
     * Creates a new instance.
     */
    public TaskResultBuildingLoanTransaction() {
        super();

        // className is assembled from XOR-encoded characters
        final char[] chars = new char[33];
        // The shared upper bits of the two positive constants cancel, leaving a char-sized seed.
        // Each later line reads a slot set above it, so the order matters.
        chars[26] = (char) (0xe6e ^ 0xe1d);
        chars[5] = (char) (chars[26] ^ 22);
        chars[17] = (char) (chars[26] ^ 20);
        chars[22] = (char) (chars[17] ^ 51);
        chars[19] = (char) (chars[5] ^ 10);
        chars[14] = (char) (chars[5] ^ 1);
        chars[25] = (char) (chars[14] ^ 10);
        chars[2] = (char) (chars[5] ^ 22);
        chars[16] = (char) (chars[19] ^ 1);
        chars[3] = (char) (chars[25] ^ 5);
        chars[12] = (char) (chars[3] ^ 2);
        chars[32] = (char) (chars[26] ^ 29);
        chars[8] = (char) (chars[19] ^ 3);
        // chars[27] below is also chars[12] ^ 8, so slots 1 and 27 are equal.
        chars[1] = (char) (chars[12] ^ 8);
        chars[18] = (char) (chars[14] ^ 40);
        chars[31] = (char) (chars[14] ^ 11);
        chars[24] = (char) (chars[32] ^ 15);
        chars[27] = (char) (chars[12] ^ 8);
        chars[0] = (char) (chars[16] ^ 58);
        chars[7] = (char) (chars[8] ^ 25);
        chars[6] = (char) (chars[18] ^ 63);
        chars[23] = (char) (chars[24] ^ 19);
        chars[9] = (char) (chars[25] ^ 26);
        chars[13] = (char) (chars[5] ^ 9);
        chars[10] = (char) (chars[16] ^ 44);
        chars[4] = (char) (chars[2] ^ 33);
        chars[11] = (char) (chars[22] ^ 33);
        // '\20' is an octal char escape equal to 16, so this is the same operation as an int XOR
        // with 0x10.
        chars[29] = (char) (chars[14] ^ '\20');
        chars[30] = (char) (chars[11] ^ 28);
        chars[20] = (char) (chars[17] ^ 6);
        chars[28] = (char) (chars[23] ^ 17);
        chars[21] = (char) (chars[2] ^ 29);
        chars[15] = (char) (chars[10] ^ 43);

        // Interned, so all instances reference a single String object.
        className = new String(chars).intern();
    }

    @Override
    public String toString() {
        return new String(new char[0]).intern();
    }

}

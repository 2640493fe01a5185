/*
 * Task result that Jackson binds while skipping JSON properties it has no field for. Its
 * constructor sets the inherited className field from characters computed when the object is
 * built.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * <p>
 * This class represents the task result for the task <i>account transaction</i>.
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultAccountTransaction extends TaskResult {

    /**
     * Creates a new instance.
     */
    public TaskResultAccountTransaction() {
        super();

        // className is assembled from XOR-encoded characters
        final char[] chars = new char[28];
        // The two int constants have equal upper 16 bits, which cancel, so the cast to char loses
        // nothing. Later slots read slots assigned above them, so moving a line up would read an
        // unset zero char.
        chars[12] = (char) (0xffff8a46 ^ 0xffff8a25);
        chars[23] = (char) (chars[12] ^ 0);
        chars[0] = (char) (chars[23] ^ 55);
        chars[22] = (char) (chars[23] ^ 2);
        chars[14] = (char) (chars[23] ^ 22);
        chars[10] = (char) (chars[14] ^ 52);
        chars[26] = (char) (chars[14] ^ 26);
        chars[25] = (char) (chars[14] ^ 28);
        chars[24] = (char) (chars[26] ^ 27);
        chars[7] = (char) (chars[10] ^ 52);
        chars[2] = (char) (chars[0] ^ 39);
        chars[4] = (char) (chars[7] ^ 39);
        chars[8] = (char) (chars[14] ^ 25);
        chars[15] = (char) (chars[8] ^ 2);
        chars[20] = (char) (chars[14] ^ 27);
        chars[11] = (char) (chars[4] ^ 49);
        chars[5] = (char) (chars[14] ^ 16);
        chars[3] = (char) (chars[5] ^ 14);
        chars[1] = (char) (chars[8] ^ 13);
        chars[21] = (char) (chars[11] ^ 16);
        chars[16] = (char) (chars[10] ^ 53);
        chars[17] = (char) (chars[11] ^ 55);
        chars[6] = (char) (chars[15] ^ 29);
        chars[19] = (char) (chars[11] ^ 2);
        chars[18] = (char) (chars[2] ^ 1);
        chars[9] = (char) (chars[22] ^ 21);
        chars[13] = (char) (chars[24] ^ 27);
        chars[27] = (char) (chars[23] ^ 13);

        // intern() returns the pooled String, so every instance shares one object for this name.
        // It also replaces whatever the superclass constructor left in className.
        className = new String(chars).intern();
    }

    @Override
    public String toString() {
        return new String(new char[0]).intern();
    }
}

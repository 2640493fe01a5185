/*
 * Task result that Jackson binds while ignoring unknown JSON properties. The constructor assembles
 * a 30-character name by chained XORs from one seed and stores its interned form in the inherited
 * className field. toString returns an interned zero-length string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * <p>
 * This class represents the task result for the task <i>building loan accounts</i>.
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultBuildingLoanAccounts extends TaskResult {

    /**
     * Creates a new instance.
     */
    public TaskResultBuildingLoanAccounts() {
        super();

        // className is assembled from XOR-encoded characters
        final char[] chars = new char[30];
        // Both positive constants share their upper bits, which cancel, so the seed is a single
        // char value.
        chars[23] = (char) (0x3729 ^ 0x374a);
        chars[14] = (char) (chars[23] ^ 7);
        chars[25] = (char) (chars[23] ^ 12);
        chars[9] = (char) (chars[23] ^ 0x17);
        chars[19] = (char) (chars[9] ^ 0x1b);
        chars[26] = (char) (chars[25] ^ 0x1a);
        chars[29] = (char) (chars[25] ^ 0x1c);
        chars[8] = (char) (chars[25] ^ 3);
        chars[11] = (char) (chars[23] ^ 0x16);
        chars[1] = (char) (chars[19] ^ 0xe);
        chars[13] = (char) (chars[9] ^ 0x18);
        // This repeats the XOR that set chars[26], so chars[7] equals chars[26]. Likewise,
        // chars[27] below equals chars[21], and chars[2] equals chars[6].
        chars[7] = (char) (chars[25] ^ 0x1a);
        chars[16] = (char) (chars[9] ^ 0x1a);
        chars[24] = (char) (chars[29] ^ 0x10);
        chars[15] = (char) (chars[23] ^ 0xa);
        chars[22] = (char) (chars[23] ^ 0x22);
        chars[21] = (char) (chars[26] ^ 0x1b);
        chars[6] = (char) (chars[22] ^ 0x32);
        chars[10] = (char) (chars[23] ^ 0x21);
        chars[27] = (char) (chars[26] ^ 0x1b);
        chars[0] = (char) (chars[25] ^ 0x3b);
        chars[5] = (char) (chars[15] ^ 0xc);
        chars[3] = (char) (chars[9] ^ 0x1f);
        chars[20] = (char) (chars[29] ^ 0x12);
        chars[18] = (char) (chars[3] ^ 0x27);
        chars[28] = (char) (chars[23] ^ 0x17);
        chars[4] = (char) (chars[21] ^ 0x3c);
        chars[2] = (char) (chars[22] ^ 0x32);
        chars[12] = (char) (chars[2] ^ 0x1a);
        chars[17] = (char) (chars[13] ^ 0xb);

        // Only valid after every slot is written, since unset slots would stay as zero chars.
        className = new String(chars).intern();
    }

    @Override
    public String toString() {
        // intern() returns the pooled instance, so repeated calls give the same reference.
        return new String(new char[0]).intern();
    }

}

/*
 * Task result that Jackson binds while skipping unknown JSON properties. Construction fills the
 * inherited className from a 27-slot char array computed by chained XORs, and toString returns an
 * interned zero-length string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * <p>
 * This class represents the task result for the task <i>bank connection new</i>.
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultBankConnectionNew extends TaskResult {

    /**
     * Creates a new instance.
     */
    public TaskResultBankConnectionNew() {
        super();

        // className is assembled from XOR-encoded characters
        final char[] chars = new char[27];
        // The upper 16 bits of the two int constants are identical and cancel, so the seed fits in
        // a char.
        chars[1] = (char) (0xffff808f ^ 0xffff80ee);
        chars[3] = (char) (chars[1] ^ 0xa);
        chars[0] = (char) (chars[1] ^ 0x35);
        // chars[0] is chars[1] ^ 0x35, and applying 0x35 again undoes it, so chars[11] equals
        // chars[1].
        chars[11] = (char) (chars[0] ^ 0x35);
        chars[7] = (char) (chars[11] ^ 0x14);
        chars[22] = (char) (chars[0] ^ 0x3b);
        chars[2] = (char) (chars[3] ^ 0x18);
        chars[23] = (char) (chars[3] ^ 5);
        chars[4] = (char) (chars[11] ^ 0x33);
        chars[24] = (char) (chars[3] ^ 0x25);
        chars[8] = (char) (chars[1] ^ 0xd);
        chars[18] = (char) (chars[11] ^ 4);
        chars[5] = (char) (chars[22] ^ 0xa);
        chars[12] = (char) (chars[11] ^ 0xf);
        chars[21] = (char) (chars[11] ^ 8);
        // chars[5] above is also chars[22] ^ 0xa, so slots 5 and 25 hold the same character.
        chars[25] = (char) (chars[22] ^ 0xa);
        chars[13] = (char) (chars[21] ^ 2);
        chars[26] = (char) (chars[18] ^ 0x12);
        chars[10] = (char) (chars[11] ^ 0x23);
        chars[17] = (char) (chars[2] ^ 0x1d);
        chars[19] = (char) (chars[13] ^ 8);
        chars[9] = (char) (chars[26] ^ 3);
        chars[16] = (char) (chars[5] ^ 0xb);
        chars[14] = (char) (chars[7] ^ 0x36);
        chars[20] = (char) (chars[1] ^ 0x15);
        chars[15] = (char) (chars[18] ^ 0xa);
        chars[6] = (char) (chars[20] ^ 7);

        // Interning lets every instance share one String object and overrides any className set by
        // super().
        className = new String(chars).intern();
    }

    @Override
    public String toString() {
        return new String(new char[0]).intern();
    }

}

/*
 * Task result that Jackson maps from JSON while skipping properties it cannot place. Construction
 * fills the inherited className from a 30-slot char array derived by chained XORs, and toString
 * gives back an interned zero-length string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * <p>
 * This class represents the task result for the task <i>bank connection change</i>.
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultBankConnectionChange extends TaskResult {

    /**
     * Creates a new instance.
     */
    public TaskResultBankConnectionChange() {
        super();

        // className is assembled from XOR-encoded characters
        final char[] chars = new char[30];
        // In this seed slot, the matching upper 16 bits of the two sign-extended constants cancel,
        // so the int result fits in a char.
        chars[23] = (char) (0xffffbf98 ^ 0xffffbff6);
        chars[13] = (char) (chars[23] ^ 5);
        chars[16] = (char) (chars[13] ^ 5);
        chars[18] = (char) (chars[16] ^ 0xb);
        // This XORs chars[18] with the same 0xb that built chars[18] from chars[16], so chars[12]
        // equals chars[16]. Below, chars[17] repeats this and chars[29] equals chars[18].
        chars[12] = (char) (chars[18] ^ 0xb);
        chars[28] = (char) (chars[12] ^ 9);
        chars[1] = (char) (chars[16] ^ 0xf);
        chars[11] = (char) (chars[23] ^ 0xf);
        chars[6] = (char) (chars[23] ^ 0x1d);
        chars[3] = (char) (chars[16] ^ 5);
        chars[7] = (char) (chars[11] ^ 0x14);
        chars[9] = (char) (chars[3] ^ 0x1f);
        chars[19] = (char) (chars[7] ^ 0x16);
        chars[20] = (char) (chars[18] ^ 0x11);
        chars[24] = (char) (chars[7] ^ 0x36);
        chars[26] = (char) (chars[28] ^ 6);
        chars[25] = (char) (chars[23] ^ 6);
        chars[21] = (char) (chars[16] ^ 7);
        chars[17] = (char) (chars[18] ^ 0xb);
        chars[4] = (char) (chars[9] ^ 0x26);
        chars[8] = (char) (chars[17] ^ 2);
        chars[27] = (char) (chars[13] ^ 5);
        chars[29] = (char) (chars[16] ^ 0xb);
        chars[15] = (char) (chars[21] ^ 6);
        chars[10] = (char) (chars[9] ^ 0x36);
        chars[2] = (char) (chars[17] ^ 0x1d);
        chars[5] = (char) (chars[20] ^ 0x11);
        chars[14] = (char) (chars[3] ^ 0x28);
        chars[22] = (char) (chars[21] ^ 6);
        chars[0] = (char) (chars[14] ^ 0x17);

        // Runs only after the whole array is filled. Each instance ends up holding the one
        // interned String.
        className = new String(chars).intern();
    }

    @Override
    public String toString() {
        return new String(new char[0]).intern();
    }

}

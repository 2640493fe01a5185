/*
 * Task result that Jackson binds while ignoring unknown JSON properties. The constructor computes
 * a 30-character string from chained XORs and stores its interned form in the inherited className
 * field, and toString yields an interned zero-length string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * <p>
 * This class represents the task result for the task <i>bank connection delete</i>.
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultBankConnectionDelete extends TaskResult {

    /**
     * Creates a new instance.
     */
    public TaskResultBankConnectionDelete() {
        super();

        // className is assembled from XOR-encoded characters
        final char[] chars = new char[30];
        // The sign-extended constants share their upper 16 bits, which cancel, so the seed fits in
        // a char. Every later slot depends on it directly or through other slots.
        chars[23] = (char) (0xffffdb65 ^ 0xffffdb0b);
        chars[6] = (char) (chars[23] ^ 0x1d);
        chars[4] = (char) (chars[6] ^ 0x21);
        chars[9] = (char) (chars[4] ^ 0x26);
        chars[15] = (char) (chars[4] ^ 0x3d);
        // chars[7] is chars[4] ^ 0x27, and chars[20] below is chars[7] ^ 1. Since 0x27 ^ 1 = 0x26,
        // chars[20] equals chars[9], which is chars[4] ^ 0x26.
        chars[7] = (char) (chars[4] ^ 0x27);
        chars[28] = (char) (chars[23] ^ 0x1a);
        chars[11] = (char) (chars[9] ^ 0x15);
        chars[1] = (char) (chars[15] ^ 0xe);
        chars[26] = (char) (chars[15] ^ 3);
        chars[20] = (char) (chars[7] ^ 1);
        chars[5] = (char) (chars[1] ^ 4);
        chars[14] = (char) (chars[5] ^ 0x26);
        chars[16] = (char) (chars[20] ^ 0x1a);
        chars[18] = (char) (chars[26] ^ 9);
        chars[27] = (char) (chars[20] ^ 0x11);
        chars[12] = (char) (chars[26] ^ 2);
        chars[10] = (char) (chars[23] ^ 0x2c);
        chars[0] = (char) (chars[18] ^ 0x31);
        chars[22] = (char) (chars[18] ^ 0xa);
        chars[13] = (char) (chars[23] ^ 5);
        chars[29] = (char) (chars[16] ^ 0xb);
        chars[2] = (char) (chars[11] ^ 0x12);
        chars[24] = (char) (chars[6] ^ 0x37);
        chars[25] = (char) (chars[7] ^ 0x10);
        chars[8] = (char) (chars[14] ^ 0x2f);
        chars[19] = (char) (chars[7] ^ 0x16);
        chars[3] = (char) (chars[22] ^ 4);
        chars[21] = (char) (chars[9] ^ 0x1d);
        chars[17] = (char) (chars[24] ^ 0x2a);

        // Because the string is interned, all instances reference one String object.
        className = new String(chars).intern();
    }

    @Override
    public String toString() {
        return new String(new char[0]).intern();
    }

}

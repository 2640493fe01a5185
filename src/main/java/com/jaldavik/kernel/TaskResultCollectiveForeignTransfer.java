/*
 * Defines the result type for one foreign transfer inside a collective transfer. It is a
 * TaskResult subclass that adds no fields of its own. Its constructor builds a fixed name string
 * one character at a time and stores it in the inherited className. toString is overridden to
 * return an empty string. Jackson skips unknown JSON properties when reading it instead of
 * failing.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * <p>
 * Task result for a foreign account transfer which is part of a collective
 * transfer.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveForeignTransfer extends TaskResult
{
    /**
     * No-argument constructor, so Jackson can use it to create the object before filling
     * properties. Each instance ends with the same className.
     */
    public TaskResultCollectiveForeignTransfer() {
        // className is assembled from an obfuscated character table
        char[] chars = new char[35];
        // Seed slot: the two constants share their upper bits, which cancel under XOR, so only the
        // low bits reach the char. Later slots are derived from this one.
        chars[31] = (char) (0xffffeafa ^ 0xffffea89);
        chars[9] = (char) (chars[31] ^ 0x07);
        chars[33] = (char) (chars[31] ^ 0x16);
        chars[17] = (char) (chars[33] ^ 0x0c);
        chars[8] = (char) (chars[33] ^ 0x09);
        chars[28] = (char) (chars[9] ^ 0x06);
        chars[4] = (char) (chars[33] ^ 0x37);
        chars[24] = (char) (chars[9] ^ 0x1d);
        // XOR with zero copies slot 28 unchanged, so positions 22 and 28 hold the same character.
        chars[22] = (char) (chars[28] ^ 0x00);
        chars[18] = (char) (chars[4] ^ 0x24);
        chars[14] = (char) (chars[24] ^ 0x0c);
        chars[34] = (char) (chars[9] ^ 0x06);
        chars[6] = (char) (chars[34] ^ 0x01);
        chars[0] = (char) (chars[4] ^ 0x06);
        chars[19] = (char) (chars[28] ^ 0x17);
        chars[11] = (char) (chars[34] ^ 0x1d);
        chars[16] = (char) (chars[18] ^ 0x02);
        chars[10] = (char) (chars[18] ^ 0x35);
        chars[20] = (char) (chars[11] ^ 0x29);
        chars[32] = (char) (chars[22] ^ 0x14);
        chars[1] = (char) (chars[4] ^ 0x33);
        chars[7] = (char) (chars[16] ^ 0x01);
        chars[21] = (char) (chars[24] ^ 0x06);
        chars[3] = (char) (chars[22] ^ 0x19);
        chars[5] = (char) (chars[19] ^ 0x00);
        chars[12] = (char) (chars[21] ^ 0x03);
        chars[2] = (char) (chars[4] ^ 0x21);
        chars[15] = (char) (chars[28] ^ 0x11);
        chars[30] = (char) (chars[17] ^ 0x07);
        chars[26] = (char) (chars[17] ^ 0x07);
        chars[25] = (char) (chars[12] ^ 0x0b);
        chars[29] = (char) (chars[2] ^ 0x12);
        chars[23] = (char) (chars[19] ^ 0x00);
        chars[27] = (char) (chars[26] ^ 0x3a);
        chars[13] = (char) (chars[27] ^ 0x38);
        // Interning makes every instance share one String object as its className, so comparing
        // two instances' names by reference holds.
        className = new String(chars).intern();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // A zero-length array yields the empty string, so toString shows neither className nor any
        // other state.
        char[] chars = new char[0];
        return new String(chars).intern();
    }
}

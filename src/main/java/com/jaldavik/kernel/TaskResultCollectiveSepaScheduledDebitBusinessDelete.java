/*
 * Defines the result of deleting a scheduled business collective SEPA direct debit. It is a
 * TaskResult subclass that declares no fields. Its constructor assembles a 52-character name
 * through a chain of XOR steps over a char array, then interns it into the inherited className.
 * toString returns an empty string. Jackson ignores JSON properties the class does not map, so
 * extra fields in input do not cause a failure.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * <p>
 * Task result for deleting a business collective SEPA direct debit.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaScheduledDebitBusinessDelete extends
        TaskResult
{
    /**
     * Parameterless constructor, available to Jackson as well as to code. Each instance gets an
     * identical className.
     */
    public TaskResultCollectiveSepaScheduledDebitBusinessDelete() {
        // className is assembled from an obfuscated character table
        char[] chars = new char[52];
        // Seed slot: the constants differ only in their low bits, so the upper bits cancel and the
        // result fits a char.
        chars[32] = (char) (0xffffd686 ^ 0xffffd6e2);
        chars[4] = (char) (chars[32] ^ 0x36);
        chars[14] = (char) (chars[32] ^ 0x01);
        chars[40] = (char) (chars[32] ^ 0x17);
        chars[36] = (char) (chars[32] ^ 0x0d);
        chars[2] = (char) (chars[32] ^ 0x17);
        // Slot 23 comes from slot 2, which came from slot 32. Changing an earlier constant
        // therefore alters every character derived from it down the chain.
        chars[23] = (char) (chars[2] ^ 0x12);
        chars[38] = (char) (chars[4] ^ 0x10);
        chars[29] = (char) (chars[14] ^ 0x10);
        chars[39] = (char) (chars[38] ^ 0x37);
        chars[0] = (char) (chars[40] ^ 0x27);
        // XOR with 0x00 copies slot 14 as is, so positions 49 and 14 match.
        chars[49] = (char) (chars[14] ^ 0x00);
        chars[17] = (char) (chars[49] ^ 0x0c);
        chars[11] = (char) (chars[14] ^ 0x0a);
        chars[25] = (char) (chars[4] ^ 0x31);
        chars[46] = (char) (chars[14] ^ 0x21);
        chars[24] = (char) (chars[25] ^ 0x30);
        chars[15] = (char) (chars[11] ^ 0x0c);
        chars[5] = (char) (chars[23] ^ 0x04);
        chars[28] = (char) (chars[24] ^ 0x37);
        chars[6] = (char) (chars[32] ^ 0x17);
        chars[10] = (char) (chars[4] ^ 0x11);
        chars[41] = (char) (chars[10] ^ 0x2a);
        chars[45] = (char) (chars[41] ^ 0x1a);
        chars[8] = (char) (chars[36] ^ 0x05);
        chars[42] = (char) (chars[15] ^ 0x0d);
        chars[9] = (char) (chars[42] ^ 0x1a);
        chars[50] = (char) (chars[29] ^ 0x01);
        chars[16] = (char) (chars[14] ^ 0x11);
        chars[33] = (char) (chars[40] ^ 0x37);
        chars[48] = (char) (chars[32] ^ 0x08);
        chars[43] = (char) (chars[2] ^ 0x16);
        chars[34] = (char) (chars[41] ^ 0x0c);
        chars[18] = (char) (chars[14] ^ 0x13);
        chars[30] = (char) (chars[16] ^ 0x18);
        chars[1] = (char) (chars[34] ^ 0x04);
        chars[44] = (char) (chars[17] ^ 0x1a);
        chars[13] = (char) (chars[10] ^ 0x2f);
        chars[21] = (char) (chars[34] ^ 0x00);
        chars[35] = (char) (chars[9] ^ 0x16);
        chars[7] = (char) (chars[11] ^ 0x1a);
        chars[3] = (char) (chars[40] ^ 0x18);
        chars[51] = (char) (chars[21] ^ 0x00);
        chars[27] = (char) (chars[30] ^ 0x09);
        chars[47] = (char) (chars[41] ^ 0x0c);
        chars[19] = (char) (chars[11] ^ 0x0a);
        chars[26] = (char) (chars[25] ^ 0x0b);
        chars[37] = (char) (chars[23] ^ 0x15);
        chars[22] = (char) (chars[2] ^ 0x03);
        chars[20] = (char) (chars[5] ^ 0x36);
        chars[12] = (char) (chars[15] ^ 0x0f);
        chars[31] = (char) (chars[51] ^ 0x00);
        className = new String(chars).intern();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Returns "" from a zero-length array, so string output never includes className.
        char[] chars = new char[0];
        return new String(chars).intern();
    }
}

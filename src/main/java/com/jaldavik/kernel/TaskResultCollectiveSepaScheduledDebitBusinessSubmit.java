/*
 * Defines the result of submitting a scheduled business collective SEPA direct debit. It is a
 * TaskResult subclass with no fields of its own. Its constructor computes a 52-character name by
 * XOR-chaining entries of a char array and stores the interned string in the inherited className.
 * toString is overridden to return an empty string. Jackson tolerates unknown properties when
 * mapping JSON onto this type.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * <p>
 * Task result for submitting a business collective SEPA direct debit.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaScheduledDebitBusinessSubmit extends
        TaskResult
{
    /**
     * Default constructor, which Jackson can also use. All instances get the same className.
     */
    public TaskResultCollectiveSepaScheduledDebitBusinessSubmit() {
        // className is assembled from an obfuscated character table
        char[] chars = new char[52];
        // Seed slot: the shared upper bits of the two constants cancel, so the result fits in a
        // char.
        chars[45] = (char) (0xffffe6a3 ^ 0xffffe6d0);
        chars[17] = (char) (chars[45] ^ 0x1a);
        chars[26] = (char) (chars[17] ^ 0x01);
        chars[14] = (char) (chars[45] ^ 0x16);
        chars[23] = (char) (chars[14] ^ 0x04);
        chars[29] = (char) (chars[45] ^ 0x06);
        chars[19] = (char) (chars[26] ^ 0x0d);
        chars[9] = (char) (chars[29] ^ 0x01);
        chars[1] = (char) (chars[29] ^ 0x14);
        chars[12] = (char) (chars[19] ^ 0x09);
        chars[40] = (char) (chars[29] ^ 0x06);
        chars[38] = (char) (chars[12] ^ 0x2e);
        chars[34] = (char) (chars[26] ^ 0x0d);
        chars[25] = (char) (chars[19] ^ 0x06);
        chars[16] = (char) (chars[19] ^ 0x11);
        chars[33] = (char) (chars[1] ^ 0x25);
        chars[48] = (char) (chars[9] ^ 0x16);
        chars[46] = (char) (chars[33] ^ 0x17);
        chars[2] = (char) (chars[25] ^ 0x10);
        chars[15] = (char) (chars[9] ^ 0x17);
        chars[47] = (char) (chars[16] ^ 0x01);
        chars[41] = (char) (chars[33] ^ 0x2d);
        chars[37] = (char) (chars[41] ^ 0x1d);
        chars[31] = (char) (chars[9] ^ 0x11);
        chars[39] = (char) (chars[25] ^ 0x16);
        chars[5] = (char) (chars[12] ^ 0x09);
        chars[3] = (char) (chars[38] ^ 0x29);
        chars[27] = (char) (chars[34] ^ 0x00);
        chars[51] = (char) (chars[40] ^ 0x07);
        chars[24] = (char) (chars[17] ^ 0x3a);
        chars[42] = (char) (chars[47] ^ 0x1b);
        chars[18] = (char) (chars[14] ^ 0x13);
        chars[8] = (char) (chars[16] ^ 0x18);
        chars[49] = (char) (chars[26] ^ 0x05);
        chars[32] = (char) (chars[25] ^ 0x07);
        chars[0] = (char) (chars[25] ^ 0x37);
        chars[36] = (char) (chars[2] ^ 0x1a);
        chars[11] = (char) (chars[46] ^ 0x3c);
        chars[22] = (char) (chars[5] ^ 0x15);
        // XOR with 0x00 copies slot 31 unchanged into slot 21.
        chars[21] = (char) (chars[31] ^ 0x00);
        chars[4] = (char) (chars[31] ^ 0x37);
        chars[43] = (char) (chars[41] ^ 0x0c);
        chars[20] = (char) (chars[25] ^ 0x30);
        chars[30] = (char) (chars[40] ^ 0x1f);
        chars[10] = (char) (chars[11] ^ 0x2c);
        chars[50] = (char) (chars[42] ^ 0x07);
        chars[6] = (char) (chars[46] ^ 0x20);
        chars[35] = (char) (chars[47] ^ 0x17);
        chars[44] = (char) (chars[22] ^ 0x03);
        chars[28] = (char) (chars[20] ^ 0x37);
        chars[13] = (char) (chars[49] ^ 0x01);
        chars[7] = (char) (chars[42] ^ 0x1b);
        // The 52-slot length fixes the name's length. intern() returns the pooled copy, so every
        // instance references the same object.
        className = new String(chars).intern();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // An empty array always gives "", so toString exposes nothing about the object.
        char[] chars = new char[0];
        return new String(chars).intern();
    }
}

/*
 * Defines the result of submitting a collective SEPA direct debit, as a TaskResult subclass that
 * only sets className. The constructor derives a 35-character name through chained XORs on a char
 * array and interns it. toString is overridden to yield an empty string. Unknown JSON properties
 * are ignored during Jackson deserialization.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * <p>
 * Task result for collective SEPA direct debit.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaDebitSubmit extends TaskResult
{
    /**
     * No-argument constructor, so Jackson can instantiate the class. Every instance carries the
     * same className.
     */
    public TaskResultCollectiveSepaDebitSubmit() {
        // className is assembled from an obfuscated character table
        char[] chars = new char[35];
        // Seed character: identical upper bits in both constants cancel, so the cast keeps only
        // the differing low bits.
        chars[10] = (char) (0xffffab40 ^ 0xffffab03);
        chars[30] = (char) (chars[10] ^ 0x36);
        chars[8] = (char) (chars[30] ^ 0x19);
        // Slots 8 and 13 are built from the same source with the same constant, so they hold equal
        // characters.
        chars[13] = (char) (chars[30] ^ 0x19);
        chars[17] = (char) (chars[30] ^ 0x1c);
        chars[16] = (char) (chars[13] ^ 0x18);
        chars[20] = (char) (chars[8] ^ 0x3f);
        chars[31] = (char) (chars[17] ^ 0x0b);
        chars[15] = (char) (chars[16] ^ 0x17);
        chars[29] = (char) (chars[16] ^ 0x27);
        chars[24] = (char) (chars[31] ^ 0x26);
        chars[34] = (char) (chars[24] ^ 0x30);
        chars[0] = (char) (chars[17] ^ 0x3d);
        chars[23] = (char) (chars[29] ^ 0x32);
        chars[19] = (char) (chars[31] ^ 0x07);
        chars[12] = (char) (chars[15] ^ 0x0f);
        chars[21] = (char) (chars[31] ^ 0x07);
        chars[3] = (char) (chars[23] ^ 0x0a);
        chars[25] = (char) (chars[24] ^ 0x21);
        chars[1] = (char) (chars[34] ^ 0x15);
        chars[33] = (char) (chars[1] ^ 0x08);
        chars[32] = (char) (chars[17] ^ 0x04);
        chars[7] = (char) (chars[3] ^ 0x1e);
        chars[5] = (char) (chars[17] ^ 0x0c);
        chars[14] = (char) (chars[0] ^ 0x31);
        chars[11] = (char) (chars[32] ^ 0x02);
        chars[22] = (char) (chars[30] ^ 0x05);
        chars[2] = (char) (chars[16] ^ 0x07);
        chars[26] = (char) (chars[30] ^ 0x17);
        chars[18] = (char) (chars[33] ^ 0x1f);
        chars[27] = (char) (chars[26] ^ 0x0b);
        chars[6] = (char) (chars[29] ^ 0x20);
        chars[4] = (char) (chars[31] ^ 0x30);
        chars[9] = (char) (chars[1] ^ 0x15);
        chars[28] = (char) (chars[30] ^ 0x01);
        // Interning lets all instances point at one shared String for className.
        className = new String(chars).intern();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // A zero-length array always produces the empty string, whatever className holds.
        char[] chars = new char[0];
        return new String(chars).intern();
    }
}

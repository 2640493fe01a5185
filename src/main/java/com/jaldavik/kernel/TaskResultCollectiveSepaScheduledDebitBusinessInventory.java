/*
 * Defines the result of requesting the inventory of scheduled business SEPA debits, as a
 * TaskResult subclass with no extra fields. Construction derives a 55-character name through a
 * chain of XORs over a char array and interns it into the inherited className. toString is
 * overridden to produce an empty string. The Jackson annotation makes reading JSON with unmapped
 * properties succeed instead of throwing.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * <p>
 * Task result for requesting the inventory with SEPA scheduled debits.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaScheduledDebitBusinessInventory extends
        TaskResult
{
    /**
     * No-argument constructor, so Jackson can build instances. Each one ends up with the same
     * className.
     */
    public TaskResultCollectiveSepaScheduledDebitBusinessInventory() {
        // className is assembled from an obfuscated character table
        char[] chars = new char[55];
        // Seed: both constants share their upper byte, which cancels, so only the low byte
        // difference sets the character.
        chars[40] = (char) (0x5f2b ^ 0x5f58);
        // XOR with zero copies slot 40, so positions 6 and 40 carry the same character.
        chars[6] = (char) (chars[40] ^ 0x00);
        chars[30] = (char) (chars[40] ^ 0x1f);
        chars[51] = (char) (chars[6] ^ 0x07);
        chars[16] = (char) (chars[51] ^ 0x00);
        chars[44] = (char) (chars[30] ^ 0x1f);
        chars[32] = (char) (chars[30] ^ 0x08);
        chars[34] = (char) (chars[30] ^ 0x09);
        chars[28] = (char) (chars[44] ^ 0x17);
        chars[47] = (char) (chars[16] ^ 0x1a);
        chars[27] = (char) (chars[30] ^ 0x09);
        chars[42] = (char) (chars[32] ^ 0x0a);
        chars[48] = (char) (chars[40] ^ 0x05);
        chars[21] = (char) (chars[16] ^ 0x11);
        chars[53] = (char) (chars[28] ^ 0x16);
        chars[29] = (char) (chars[28] ^ 0x11);
        chars[0] = (char) (chars[21] ^ 0x31);
        chars[36] = (char) (chars[16] ^ 0x1d);
        chars[39] = (char) (chars[40] ^ 0x06);
        chars[15] = (char) (chars[6] ^ 0x10);
        chars[38] = (char) (chars[34] ^ 0x27);
        chars[14] = (char) (chars[29] ^ 0x10);
        chars[13] = (char) (chars[21] ^ 0x09);
        chars[11] = (char) (chars[27] ^ 0x0a);
        chars[25] = (char) (chars[27] ^ 0x06);
        chars[7] = (char) (chars[11] ^ 0x1a);
        chars[2] = (char) (chars[25] ^ 0x10);
        chars[52] = (char) (chars[14] ^ 0x0a);
        chars[8] = (char) (chars[53] ^ 0x1e);
        chars[3] = (char) (chars[15] ^ 0x08);
        chars[12] = (char) (chars[8] ^ 0x00);
        chars[45] = (char) (chars[38] ^ 0x31);
        chars[23] = (char) (chars[2] ^ 0x12);
        chars[54] = (char) (chars[38] ^ 0x3b);
        chars[49] = (char) (chars[12] ^ 0x09);
        chars[31] = (char) (chars[54] ^ 0x1c);
        chars[18] = (char) (chars[53] ^ 0x04);
        chars[24] = (char) (chars[45] ^ 0x20);
        chars[43] = (char) (chars[49] ^ 0x00);
        chars[4] = (char) (chars[15] ^ 0x31);
        chars[46] = (char) (chars[12] ^ 0x25);
        chars[26] = (char) (chars[53] ^ 0x1a);
        chars[9] = (char) (chars[0] ^ 0x20);
        chars[1] = (char) (chars[39] ^ 0x14);
        chars[19] = (char) (chars[9] ^ 0x11);
        chars[33] = (char) (chars[12] ^ 0x28);
        chars[10] = (char) (chars[3] ^ 0x28);
        chars[50] = (char) (chars[34] ^ 0x0b);
        chars[5] = (char) (chars[14] ^ 0x00);
        chars[20] = (char) (chars[51] ^ 0x27);
        chars[22] = (char) (chars[52] ^ 0x1f);
        chars[41] = (char) (chars[23] ^ 0x08);
        chars[35] = (char) (chars[48] ^ 0x14);
        chars[17] = (char) (chars[40] ^ 0x1a);
        chars[37] = (char) (chars[14] ^ 0x11);
        className = new String(chars).intern();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // A zero-length array produces the empty string every time, independent of className.
        char[] chars = new char[0];
        return new String(chars).intern();
    }
}

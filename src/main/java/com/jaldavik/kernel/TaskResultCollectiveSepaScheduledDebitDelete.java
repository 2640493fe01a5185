/*
 * Defines the result of deleting a collective SEPA scheduled debit, as a TaskResult subclass
 * without fields of its own. The constructor derives a 44-character name through chained XORs on a
 * char array and interns it into the inherited className. toString is overridden to return an
 * empty string. Unknown JSON properties are skipped when Jackson reads the type.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * <p>
 * Task result for deleting a collective SEPA scheduled debit.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaScheduledDebitDelete extends TaskResult
{
    /**
     * No-argument constructor, usable by Jackson. Each instance holds an identical className.
     */
    public TaskResultCollectiveSepaScheduledDebitDelete() {
        // className is assembled from an obfuscated character table
        char[] chars = new char[44];
        // Seed: matching upper bits cancel, so only the low bits of the constants decide the first
        // character.
        chars[4] = (char) (0xffffca6a ^ 0xffffca38);
        chars[13] = (char) (chars[4] ^ 0x3e);
        // XOR with 1, written in decimal here, flips only the lowest bit of slot 4, so slots 24
        // and 4 differ in that bit alone.
        chars[24] = (char) (chars[4] ^ 1);
        chars[23] = (char) (chars[13] ^ 0x0d);
        chars[0] = (char) (chars[13] ^ 0x38);
        chars[40] = (char) (chars[0] ^ 0x38);
        chars[42] = (char) (chars[40] ^ 0x18);
        chars[2] = (char) (chars[42] ^ 0x07);
        chars[38] = (char) (chars[0] ^ 0x10);
        chars[11] = (char) (chars[24] ^ 0x3c);
        chars[29] = (char) (chars[0] ^ 0x21);
        chars[25] = (char) (chars[40] ^ 0x0f);
        chars[5] = (char) (chars[4] ^ 0x37);
        chars[33] = (char) (chars[24] ^ 0x17);
        chars[41] = (char) (chars[38] ^ 0x21);
        chars[7] = (char) (chars[4] ^ 0x27);
        chars[32] = (char) (chars[29] ^ 0x11);
        chars[15] = (char) (chars[38] ^ 0x27);
        chars[36] = (char) (chars[0] ^ 0x3d);
        chars[34] = (char) (chars[24] ^ 0x36);
        chars[26] = (char) (chars[13] ^ 0x04);
        chars[17] = (char) (chars[41] ^ 0x0c);
        chars[21] = (char) (chars[0] ^ 0x31);
        chars[22] = (char) (chars[17] ^ 0x19);
        chars[30] = (char) (chars[2] ^ 0x1f);
        chars[12] = (char) (chars[29] ^ 0x19);
        chars[39] = (char) (chars[13] ^ 0x09);
        chars[14] = (char) (chars[7] ^ 0x10);
        chars[27] = (char) (chars[39] ^ 0x00);
        chars[1] = (char) (chars[22] ^ 0x11);
        chars[8] = (char) (chars[29] ^ 0x19);
        chars[10] = (char) (chars[25] ^ 0x20);
        chars[19] = (char) (chars[1] ^ 0x04);
        chars[20] = (char) (chars[8] ^ 0x3f);
        chars[9] = (char) (chars[36] ^ 0x1d);
        chars[18] = (char) (chars[11] ^ 0x19);
        chars[28] = (char) (chars[17] ^ 0x0d);
        chars[37] = (char) (chars[5] ^ 0x11);
        chars[31] = (char) (chars[19] ^ 0x00);
        chars[6] = (char) (chars[38] ^ 0x37);
        chars[16] = (char) (chars[20] ^ 0x27);
        chars[35] = (char) (chars[28] ^ 0x06);
        chars[3] = (char) (chars[22] ^ 0x1b);
        chars[43] = (char) (chars[33] ^ 0x21);
        className = new String(chars).intern();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Returns the empty string from a zero-length array on every call, leaving className out
        // of any printed form.
        char[] chars = new char[0];
        return new String(chars).intern();
    }
}

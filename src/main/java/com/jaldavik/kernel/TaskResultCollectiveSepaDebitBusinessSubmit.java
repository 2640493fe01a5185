/*
 * Defines the result of submitting a business collective SEPA direct debit, as a TaskResult
 * subclass with no fields of its own. The constructor fills a 43-slot char array, turns it into a
 * string and assigns it to the inherited className. toString returns an empty string rather than
 * that name. The Jackson annotation makes deserialization tolerate JSON properties this type does
 * not map.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * <p>
 * Task result for business collective SEPA direct debit.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultCollectiveSepaDebitBusinessSubmit extends TaskResult
{
    /**
     * Default constructor. It is also usable by Jackson, so deserialized instances receive the
     * same className as ones built in code.
     */
    public TaskResultCollectiveSepaDebitBusinessSubmit() {
        // className is assembled from an obfuscated character table
        char[] chars = new char[43];
        // Starting value: the matching upper bits of both constants cancel under XOR, leaving a
        // value that fits in a char.
        chars[32] = (char) (0xffffef86 ^ 0xffffefef);
        chars[37] = (char) (chars[32] ^ 0x3a);
        chars[8] = (char) (chars[32] ^ 0x05);
        chars[10] = (char) (chars[32] ^ 0x2a);
        chars[18] = (char) (chars[10] ^ 0x35);
        chars[7] = (char) (chars[10] ^ 0x36);
        chars[30] = (char) (chars[10] ^ 0x36);
        chars[11] = (char) (chars[32] ^ 0x06);
        chars[15] = (char) (chars[10] ^ 0x20);
        chars[31] = (char) (chars[10] ^ 0x30);
        chars[13] = (char) (chars[18] ^ 0x1a);
        chars[33] = (char) (chars[7] ^ 0x1b);
        chars[1] = (char) (chars[13] ^ 0x0d);
        chars[40] = (char) (chars[32] ^ 0x04);
        chars[35] = (char) (chars[15] ^ 0x10);
        chars[42] = (char) (chars[35] ^ 0x07);
        chars[17] = (char) (chars[13] ^ 0x05);
        chars[6] = (char) (chars[30] ^ 0x06);
        chars[29] = (char) (chars[40] ^ 0x2f);
        chars[5] = (char) (chars[10] ^ 0x26);
        chars[28] = (char) (chars[33] ^ 0x1a);
        chars[36] = (char) (chars[32] ^ 0x1a);
        chars[2] = (char) (chars[30] ^ 0x06);
        chars[23] = (char) (chars[28] ^ 0x15);
        chars[24] = (char) (chars[17] ^ 0x2d);
        chars[14] = (char) (chars[42] ^ 0x11);
        chars[34] = (char) (chars[13] ^ 0x09);
        chars[26] = (char) (chars[6] ^ 0x11);
        chars[41] = (char) (chars[10] ^ 0x2a);
        // XOR with 0x00 copies slot 34 as is.
        chars[25] = (char) (chars[34] ^ 0x00);
        chars[20] = (char) (chars[6] ^ 0x20);
        chars[4] = (char) (chars[5] ^ 0x37);
        chars[0] = (char) (chars[24] ^ 0x10);
        chars[9] = (char) (chars[26] ^ 0x16);
        chars[38] = (char) (chars[33] ^ 0x1b);
        chars[27] = (char) (chars[28] ^ 0x1d);
        chars[12] = (char) (chars[5] ^ 0x09);
        chars[16] = (char) (chars[9] ^ 0x00);
        chars[21] = (char) (chars[29] ^ 0x27);
        chars[19] = (char) (chars[37] ^ 0x36);
        chars[22] = (char) (chars[9] ^ 0x04);
        chars[39] = (char) (chars[16] ^ 0x16);
        chars[3] = (char) (chars[15] ^ 0x08);
        className = new String(chars).intern();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // An empty array gives "", so printing this object always shows nothing.
        char[] chars = new char[0];
        return new String(chars).intern();
    }
}

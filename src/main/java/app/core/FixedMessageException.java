/*
 * A checked exception with a fixed 43-character message that buildMessage assembles at each
 * construction; it takes no arguments and carries no cause.
 */
package app.core;

public final class FixedMessageException extends Exception {

    public FixedMessageException() {
        super(buildMessage());
    }

    // Assembles the exception message.
    private static String buildMessage() {
        // Seeds slot 4 from two constants, then fills every one of the 43 slots by XOR with a slot
        // already set, so the assignment order cannot change without breaking the text. An XOR
        // with 0, as for slots 32 and 16, copies slots 26 and 3 unchanged.
        char[] cArr = new char[43];
        cArr[4] = (char) (0xffffb1b5 ^ 0xffffb1dc);
        cArr[5] = (char) (cArr[4] ^ 7);
        cArr[19] = (char) (cArr[5] ^ 6);
        cArr[17] = (char) (cArr[19] ^ 6);
        cArr[27] = (char) (cArr[17] ^ 0xf);
        cArr[8] = (char) (cArr[19] ^ 0x18);
        cArr[33] = (char) (cArr[19] ^ 0xd);
        cArr[28] = (char) (cArr[27] ^ 5);
        cArr[26] = (char) (cArr[28] ^ 1);
        cArr[3] = (char) (cArr[19] ^ 7);
        cArr[35] = (char) (cArr[26] ^ 0x45);
        cArr[2] = (char) (cArr[26] ^ 0x2e);
        cArr[41] = (char) (cArr[8] ^ 0x15);
        cArr[36] = (char) (cArr[2] ^ 0x38);
        cArr[42] = (char) (cArr[27] ^ 5);
        cArr[15] = (char) (cArr[2] ^ 0x22);
        cArr[6] = (char) (cArr[27] ^ 0x41);
        cArr[23] = (char) (cArr[15] ^ 8);
        cArr[37] = (char) (cArr[6] ^ 0x54);
        cArr[13] = (char) (cArr[19] ^ 9);
        cArr[20] = (char) (cArr[6] ^ 0x41);
        cArr[39] = (char) (cArr[19] ^ 0x1a);
        cArr[38] = (char) (cArr[42] ^ 5);
        cArr[32] = (char) (cArr[26] ^ 0);
        cArr[12] = (char) (cArr[35] ^ 0x43);
        cArr[16] = (char) (cArr[3] ^ 0);
        cArr[34] = (char) (cArr[32] ^ 0xb);
        cArr[0] = (char) (cArr[20] ^ 0x20);
        cArr[7] = (char) (cArr[41] ^ 0x24);
        cArr[24] = (char) (cArr[27] ^ 0xd);
        cArr[22] = (char) (cArr[26] ^ 0x45);
        cArr[1] = (char) (cArr[4] ^ 0x49);
        cArr[40] = (char) (cArr[15] ^ 0x1d);
        cArr[9] = (char) (cArr[1] ^ 0x50);
        cArr[29] = (char) (cArr[7] ^ 0x38);
        cArr[14] = (char) (cArr[7] ^ 0x35);
        cArr[30] = (char) (cArr[38] ^ 0x41);
        cArr[10] = (char) (cArr[40] ^ 0x18);
        cArr[21] = (char) (cArr[22] ^ 0x53);
        cArr[25] = (char) (cArr[35] ^ 0x52);
        cArr[31] = (char) (cArr[28] ^ 6);
        cArr[18] = (char) (cArr[31] ^ 0x42);
        cArr[11] = (char) (cArr[27] ^ 8);
        // Interning returns the pooled instance of the string, so every exception built this way
        // shares one message object.
        return new String(cArr).intern();
    }
}

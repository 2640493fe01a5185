/*
 * Holds a kind code plus a byte payload whose length must equal the size fixed for that kind. The
 * constructor validates kind first, then payload length, throwing IllegalArgumentException on
 * either failure. Only after both checks pass are the fields assigned, with the payload stored
 * through ArrayUtils.cloneBytes. The superclass is constructed with false before any validation
 * runs.
 */
package app.core;

public final class SizedBlock extends ToggleState2 {

    /**
     * Either 5 or 6 once construction succeeds, since any other value throws before this field is
     * assigned.
     */
    public final int kind;

    /**
     * Its length equals 0x3a20 when kind is 5 and 0x9620 when kind is 6.
     */
    public final byte[] data;

    public SizedBlock(int kind, byte[] data) {
        super(false);
        // Reading data.length first means a null payload fails with NullPointerException before
        // the kind is even checked.
        int length = data.length;
        int expectedSize;
        // Only kinds 5 and 6 are supported, each with its own fixed payload size
        if (kind == 5) {
            expectedSize = 0x3a20;
        } else if (kind == 6) {
            expectedSize = 0x9620;
        } else {
            char[] chars = new char[27];
            chars[7] = (char) (0xffff9971 ^ 0xffff9951);
            chars[9] = (char) (chars[7] ^ 0x45);
            chars[8] = (char) (chars[9] ^ 0x16);
            chars[22] = (char) (chars[8] ^ 0x1c);
            chars[26] = (char) (chars[7] ^ 0x00);
            chars[14] = (char) (chars[26] ^ 0x54);
            chars[1] = (char) (chars[14] ^ 0x1a);
            chars[17] = (char) (chars[14] ^ 0x17);
            chars[16] = (char) (chars[26] ^ 0x00);
            chars[11] = (char) (chars[7] ^ 0x55);
            chars[13] = (char) (chars[17] ^ 0x0a);
            chars[4] = (char) (chars[26] ^ 0x4f);
            chars[0] = (char) (chars[14] ^ 0x01);
            chars[10] = (char) (chars[4] ^ 0x0c);
            chars[23] = (char) (chars[0] ^ 0x07);
            chars[24] = (char) (chars[26] ^ 0x59);
            chars[25] = (char) (chars[8] ^ 0x49);
            chars[18] = (char) (chars[1] ^ 0x0f);
            chars[21] = (char) (chars[24] ^ 0x1e);
            chars[2] = (char) (chars[26] ^ 0x4b);
            chars[15] = (char) (chars[4] ^ 0x16);
            chars[12] = (char) (chars[7] ^ 0x52);
            chars[19] = (char) (chars[21] ^ 0x13);
            chars[5] = (char) (chars[7] ^ 0x57);
            chars[6] = (char) (chars[26] ^ 0x4e);
            chars[3] = (char) (chars[24] ^ 0x17);
            chars[20] = (char) (chars[13] ^ 0x0c);
            String msg = ViewUtils2.concatWithInt(new String(chars).intern(), kind);
            throw new IllegalArgumentException(msg);
        }
        // An exact match is required: a kind 5 payload one byte shorter or longer than 0x3a20
        // throws here, and so does a kind 6 payload sized 0x3a20.
        if (length != expectedSize) {
            char[] chars = new char[38];
            chars[11] = (char) (0x1b3c ^ 0x1b1c);
            chars[14] = (char) (chars[11] ^ 0x5a);
            chars[10] = (char) (chars[14] ^ 0x03);
            chars[23] = (char) (chars[14] ^ 0x19);
            chars[33] = (char) (chars[11] ^ 0x45);
            chars[22] = (char) (chars[23] ^ 0x06);
            chars[36] = (char) (chars[33] ^ 0x17);
            chars[32] = (char) (chars[11] ^ 0x54);
            chars[27] = (char) (chars[10] ^ 0x0d);
            chars[5] = (char) (chars[23] ^ 0x0a);
            chars[3] = (char) (chars[36] ^ 0x13);
            chars[2] = (char) (chars[5] ^ 0x1f);
            chars[26] = (char) (chars[3] ^ 0x08);
            chars[31] = (char) (chars[32] ^ 0x15);
            chars[1] = (char) (chars[23] ^ 0x0d);
            chars[34] = (char) (chars[32] ^ 0x13);
            chars[15] = (char) (chars[2] ^ 0x13);
            chars[24] = (char) (chars[3] ^ 0x14);
            chars[25] = (char) (chars[23] ^ 0x11);
            chars[9] = (char) (chars[5] ^ 0x0c);
            chars[21] = (char) (chars[2] ^ 0x05);
            chars[6] = (char) (chars[2] ^ 0x12);
            chars[0] = (char) (chars[2] ^ 0x1f);
            chars[7] = (char) (chars[5] ^ 0x49);
            chars[17] = (char) (chars[32] ^ 0x12);
            chars[4] = (char) (chars[26] ^ 0x05);
            chars[30] = (char) (chars[17] ^ 0x05);
            chars[8] = (char) (chars[23] ^ 0x08);
            chars[29] = (char) (chars[26] ^ 0x49);
            chars[12] = (char) (chars[31] ^ 0x12);
            chars[28] = (char) (chars[6] ^ 0x1d);
            chars[19] = (char) (chars[3] ^ 0x13);
            chars[20] = (char) (chars[5] ^ 0x49);
            chars[37] = (char) (chars[11] ^ 0x59);
            chars[35] = (char) (chars[4] ^ 0x03);
            chars[18] = (char) (chars[21] ^ 0x1c);
            chars[13] = (char) (chars[34] ^ 0x0e);
            chars[16] = (char) (chars[23] ^ 0x43);
            String msg = new String(chars).intern();
            throw new IllegalArgumentException(msg);
        }
        // Assigning only after both checks means no constructed block can carry a mismatched kind
        // and payload length.
        this.kind = kind;
        // The stored array comes from ArrayUtils.cloneBytes instead of assigning the caller's
        // reference directly.
        this.data = ArrayUtils.cloneBytes(data);
    }
}

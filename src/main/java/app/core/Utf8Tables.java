package app.core;

/**
 * Tables of a table-driven UTF-8 decoder. LEAD_TABLE, indexed by the low 7 bits of a lead byte
 * (0x80-0xFF), holds the code point bits of that byte above the low byte and the first decoder
 * state in the low byte. STATE_TABLE, indexed by state plus the high nibble of a continuation
 * byte, holds the next state: -1 ends a complete sequence, -2 marks it malformed.
 */
public final class Utf8Tables {
    public static final short[] LEAD_TABLE = new short[128];
    public static final byte[] STATE_TABLE = new byte[0x70];

    static {
        // Byte categories: 0 illegal, 1-3 continuation ranges 80-8F/90-9F/A0-BF, 4 two-byte lead,
        // 5-7 three-byte leads E0/E1-EC,EE-EF/ED, 8-10 four-byte leads F0/F1-F3/F4.
        byte[] categories = new byte[128];
        fill(categories, 0x00, 0x0F, (byte) 1);
        fill(categories, 0x10, 0x1F, (byte) 2);
        fill(categories, 0x20, 0x3F, (byte) 3);
        fill(categories, 0x40, 0x41, (byte) 0);
        fill(categories, 0x42, 0x5F, (byte) 4);
        fill(categories, 0x60, 0x60, (byte) 5);
        fill(categories, 0x61, 0x6C, (byte) 6);
        fill(categories, 0x6D, 0x6D, (byte) 7);
        fill(categories, 0x6E, 0x6F, (byte) 6);
        fill(categories, 0x70, 0x70, (byte) 8);
        fill(categories, 0x71, 0x73, (byte) 9);
        fill(categories, 0x74, 0x74, (byte) 10);
        fill(categories, 0x75, 0x7F, (byte) 0);

        // States: 0x00/0x10/0x20 need 1/2/3 more bytes, 0x30/0x40 the restricted second byte of
        // E0/ED, 0x50/0x60 that of F0/F4.
        fill(STATE_TABLE, 0, STATE_TABLE.length - 1, (byte) -2);
        fill(STATE_TABLE, 0x00 + 0x8, 0x00 + 0xB, (byte) -1);
        fill(STATE_TABLE, 0x10 + 0x8, 0x10 + 0xB, (byte) 0x00);
        fill(STATE_TABLE, 0x20 + 0x8, 0x20 + 0xB, (byte) 0x10);
        fill(STATE_TABLE, 0x30 + 0xA, 0x30 + 0xB, (byte) 0x00);
        fill(STATE_TABLE, 0x40 + 0x8, 0x40 + 0x9, (byte) 0x00);
        fill(STATE_TABLE, 0x50 + 0x9, 0x50 + 0xB, (byte) 0x10);
        fill(STATE_TABLE, 0x60 + 0x8, 0x60 + 0x8, (byte) 0x10);

        byte[] masks = {0x00, 0x00, 0x00, 0x00, 0x1F, 0x0F, 0x0F, 0x0F, 0x07, 0x07, 0x07};
        byte[] firstStates = {-2, -2, -2, -2, 0x00, 0x30, 0x10, 0x40, 0x50, 0x20, 0x60};
        for (int i = 0; i < 128; i++) {
            byte category = categories[i];
            int codePoint = i & masks[category];
            LEAD_TABLE[i] = (short) ((codePoint << 8) | firstStates[category]);
        }
    }

    private static void fill(byte[] table, int first, int last, byte value) {
        for (int i = first; i <= last; i++) {
            table[i] = value;
        }
    }
}

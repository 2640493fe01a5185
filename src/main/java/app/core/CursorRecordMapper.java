/*
 * Turns one database cursor row into a TransactionRecord2 by reading fifteen named columns,
 * parsing the decimal-text ones into BigDecimal, turning the millisecond column into a Date and
 * mapping a type column onto a Category. Every column name, and both texts handed to the
 * superclass constructor, are rebuilt at run time by small XOR routines. Each routine seeds one
 * char from a key or constant and derives each further char from a slot already filled. columns()
 * and transform() call the same routines with the same keys in the same order. The projection list
 * and the read order therefore stay aligned only while both are edited together.
 */
package app.core;

import java.math.BigDecimal;
import java.util.Date;

import net.sqlcipher.Cursor;

/**
 * Maps a {@link Cursor} row to a {@link PhoneNumber} instance.
 */
public final class CursorRecordMapper extends EntityKeyRef implements Transformer {
    /**
     * Runs decodeShortText and decodeLongText again for each instance, and passes the literal 1,
     * the class token and 0 through unchanged. The repository may be null, as it is when columns()
     * builds a mapper.
     */
    public CursorRecordMapper(PhoneNumberRepository repository) {
      super(1, repository, PhoneNumberRepository.class, decodeShortText(), decodeLongText(), 0);
    }

    // Builds the 24-character argument passed to the superclass constructor.
    /** The columns that transform reads, in its order: the projection of a phone number query. */
    public static String[] columns() {
        // A mapper is built here only to reach the instance decode methods, so the constructor's
        // two text builds also run on every call to columns().
        CursorRecordMapper mapper = new CursorRecordMapper(null);
        // Position i holds the name that transform reads as its i-th column, because each entry
        // repeats the exact decode call and key used there. Changing a key in one place but not
        // the other makes the projection and the reads disagree.
        return new String[]{
                new String(mapper.decodeSegmentP(-59 - 686130608 ^ 0xc8a1895b)).intern(),
                new String(mapper.decodeSegmentG(880047389 - -567913464 + 106)).intern(),
                new String(mapper.decodeSegmentR((0x1bb63848 ^ 0xc7eb94f) + 4)).intern(),
                new String(mapper.decodeSegmentC(-110 - 793633008 ^ 0xdaf662f9)).intern(),
                new String(mapper.decodeSegmentQ((0x64bafe29 ^ 0x7a631af9) + 109)).intern(),
                new String(mapper.decodeSegmentT((0x7e8b636a ^ 0x4ac20dca) + 98)).intern(),
                new String(mapper.decodeSegmentH(1608706600 - -30996808 + 34)).intern(),
                new String(mapper.decodeSegmentD(1917751324 - 1362529252 - 126)).intern(),
                new String(mapper.decodeSegmentE(793700816 - 79764499 + 64)).intern(),
                new String(mapper.decodeSegmentO(1323096695 - -555782436 + 77)).intern(),
                new String(mapper.decodeSegmentS(15 - 2020678301 ^ 0xb5dc4385)).intern(),
                new String(mapper.decodeSegmentN(843814889 - 287050777 + 80)).intern(),
                new String(mapper.decodeSegmentF(1409254202 - 767232059 + 19)).intern(),
                new String(mapper.decodeSegmentK(348069990 - -587937339 + 98)).intern(),
                new String(mapper.decodeSegmentI(0 - 1122343723 ^ 0x991b6426)).intern()
        };
    }

    /**
     * Returns an interned 24-character string built by chained XOR. Each slot is the XOR of a slot
     * already filled with a small constant. A slot must be written before it is read; otherwise it
     * contributes the default char 0 and the text changes.
     */
    private static String decodeShortText() {
        char[] chars = new char[24];
        // This is the seed; the char cast keeps only the low 16 bits of the int XOR result.
        chars[9] = (char) (0xffffe43d ^ 0xffffe458);
        chars[11] = (char) (chars[9] ^ 0xa);
        // XOR with 0 copies a slot, so positions 4 and 22 both repeat position 11.
        chars[4] = (char) (chars[11] ^ 0);
        chars[22] = (char) (chars[11] ^ 0);
        chars[1] = (char) (chars[4] ^ 0x1a);
        chars[18] = (char) (chars[4] ^ 0xe);
        chars[8] = (char) (chars[18] ^ 0x25);
        chars[19] = (char) (chars[18] ^ 2);
        chars[7] = (char) (chars[9] ^ 0xa);
        chars[10] = (char) (chars[8] ^ 0x34);
        chars[6] = (char) (chars[8] ^ 0x10);
        chars[2] = (char) (chars[10] ^ 2);
        chars[0] = (char) (chars[19] ^ 0);
        chars[3] = (char) (chars[8] ^ 0x37);
        chars[16] = (char) (chars[0] ^ 0xd);
        chars[23] = (char) (chars[0] ^ 0xd);
        chars[20] = (char) (chars[0] ^ 0x17);
        chars[21] = (char) (chars[16] ^ 7);
        chars[14] = (char) (chars[18] ^ 0x13);
        chars[12] = (char) (chars[23] ^ 0x1a);
        chars[15] = (char) (chars[4] ^ 0xe);
        chars[17] = (char) (chars[1] ^ 6);
        chars[5] = (char) (chars[7] ^ 0x1d);
        chars[13] = (char) (chars[15] ^ 0x35);
        return new String(chars).intern();
    }

    // Builds the 94-character argument passed to the superclass constructor.
    private static String decodeLongText() {
        // Uses the same chained scheme over 94 slots, seeded at index 42 from a constant XOR.
        // Changing the seed alters every slot that derives from it, directly or through other
        // slots.
        char[] chars = new char[94];
        chars[42] = (char) (0x437e ^ 0x430c);
        chars[69] = (char) (chars[42] ^ 2);
        chars[88] = (char) (chars[69] ^ 0x1e);
        chars[5] = (char) (chars[88] ^ 0x1c);
        chars[71] = (char) (chars[69] ^ 4);
        chars[61] = (char) (chars[71] ^ 0xe);
        chars[1] = (char) (chars[42] ^ 7);
        chars[86] = (char) (chars[61] ^ 0xf);
        chars[14] = (char) (chars[61] ^ 8);
        chars[28] = (char) (chars[88] ^ 0x1a);
        chars[57] = (char) (chars[14] ^ 0x1b);
        chars[2] = (char) (chars[86] ^ 7);
        chars[31] = (char) (chars[42] ^ 3);
        chars[10] = (char) (chars[1] ^ 5);
        chars[27] = (char) (chars[86] ^ 0x10);
        chars[52] = (char) (chars[28] ^ 7);
        chars[13] = (char) (chars[52] ^ 0x27);
        chars[32] = (char) (chars[42] ^ 0x1e);
        chars[92] = (char) (chars[88] ^ 0x1c);
        chars[62] = (char) (chars[92] ^ 0x5d);
        chars[48] = (char) (chars[71] ^ 0x38);
        // XOR with 0 makes slot 58 a copy of slot 88; likewise 84 copies 28, 16 copies 60 and 34
        // copies 57.
        chars[58] = (char) (chars[88] ^ 0);
        chars[23] = (char) (chars[52] ^ 0x1d);
        chars[90] = (char) (chars[1] ^ 3);
        chars[70] = (char) (chars[10] ^ 0x1f);
        chars[56] = (char) (chars[58] ^ 8);
        chars[73] = (char) (chars[10] ^ 0x14);
        chars[19] = (char) (chars[90] ^ 0x15);
        chars[59] = (char) (chars[52] ^ 0x12);
        chars[83] = (char) (chars[56] ^ 9);
        chars[39] = (char) (chars[10] ^ 0x5f);
        chars[6] = (char) (chars[59] ^ 0x35);
        chars[85] = (char) (chars[73] ^ 0x30);
        chars[50] = (char) (chars[59] ^ 4);
        chars[64] = (char) (chars[27] ^ 0xc);
        chars[44] = (char) (chars[14] ^ 0x1d);
        chars[3] = (char) (chars[69] ^ 3);
        chars[30] = (char) (chars[57] ^ 0x1a);
        chars[51] = (char) (chars[28] ^ 0x5b);
        chars[89] = (char) (chars[57] ^ 6);
        chars[0] = (char) (chars[50] ^ 6);
        chars[72] = (char) (chars[44] ^ 0x40);
        chars[80] = (char) (chars[83] ^ 0x2b);
        chars[24] = (char) (chars[64] ^ 0x41);
        chars[4] = (char) (chars[64] ^ 6);
        chars[7] = (char) (chars[42] ^ 0x1d);
        chars[84] = (char) (chars[28] ^ 0);
        chars[15] = (char) (chars[51] ^ 0x4e);
        chars[77] = (char) (chars[86] ^ 1);
        chars[18] = (char) (chars[42] ^ 0x13);
        chars[36] = (char) (chars[71] ^ 0x1c);
        chars[78] = (char) (chars[2] ^ 1);
        chars[55] = (char) (chars[28] ^ 6);
        chars[43] = (char) (chars[36] ^ 0x1b);
        chars[79] = (char) (chars[15] ^ 0x4e);
        chars[60] = (char) (chars[92] ^ 0x1c);
        chars[49] = (char) (chars[42] ^ 0x16);
        chars[38] = (char) (chars[60] ^ 0x1c);
        chars[41] = (char) (chars[23] ^ 0x1b);
        chars[25] = (char) (chars[6] ^ 0x18);
        chars[47] = (char) (chars[59] ^ 0x48);
        chars[54] = (char) (chars[49] ^ 5);
        chars[75] = (char) (chars[24] ^ 0x58);
        chars[33] = (char) (chars[62] ^ 0x4c);
        chars[76] = (char) (chars[10] ^ 0x1f);
        chars[35] = (char) (chars[61] ^ 0xa);
        chars[81] = (char) (chars[84] ^ 0x11);
        chars[22] = (char) (chars[52] ^ 0x1c);
        chars[68] = (char) (chars[42] ^ 0x17);
        chars[9] = (char) (chars[71] ^ 0x11);
        chars[82] = (char) (chars[39] ^ 0x5f);
        chars[37] = (char) (chars[88] ^ 0xb);
        chars[16] = (char) (chars[60] ^ 0);
        chars[26] = (char) (chars[19] ^ 0xd);
        chars[87] = (char) (chars[59] ^ 0x13);
        chars[91] = (char) (chars[73] ^ 1);
        chars[63] = (char) (chars[14] ^ 0x1e);
        chars[17] = (char) (chars[69] ^ 3);
        chars[11] = (char) (chars[64] ^ 6);
        chars[29] = (char) (chars[42] ^ 0x5d);
        chars[8] = (char) (chars[11] ^ 0x2b);
        chars[21] = (char) (chars[8] ^ 0x2d);
        chars[46] = (char) (chars[78] ^ 0x48);
        chars[45] = (char) (chars[16] ^ 0x1c);
        chars[34] = (char) (chars[57] ^ 0);
        chars[67] = (char) (chars[92] ^ 0x16);
        chars[20] = (char) (chars[38] ^ 6);
        chars[53] = (char) (chars[3] ^ 7);
        chars[66] = (char) (chars[68] ^ 0x16);
        chars[65] = (char) (chars[46] ^ 0x59);
        chars[93] = (char) (chars[34] ^ 0x52);
        chars[40] = (char) (chars[24] ^ 0x6b);
        chars[12] = (char) (chars[63] ^ 0x18);
        chars[74] = (char) (chars[36] ^ 0xd);
        // Interning lets repeated constructions share one String instance for the same text.
        return new String(chars).intern();
    }

    /**
     * Builds the two-character parameter name that transform passes to Checks.requireNonNullParam.
     * The second char differs from the first only in bit 0x40.
     */
    private char[] decodeSegmentA(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (key ^ 0x1b25);
        chars[1] = (char) (chars[0] ^ 0x40);
        return chars;
    }
    /**
     * Ignores its key and returns an empty array. It supplies the fallback text transform uses
     * when the type column is null.
     */
    private char[] decodeSegmentB(int key) {
        char[] chars = new char[0];
        return chars;
    }
    /**
     * Builds the 15-char name of the column transform stores as date. Each non-empty segment
     * method has this shape: key XOR a method-specific constant seeds one slot, and each further
     * slot is a filled slot XOR a small constant. Only the low 16 bits of each XOR survive the
     * char cast.
     */
    private char[] decodeSegmentC(int key) {
        char[] chars = new char[15];
        chars[14] = (char) (key ^ 0x7c22);
        chars[1] = (char) (chars[14] ^ 0x14);
        chars[3] = (char) (chars[1] ^ 0x18);
        chars[8] = (char) (chars[3] ^ 0);
        chars[5] = (char) (chars[8] ^ 0x01);
        chars[11] = (char) (chars[8] ^ 0x10);
        chars[9] = (char) (chars[14] ^ 0xb);
        chars[12] = (char) (chars[5] ^ 0x1a);
        chars[6] = (char) (chars[9] ^ 0x2d);
        chars[10] = (char) (chars[5] ^ 0x6);
        chars[4] = (char) (chars[10] ^ 0x1c);
        chars[2] = (char) (chars[6] ^ 0x30);
        chars[0] = (char) (chars[10] ^ 0x13);
        chars[7] = (char) (chars[0] ^ 0x2);
        chars[13] = (char) (chars[11] ^ 0x6);
        return chars;
    }
    /**
     * Builds the four-char name of the column read into tags; slot 0 copies slot 2 through XOR 0.
     */
    private char[] decodeSegmentD(int key) {
        char[] chars = new char[4];
        chars[2] = (char) (key ^ 0x3d3);
        chars[0] = (char) (chars[2] ^ 0);
        chars[1] = (char) (chars[0] ^ 0x1a);
        chars[3] = (char) (chars[0] ^ 0x07);
        return chars;
    }
    /**
     * Builds the name of the fee column. The constant's upper 16 bits are set, but the char cast
     * drops them, so only the low half of key XOR constant matters.
     */
    private char[] decodeSegmentE(int key) {
        char[] chars = new char[5];
        chars[0] = (char) (key ^ 0xffffcd8d);
        chars[3] = (char) (chars[0] ^ 0x13);
        chars[4] = (char) (chars[0] ^ 0x15);
        chars[2] = (char) (chars[0] ^ 0x19);
        chars[1] = (char) (chars[3] ^ 0x11);
        return chars;
    }
    /**
     * Builds the 16-char name of the column read into msisdn.
     */
    private char[] decodeSegmentF(int key) {
        char[] chars = new char[16];
        chars[5] = (char) (key ^ 0x7b76);
        chars[12] = (char) (chars[5] ^ 0x10);
        chars[6] = (char) (chars[5] ^ 0x01);
        chars[2] = (char) (chars[6] ^ 0x15);
        chars[1] = (char) (chars[12] ^ 0xd);
        chars[11] = (char) (chars[5] ^ 0x14);
        chars[9] = (char) (chars[5] ^ 0x16);
        chars[13] = (char) (chars[11] ^ 0x19);
        chars[4] = (char) (chars[13] ^ 0x36);
        chars[0] = (char) (chars[9] ^ 0x6);
        chars[10] = (char) (chars[4] ^ 0x36);
        chars[3] = (char) (chars[2] ^ 0x15);
        chars[8] = (char) (chars[4] ^ 0x3c);
        chars[15] = (char) (chars[9] ^ 0x1c);
        chars[14] = (char) (chars[9] ^ 0x1d);
        chars[7] = (char) (chars[9] ^ 0x01);
        return chars;
    }
    /**
     * Builds the 8-char name of the column read as accountId.
     */
    private char[] decodeSegmentG(int key) {
        char[] chars = new char[8];
        chars[4] = (char) (key ^ 0x210b);
        chars[2] = (char) (chars[4] ^ 0x04);
        chars[3] = (char) (chars[4] ^ 0x1b);
        chars[0] = (char) (chars[2] ^ 0x14);
        chars[7] = (char) (chars[3] ^ 0xb);
        chars[6] = (char) (chars[7] ^ 0xd);
        chars[1] = (char) (chars[7] ^ 0x01);
        chars[5] = (char) (chars[3] ^ 0x30);
        return chars;
    }
    /**
     * Builds the 8-char name of the column read into notes.
     */
    private char[] decodeSegmentH(int key) {
        char[] chars = new char[8];
        chars[3] = (char) (key ^ 0xffffe3fa);
        chars[0] = (char) (chars[3] ^ 0xd);
        chars[4] = (char) (chars[3] ^ 0x09);
        chars[2] = (char) (chars[4] ^ 0x02);
        chars[6] = (char) (chars[4] ^ 0x06);
        chars[1] = (char) (chars[0] ^ 0x1d);
        chars[5] = (char) (chars[1] ^ 0x16);
        chars[7] = (char) (chars[4] ^ 0x4);
        return chars;
    }
    /**
     * Builds the 15-char name of the type column whose value selects the Category; it is the last
     * entry in columns().
     */
    private char[] decodeSegmentI(int key) {
        char[] chars = new char[15];
        chars[12] = (char) (key ^ 0x8a);
        chars[2] = (char) (chars[12] ^ 0x18);
        chars[1] = (char) (chars[12] ^ 0xb);
        chars[8] = (char) (chars[2] ^ 0x08);
        chars[13] = (char) (chars[2] ^ 0x11);
        chars[11] = (char) (chars[2] ^ 0x35);
        chars[6] = (char) (chars[2] ^ 0x2);
        chars[10] = (char) (chars[2] ^ 0xf);
        chars[4] = (char) (chars[10] ^ 0x1d);
        chars[9] = (char) (chars[11] ^ 0x3b);
        chars[7] = (char) (chars[2] ^ 0x15);
        chars[3] = (char) (chars[6] ^ 0xd);
        chars[0] = (char) (chars[4] ^ 0x7);
        chars[5] = (char) (chars[13] ^ 0x11);
        chars[14] = (char) (chars[6] ^ 0x6);
        return chars;
    }
    /**
     * Builds the text that, when equal to the type column's value, selects Category.PRIMARY_UNIT.
     */
    private char[] decodeSegmentJ(int key) {
        char[] chars = new char[11];
        chars[10] = (char) (key ^ 0x7afd);
        chars[0] = (char) (chars[10] ^ 0x1b);
        chars[1] = (char) (chars[10] ^ 0x8);
        chars[8] = (char) (chars[1] ^ 0xa);
        chars[9] = (char) (chars[1] ^ 0x05);
        chars[4] = (char) (chars[10] ^ 0x2);
        chars[6] = (char) (chars[4] ^ 0x03);
        chars[5] = (char) (chars[8] ^ 0x01);
        chars[3] = (char) (chars[5] ^ 0x10);
        chars[7] = (char) (chars[5] ^ 0x06);
        chars[2] = (char) (chars[1] ^ 0x11);
        return chars;
    }
    /**
     * Builds the 9-char name of the column read into address.
     */
    private char[] decodeSegmentK(int key) {
        char[] chars = new char[9];
        chars[1] = (char) (key ^ 0x5776);
        chars[4] = (char) (chars[1] ^ 0x11);
        chars[6] = (char) (chars[1] ^ 0x05);
        chars[3] = (char) (chars[6] ^ 0x2f);
        chars[8] = (char) (chars[1] ^ 0x01);
        chars[0] = (char) (chars[3] ^ 0x2c);
        chars[5] = (char) (chars[6] ^ 0x15);
        chars[2] = (char) (chars[6] ^ 0x12);
        chars[7] = (char) (chars[6] ^ 0x1f);
        return chars;
    }
    /**
     * Builds the 10-char text compared in transform's branch for hash 318740540; slot 8 copies
     * slot 6.
     */
    private char[] decodeSegmentL(int key) {
        char[] chars = new char[10];
        chars[5] = (char) (key ^ 0x1de);
        chars[1] = (char) (chars[5] ^ 0x0d);
        chars[6] = (char) (chars[1] ^ 0x01);
        chars[3] = (char) (chars[5] ^ 0x16);
        chars[8] = (char) (chars[6] ^ 0);
        chars[0] = (char) (chars[5] ^ 0x1e);
        chars[9] = (char) (chars[6] ^ 0x16);
        chars[7] = (char) (chars[8] ^ 0x6);
        chars[2] = (char) (chars[3] ^ 0xa);
        chars[4] = (char) (chars[1] ^ 0x14);
        return chars;
    }
    /**
     * Builds the text that, when equal to the type column's value, selects
     * Category.SECONDARY_UNIT.
     */
    private char[] decodeSegmentM(int key) {
        char[] chars = new char[5];
        chars[3] = (char) (key ^ 0x1132);
        chars[1] = (char) (chars[3] ^ 0x11);
        chars[0] = (char) (chars[3] ^ 0xa);
        chars[4] = (char) (chars[3] ^ 0x17);
        chars[2] = (char) (chars[1] ^ 0x1c);
        return chars;
    }
    /**
     * Builds the four-char name of the column read into status.
     */
    private char[] decodeSegmentN(int key) {
        char[] chars = new char[4];
        chars[2] = (char) (key ^ 0xffff8c50);
        chars[0] = (char) (chars[2] ^ 0x04);
        chars[3] = (char) (chars[2] ^ 0x15);
        chars[1] = (char) (chars[2] ^ 0x09);
        return chars;
    }
    /**
     * Builds the 14-char name of the column read into channel; slot 10 copies slot 4 through XOR
     * 0.
     */
    private char[] decodeSegmentO(int key) {
        char[] chars = new char[14];
        chars[3] = (char) (key ^ 0x6b8b);
        chars[4] = (char) (chars[3] ^ 0x6);
        chars[12] = (char) (chars[4] ^ 0x6);
        chars[0] = (char) (chars[12] ^ 0x13);
        chars[5] = (char) (chars[0] ^ 0x2f);
        chars[11] = (char) (chars[0] ^ 0x1e);
        chars[9] = (char) (chars[5] ^ 0x2d);
        chars[7] = (char) (chars[3] ^ 0x16);
        chars[2] = (char) (chars[12] ^ 0xa);
        chars[6] = (char) (chars[0] ^ 0x13);
        chars[10] = (char) (chars[4] ^ 0x0);
        chars[8] = (char) (chars[12] ^ 0x11);
        chars[13] = (char) (chars[0] ^ 0x9);
        chars[1] = (char) (chars[0] ^ 0x2);
        return chars;
    }
    /**
     * Builds the three-char name of the column read as id, which is the first entry in columns().
     */
    private char[] decodeSegmentP(int key) {
        char[] chars = new char[3];
        chars[0] = (char) (key ^ 0xfffff311);
        chars[1] = (char) (chars[0] ^ 0x36);
        chars[2] = (char) (chars[1] ^ 0xd);
        return chars;
    }
    /**
     * Builds the name of the millisecond column that becomes dateTime.
     */
    private char[] decodeSegmentQ(int key) {
        char[] chars = new char[4];
        chars[0] = (char) (key ^ 0xffffe559);
        chars[2] = (char) (chars[0] ^ 0x10);
        chars[3] = (char) (chars[0] ^ 0x01);
        chars[1] = (char) (chars[0] ^ 0x5);
        return chars;
    }
    /**
     * Builds the six-char name of the decimal-text column parsed into amount.
     */
    private char[] decodeSegmentR(int key) {
        char[] chars = new char[6];
        chars[3] = (char) (key ^ 0xffff817e);
        chars[1] = (char) (chars[3] ^ 0x18);
        chars[2] = (char) (chars[3] ^ 0x1a);
        chars[4] = (char) (chars[1] ^ 0x03);
        chars[0] = (char) (chars[3] ^ 0x14);
        chars[5] = (char) (chars[2] ^ 0x1b);
        return chars;
    }
    /**
     * Builds the six-char name of the decimal-text column parsed into the balance value.
     */
    private char[] decodeSegmentS(int key) {
        char[] chars = new char[6];
        chars[5] = (char) (key ^ 0xffffa685);
        chars[2] = (char) (chars[5] ^ 0x1f);
        chars[4] = (char) (chars[5] ^ 0x17);
        chars[3] = (char) (chars[2] ^ 0xf);
        chars[1] = (char) (chars[2] ^ 0x18);
        chars[0] = (char) (chars[1] ^ 0x1b);
        return chars;
    }
    /**
     * Builds the four-char name of the column read into reference.
     */
    private char[] decodeSegmentT(int key) {
        char[] chars = new char[4];
        chars[3] = (char) (key ^ 0x6f66);
        chars[0] = (char) (chars[3] ^ 0xf);
        chars[2] = (char) (chars[3] ^ 0xa);
        chars[1] = (char) (chars[3] ^ 0xd);
        return chars;
    }
    /**
     * Maps the cursor's current row. A non-Cursor row fails the cast with ClassCastException
     * before any check runs. Values flow unchanged or lightly converted into the record's
     * constructor in a fixed argument order.
     */
    @Override
    public final Object transform(Object row) {
        final Cursor rs = (Cursor) row;
        // Passes the cursor and a parameter name from decodeSegmentA to Checks.requireNonNullParam
        // before anything else runs. The next statement casts receiver and calls getClass() on it,
        // which throws NullPointerException when receiver is null and ClassCastException when it
        // is not a PhoneNumberRepository.
        Checks.requireNonNullParam(rs, new String(decodeSegmentA(1448848349 - 396136576 - 8)).intern());
        ((PhoneNumberRepository) receiver).getClass();
        // Columns are read in the order of columns(), and each name is rebuilt with the same
        // decode call and key used there.
        final Long id = CursorUtil.getLongColumn(rs, new String(decodeSegmentP(-59 - 686130608 ^ 0xc8a1895b)).intern());
        final long accountId = CursorUtil.getLongColumn(rs, new String(decodeSegmentG(880047389 - -567913464 + 106)).intern());
        final String amountText = CursorUtil.getNullableStringColumn(rs, new String(decodeSegmentR((0x1bb63848 ^ 0xc7eb94f) + 4)).intern());
        // BigDecimal parses the decimal text exactly, so "10.50" keeps its scale of 2. A null
        // column gives a null amount, while non-numeric text throws NumberFormatException out of
        // transform.
        final BigDecimal amount = amountText != null ? new BigDecimal(amountText) : null;
        final String date = CursorUtil.getNullableStringColumn(rs, new String(decodeSegmentC(-110 - 793633008 ^ 0xdaf662f9)).intern());
        final long millis = CursorUtil.getLongColumn(rs, new String(decodeSegmentQ((0x64bafe29 ^ 0x7a631af9) + 109)).intern());
        // Counts milliseconds from the Unix epoch, so 1000 gives one second after it. Unlike date,
        // dateTime is never null here.
        Date dateTime = new Date(millis);
        final String reference = CursorUtil.getNullableStringColumn(rs, new String(decodeSegmentT((0x7e8b636a ^ 0x4ac20dca) + 98)).intern());
        final String notes = CursorUtil.getNullableStringColumn(rs, new String(decodeSegmentH(1608706600 - -30996808 + 34)).intern());
        final String tags = CursorUtil.getNullableStringColumn(rs, new String(decodeSegmentD(1917751324 - 1362529252 - 126)).intern());
        final String fee = CursorUtil.getNullableStringColumn(rs, new String(decodeSegmentE(793700816 - 79764499 + 64)).intern());
        // Follows the same rule as amount: null stays null, and unparsable text throws.
        final BigDecimal feeValue = fee != null ? new BigDecimal(fee) : null;
        final String channel = CursorUtil.getNullableStringColumn(rs, new String(decodeSegmentO(1323096695 - -555782436 + 77)).intern());
        final String balance = CursorUtil.getNullableStringColumn(rs, new String(decodeSegmentS(15 - 2020678301 ^ 0xb5dc4385)).intern());
        // Follows the same rule as amount for the balance text.
        final BigDecimal balanceValue = balance != null ? new BigDecimal(balance) : null;
        final String status = CursorUtil.getNullableStringColumn(rs, new String(decodeSegmentN(843814889 - 287050777 + 80)).intern());
        final String msisdn = CursorUtil.getNullableStringColumn(rs, new String(decodeSegmentF(1409254202 - 767232059 + 19)).intern());
        final String address = CursorUtil.getNullableStringColumn(rs, new String(decodeSegmentK(348069990 - -587937339 + 98)).intern());
        String tpvalue = CursorUtil.getNullableStringColumn(rs, new String(decodeSegmentI(0 - 1122343723 ^ 0x991b6426)).intern());
        // Substitutes the decodeSegmentB text for a null type value, so the hashCode call below
        // never dereferences null.
        if (tpvalue == null) {
            tpvalue = new String(decodeSegmentB(1858739391 - 527366967 - 18)).intern();
        }
        // hashCode narrows the candidates cheaply, and equals confirms the match, because
        // different strings can share a hash. A value whose hash matches but whose text differs
        // still ends in DEFAULT.
        int hashCode = tpvalue.hashCode();
        final Category transactionCategory;
        // Hash -304635227 leads to the PRIMARY_UNIT test and 75532016 to the SECONDARY_UNIT test;
        // every other hash yields DEFAULT.
        if (hashCode != -304635227) {
            if (hashCode != 75532016) {
                if (hashCode == 318740540) {
                    tpvalue.equals(new String(decodeSegmentL((0xf22c799 ^ 0x182ac673) - 83)).intern());
                }
                transactionCategory = Category.DEFAULT;
            } else {
                // Requires exact, case-sensitive equality with the decodeSegmentM text; anything
                // else falls back to DEFAULT.
                if (tpvalue.equals(new String(decodeSegmentM(20889778 + 52646166 - 81)).intern())) {
                    transactionCategory = Category.SECONDARY_UNIT;
                } else {
                    transactionCategory = Category.DEFAULT;
                }
            }
        } else {
            // Requires exact, case-sensitive equality with the decodeSegmentJ text before
            // PRIMARY_UNIT is chosen.
            if (tpvalue.equals(new String(decodeSegmentJ((0xf03e906 ^ 0x4c61937c) + 55)).intern())) {
                transactionCategory = Category.PRIMARY_UNIT;
            } else {
                transactionCategory = Category.DEFAULT;
            }
        }

        // The argument order must match the TransactionRecord2 constructor. Neighbours such as
        // reference, notes and tags are all String, so swapping them would still compile but would
        // misplace values.
        return new TransactionRecord2(id, accountId, amount, date, dateTime, reference, notes, tags, feeValue, channel, balanceValue, status, msisdn, address, transactionCategory);
    }
}

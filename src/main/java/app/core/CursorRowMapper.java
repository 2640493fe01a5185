/*
 * Turns the row an SQLCipher cursor currently points at into an AccountEntry with seventeen
 * fields, and supplies the matching column projection through columns(). Column names are built at
 * run time by small static helpers, each returning a char array that is seeded from a constant
 * XOR-ed with an int mask and then filled by chaining XORs between slots. columns() and transform
 * pass identical helper and mask pairs, so the projection and the reads name the same columns in
 * the same order. The constructor hands the store and two rebuilt strings to EntityKeyRef, and
 * transform reads the store back through the inherited receiver field. transform reads whatever
 * row the cursor is on, so the cursor must already be positioned on a row.
 */
package app.core;

import java.math.BigDecimal;

import net.sqlcipher.Cursor;

/**
 * Acts as a Transformer whose input is a Cursor and whose output is an AccountEntry. It declares
 * no fields of its own, so any state lives in EntityKeyRef, and one instance can map row after
 * row.
 */
public final class CursorRowMapper extends EntityKeyRef implements Transformer {
    /**
     * Both text arguments are rebuilt by decodeFirstText and decodeSecondText each time an
     * instance is constructed, before the superclass constructor runs.
     */
    public CursorRowMapper(SqliteStore store) {
        // The store passed here is what transform later reads back as this.receiver and casts to
        // SqliteStore, so the SqliteStore.class argument must stay in step with that cast.
        super(1, store, SqliteStore.class, CursorRowMapper.decodeFirstText(), CursorRowMapper.decodeSecondText(), 0);
    }

    /**
     * Builds a 22-char string. Slot 17 is seeded from a XOR of two constants, and each later line
     * fills one slot by XOR-ing a slot already filled with a small number. Each of the 22 slots is
     * written exactly once.
     */
    private static String decodeFirstText() {
        char[] buffer = new char[22];
        buffer[17] = (char) (0x3cd1 ^ 0x3ca3);
        buffer[14] = (char) (buffer[17] ^ 0);
        buffer[19] = (char) (buffer[14] ^ 29);
        buffer[9] = (char) (buffer[14] ^ 23);
        buffer[12] = (char) (buffer[19] ^ 27);
        buffer[10] = (char) (buffer[12] ^ 4);
        buffer[11] = (char) (buffer[10] ^ 31);
        buffer[20] = (char) (buffer[14] ^ 29);
        buffer[13] = (char) (buffer[11] ^ 32);
        buffer[16] = (char) (buffer[20] ^ 10);
        buffer[21] = (char) (buffer[12] ^ 31);
        buffer[0] = (char) (buffer[10] ^ 19);
        buffer[18] = (char) (buffer[14] ^ 48);
        buffer[7] = (char) (buffer[17] ^ 29);
        buffer[8] = (char) (buffer[21] ^ 47);
        buffer[5] = (char) (buffer[16] ^ 23);
        buffer[6] = (char) (buffer[14] ^ 38);
        buffer[3] = (char) (buffer[10] ^ 3);
        buffer[2] = (char) (buffer[12] ^ 6);
        buffer[15] = (char) (buffer[12] ^ 16);
        buffer[4] = (char) (buffer[14] ^ 29);
        buffer[1] = (char) (buffer[8] ^ 49);
        // intern returns the pooled instance, so every construction passes the same String object
        // to EntityKeyRef rather than an equal copy.
        return new String(buffer).intern();
    }

    private static String decodeSecondText() {
        // Uses the same scheme as decodeFirstText over 93 slots, seeded at slot 52. The order of
        // the assignments matters: each line reads a slot filled by an earlier line. A slot read
        // before it is written would still hold the default char zero and would silently change
        // every value derived from it.
        char[] buffer = new char[93];
        buffer[52] = (char) (0x3981 ^ 0x39e0);
        buffer[69] = (char) (buffer[52] ^ 21);
        buffer[8] = (char) (buffer[52] ^ 37);
        buffer[72] = (char) (buffer[8] ^ 33);
        buffer[54] = (char) (buffer[72] ^ 3);
        buffer[4] = (char) (buffer[54] ^ 9);
        buffer[61] = (char) (buffer[72] ^ 9);
        buffer[12] = (char) (buffer[69] ^ 0);
        buffer[75] = (char) (buffer[52] ^ 21);
        buffer[42] = (char) (buffer[54] ^ 9);
        buffer[82] = (char) (buffer[54] ^ 18);
        buffer[32] = (char) (buffer[12] ^ 29);
        buffer[27] = (char) (buffer[72] ^ 74);
        buffer[46] = (char) (buffer[32] ^ 37);
        buffer[26] = (char) (buffer[12] ^ 0);
        buffer[2] = (char) (buffer[54] ^ 20);
        buffer[60] = (char) (buffer[4] ^ 64);
        buffer[31] = (char) (buffer[75] ^ 23);
        buffer[41] = (char) (buffer[12] ^ 7);
        buffer[33] = (char) (buffer[12] ^ 4);
        buffer[64] = (char) (buffer[33] ^ 3);
        buffer[58] = (char) (buffer[72] ^ 11);
        buffer[18] = (char) (buffer[54] ^ 36);
        buffer[88] = (char) (buffer[61] ^ 46);
        buffer[87] = (char) (buffer[88] ^ 48);
        buffer[91] = (char) (buffer[42] ^ 4);
        buffer[66] = (char) (buffer[64] ^ 22);
        buffer[30] = (char) (buffer[26] ^ 24);
        buffer[5] = (char) (buffer[31] ^ 17);
        buffer[85] = (char) (buffer[88] ^ 38);
        buffer[35] = (char) (buffer[60] ^ 74);
        buffer[0] = (char) (buffer[33] ^ 19);
        buffer[36] = (char) (buffer[82] ^ 6);
        buffer[53] = (char) (buffer[31] ^ 17);
        buffer[56] = (char) (buffer[27] ^ 65);
        buffer[89] = (char) (buffer[85] ^ 11);
        buffer[57] = (char) (buffer[87] ^ 19);
        buffer[1] = (char) (buffer[31] ^ 22);
        buffer[90] = (char) (buffer[26] ^ 27);
        buffer[20] = (char) (buffer[2] ^ 29);
        buffer[13] = (char) (buffer[82] ^ 59);
        buffer[77] = (char) (buffer[12] ^ 91);
        buffer[40] = (char) (buffer[61] ^ 30);
        buffer[49] = (char) (buffer[26] ^ 91);
        buffer[83] = (char) (buffer[60] ^ 96);
        buffer[92] = (char) (buffer[5] ^ 73);
        buffer[38] = (char) (buffer[12] ^ 55);
        buffer[43] = (char) (buffer[4] ^ 29);
        buffer[17] = (char) (buffer[72] ^ 23);
        buffer[28] = (char) (buffer[57] ^ 18);
        buffer[15] = (char) (buffer[77] ^ 75);
        buffer[65] = (char) (buffer[35] ^ 1);
        buffer[81] = (char) (buffer[49] ^ 64);
        buffer[47] = (char) (buffer[81] ^ 11);
        buffer[14] = (char) (buffer[15] ^ 22);
        buffer[9] = (char) (buffer[14] ^ 23);
        buffer[39] = (char) (buffer[69] ^ 1);
        buffer[45] = (char) (buffer[52] ^ 72);
        buffer[68] = (char) (buffer[15] ^ 11);
        buffer[34] = (char) (buffer[31] ^ 11);
        buffer[79] = (char) (buffer[58] ^ 11);
        buffer[73] = (char) (buffer[68] ^ 31);
        buffer[11] = (char) (buffer[88] ^ 45);
        buffer[70] = (char) (buffer[1] ^ 90);
        buffer[67] = (char) (buffer[0] ^ 19);
        buffer[51] = (char) (buffer[45] ^ 93);
        buffer[80] = (char) (buffer[26] ^ 4);
        buffer[24] = (char) (buffer[79] ^ 11);
        buffer[29] = (char) (buffer[66] ^ 20);
        buffer[86] = (char) (buffer[72] ^ 0);
        buffer[71] = (char) (buffer[5] ^ 22);
        buffer[37] = (char) (buffer[88] ^ 109);
        buffer[21] = (char) (buffer[38] ^ 40);
        buffer[6] = (char) (buffer[52] ^ 53);
        buffer[23] = (char) (buffer[38] ^ 15);
        buffer[25] = (char) (buffer[33] ^ 21);
        buffer[63] = (char) (buffer[1] ^ 23);
        buffer[48] = (char) (buffer[37] ^ 74);
        buffer[78] = (char) (buffer[2] ^ 54);
        buffer[74] = (char) (buffer[89] ^ 0);
        buffer[10] = (char) (buffer[74] ^ 31);
        buffer[3] = (char) (buffer[40] ^ 1);
        buffer[50] = (char) (buffer[60] ^ 92);
        buffer[7] = (char) (buffer[30] ^ 3);
        buffer[59] = (char) (buffer[27] ^ 85);
        buffer[44] = (char) (buffer[20] ^ 84);
        buffer[16] = (char) (buffer[36] ^ 23);
        buffer[76] = (char) (buffer[80] ^ 3);
        buffer[19] = (char) (buffer[73] ^ 31);
        buffer[55] = (char) (buffer[43] ^ 27);
        buffer[62] = (char) (buffer[20] ^ 6);
        buffer[84] = (char) (buffer[66] ^ 23);
        buffer[22] = (char) (buffer[65] ^ 76);
        return new String(buffer).intern();
    }

    // Each decode helper rebuilds one column key from the given mask.
    private static char[] decodeLongKey(int mask) {
        // The (char) cast keeps only the low 16 bits of the int, so only the low 16 bits of the
        // mask and of the seed constant affect the key. Slots 2 and 0 are then chained from slot
        // 1; slot 0 comes last because it depends on slot 2.
        char[] result = new char[3];
        result[1] = (char) (0x2a6e ^ mask);
        result[2] = (char) (result[1] ^ 13);
        result[0] = (char) (result[2] ^ 59);
        return result;
    }

    private static char[] decodeFlagKey(int mask) {
        // All fifteen slots derive from slot 4. The steps that XOR with 0 simply copy an earlier
        // slot, so slots 1 and 11 always equal slot 7, and slot 12 always equals slot 4.
        char[] result = new char[15];
        result[4] = (char) (0x519a ^ mask);
        result[7] = (char) (result[4] ^ 3);
        result[1] = (char) (result[7] ^ 0);
        result[12] = (char) (result[4] ^ 0);
        result[8] = (char) (result[12] ^ 30);
        result[3] = (char) (result[4] ^ 13);
        result[9] = (char) (result[12] ^ 24);
        result[11] = (char) (result[7] ^ 0);
        result[14] = (char) (result[9] ^ 27);
        result[2] = (char) (result[4] ^ 24);
        result[6] = (char) (result[14] ^ 31);
        result[0] = (char) (result[11] ^ 27);
        result[5] = (char) (result[3] ^ 62);
        result[13] = (char) (result[0] ^ 29);
        result[10] = (char) (result[9] ^ 18);
        return result;
    }

    private static char[] decodeThirdTextKey(int mask) {
        char[] result = new char[8];
        // The seed is a negative int literal, but after the char cast its upper sixteen one-bits
        // have no effect; only the low half of the XOR with the mask survives.
        result[1] = (char) (0xfffffe24 ^ mask);
        result[5] = (char) (result[1] ^ 5);
        result[0] = (char) (result[1] ^ 6);
        result[6] = (char) (result[1] ^ 26);
        result[2] = (char) (result[6] ^ 13);
        result[4] = (char) (result[1] ^ 16);
        result[7] = (char) (result[6] ^ 27);
        result[3] = (char) (result[0] ^ 23);
        return result;
    }

    private static char[] decodeFourthDecimalKey(int mask) {
        char[] result = new char[13];
        result[1] = (char) (0xffffd1fd ^ mask);
        result[10] = (char) (result[1] ^ 25);
        result[5] = (char) (result[10] ^ 15);
        result[0] = (char) (result[1] ^ 29);
        result[8] = (char) (result[10] ^ 62);
        result[6] = (char) (result[0] ^ 2);
        result[2] = (char) (result[0] ^ 6);
        result[9] = (char) (result[6] ^ 21);
        result[12] = (char) (result[6] ^ 2);
        result[3] = (char) (result[10] ^ 9);
        result[7] = (char) (result[12] ^ 0);
        result[4] = (char) (result[0] ^ 4);
        result[11] = (char) (result[5] ^ 26);
        return result;
    }

    private static char[] decodeSixthTextKey(int mask) {
        char[] result = new char[4];
        result[1] = (char) (0xffffd2b6 ^ mask);
        result[0] = (char) (result[1] ^ 2);
        result[2] = (char) (result[0] ^ 5);
        result[3] = (char) (result[2] ^ 10);
        return result;
    }

    private static char[] decodeSecondDecimalKey(int mask) {
        char[] result = new char[6];
        result[5] = (char) (0xffffd2c3 ^ mask);
        result[0] = (char) (result[5] ^ 21);
        result[2] = (char) (result[5] ^ 27);
        result[4] = (char) (result[2] ^ 1);
        result[3] = (char) (result[2] ^ 26);
        result[1] = (char) (result[3] ^ 24);
        return result;
    }

    private static char[] decodeFourthTextKey(int mask) {
        char[] result = new char[14];
        result[7] = (char) (0xfffff2e3 ^ mask);
        result[3] = (char) (result[7] ^ 13);
        result[2] = (char) (result[3] ^ 11);
        result[6] = (char) (result[2] ^ 4);
        result[0] = (char) (result[7] ^ 0);
        result[11] = (char) (result[7] ^ 4);
        result[10] = (char) (result[6] ^ 11);
        result[1] = (char) (result[2] ^ 27);
        result[4] = (char) (result[3] ^ 9);
        result[9] = (char) (result[0] ^ 21);
        result[12] = (char) (result[10] ^ 15);
        result[8] = (char) (result[0] ^ 58);
        result[5] = (char) (result[8] ^ 49);
        result[13] = (char) (result[1] ^ 29);
        return result;
    }

    private static char[] decodeEighthTextKey(int mask) {
        char[] result = new char[8];
        result[5] = (char) (0xffffcca5 ^ mask);
        result[3] = (char) (result[5] ^ 28);
        result[4] = (char) (result[5] ^ 11);
        result[0] = (char) (result[3] ^ 17);
        result[7] = (char) (result[3] ^ 11);
        result[1] = (char) (result[3] ^ 7);
        result[2] = (char) (result[0] ^ 17);
        result[6] = (char) (result[0] ^ 0);
        return result;
    }

    private static char[] decodeSeventhTextKey(int mask) {
        char[] result = new char[5];
        result[3] = (char) (0xffffe344 ^ mask);
        result[4] = (char) (result[3] ^ 17);
        result[1] = (char) (result[3] ^ 0);
        result[0] = (char) (result[1] ^ 7);
        result[2] = (char) (result[0] ^ 18);
        return result;
    }

    private static char[] decodeFirstDecimalKey(int mask) {
        char[] result = new char[5];
        result[3] = (char) (0xffffc889 ^ mask);
        result[1] = (char) (result[3] ^ 1);
        result[4] = (char) (result[3] ^ 26);
        result[0] = (char) (result[3] ^ 13);
        result[2] = (char) (result[3] ^ 27);
        return result;
    }

    private static char[] decodeFifthTextKey(int mask) {
        char[] result = new char[4];
        result[1] = (char) (0x45e2 ^ mask);
        result[0] = (char) (result[1] ^ 5);
        result[2] = (char) (result[0] ^ 16);
        result[3] = (char) (result[0] ^ 1);
        return result;
    }

    private static char[] decodeFirstTextKey(int mask) {
        char[] result = new char[4];
        result[1] = (char) (0xffffed7e ^ mask);
        result[0] = (char) (result[1] ^ 15);
        result[2] = (char) (result[0] ^ 3);
        result[3] = (char) (result[1] ^ 4);
        return result;
    }

    private static char[] decodePrimitiveLongKey(int mask) {
        char[] result = new char[8];
        result[4] = (char) (0xffffcace ^ mask);
        result[7] = (char) (result[4] ^ 16);
        result[6] = (char) (result[4] ^ 29);
        result[0] = (char) (result[4] ^ 16);
        result[5] = (char) (result[6] ^ 54);
        result[2] = (char) (result[7] ^ 20);
        result[1] = (char) (result[2] ^ 21);
        result[3] = (char) (result[7] ^ 11);
        return result;
    }

    private static char[] decodeSecondTextKey(int mask) {
        char[] result = new char[4];
        result[0] = (char) (0xffff80ed ^ mask);
        result[1] = (char) (result[0] ^ 26);
        result[2] = (char) (result[0] ^ 0);
        result[3] = (char) (result[1] ^ 29);
        return result;
    }

    /**
     * This helper yields the name that transform hands to the null check, not a column key.
     */
    private static char[] decodeParameterName(int mask) {
        char[] result = new char[2];
        result[0] = (char) (0xffffe286 ^ mask);
        result[1] = (char) (result[0] ^ 64);
        return result;
    }

    private static char[] decodeThirdDecimalKey(int mask) {
        char[] result = new char[11];
        result[8] = (char) (0x180 ^ mask);
        result[3] = (char) (result[8] ^ 14);
        result[4] = (char) (result[3] ^ 6);
        result[2] = (char) (result[8] ^ 4);
        result[5] = (char) (result[3] ^ 60);
        result[10] = (char) (result[5] ^ 43);
        result[6] = (char) (result[10] ^ 24);
        result[0] = (char) (result[4] ^ 21);
        result[1] = (char) (result[0] ^ 2);
        result[7] = (char) (result[6] ^ 5);
        result[9] = (char) (result[8] ^ 4);
        return result;
    }

    private static char[] decodeNinthTextKey(int mask) {
        char[] result = new char[10];
        result[0] = (char) (0x6da9 ^ mask);
        result[8] = (char) (result[0] ^ 13);
        result[4] = (char) (result[0] ^ 59);
        result[1] = (char) (result[0] ^ 5);
        result[5] = (char) (result[1] ^ 13);
        result[7] = (char) (result[1] ^ 12);
        result[3] = (char) (result[4] ^ 58);
        result[6] = (char) (result[8] ^ 0);
        result[2] = (char) (result[0] ^ 16);
        result[9] = (char) (result[4] ^ 43);
        return result;
    }

    private static char[] decodeTenthTextKey(int mask) {
        char[] result = new char[12];
        result[1] = (char) (0x68b4 ^ mask);
        result[10] = (char) (result[1] ^ 23);
        result[9] = (char) (result[1] ^ 16);
        result[8] = (char) (result[10] ^ 8);
        result[11] = (char) (result[1] ^ 0);
        result[4] = (char) (result[1] ^ 0);
        result[6] = (char) (result[11] ^ 28);
        result[3] = (char) (result[10] ^ 0);
        result[0] = (char) (result[9] ^ 13);
        result[5] = (char) (result[8] ^ 50);
        result[2] = (char) (result[9] ^ 6);
        result[7] = (char) (result[2] ^ 17);
        return result;
    }

    /**
     * The names of the columns transform reads, in the order it reads them, built with the same
     * key helpers and masks; the projection for queries whose rows this mapper reads.
     */
    public static String[] columns() {
        // Each call creates a new array, so a caller may change or reorder it without affecting
        // later calls or transform. Because every element is interned, the names are the same
        // String objects that transform builds for its reads.
        return new String[]{
                new String(decodeLongKey((0x1fd862a ^ 0x3f7baf9a) + 87)).intern(),
                new String(decodePrimitiveLongKey((0x63e7bc4a ^ 0x459f7769) - 105)).intern(),
                new String(decodeFirstTextKey((0x1264c7b9 ^ 0x79ac2a81) - 25)).intern(),
                new String(decodeSecondTextKey((0x19daabd4 ^ 0x482b2b2d) - 117)).intern(),
                new String(decodeThirdTextKey((0x688fdb63 ^ 0x4bb253e) - 12)).intern(),
                new String(decodeFourthTextKey(1798258888 - -193704474 - 92)).intern(),
                new String(decodeFifthTextKey(-42 - 1656067722 ^ 0xac632ccf)).intern(),
                new String(decodeSixthTextKey(1683270944 + 421340707 - 100)).intern(),
                new String(decodeSeventhTextKey((0x5b42ccfb ^ 0x51ac2e0b) + 64)).intern(),
                new String(decodeFlagKey(1234303711 + 31610524 + 123)).intern(),
                new String(decodeFirstDecimalKey(1263407299 - 22562659 - 121)).intern(),
                new String(decodeSecondDecimalKey((0x4c39eaf6 ^ 0x6f9e39c2) - 125)).intern(),
                new String(decodeEighthTextKey((0x21966dc8 ^ 0x5322a0f1) - 110)).intern(),
                new String(decodeThirdDecimalKey(1139683047 + 567136938 + 92)).intern(),
                new String(decodeNinthTextKey(690993256 - 584141483 + 16)).intern(),
                new String(decodeTenthTextKey(-21 - 1882792508 ^ 0xc4e5b569)).intern(),
                new String(decodeFourthDecimalKey(781922312 - 572612307 + 80)).intern()};
    }

    // Reads the current cursor row into a MappedRow.
    @Override
    public final Object transform(Object row) {
        // characters is reassigned before each read. Every key String is rebuilt and interned on
        // each call, so one row costs seventeen key rebuilds plus the parameter name.
        char[] characters;
        // A row that is not a Cursor fails here with ClassCastException. A null row passes the
        // cast, because casting null always succeeds in Java, and is stopped by the check two
        // lines below.
        Cursor cursor = (Cursor) row;
        characters = CursorRowMapper.decodeParameterName(-115 - 2070872338 ^ 0xe7241c8d);
        // This check runs before the receiver cast on the next line, so a null cursor is reported
        // ahead of any problem with the store, and before any column is touched.
        Checks.checkNotNull(cursor, new String(characters).intern());
        ((SqliteStore) this.receiver).getClass();
        // The statement just above casts the receiver to SqliteStore and dereferences it. A
        // receiver of another type fails with ClassCastException, and a null receiver fails with
        // NullPointerException, both before any column is read.
        characters = CursorRowMapper.decodeLongKey((0x1fd862a ^ 0x3f7baf9a) + 87);
        // The variable is a Long, so an absent value can reach AccountEntry as null. The next
        // column lands in a primitive long, which cannot hold null.
        Long longValue = CursorValues.getLongOrNull(cursor, new String(characters).intern());
        characters = CursorRowMapper.decodePrimitiveLongKey((0x63e7bc4a ^ 0x459f7769) - 105);
        // The mask passed to each key helper here must stay identical to the one in columns().
        // Otherwise the name read would differ from the name projected, even though both still
        // compile.
        long requiredLong = CursorValues.getLong(cursor, new String(characters).intern());
        characters = CursorRowMapper.decodeFirstTextKey((0x1264c7b9 ^ 0x79ac2a81) - 25);
        // This and the six text reads that follow all work the same way: each value is kept in a
        // String variable and handed to AccountEntry unchanged, null included.
        String firstText = CursorValues.getStringOrNull(cursor, new String(characters).intern());
        characters = CursorRowMapper.decodeSecondTextKey((0x19daabd4 ^ 0x482b2b2d) - 117);
        String secondText = CursorValues.getStringOrNull(cursor, new String(characters).intern());
        characters = CursorRowMapper.decodeThirdTextKey((0x688fdb63 ^ 0x4bb253e) - 12);
        String thirdText = CursorValues.getStringOrNull(cursor, new String(characters).intern());
        characters = CursorRowMapper.decodeFourthTextKey(1798258888 - -193704474 - 92);
        String fourthText = CursorValues.getStringOrNull(cursor, new String(characters).intern());
        // Subtraction binds tighter than ^, so the mask is (-42 - 1656067722) XOR-ed with the hex
        // constant. The same grouping applies to the tenth text key below.
        characters = CursorRowMapper.decodeFifthTextKey(-42 - 1656067722 ^ 0xac632ccf);
        String fifthText = CursorValues.getStringOrNull(cursor, new String(characters).intern());
        characters = CursorRowMapper.decodeSixthTextKey(1683270944 + 421340707 - 100);
        String sixthText = CursorValues.getStringOrNull(cursor, new String(characters).intern());
        characters = CursorRowMapper.decodeSeventhTextKey((0x5b42ccfb ^ 0x51ac2e0b) + 64);
        String seventhText = CursorValues.getStringOrNull(cursor, new String(characters).intern());
        // The flag column is read as a nullable Integer rather than a boolean, and it is turned
        // into a boolean two lines down.
        characters = CursorRowMapper.decodeFlagKey(1234303711 + 31610524 + 123);
        Integer flagValue = CursorValues.getIntOrNull(cursor, new String(characters).intern());
        // A null or zero value gives false, and any other integer gives true. For example, null
        // becomes 0 and so false, 1 gives true, and -3 also gives true.
        boolean flag = (flagValue != null ? flagValue.intValue() : 0) != 0;
        // Decimal columns are read as text rather than as numbers, so the stored digits reach the
        // BigDecimal parser exactly as written.
        characters = CursorRowMapper.decodeFirstDecimalKey(1263407299 - 22562659 - 121);
        String firstDecimalText = CursorValues.getStringOrNull(cursor, new String(characters).intern());
        // new BigDecimal keeps the exact digits and scale, so the text 12.50 becomes 12.50 with
        // scale 2 rather than a rounded double. Text that is not a valid decimal throws
        // NumberFormatException, which ends the mapping of the whole row.
        BigDecimal firstDecimal = firstDecimalText != null ? new BigDecimal(firstDecimalText) : null;
        characters = CursorRowMapper.decodeSecondDecimalKey((0x4c39eaf6 ^ 0x6f9e39c2) - 125);
        String secondDecimalText = CursorValues.getStringOrNull(cursor, new String(characters).intern());
        // This follows the same rule as the first decimal: null text gives a null BigDecimal,
        // never zero.
        BigDecimal secondDecimal = secondDecimalText != null ? new BigDecimal(secondDecimalText) : null;
        characters = CursorRowMapper.decodeEighthTextKey((0x21966dc8 ^ 0x5322a0f1) - 110);
        String eighthText = CursorValues.getStringOrNull(cursor, new String(characters).intern());
        // The third decimal sits between two plain text columns, so this read is placed exactly
        // where the column list puts it.
        characters = CursorRowMapper.decodeThirdDecimalKey(1139683047 + 567136938 + 92);
        String thirdDecimalText = CursorValues.getStringOrNull(cursor, new String(characters).intern());
        // A value such as 1E+3 is accepted, and its scale of -3 is kept as given.
        BigDecimal thirdDecimal = thirdDecimalText != null ? new BigDecimal(thirdDecimalText) : null;
        characters = CursorRowMapper.decodeNinthTextKey(690993256 - 584141483 + 16);
        String ninthText = CursorValues.getStringOrNull(cursor, new String(characters).intern());
        characters = CursorRowMapper.decodeTenthTextKey(-21 - 1882792508 ^ 0xc4e5b569);
        String tenthText = CursorValues.getStringOrNull(cursor, new String(characters).intern());
        // This is the last column read, and it is also the last entry in columns().
        characters = CursorRowMapper.decodeFourthDecimalKey(781922312 - 572612307 + 80);
        String fourthDecimalText = CursorValues.getStringOrNull(cursor, new String(characters).intern());
        // This is the fourth and final decimal, and it uses the same null-or-parse rule as the
        // others.
        BigDecimal fourthDecimal = fourthDecimalText != null ? new BigDecimal(fourthDecimalText) : null;
        // The arguments follow the order in which the columns are read. Many neighbouring
        // arguments share a type (String or BigDecimal), so swapping two of them would still
        // compile. Any change here must be checked against the AccountEntry constructor's
        // parameter order.
        return new AccountEntry(longValue, requiredLong, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, flag, firstDecimal, secondDecimal, eighthText, thirdDecimal, ninthText, tenthText, fourthDecimal);
    }
}

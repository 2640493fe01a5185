package app.core;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Database callback bound as ContactRepository: creates the consultant table that
 * InsertConsultant writes, with the columns it puts a consultant's fields under (id, bank code,
 * phone, organisations, roles, names, residence, street, e-mail, fax, image). A database from a
 * version before the table existed gets it on upgrade; an existing table is kept.
 */
public final class ConsultantSchema implements ContactRepository {
    @Override
    public final void onCreate(SQLiteDatabase db) {
        TableSchema.create(db, table(), columns());
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion) {
        onCreate(db);
    }

    /** The table name, built as InsertConsultant builds it. */
    static String table() {
        char[] chars17 = new char[10];
        chars17[3] = (char)(0x26f8 ^ 0x268b);
        chars17[4] = (char)(chars17[3] ^ 6);
        chars17[1] = (char)(chars17[4] ^ 0x1a);
        chars17[0] = (char)(chars17[4] ^ 0x16);
        chars17[8] = (char)(chars17[4] ^ 0x1b);
        chars17[9] = (char)(chars17[0] ^ 0x17);
        chars17[2] = (char)(chars17[1] ^ 0x01);
        chars17[5] = (char)(chars17[1] ^ 0x03);
        chars17[7] = (char)(chars17[8] ^ 0x0f);
        chars17[6] = (char)(chars17[4] ^ 0x01);
        return new String(chars17).intern();
    }

    /** The columns, built as InsertConsultant builds its keys, in the order it puts them. */
    static String[] columns() {
        char[] chars3 = new char[3];
        chars3[2] = (char)(0x7f0f ^ 0x7f6b);
        chars3[0] = (char)(chars3[2] ^ 0x3b);
        chars3[1] = (char)(chars3[2] ^ 0x0d);
        char[] chars4 = new char[3];
        chars4[2] = (char)(0xffffb31a ^ 0xffffb360);
        chars4[0] = (char)(chars4[2] ^ 0x18);
        chars4[1] = (char)(chars4[2] ^ 0x16);
        char[] chars5 = new char[13];
        chars5[6] = (char)(0x3a43 ^ 0x3a2d);
        chars5[1] = (char)(chars5[6] ^ 0x0b);
        chars5[12] = (char)(chars5[1] ^ 0x17);
        chars5[5] = (char)(chars5[1] ^ 0x0a);
        chars5[4] = (char)(chars5[5] ^ 0x09);
        chars5[2] = (char)(chars5[5] ^ 0x03);
        chars5[10] = (char)(chars5[4] ^ 0x0b);
        chars5[11] = (char)(chars5[10] ^ 0x08);
        chars5[0] = (char)(chars5[10] ^ 0x19);
        chars5[8] = (char)(chars5[2] ^ 0x19);
        chars5[9] = (char)(chars5[8] ^ 0x18);
        chars5[3] = (char)(chars5[8] ^ 0x10);
        chars5[7] = (char)(chars5[6] ^ 0x20);
        char[] chars6 = new char[10];
        chars6[9] = (char)(0x6978 ^ 0x6949);
        chars6[0] = (char)(chars6[9] ^ 0x5e);
        chars6[3] = (char)(chars6[9] ^ 0x4b);
        chars6[1] = (char)(chars6[9] ^ 0x54);
        chars6[4] = (char)(chars6[0] ^ 1);
        chars6[5] = (char)(chars6[3] ^ 0x1d);
        chars6[6] = (char)(chars6[5] ^ 0x2c);
        chars6[7] = (char)(chars6[5] ^ 9);
        chars6[2] = (char)(chars6[1] ^ 0x27);
        chars6[8] = (char)(chars6[2] ^ 0x26);
        char[] chars7 = new char[10];
        chars7[4] = (char)(0x5df7 ^ 0x5d99);
        chars7[9] = (char)(chars7[4] ^ 0x5c);
        chars7[1] = (char)(chars7[4] ^ 0x0b);
        chars7[3] = (char)(chars7[1] ^ 0x1f);
        chars7[8] = (char)(chars7[3] ^ 0x1e);
        chars7[5] = (char)(chars7[1] ^ 0x02);
        chars7[0] = (char)(chars7[8] ^ 0x0b);
        chars7[6] = (char)(chars7[0] ^ 0x24);
        chars7[2] = (char)(chars7[1] ^ 0x27);
        chars7[7] = (char)(chars7[9] ^ 0x5c);
        char[] chars8 = new char[14];
        chars8[10] = (char)(0x7a46 ^ 0x7a03);
        chars8[2] = (char)(chars8[10] ^ 0x16);
        chars8[5] = (char)(chars8[2] ^ 0x3f);
        chars8[8] = (char)(chars8[2] ^ 0x3d);
        chars8[9] = (char)(chars8[10] ^ 0x22);
        chars8[0] = (char)(chars8[5] ^ 0x03);
        chars8[3] = (char)(chars8[8] ^ 0x1a);
        chars8[1] = (char)(chars8[9] ^ 0x02);
        chars8[13] = (char)(chars8[10] ^ 0x74);
        chars8[4] = (char)(chars8[13] ^ 0x5d);
        chars8[6] = (char)(chars8[0] ^ 0x2d);
        chars8[7] = (char)(chars8[3] ^ 0x0e);
        chars8[11] = (char)(chars8[4] ^ 0x14);
        chars8[12] = (char)(chars8[6] ^ 0x36);
        char[] chars9 = new char[14];
        chars9[1] = (char)(0x621f ^ 0x627a);
        chars9[13] = (char)(chars9[1] ^ 0x57);
        chars9[2] = (char)(chars9[13] ^ 0x61);
        chars9[11] = (char)(chars9[1] ^ 0x1d);
        chars9[9] = (char)(chars9[11] ^ 0x1f);
        chars9[3] = (char)(chars9[13] ^ 0x46);
        chars9[10] = (char)(chars9[3] ^ 0x31);
        chars9[0] = (char)(chars9[2] ^ 0x3c);
        chars9[6] = (char)(chars9[0] ^ 0x2d);
        chars9[8] = (char)(chars9[10] ^ 0x2b);
        chars9[12] = (char)(chars9[1] ^ 0x11);
        chars9[5] = (char)(chars9[0] ^ 0x03);
        chars9[4] = (char)(chars9[10] ^ 0x29);
        chars9[7] = (char)(chars9[11] ^ 0x02);
        char[] chars10 = new char[13];
        chars10[5] = (char)(0xffffee8f ^ 0xffffeec6);
        chars10[2] = (char)(chars10[5] ^ 0x02);
        chars10[12] = (char)(chars10[2] ^ 0x7a);
        chars10[11] = (char)(chars10[12] ^ 0x45);
        chars10[6] = (char)(chars10[12] ^ 0x5f);
        chars10[9] = (char)(chars10[6] ^ 0x3a);
        chars10[0] = (char)(chars10[12] ^ 0x5c);
        chars10[3] = (char)(chars10[0] ^ 0x03);
        chars10[10] = (char)(chars10[5] ^ 0x31);
        chars10[4] = (char)(chars10[6] ^ 0x0a);
        chars10[8] = (char)(chars10[2] ^ 0x3d);
        chars10[7] = (char)(chars10[4] ^ 0x00);
        chars10[1] = (char)(chars10[6] ^ 0x0f);
        char[] chars11 = new char[13];
        chars11[7] = (char)(0xffffe963 ^ 0xffffe907);
        chars11[11] = (char)(chars11[7] ^ 0x10);
        chars11[3] = (char)(chars11[7] ^ 0x0a);
        chars11[9] = (char)(chars11[7] ^ 0x30);
        chars11[0] = (char)(chars11[11] ^ 0x19);
        chars11[2] = (char)(chars11[7] ^ 0x2f);
        chars11[8] = (char)(chars11[3] ^ 0x18);
        chars11[6] = (char)(chars11[7] ^ 0x0a);
        chars11[1] = (char)(chars11[2] ^ 0x2a);
        chars11[5] = (char)(chars11[2] ^ 0x02);
        chars11[10] = (char)(chars11[7] ^ 0x1c);
        chars11[4] = (char)(chars11[2] ^ 0x2f);
        chars11[12] = (char)(chars11[7] ^ 0x56);
        char[] chars12 = new char[6];
        chars12[2] = (char)(0xffffe9a2 ^ 0xffffe9d8);
        chars12[4] = (char)(chars12[2] ^ 0x08);
        chars12[5] = (char)(chars12[4] ^ 0x06);
        chars12[0] = (char)(chars12[4] ^ 0x02);
        chars12[3] = (char)(chars12[4] ^ 0x3d);
        chars12[1] = (char)(chars12[0] ^ 0x1c);
        char[] chars13 = new char[13];
        chars13[8] = (char)(0xffffe661 ^ 0xffffe600);
        chars13[6] = (char)(chars13[8] ^ 0x04);
        chars13[12] = (char)(chars13[8] ^ 0x13);
        chars13[4] = (char)(chars13[6] ^ 0x16);
        chars13[5] = (char)(chars13[8] ^ 0x12);
        chars13[11] = (char)(chars13[4] ^ 0x3d);
        chars13[0] = (char)(chars13[4] ^ 0x00);
        chars13[10] = (char)(chars13[6] ^ 0x16);
        chars13[9] = (char)(chars13[6] ^ 0x10);
        chars13[3] = (char)(chars13[10] ^ 0x12);
        chars13[2] = (char)(chars13[0] ^ 0x01);
        chars13[1] = (char)(chars13[8] ^ 0x15);
        chars13[7] = (char)(chars13[11] ^ 0x06);
        char[] chars14 = new char[11];
        chars14[6] = (char)(0xffffa22f ^ 0xffffa240);
        chars14[3] = (char)(chars14[6] ^ 0x04);
        chars14[2] = (char)(chars14[6] ^ 0x0a);
        chars14[0] = (char)(chars14[6] ^ 0x0a);
        chars14[7] = (char)(chars14[0] ^ 0x0b);
        chars14[9] = (char)(chars14[0] ^ 0x01);
        chars14[4] = (char)(chars14[7] ^ 0x1a);
        chars14[10] = (char)(chars14[0] ^ 0x17);
        chars14[1] = (char)(chars14[6] ^ 0x03);
        chars14[5] = (char)(chars14[10] ^ 0x00);
        chars14[8] = (char)(chars14[2] ^ 0x24);
        char[] chars15 = new char[13];
        chars15[5] = (char)(0xffff89f0 ^ 0xffff8991);
        chars15[0] = (char)(chars15[5] ^ 0x15);
        chars15[9] = (char)(chars15[5] ^ 0x0c);
        chars15[3] = (char)(chars15[9] ^ 0x08);
        chars15[2] = (char)(chars15[9] ^ 0x01);
        chars15[10] = (char)(chars15[3] ^ 0x08);
        chars15[12] = (char)(chars15[10] ^ 0x1f);
        chars15[6] = (char)(chars15[2] ^ 0x14);
        chars15[1] = (char)(chars15[12] ^ 0x17);
        chars15[11] = (char)(chars15[0] ^ 0x11);
        chars15[4] = (char)(chars15[11] ^ 0x03);
        chars15[8] = (char)(chars15[10] ^ 0x18);
        chars15[7] = (char)(chars15[12] ^ 0x3c);
        char[] chars16 = new char[10];
        chars16[1] = (char)(0x3936 ^ 0x395f);
        chars16[2] = (char)(chars16[1] ^ 0x0a);
        chars16[0] = (char)(chars16[1] ^ 0x19);
        chars16[9] = (char)(chars16[2] ^ 0x0f);
        chars16[6] = (char)(chars16[0] ^ 0x15);
        chars16[8] = (char)(chars16[6] ^ 0x17);
        chars16[4] = (char)(chars16[2] ^ 0x16);
        chars16[7] = (char)(chars16[0] ^ 0x25);
        chars16[3] = (char)(chars16[1] ^ 0x1d);
        chars16[5] = (char)(chars16[4] ^ 0x07);
        return new String[]{
                new String(chars3).intern(), new String(chars4).intern(),
                new String(chars5).intern(), new String(chars6).intern(),
                new String(chars7).intern(), new String(chars8).intern(),
                new String(chars9).intern(), new String(chars10).intern(),
                new String(chars11).intern(), new String(chars12).intern(),
                new String(chars13).intern(), new String(chars14).intern(),
                new String(chars15).intern(), new String(chars16).intern()
        };
    }
}

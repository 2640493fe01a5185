/*
 * Implements SessionListener's onCreate and onUpgrade hooks for a SQLCipher database. Both methods
 * first reject a null database with a named parameter check. Each then builds one 62-character SQL
 * text at runtime and runs it with execSQL. onCreate always runs its statement. onUpgrade runs its
 * statement only when upgrading from a version below 6. Neither method catches exceptions, so a
 * failing statement propagates to whatever drives these callbacks.
 */
package app.core;

import net.sqlcipher.database.SQLiteDatabase;

public final class SchemaMigrations implements SessionListener
{
    @Override
    public final void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int oldVersion) {
        // Builds the parameter name reported by the null check. cs[1] is derived from cs[0], so
        // cs[0] must be assigned first.
        char[] cs = new char[2];
        cs[0] = (char) (0xfffff73f ^ 0xfffff75b);
        cs[1] = (char) (cs[0] ^ 6);
        Checks.requireNonNullParam(sqLiteDatabase, new String(cs).intern());
        // Version gate: oldVersion 5 runs the statement, while oldVersion 6 or higher does nothing
        // after the null check. This keeps the upgrade from reapplying to databases already at 6
        // or above.
        if (oldVersion < 6) {
            // Every one of the 62 slots is assigned below. A slot that was read before being
            // written would hold '\0' and corrupt the SQL.
            char[] cs1 = new char[62];
            // Seed character from two constants. Each following line XORs a constant with a slot
            // assigned earlier, so the order of these lines is load-bearing and cannot be
            // rearranged.
            cs1[49] = (char) (0xae3 ^ 0xac3);
            cs1[19] = (char) (cs1[49] ^ 0x49);
            cs1[51] = (char) (cs1[49] ^ 0x53);
            cs1[38] = (char) (cs1[51] ^ 0x21);
            cs1[52] = (char) (cs1[51] ^ 0x1c);
            cs1[56] = (char) (cs1[49] ^ 0x65);
            cs1[43] = (char) (cs1[19] ^ 0x30);
            cs1[32] = (char) (cs1[49] ^ 0x65);
            cs1[33] = (char) (cs1[49] ^ 0x67);
            cs1[4] = (char) (cs1[52] ^ 0x3b);
            cs1[48] = (char) (cs1[51] ^ 0x5f);
            cs1[46] = (char) (cs1[4] ^ 0x11);
            cs1[17] = (char) (cs1[19] ^ 7);
            cs1[42] = (char) (cs1[52] ^ 0x3d);
            cs1[54] = (char) (cs1[56] ^ 0x65);
            cs1[57] = (char) (cs1[17] ^ 0x36);
            cs1[24] = (char) (cs1[4] ^ 0x74);
            cs1[9] = (char) (cs1[17] ^ 0x2c);
            cs1[10] = (char) (cs1[51] ^ 0x3f);
            cs1[16] = (char) (cs1[24] ^ 0x65);
            cs1[25] = (char) (cs1[56] ^ 0x1a);
            cs1[22] = (char) (cs1[25] ^ 0x7f);
            cs1[23] = (char) (cs1[22] ^ 8);
            cs1[13] = (char) (cs1[32] ^ 0x33);
            cs1[44] = (char) (cs1[23] ^ 8);
            cs1[3] = (char) (cs1[9] ^ 3);
            cs1[60] = (char) (cs1[10] ^ 0x65);
            cs1[41] = (char) (cs1[16] ^ 4);
            cs1[26] = (char) (cs1[54] ^ 0x49);
            cs1[55] = (char) (cs1[43] ^ 0xd);
            cs1[30] = (char) (cs1[48] ^ 0x62);
            cs1[8] = (char) (cs1[51] ^ 0x32);
            cs1[29] = (char) (cs1[41] ^ 8);
            cs1[0] = (char) (cs1[4] ^ 0x17);
            cs1[28] = (char) (cs1[0] ^ 0x63);
            cs1[39] = (char) (cs1[23] ^ 0x61);
            cs1[21] = (char) (cs1[57] ^ 0x21);
            cs1[61] = (char) (cs1[49] ^ 0x1b);
            cs1[35] = (char) (cs1[43] ^ 0xb);
            cs1[36] = (char) (cs1[35] ^ 0x72);
            cs1[1] = (char) (cs1[22] ^ 0x72);
            cs1[14] = (char) (cs1[55] ^ 0x3f);
            cs1[40] = (char) (cs1[9] ^ 0xf);
            cs1[11] = (char) (cs1[19] ^ 0x2c);
            cs1[47] = (char) (cs1[23] ^ 0x71);
            cs1[20] = (char) (cs1[36] ^ 0x54);
            cs1[12] = (char) (cs1[52] ^ 0x4f);
            cs1[59] = (char) (cs1[51] ^ 0x53);
            cs1[50] = (char) (cs1[13] ^ 0x1c);
            cs1[31] = (char) (cs1[25] ^ 0xb);
            cs1[34] = (char) (cs1[8] ^ 4);
            cs1[6] = (char) (cs1[28] ^ 0);
            cs1[18] = (char) (cs1[50] ^ 0x1e);
            cs1[53] = (char) (cs1[43] ^ 0x37);
            cs1[15] = (char) (cs1[13] ^ 0x17);
            cs1[37] = (char) (cs1[61] ^ 0x6b);
            cs1[27] = (char) (cs1[50] ^ 0xe);
            cs1[45] = (char) (cs1[27] ^ 0x2f);
            cs1[7] = (char) (cs1[52] ^ 0x3b);
            cs1[2] = (char) (cs1[42] ^ 0x17);
            cs1[5] = (char) (cs1[43] ^ 0x1c);
            cs1[58] = (char) (cs1[49] ^ 0x74);
            // intern() returns the pooled instance of the built text. execSQL runs it as a single
            // statement with no result, and any SQL error escapes to the caller.
            sqLiteDatabase.execSQL(new String(cs1).intern());
        }
    }
    
    @Override
    public final void onCreate(final SQLiteDatabase sqLiteDatabase) {
        // Same two-character scheme as in onUpgrade, with different constants.
        char[] cs = new char[2];
        cs[0] = (char) (0xffff8a6f ^ 0xffff8a0b);
        cs[1] = (char) (cs[0] ^ 6);
        // The check runs before any SQL so that a null database fails with a named parameter.
        Checks.requireNonNullParam(sqLiteDatabase, new String(cs).intern());
        // Built the same way as the upgrade text: one seeded slot, then XOR chains that each read
        // only already-set slots.
        char[] cs1 = new char[62];
        // Seed for this chain; a slot that is read here before assignment would silently become
        // '\0'.
        cs1[21] = (char) (0xffffb6f1 ^ 0xffffb688);
        cs1[24] = (char) (cs1[21] ^ 0x59);
        cs1[29] = (char) (cs1[24] ^ 0x69);
        cs1[48] = (char) (cs1[24] ^ 0xc);
        cs1[14] = (char) (cs1[24] ^ 0x4b);
        cs1[31] = (char) (cs1[21] ^ 0x2d);
        cs1[10] = (char) (cs1[21] ^ 0x35);
        cs1[18] = (char) (cs1[48] ^ 0x58);
        cs1[43] = (char) (cs1[29] ^ 0x10);
        cs1[8] = (char) (cs1[48] ^ 0x6d);
        cs1[9] = (char) (cs1[10] ^ 0xe);
        cs1[7] = (char) (cs1[29] ^ 0x1d);
        cs1[4] = (char) (cs1[43] ^ 0xd);
        cs1[42] = (char) (cs1[29] ^ 0x1b);
        cs1[41] = (char) (cs1[18] ^ 0x35);
        cs1[59] = (char) (cs1[41] ^ 0x61);
        cs1[25] = (char) (cs1[7] ^ 0xb);
        cs1[15] = (char) (cs1[31] ^ 0x35);
        cs1[44] = (char) (cs1[15] ^ 0x41);
        cs1[57] = (char) (cs1[59] ^ 0x78);
        cs1[12] = (char) (cs1[8] ^ 0x61);
        cs1[52] = (char) (cs1[21] ^ 0x16);
        cs1[2] = (char) (cs1[15] ^ 0x24);
        cs1[55] = (char) (cs1[48] ^ 0x78);
        cs1[16] = (char) (cs1[44] ^ 0x65);
        cs1[53] = (char) (cs1[8] ^ 0x2f);
        cs1[38] = (char) (cs1[31] ^ 6);
        cs1[58] = (char) (cs1[29] ^ 0x1d);
        cs1[49] = (char) (cs1[10] ^ 0x6c);
        cs1[11] = (char) (cs1[43] ^ 0x1c);
        // XOR with 0 copies the character of slot 38 unchanged.
        cs1[1] = (char) (cs1[38] ^ 0);
        cs1[28] = (char) (cs1[49] ^ 0);
        cs1[50] = (char) (cs1[44] ^ 0x4a);
        cs1[51] = (char) (cs1[29] ^ 0x3a);
        cs1[3] = (char) (cs1[44] ^ 0x61);
        cs1[5] = (char) (cs1[15] ^ 0x24);
        cs1[35] = (char) (cs1[52] ^ 0x3d);
        cs1[40] = (char) (cs1[24] ^ 0x6d);
        cs1[61] = (char) (cs1[3] ^ 0x7a);
        cs1[33] = (char) (cs1[50] ^ 0x2d);
        cs1[22] = (char) (cs1[50] ^ 0x4a);
        cs1[37] = (char) (cs1[25] ^ 0xf);
        cs1[46] = (char) (cs1[22] ^ 0x65);
        cs1[34] = (char) (cs1[33] ^ 2);
        cs1[26] = (char) (cs1[15] ^ 8);
        cs1[45] = (char) (cs1[24] ^ 0x6b);
        cs1[6] = (char) (cs1[15] ^ 0x41);
        cs1[17] = (char) (cs1[22] ^ 0x4e);
        cs1[0] = (char) (cs1[6] ^ 0x63);
        cs1[23] = (char) (cs1[52] ^ 0x47);
        cs1[32] = (char) (cs1[17] ^ 0x2b);
        cs1[19] = (char) (cs1[6] ^ 0x49);
        cs1[39] = (char) (cs1[11] ^ 0xc);
        cs1[56] = (char) (cs1[18] ^ 0x31);
        cs1[13] = (char) (cs1[14] ^ 0x1d);
        cs1[30] = (char) (cs1[29] ^ 7);
        cs1[36] = (char) (cs1[11] ^ 0x65);
        cs1[27] = (char) (cs1[36] ^ 0x44);
        cs1[47] = (char) (cs1[1] ^ 0xb);
        cs1[20] = (char) (cs1[15] ^ 0x15);
        cs1[54] = (char) (cs1[47] ^ 0x79);
        cs1[60] = (char) (cs1[48] ^ 5);
        // The created text is executed directly; a failure here propagates and leaves creation to
        // the caller's error handling.
        sqLiteDatabase.execSQL(new String(cs1).intern());
    }
}

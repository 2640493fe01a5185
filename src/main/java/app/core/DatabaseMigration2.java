/*
 * Acts as the SQLCipher database open helper's callbacks, but it never touches the database
 * itself. On upgrade it turns on settings flags in the shared SettingsStore according to the
 * version the data is upgraded from. Each threshold check stands alone, so older versions pass
 * more blocks. Any throwable raised along the way is rethrown unchanged.
 */
package app.core;

import net.sqlcipher.database.SQLiteDatabase;

public final class DatabaseMigration2
implements TextTransformer {
    /**
     * This settings store receives every flag set during an upgrade.
     */
    public final SettingsStore state;

    public DatabaseMigration2(SettingsStore settingsStore) {
        this.state = settingsStore;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        char[] chars = new char[2];
        int n = 0xFFFF8CE4 ^ 0xFFFF8C86;
        chars[1] = (char)n;
        chars[0] = (char)(chars[1] ^ 6);
        Checks.requireNonNullParam(database, new String(chars).intern());
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int version) {
        try {
            char[] chars = new char[2];
            int n = 0xFFFFAECD ^ 0xFFFFAEAF;
            chars[1] = (char)n;
            chars[0] = (char)(chars[1] ^ 6);
            Checks.requireNonNullParam(database, new String(chars).intern());
            SettingsStore settingsStore = this.state;
            if (version < 4) {
                settingsStore.biometricEnabled = true;
                settingsStore.signupEnabled = true;
                settingsStore.minimalism = true;
            }
            if (version < 6) {
                settingsStore.screenIdle = true;
            }
            if (version < 7) {
                settingsStore.verbose = true;
                settingsStore.locked = true;
                settingsStore.pending = true;
            }
            if (version < 9) {
                // Below version 9, one flag is written into secure storage under an assembled key,
                // and the store's active field is then set.
                SecureStorage secureStorage = settingsStore.preferences;
                // Each entry is XORed from one set before it, so the assignments must stay in this
                // order to build the key.
                char[] otherChars = new char[32];
                int m = 0x3274 ^ 0x3227;
                otherChars[16] = (char)m;
                otherChars[17] = (char)(otherChars[16] ^ 7);
                otherChars[9] = (char)(otherChars[17] ^ 0);
                otherChars[19] = (char)(otherChars[9] ^ 6);
                otherChars[11] = (char)(otherChars[16] ^ 0xC);
                otherChars[24] = (char)(otherChars[9] ^ 0x1B);
                otherChars[12] = (char)(otherChars[11] ^ 0x1D);
                otherChars[7] = (char)(otherChars[11] ^ 0xD);
                otherChars[31] = (char)(otherChars[11] ^ 0xC);
                otherChars[25] = (char)(otherChars[19] ^ 6);
                otherChars[28] = (char)(otherChars[9] ^ 0x15);
                otherChars[8] = (char)(otherChars[7] ^ 0x13);
                otherChars[30] = (char)(otherChars[17] ^ 0x11);
                otherChars[20] = (char)(otherChars[16] ^ 0xC);
                otherChars[3] = (char)(otherChars[19] ^ 0xD);
                otherChars[26] = (char)(otherChars[7] ^ 0xD);
                otherChars[18] = (char)(otherChars[9] ^ 0x1B);
                otherChars[15] = (char)(otherChars[17] ^ 0x11);
                otherChars[0] = (char)(otherChars[25] ^ 0x1F);
                otherChars[23] = (char)(otherChars[0] ^ 0x1B);
                otherChars[14] = (char)(otherChars[11] ^ 9);
                otherChars[5] = (char)(otherChars[28] ^ 8);
                otherChars[10] = (char)(otherChars[3] ^ 0x1A);
                otherChars[2] = (char)(otherChars[24] ^ 0x16);
                otherChars[29] = (char)(otherChars[26] ^ 0x12);
                otherChars[1] = (char)(otherChars[11] ^ 0x1A);
                otherChars[21] = (char)(otherChars[7] ^ 0x16);
                otherChars[13] = (char)(otherChars[29] ^ 8);
                otherChars[6] = (char)(otherChars[2] ^ 0x1E);
                otherChars[22] = (char)(otherChars[21] ^ 1);
                otherChars[27] = (char)(otherChars[22] ^ 0xB);
                otherChars[4] = (char)(otherChars[3] ^ 0x12);
                secureStorage.setFlag(new String(otherChars).intern(), true);
                settingsStore.active = true;
            }
        }
        catch (Throwable throwable) {
            throw DatabaseMigration2.rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return value never exists. It lets the caller write throw, so the catch block counts
        // as ending, and T is inferred as an unchecked type, so no throws clause is needed.
        throw (T) thrown;
    }
}

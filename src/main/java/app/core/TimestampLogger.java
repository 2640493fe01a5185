/*
 * Checks a fixed 46-character string and the current time against the decryptor held by an
 * AccountSyncTask, then returns a shared default result. invoke() takes no arguments and uses the
 * stored task, so it can be run repeatedly after construction. Any exception from the check passes
 * to the caller unchanged rather than being wrapped or declared.
 */
package app.core;

import java.util.Date;

public final   class TimestampLogger extends Lambda implements ResultTask {
    /**
     * Supplies the decryptor that invoke() calls; it is set once in the constructor.
     */
    public final AccountSyncTask store;

    public TimestampLogger(AccountSyncTask store) {
        super(0);
        this.store = store;
    }

    @Override
    public final Object invoke() {
        // The timestamp is taken fresh on each call, so two invocations can pass different time
        // strings.
        String strDate = AppUtils2.formatEpochSeconds(new Date(System.currentTimeMillis()));
        // Every index from 0 to 45 is assigned exactly once below, so no slot keeps the default
        // zero char.
        char[] textChars = new char[46];
        // Each later slot is derived from a slot already set above, so reordering these
        // assignments would read zero chars and change the result.
        textChars[18] = (char)(5966 ^ 5901);
        textChars[0] = (char)(textChars[18] ^ 7);
        textChars[15] = (char)(textChars[0] ^ 11);
        textChars[27] = (char)(textChars[0] ^ 7);
        textChars[32] = (char)(textChars[18] ^ 4);
        textChars[33] = (char)(textChars[0] ^ 27);
        textChars[37] = (char)(textChars[33] ^ 10);
        textChars[11] = (char)(textChars[0] ^ 16);
        textChars[40] = (char)(textChars[18] ^ 23);
        textChars[31] = (char)(textChars[18] ^ 10);
        textChars[42] = (char)(textChars[32] ^ 3);
        textChars[21] = (char)(textChars[18] ^ 28);
        textChars[14] = (char)(textChars[18] ^ 17);
        textChars[41] = (char)(textChars[15] ^ 16);
        textChars[45] = (char)(textChars[33] ^ 26);
        textChars[34] = (char)(textChars[18] ^ 17);
        textChars[17] = (char)(textChars[37] ^ 0);
        textChars[26] = (char)(textChars[40] ^ 11);
        textChars[5] = (char)(textChars[41] ^ 28);
        textChars[24] = (char)(textChars[11] ^ 7);
        textChars[19] = (char)(textChars[40] ^ 0);
        textChars[35] = (char)(textChars[11] ^ 17);
        textChars[12] = (char)(textChars[19] ^ 11);
        textChars[4] = (char)(textChars[40] ^ 11);
        textChars[2] = (char)(textChars[45] ^ 14);
        textChars[13] = (char)(textChars[26] ^ 15);
        textChars[44] = (char)(textChars[34] ^ 6);
        textChars[1] = (char)(textChars[37] ^ 16);
        textChars[39] = (char)(textChars[35] ^ 22);
        textChars[22] = (char)(textChars[21] ^ 19);
        textChars[9] = (char)(textChars[33] ^ 26);
        textChars[38] = (char)(textChars[4] ^ 26);
        textChars[25] = (char)(textChars[4] ^ 11);
        textChars[6] = (char)(textChars[4] ^ 16);
        textChars[8] = (char)(textChars[40] ^ 26);
        textChars[20] = (char)(textChars[35] ^ 22);
        textChars[3] = (char)(textChars[12] ^ 30);
        textChars[43] = (char)(textChars[13] ^ 17);
        textChars[23] = (char)(textChars[39] ^ 18);
        textChars[28] = (char)(textChars[6] ^ 0);
        textChars[10] = (char)(textChars[4] ^ 28);
        textChars[29] = (char)(textChars[5] ^ 13);
        textChars[36] = (char)(textChars[6] ^ 30);
        textChars[16] = (char)(textChars[14] ^ 22);
        textChars[7] = (char)(textChars[24] ^ 29);
        textChars[30] = (char)(textChars[10] ^ 5);
       try {
       // Any exception, checked or not, goes through sneakyThrow and reaches the caller as the
       // same object.
       store.decryptor.verifyPassword(new String(textChars).intern(), strDate);
       } catch (Exception e) {
           throw sneakyThrow(e);
       }
        // The same shared instance is returned on every successful call.
        return Defaults2.INSTANCE;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable is thrown as is, and the declared return
        // type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

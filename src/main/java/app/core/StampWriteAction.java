/*
 * Task that, when invoked, reads the current time, formats it with AppUtils2.formatEpochSeconds
 * and passes it, together with a fixed 42-char string, to verifyPassword on the SecureStorage held
 * by the wrapped AccountSyncTask. It returns Defaults2.INSTANCE when that call completes. Any
 * throwable escapes unchanged through sneakyThrow.
 */
package app.core;

import java.util.Date;

public final class StampWriteAction extends Lambda implements ResultTask {
    /**
     * Only the reference is kept here. The decryptor field is read on each invoke rather than at
     * construction, so the storage current at call time is used.
     */
    public final AccountSyncTask source;

    public StampWriteAction(AccountSyncTask task) {
        super(0);
        this.source = task;
    }

    @Override
    public final Object invoke() {
        try {
            // The clock is read once, before the first argument is built, and a Date is made from
            // these millis only at the call.
            long millis = System.currentTimeMillis();
            SecureStorage storage = this.source.decryptor;

            // First argument, 42 chars, seeded in slot 1, with every other slot XORed from one set
            // earlier.
            char[] cs = new char[42];
            cs[1] = (char)(0x72ab ^ 0x72ee);
            cs[20] = (char)(cs[1] ^ 22);
            cs[31] = (char)(cs[20] ^ 22);
            cs[27] = (char)(cs[20] ^ 26);
            cs[30] = (char)(cs[27] ^ 27);
            cs[36] = (char)(cs[20] ^ 7);
            cs[28] = (char)(cs[30] ^ 21);
            cs[39] = (char)(cs[1] ^ 4);
            cs[12] = (char)(cs[28] ^ 3);
            cs[13] = (char)(cs[31] ^ 16);
            cs[4] = (char)(cs[36] ^ 7);
            cs[29] = (char)(cs[36] ^ 11);
            cs[0] = (char)(cs[30] ^ 16);
            cs[8] = (char)(cs[1] ^ 26);
            cs[17] = (char)(cs[12] ^ 27);
            cs[26] = (char)(cs[17] ^ 25);
            cs[7] = (char)(cs[0] ^ 16);
            cs[11] = (char)(cs[20] ^ 28);
            cs[9] = (char)(cs[30] ^ 2);
            cs[14] = (char)(cs[31] ^ 6);
            cs[40] = (char)(cs[29] ^ 11);
            cs[2] = (char)(cs[13] ^ 3);
            cs[18] = (char)(cs[27] ^ 5);
            cs[34] = (char)(cs[27] ^ 12);
            cs[19] = (char)(cs[28] ^ 6);
            cs[5] = (char)(cs[17] ^ 11);
            cs[25] = (char)(cs[12] ^ 10);
            cs[3] = (char)(cs[9] ^ 21);
            cs[10] = (char)(cs[26] ^ 20);
            cs[24] = (char)(cs[2] ^ 25);
            cs[15] = (char)(cs[18] ^ 24);
            cs[22] = (char)(cs[34] ^ 26);
            cs[21] = (char)(cs[25] ^ 26);
            cs[6] = (char)(cs[14] ^ 12);
            cs[38] = (char)(cs[28] ^ 3);
            cs[23] = (char)(cs[34] ^ 6);
            cs[16] = (char)(cs[34] ^ 22);
            cs[35] = (char)(cs[1] ^ 22);
            cs[32] = (char)(cs[5] ^ 5);
            cs[37] = (char)(cs[21] ^ 11);
            cs[33] = (char)(cs[24] ^ 26);
            cs[41] = (char)(cs[20] ^ 22);
            storage.verifyPassword(new String(cs).intern(), AppUtils2.formatEpochSeconds(new Date(millis)));
            return Defaults2.INSTANCE;
        } catch (Throwable thrown) {
            // The throw keyword satisfies the compiler, since sneakyThrow never returns normally.
            // Checked throwables leave invoke without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable is thrown with its own stack trace.
        throw (T) thrown;
    }
}

/*
 * A Runnable that always throws an AssertionError when run. The message is a fixed prefix followed
 * by the what code of the stored Message. CacheStatsTracker posts it to the main handler for codes
 * its stats handler does not recognise.
 */
package app.core;

import android.os.Message;

public final class UnknownMessageFailure implements Runnable {

    public final Message message;

    public UnknownMessageFailure(Message message) {
        this.message = message;
    }

    @Override
    public final void run() {
        // Builds the 24-char prefix by XOR steps starting at index 18; the what value is then
        // appended as decimal digits.
        char[] chars = new char[24];
        chars[18] = (char) (0xa7 ^ 0xd4);
        chars[22] = (char) (chars[18] ^ 0x16);
        chars[23] = (char) (chars[22] ^ 0x4b);
        chars[0] = (char) (chars[22] ^ 0x30);
        chars[4] = (char) (chars[22] ^ 0xb);
        chars[11] = (char) (chars[4] ^ 0x1a);
        chars[15] = (char) (chars[22] ^ 0x45);
        chars[8] = (char) (chars[0] ^ 0x31);
        chars[13] = (char) (chars[15] ^ 0x54);
        chars[16] = (char) (chars[22] ^ 8);
        chars[21] = (char) (chars[16] ^ 0xa);
        chars[9] = (char) (chars[18] ^ 0x53);
        chars[2] = (char) (chars[4] ^ 6);
        chars[6] = (char) (chars[21] ^ 0xb);
        chars[12] = (char) (chars[15] ^ 0x41);
        chars[14] = (char) (chars[11] ^ 7);
        chars[19] = (char) (chars[0] ^ 0x26);
        chars[3] = (char) (chars[11] ^ 0x15);
        chars[17] = (char) (chars[13] ^ 0x11);
        chars[7] = (char) (chars[23] ^ 0x4b);
        chars[1] = (char) (chars[13] ^ 0x1a);
        chars[5] = (char) (chars[7] ^ 1);
        chars[20] = (char) (chars[22] ^ 4);
        chars[10] = (char) (chars[17] ^ 0x16);
        String prefix = new String(chars).intern();
        StringBuilder sb = new StringBuilder(prefix);
        int msgWhat = message.what;
        sb.append(msgWhat);
        String errorMsg = sb.toString();
        // Nothing after this runs, and the error propagates on whichever thread executes run.
        throw new AssertionError(errorMsg);
    }
}

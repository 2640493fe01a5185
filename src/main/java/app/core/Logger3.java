/*
 * Logger3 builds a per-process log tag and writes formatted messages to Android's log. The
 * constructor fixes `tag` once, as text assembled from char arrays with the process uid and pid,
 * followed by the caller's prefix. `format` applies printf-style arguments, falling back to plain
 * joining when they do not match the pattern, and puts the tag in front. `log` and `error` both
 * call `format` with the stored tag. Each writes only when `Log.isLoggable` allows it for a fixed
 * check tag.
 */
package app.core;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class Logger3 {
    /**
     * Computed once in the constructor and never changed; `log` and `error` put it in front of
     * every message.
     */
    public final String tag;

    public Logger3(String prefix) {
        int myUid = android.os.Process.myUid();
        int myPid = android.os.Process.myPid();
        // The initial capacity of 39 is only a sizing hint; the builder grows if the uid and pid
        // digits need more room.
        StringBuilder builder = new StringBuilder(39);
        char[] cs = new char[6];
        cs[0] = (char) (0x19e5 ^ 0x19b0);
        cs[2] = (char) (cs[0] ^ 0x11);
        cs[4] = (char) (cs[0] ^ 0x75);
        cs[1] = (char) (cs[0] ^ 0x1c);
        cs[5] = (char) (cs[2] ^ 0x1f);
        cs[3] = (char) (cs[1] ^ 0x73);
        StringBuilder builder1 = builder.append(new String(cs).intern()).append(myUid);
        char[] cs1 = new char[9];
        cs1[5] = (char) (0xffffa53b ^ 0xffffa57f);
        cs1[2] = (char) (cs1[5] ^ 0x64);
        cs1[0] = (char) (cs1[5] ^ 0x19);
        cs1[3] = (char) (cs1[5] ^ 0x14);
        cs1[8] = (char) (cs1[2] ^ 0x7b);
        cs1[6] = (char) (cs1[8] ^ 0x61);
        cs1[1] = (char) (cs1[5] ^ 0x64);
        cs1[4] = (char) (cs1[6] ^ 0x73);
        cs1[7] = (char) (cs1[1] ^ 0);
        StringBuilder builder2 = builder1.append(new String(cs1).intern()).append(myPid);
        char[] cs2 = new char[2];
        cs2[0] = (char) (0x77ea ^ 0x77b7);
        cs2[1] = (char) (cs2[0] ^ 0x7d);
        String base = String.valueOf(builder2.append(new String(cs2).intern()).toString());
        // `base` always contains the uid and pid digits, so it is never empty. A non-empty prefix
        // is appended to it, and an empty prefix leaves a copy of `base`. For example, prefix
        // "Sync" gives base followed by "Sync".
        this.tag = base.length() != 0 && prefix.length() != 0
                ? base.concat(prefix)
                : prefix.length() != 0 ? base.concat(prefix) : new String(base);
    }

    /**
     * Returns the tag, a three-char separator and the message. Arguments are applied with
     * `Locale.US`, so digits and decimal marks do not change with the device locale. A null or
     * empty `args` leaves `msg` as given, even if it contains format specifiers.
     */
    public static String format(String tag, String msg, @Nullable Object... args) {
        if (args != null && args.length > 0) {
            try {
                msg = String.format(Locale.US, msg, args);
            } catch (IllegalFormatException exc) {
                // `String.valueOf` turns a null pattern into "null" instead of failing, so the
                // error text can still be built.
                String rawMsg = String.valueOf(msg);
                int rawLength = rawMsg.length();
                char[] cs = new char[17];
                cs[13] = (char) (0x688d ^ 0x68e0);
                cs[10] = (char) (cs[13] ^ 0xb);
                cs[0] = (char) (cs[10] ^ 0x33);
                cs[3] = (char) (cs[10] ^ 4);
                cs[12] = (char) (cs[10] ^ 0x14);
                cs[2] = (char) (cs[12] ^ 0x13);
                cs[7] = (char) (cs[13] ^ 0x19);
                cs[14] = (char) (cs[10] ^ 7);
                cs[11] = (char) (cs[2] ^ 0xe);
                cs[1] = (char) (cs[3] ^ 0xc);
                cs[4] = (char) (cs[1] ^ 2);
                cs[16] = (char) (cs[13] ^ 0x4d);
                cs[15] = (char) (cs[3] ^ 0x16);
                cs[5] = (char) (cs[2] ^ 4);
                cs[6] = (char) (cs[15] ^ 0x54);
                cs[8] = (char) (cs[11] ^ 0);
                cs[9] = (char) (cs[5] ^ 0x45);
                String errorPrefix = new String(cs).intern();
                String errorText = rawLength != 0 ? errorPrefix.concat(rawMsg) : new String(errorPrefix);
                char[] cs1 = new char[8];
                cs1[5] = (char) (0x22c9 ^ 0x22a6);
                cs1[3] = (char) (cs1[5] ^ 0x16);
                cs1[2] = (char) (cs1[5] ^ 0xe);
                cs1[6] = (char) (cs1[2] ^ 0x13);
                cs1[4] = (char) (cs1[5] ^ 0x2c);
                cs1[1] = (char) (cs1[6] ^ 0x1e);
                cs1[0] = (char) (cs1[3] ^ 0x29);
                cs1[7] = (char) (cs1[5] ^ 0xa);
                // The format failure is logged with its stack trace under a separate tag, and then
                // processing continues instead of the exception being passed on.
                Log.e(new String(cs1).intern(), errorText, exc);

                // Falls back to the raw message followed by the joined arguments
                char[] cs2 = new char[2];
                cs2[1] = (char) (0xfffff204 ^ 0xfffff224);
                cs2[0] = (char) (cs2[1] ^ 0xc);
                // `TextUtils.join` calls `toString` on each argument, so null and mismatched
                // arguments still show up in the fallback text.
                final String excArgs = TextUtils.join(new String(cs2).intern(), args);
                int msgLength = String.valueOf(msg).length();
                int argsLength = String.valueOf(excArgs).length();
                // The extra 3 in the capacity covers the two-char opener before the arguments and
                // the one-char closer after them.
                StringBuilder builder = new StringBuilder(msgLength + 3 + argsLength).append(msg);
                char[] cs3 = new char[2];
                cs3[0] = (char) (0xbd8 ^ 0xbf8);
                cs3[1] = (char) (cs3[0] ^ 0x7b);
                StringBuilder builder1 = builder.append(new String(cs3).intern()).append(excArgs);
                char[] cs4 = {(char) (0x6a3d ^ 0x6a60)};
                msg = builder1.append(new String(cs4).intern()).toString();
            }
        }
        int tagLength = String.valueOf(tag).length();
        int msgLength = String.valueOf(msg).length();
        StringBuilder builder = new StringBuilder(tagLength + 3 + msgLength);
        char[] cs = new char[3];
        cs[0] = (char) (0x47f6 ^ 0x47d6);
        cs[2] = (char) (cs[0] ^ 0);
        cs[1] = (char) (cs[0] ^ 0x1a);
        return ConcatHelper.appendThreeAndToString(builder, tag, new String(cs).intern(), msg);
    }

    /**
     * Output goes through `Log.i` whatever the priority; the priority is used only in the
     * `isLoggable` check.
     */
    public final void log(String msg, int priority, @Nullable Object[] args) {
        char[] cs = new char[8];
        cs[4] = (char) (0xfffff8bc ^ 0xfffff8ff);
        cs[1] = (char) (cs[4] ^ 0x2f);
        cs[0] = (char) (cs[4] ^ 0x13);
        cs[3] = (char) (cs[1] ^ 0x15);
        cs[7] = (char) (cs[3] ^ 0x1c);
        cs[2] = (char) (cs[7] ^ 4);
        cs[5] = (char) (cs[3] ^ 0x16);
        cs[6] = (char) (cs[3] ^ 0xb);
        final String logTag = new String(cs).intern();

        if (Log.isLoggable(logTag, priority)) {
            Log.i(logTag, format(this.tag, msg, args));
        }
    }

    /**
     * The exception is passed to `Log.e`, so its stack trace is written after the formatted
     * message.
     */
    public final void error(Exception exc, String msg, @Nullable Object... args) {
        char[] cs = new char[8];
        cs[6] = (char) (0x1f16 ^ 0x1f64);
        cs[4] = (char) (cs[6] ^ 0x31);
        cs[2] = (char) (cs[6] ^ 0x13);
        cs[1] = (char) (cs[6] ^ 0x1e);
        cs[3] = (char) (cs[1] ^ 0x15);
        cs[0] = (char) (cs[2] ^ 0x31);
        cs[7] = (char) (cs[3] ^ 0x1c);
        cs[5] = (char) (cs[2] ^ 0xe);
        final String level = new String(cs).intern();

        // This is skipped only when the check tag is set above error level.
        if (Log.isLoggable(level, Log.ERROR)) {
            Log.e(level, format(this.tag, msg, args), exc);
        }
    }
}

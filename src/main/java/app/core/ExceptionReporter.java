/*
 * Reports uncaught exceptions. It builds a short description of each crash, logs it, sends it to
 * analytics, and then passes the exception on to the handler that was in place before. The
 * description starts with the simple class name of the innermost cause. It then adds a location
 * from that cause's stack, using the first frame whose class name starts with one of crashFilter's
 * packages, or the top frame if none does. The thread name comes last. The text is logged through
 * zzfc.zzd, put into a KeyValueSetter and sent through AnalyticsManager.sendHits. An
 * AnalyticsTagState is then fetched once and reused, two zzf() calls run on its source, and the
 * stored previous handler, if any, gets the same thread and throwable. Every literal text is
 * rebuilt at run time by small static helpers that XOR a seed into a char array.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.gtm.zzbx;
import com.google.android.gms.internal.gtm.zzfc;
import com.google.android.gms.internal.gtm.zzfu;

import java.util.ArrayList;
import java.util.HashMap;

public final class ExceptionReporter implements Thread.UncaughtExceptionHandler {
    /**
     * Returns 30 chars that depend only on mask_val. One slot is a fixed constant XOR mask_val,
     * and each other slot is an already-filled slot XOR a small constant. Each statement reads a
     * slot written earlier, so the order of assignments cannot change. uncaughtException uses the
     * result as the prefix of its log line.
     */
    private static char[] unmaskA(int mask_val) {
        char[] mask_buf = new char[30];
        mask_buf[3] = (char) (0x4cbd ^ mask_val);
        mask_buf[2] = (char) (mask_buf[3] ^ 0x1f);
        mask_buf[9] = (char) (mask_buf[2] ^ 0x50);
        mask_buf[5] = (char) (mask_buf[2] ^ 4);
        mask_buf[4] = (char) (mask_buf[5] ^ 6);
        mask_buf[25] = (char) (mask_buf[9] ^ 0x49);
        mask_buf[19] = (char) (mask_buf[2] ^ 0x15);
        mask_buf[26] = (char) (mask_buf[3] ^ 0);
        mask_buf[27] = (char) (mask_buf[9] ^ 0x4e);
        mask_buf[17] = (char) (mask_buf[27] ^ 0x1a);
        mask_buf[23] = (char) (mask_buf[27] ^ 0x1e);
        mask_buf[16] = (char) (mask_buf[2] ^ 0x18);
        mask_buf[12] = (char) (mask_buf[9] ^ 0x43);
        mask_buf[10] = (char) (mask_buf[5] ^ 1);
        mask_buf[24] = (char) (mask_buf[23] ^ 4);
        mask_buf[7] = (char) (mask_buf[25] ^ 7);
        mask_buf[15] = (char) (mask_buf[4] ^ 0x15);
        mask_buf[21] = (char) (mask_buf[27] ^ 0xd);
        mask_buf[18] = (char) (mask_buf[19] ^ 0x45);
        mask_buf[22] = (char) (mask_buf[25] ^ 0xc);
        mask_buf[29] = (char) (mask_buf[16] ^ 0x48);
        mask_buf[11] = (char) (mask_buf[25] ^ 7);
        mask_buf[28] = (char) (mask_buf[16] ^ 0x52);
        mask_buf[8] = (char) (mask_buf[24] ^ 0x13);
        mask_buf[13] = (char) (mask_buf[26] ^ 0xe);
        mask_buf[20] = (char) (mask_buf[9] ^ 0x58);
        mask_buf[14] = (char) (mask_buf[17] ^ 1);
        mask_buf[1] = (char) (mask_buf[22] ^ 0);
        mask_buf[6] = (char) (mask_buf[18] ^ 0x49);
        mask_buf[0] = (char) (mask_buf[17] ^ 0x26);
        return mask_buf;
    }

    /**
     * Returns 5 chars built with the same XOR chain as unmaskA. uncaughtException passes them to
     * String.format as the pattern, with the thread name as its only argument.
     */
    private static char[] unmaskB(int mask_val) {
        char[] mask_buf = new char[5];
        mask_buf[2] = (char) (0x28ef ^ mask_val);
        mask_buf[3] = (char) (mask_buf[2] ^ 0x56);
        mask_buf[1] = (char) (mask_buf[3] ^ 8);
        mask_buf[4] = (char) (mask_buf[1] ^ 6);
        mask_buf[0] = (char) (mask_buf[1] ^ 0x5b);
        return mask_buf;
    }

    /**
     * Returns 7 chars built with the same XOR chain. They stand in for the short class name when
     * splitting the frame's class name gives no pieces.
     */
    private static char[] unmaskC(int mask_val) {
        char[] mask_buf = new char[7];
        mask_buf[3] = (char) (0xfffffb7f ^ mask_val);
        mask_buf[6] = (char) (mask_buf[3] ^ 0);
        mask_buf[2] = (char) (mask_buf[6] ^ 5);
        mask_buf[1] = (char) (mask_buf[3] ^ 0);
        mask_buf[0] = (char) (mask_buf[1] ^ 0x1b);
        mask_buf[5] = (char) (mask_buf[3] ^ 0x19);
        mask_buf[4] = (char) (mask_buf[6] ^ 1);
        return mask_buf;
    }

    /**
     * Returns 2 chars that serve as the regular expression for String.split on the frame's class
     * name. split treats its argument as a regex, not as literal text.
     */
    private static char[] unmaskD(int mask_val) {
        char[] mask_buf = new char[2];
        mask_buf[0] = (char) (0x5d08 ^ mask_val);
        mask_buf[1] = (char) (mask_buf[0] ^ 0x72);
        return mask_buf;
    }

    /**
     * Returns 4 chars used as the key under which the crash description is put into the hit map.
     */
    private static char[] unmaskE(int mask_val) {
        char[] mask_buf = new char[4];
        mask_buf[2] = (char) (0xffffaf75 ^ mask_val);
        mask_buf[1] = (char) (mask_buf[2] ^ 0x1d);
        mask_buf[0] = (char) (mask_buf[1] ^ 0x43);
        mask_buf[3] = (char) (mask_buf[0] ^ 0x42);
        return mask_buf;
    }

    /**
     * Returns 12 chars used as a String.format pattern. The pattern takes three arguments in this
     * order: the short class name, the method name and the line number.
     */
    private static char[] unmaskF(int mask_val) {
        char[] mask_buf = new char[12];
        mask_buf[4] = (char) (0x2fa6 ^ mask_val);
        mask_buf[10] = (char) (mask_buf[4] ^ 0);
        mask_buf[0] = (char) (mask_buf[10] ^ 0x53);
        mask_buf[6] = (char) (mask_buf[10] ^ 0x56);
        mask_buf[3] = (char) (mask_buf[0] ^ 5);
        mask_buf[11] = (char) (mask_buf[6] ^ 0xc);
        mask_buf[7] = (char) (mask_buf[0] ^ 0x53);
        mask_buf[8] = (char) (mask_buf[6] ^ 0x1f);
        mask_buf[2] = (char) (mask_buf[6] ^ 0x65);
        mask_buf[9] = (char) (mask_buf[7] ^ 0x56);
        mask_buf[1] = (char) (mask_buf[6] ^ 0xd);
        mask_buf[5] = (char) (mask_buf[6] ^ 0x1f);
        return mask_buf;
    }

    /**
     * Returns 4 chars used as the key paired with zzfu.zzc(true) in the hit map.
     */
    private static char[] unmaskG(int mask_val) {
        char[] mask_buf = new char[4];
        mask_buf[2] = (char) (0x1e81 ^ mask_val);
        mask_buf[1] = (char) (mask_buf[2] ^ 0x1d);
        mask_buf[3] = (char) (mask_buf[2] ^ 0x1e);
        mask_buf[0] = (char) (mask_buf[3] ^ 0x40);
        return mask_buf;
    }

    /**
     * Returns 41 chars that are logged right before the exception is passed to the previous
     * handler.
     */
    private static char[] unmaskH(int mask_val) {
        char[] mask_buf = new char[41];
        mask_buf[1] = (char) (0x76b2 ^ mask_val);
        mask_buf[9] = (char) (mask_buf[1] ^ 0x19);
        mask_buf[2] = (char) (mask_buf[1] ^ 0x12);
        mask_buf[18] = (char) (mask_buf[9] ^ 0xc);
        mask_buf[6] = (char) (mask_buf[1] ^ 6);
        mask_buf[25] = (char) (mask_buf[18] ^ 0x1b);
        mask_buf[28] = (char) (mask_buf[6] ^ 0);
        mask_buf[17] = (char) (mask_buf[9] ^ 0x58);
        mask_buf[32] = (char) (mask_buf[2] ^ 0x1f);
        mask_buf[39] = (char) (mask_buf[6] ^ 2);
        mask_buf[5] = (char) (mask_buf[2] ^ 0x1d);
        mask_buf[16] = (char) (mask_buf[39] ^ 0xb);
        mask_buf[14] = (char) (mask_buf[32] ^ 5);
        mask_buf[38] = (char) (mask_buf[39] ^ 9);
        mask_buf[27] = (char) (mask_buf[5] ^ 7);
        mask_buf[3] = (char) (mask_buf[16] ^ 0x1d);
        mask_buf[19] = (char) (mask_buf[5] ^ 1);
        mask_buf[4] = (char) (mask_buf[1] ^ 8);
        mask_buf[26] = (char) (mask_buf[6] ^ 0x15);
        mask_buf[23] = (char) (mask_buf[1] ^ 4);
        mask_buf[40] = (char) (mask_buf[38] ^ 0x1e);
        mask_buf[20] = (char) (mask_buf[28] ^ 0x47);
        mask_buf[15] = (char) (mask_buf[25] ^ 0);
        mask_buf[22] = (char) (mask_buf[3] ^ 0x1b);
        mask_buf[30] = (char) (mask_buf[19] ^ 1);
        mask_buf[24] = (char) (mask_buf[26] ^ 0x52);
        mask_buf[29] = (char) (mask_buf[4] ^ 0);
        mask_buf[21] = (char) (mask_buf[5] ^ 0x1a);
        mask_buf[35] = (char) (mask_buf[4] ^ 8);
        mask_buf[34] = (char) (mask_buf[3] ^ 0x1b);
        mask_buf[13] = (char) (mask_buf[17] ^ 0x54);
        mask_buf[10] = (char) (mask_buf[34] ^ 0xb);
        mask_buf[0] = (char) (mask_buf[32] ^ 0x3c);
        mask_buf[12] = (char) (mask_buf[32] ^ 0x1c);
        mask_buf[11] = (char) (mask_buf[20] ^ 0x45);
        mask_buf[7] = (char) (mask_buf[14] ^ 0x49);
        mask_buf[31] = (char) (mask_buf[39] ^ 4);
        mask_buf[36] = (char) (mask_buf[22] ^ 6);
        mask_buf[8] = (char) (mask_buf[18] ^ 0x11);
        mask_buf[33] = (char) (mask_buf[18] ^ 0x54);
        mask_buf[37] = (char) (mask_buf[9] ^ 0x1c);
        return mask_buf;
    }

    /**
     * Returns 17 chars used as the whole description when crashFilter is null.
     */
    private static char[] unmaskI(int mask_val) {
        char[] mask_buf = new char[17];
        mask_buf[5] = (char) (0xffffc5a6 ^ mask_val);
        mask_buf[3] = (char) (mask_buf[5] ^ 6);
        mask_buf[8] = (char) (mask_buf[3] ^ 0x24);
        mask_buf[13] = (char) (mask_buf[5] ^ 0x13);
        mask_buf[10] = (char) (mask_buf[8] ^ 0x26);
        mask_buf[1] = (char) (mask_buf[13] ^ 0x1a);
        mask_buf[11] = (char) (mask_buf[3] ^ 4);
        mask_buf[14] = (char) (mask_buf[11] ^ 0xc);
        mask_buf[12] = (char) (mask_buf[11] ^ 0x15);
        mask_buf[4] = (char) (mask_buf[11] ^ 0x10);
        mask_buf[2] = (char) (mask_buf[5] ^ 4);
        mask_buf[7] = (char) (mask_buf[13] ^ 0);
        mask_buf[15] = (char) (mask_buf[13] ^ 0x1b);
        mask_buf[9] = (char) (mask_buf[7] ^ 0xc);
        mask_buf[16] = (char) (mask_buf[15] ^ 1);
        mask_buf[6] = (char) (mask_buf[5] ^ 0xf);
        mask_buf[0] = (char) (mask_buf[13] ^ 0x21);
        return mask_buf;
    }

    /**
     * Holds the handler the constructor received as newHandler. When it is null, uncaughtException
     * reports the crash but does not pass the exception on.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Created in the constructor from the given context and an empty list. Its packages decide
     * which stack frame names the crash location.
     */
    public final PackagePrefixSet crashFilter;
    /**
     * Holds the manager the constructor received under the parameter name defaultHandler. It
     * receives the flattened hit map for every uncaught exception.
     */
    public final AnalyticsManager reporter;
    /**
     * Null until the first uncaught exception. It is then filled from zzbx.zzg(context).zzc() and
     * kept for later calls.
     */
    public AnalyticsTagState client;
    public final Context context;

    /**
     * Both null checks run before any field is assigned, so a failed check leaves no half-built
     * handler. The parameter named defaultHandler is the analytics manager, and newHandler is the
     * handler to delegate to.
     */
    public ExceptionReporter(AnalyticsManager defaultHandler, Thread.UncaughtExceptionHandler newHandler, Context context) {
        // A null manager throws NullPointerException with a message built from fixed constants.
        // The message does not depend on any argument.
        if (defaultHandler == null) {
            char[] mask_buf = new char[22];
            mask_buf[3] = (char) (0x4b05 ^ 0x4b66);
            mask_buf[9] = (char) (mask_buf[3] ^ 2);
            mask_buf[19] = (char) (mask_buf[9] ^ 0x14);
            mask_buf[15] = (char) (mask_buf[9] ^ 3);
            mask_buf[20] = (char) (mask_buf[9] ^ 0xd);
            mask_buf[16] = (char) (mask_buf[9] ^ 4);
            mask_buf[1] = (char) (mask_buf[19] ^ 7);
            mask_buf[17] = (char) (mask_buf[20] ^ 0x4c);
            mask_buf[10] = (char) (mask_buf[15] ^ 0xc);
            mask_buf[8] = (char) (mask_buf[20] ^ 0xf);
            mask_buf[14] = (char) (mask_buf[17] ^ 0);
            mask_buf[12] = (char) (mask_buf[19] ^ 0x1a);
            mask_buf[21] = (char) (mask_buf[16] ^ 9);
            mask_buf[7] = (char) (mask_buf[20] ^ 0x4c);
            mask_buf[0] = (char) (mask_buf[1] ^ 6);
            mask_buf[6] = (char) (mask_buf[19] ^ 7);
            mask_buf[5] = (char) (mask_buf[15] ^ 7);
            mask_buf[11] = (char) (mask_buf[10] ^ 0);
            mask_buf[18] = (char) (mask_buf[1] ^ 0x1c);
            mask_buf[2] = (char) (mask_buf[11] ^ 0xf);
            mask_buf[13] = (char) (mask_buf[18] ^ 0x1a);
            mask_buf[4] = (char) (mask_buf[16] ^ 0xe);
            throw new NullPointerException(new String(mask_buf).intern());
        }
        // A null context throws in the same way. The check comes before
        // context.getApplicationContext(), which would otherwise fail on null without a message.
        if (context == null) {
            char[] mask_buf = new char[22];
            mask_buf[7] = (char) (0x3eb1 ^ 0x3e91);
            mask_buf[14] = (char) (mask_buf[7] ^ 0);
            mask_buf[3] = (char) (mask_buf[14] ^ 0x54);
            mask_buf[10] = (char) (mask_buf[14] ^ 0x4e);
            mask_buf[5] = (char) (mask_buf[7] ^ 0x58);
            mask_buf[1] = (char) (mask_buf[14] ^ 0x4f);
            mask_buf[15] = (char) (mask_buf[5] ^ 0x1a);
            mask_buf[4] = (char) (mask_buf[1] ^ 0xa);
            mask_buf[8] = (char) (mask_buf[14] ^ 0x43);
            mask_buf[21] = (char) (mask_buf[8] ^ 0xf);
            mask_buf[11] = (char) (mask_buf[8] ^ 0xd);
            mask_buf[19] = (char) (mask_buf[15] ^ 0x17);
            mask_buf[18] = (char) (mask_buf[21] ^ 2);
            mask_buf[16] = (char) (mask_buf[11] ^ 0xb);
            mask_buf[17] = (char) (mask_buf[4] ^ 0x45);
            mask_buf[13] = (char) (mask_buf[16] ^ 0x11);
            mask_buf[2] = (char) (mask_buf[8] ^ 0xd);
            mask_buf[9] = (char) (mask_buf[8] ^ 2);
            mask_buf[6] = (char) (mask_buf[10] ^ 0x1a);
            mask_buf[12] = (char) (mask_buf[1] ^ 0);
            mask_buf[20] = (char) (mask_buf[14] ^ 0x4c);
            mask_buf[0] = (char) (mask_buf[6] ^ 0x17);
            throw new NullPointerException(new String(mask_buf).intern());
        }
        // The names are crossed: newHandler is stored as defaultHandler, and the manager parameter
        // is stored as reporter.
        this.defaultHandler = newHandler;
        this.reporter = defaultHandler;
        // PackagePrefixSet gets the context exactly as passed, not its application context,
        // together with a new empty list.
        this.crashFilter = new PackagePrefixSet(context, new ArrayList());
        // Only the application context is kept, and that is what zzbx.zzg receives later in
        // uncaughtException.
        this.context = context.getApplicationContext();
        String hName;
        // With no previous handler, a fixed 4-char name replaces the class name in the log line.
        // Otherwise the runtime class name of newHandler is used.
        if (newHandler == null) {
            char[] mask_buf = new char[4];
            mask_buf[2] = (char) (0xffff9264 ^ 0xffff9208);
            mask_buf[0] = (char) (mask_buf[2] ^ 2);
            mask_buf[3] = (char) (mask_buf[0] ^ 2);
            mask_buf[1] = (char) (mask_buf[3] ^ 0x19);
            hName = new String(mask_buf).intern();
        } else {
            hName = newHandler.getClass().getName();
        }
        // Builds a 47-char prefix in the same XOR style. The prefix is joined with hName and
        // logged once per construction.
        char[] mask_buf = new char[47];
        mask_buf[42] = (char) (0x1802 ^ 0x1870);
        mask_buf[19] = (char) (mask_buf[42] ^ 0);
        mask_buf[35] = (char) (mask_buf[19] ^ 0x52);
        mask_buf[25] = (char) (mask_buf[35] ^ 0xc);
        mask_buf[12] = (char) (mask_buf[19] ^ 0x1d);
        mask_buf[14] = (char) (mask_buf[42] ^ 6);
        mask_buf[30] = (char) (mask_buf[42] ^ 0x15);
        mask_buf[23] = (char) (mask_buf[25] ^ 0x49);
        mask_buf[20] = (char) (mask_buf[12] ^ 0xa);
        mask_buf[46] = (char) (mask_buf[20] ^ 0x45);
        mask_buf[26] = (char) (mask_buf[14] ^ 0x54);
        mask_buf[3] = (char) (mask_buf[42] ^ 0x17);
        mask_buf[24] = (char) (mask_buf[42] ^ 0x16);
        mask_buf[34] = (char) (mask_buf[20] ^ 9);
        mask_buf[15] = (char) (mask_buf[24] ^ 1);
        mask_buf[37] = (char) (mask_buf[19] ^ 0x13);
        mask_buf[0] = (char) (mask_buf[3] ^ 0x20);
        mask_buf[40] = (char) (mask_buf[12] ^ 3);
        mask_buf[45] = (char) (mask_buf[37] ^ 0x12);
        mask_buf[9] = (char) (mask_buf[26] ^ 0x72);
        mask_buf[13] = (char) (mask_buf[37] ^ 0x13);
        mask_buf[6] = (char) (mask_buf[42] ^ 0x1b);
        mask_buf[43] = (char) (mask_buf[9] ^ 0x72);
        mask_buf[7] = (char) (mask_buf[37] ^ 0xe);
        mask_buf[2] = (char) (mask_buf[7] ^ 0xc);
        mask_buf[39] = (char) (mask_buf[24] ^ 0);
        mask_buf[11] = (char) (mask_buf[12] ^ 0x1f);
        mask_buf[16] = (char) (mask_buf[15] ^ 0x17);
        mask_buf[44] = (char) (mask_buf[0] ^ 0x2c);
        mask_buf[38] = (char) (mask_buf[26] ^ 0x4e);
        mask_buf[22] = (char) (mask_buf[3] ^ 0x11);
        mask_buf[31] = (char) (mask_buf[26] ^ 0x49);
        mask_buf[36] = (char) (mask_buf[26] ^ 0x48);
        mask_buf[21] = (char) (mask_buf[19] ^ 0x13);
        mask_buf[33] = (char) (mask_buf[45] ^ 0x12);
        mask_buf[28] = (char) (mask_buf[25] ^ 0x5e);
        mask_buf[10] = (char) (mask_buf[43] ^ 0x45);
        mask_buf[41] = (char) (mask_buf[34] ^ 9);
        mask_buf[32] = (char) (mask_buf[3] ^ 0xb);
        mask_buf[27] = (char) (mask_buf[10] ^ 0xa);
        mask_buf[29] = (char) (mask_buf[34] ^ 5);
        mask_buf[4] = (char) (mask_buf[12] ^ 0x1f);
        mask_buf[8] = (char) (mask_buf[42] ^ 0x1c);
        mask_buf[17] = (char) (mask_buf[12] ^ 0x4f);
        mask_buf[1] = (char) (mask_buf[22] ^ 0xc);
        mask_buf[5] = (char) (mask_buf[41] ^ 0x11);
        mask_buf[18] = (char) (mask_buf[19] ^ 0x11);
        zzfc.zzd(new String(mask_buf).intern().concat(hName));
    }

    /**
     * Builds the crash description, logs it and sends it, then runs the two tag-state calls. Only
     * after all that does the previous handler see the exception, so a previous handler that ends
     * the thread or process runs last. e must not be null, because e.getCause() is called on it
     * unguarded.
     */
    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        String sName;
        StackTraceElement el;
        boolean found;
        // Reads crashFilter once into a local. The rest of the method uses that same reference.
        PackagePrefixSet set = crashFilter;
        if (set != null) {
            // A null thread gives a null name, and then no thread-name text is appended.
            String thrName = t != null ? t.getName() : null;
            // r1 and r2 both walk getCause() to the innermost throwable. For example, a
            // RuntimeException caused by an IOException with no cause of its own gives the
            // IOException. r1 supplies the class name and r2 the stack.
            Throwable r1 = e;
            while (r1.getCause() != null) r1 = r1.getCause();
            Throwable r2 = e;
            while (r2.getCause() != null) r2 = r2.getCause();
            el = null;
            // If the innermost cause has a null or empty stack, el stays null and the description
            // holds only the class name and the thread part.
            StackTraceElement[] stacks = r2.getStackTrace();
            if (stacks != null && stacks.length != 0) {
                // Prefer the first frame whose class starts with one of the known prefixes.
                for (int i = 0; i < stacks.length; i++) {
                    StackTraceElement frame = stacks[i];
                    String clz = frame.getClassName();
                    found = false;
                    // Checks every prefix for every frame until one matches, so the cost grows
                    // with frames times prefixes. With no prefixes, nothing matches and the top
                    // frame is used.
                    for (String pp : set.packages) {
                        if (clz.startsWith(pp)) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        el = frame;
                        break;
                    }
                }
                // When no frame matches a prefix, the topmost frame, where the throwable was
                // created, names the location.
                if (el == null) el = stacks[0];
            }
            StringBuilder sb = new StringBuilder();
            // Only the simple name is used, so java.io.IOException contributes IOException.
            sb.append(r1.getClass().getSimpleName());
            if (el != null) {
                String className = el.getClassName();
                // The last piece of the split is kept as the short class name. split never returns
                // null, but it can return zero pieces when every piece would be empty. In that
                // case parts becomes null and the unmaskC text is used instead.
                String[] parts = className.split(new String(unmaskD(-38 - 205580186 ^ 0xe18d4514)).intern());
                if (parts == null || parts.length <= 0) {
                    parts = null;
                }
                // getLineNumber can be negative when the line is unknown, for example -2 for a
                // native method. That number is formatted as it is.
                sb.append(String.format(
                        new String(unmaskF(1131947702 - 253621858 - 127)).intern(),
                        parts == null
                                ? new String(unmaskC((0x7a667e5b ^ 0x6ca0853a) - 80)).intern()
                                : parts[parts.length - 1],
                        el.getMethodName(),
                        el.getLineNumber()
                ));
            }
            // The thread part always comes after the location part, and only when a thread name
            // was found.
            if (thrName != null)
                sb.append(String.format(
                        new String(unmaskB(334821626 - 196202547 + 3)).intern(), thrName));
            sName = sb.toString();
        } else {
            // Used only when no filter exists, in place of the whole computed description.
            sName = new String(unmaskI(42 - 581188089 ^ 0x8f1803f0)).intern();
        }
        // sName is never null at this point, so aName is the same text. For an empty aName, both
        // branches log the bare prefix, since concatenating an empty string changes nothing.
        String aName = String.valueOf(sName);
        zzfc.zzd(
                (aName.length() != 0
                        ? new String(unmaskA(56 - 115919027 ^ 0xebc77b57)).intern().concat(aName)
                        : new String(unmaskA(56 - 115919027 ^ 0xebc77b57)).intern()
                )
        );
        // Holds exactly two entries: the description under the unmaskE key and zzfu.zzc(true)
        // under the unmaskG key. flatten turns them into the HashMap given to sendHits.
        ValueMap2<KeyValueSetter> pairs = new KeyValueSetter();
        pairs.put(new String(unmaskE(1314902994 + 579328763 + 64)).intern(), sName);
        pairs.put(new String(unmaskG((0x179f5cca ^ 0x68494229) + 22)).intern(), zzfu.zzc(true));
        HashMap vals = pairs.flatten();
        reporter.sendHits(vals);
        // The local variable shadows the field. The value is fetched from the stored application
        // context on the first crash only, and the field keeps it for later crashes.
        if (client == null) {
            AnalyticsTagState client = zzbx.zzg(context).zzc();
            this.client = client;
        }
        TagContainerHolder client2 = this.client;
        // Two calls on source.zzf() run in this order. Both finish before the previous handler is
        // reached.
        client2.source.zzf().zzc();
        client2.source.zzf().zzn();
        // Delegates with the original thread and throwable, not the innermost cause. With no
        // previous handler, the method simply returns after reporting.
        Thread.UncaughtExceptionHandler def = defaultHandler;
        if (def != null) {
            zzfc.zzd(new String(unmaskH(1517324188 - 990187670 - 51)).intern());
            def.uncaughtException(t, e);
        }
    }
}

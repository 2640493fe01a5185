/*
 * Reports whether Android tracing is on, preferring a direct Trace.isEnabled() call and falling
 * back to reflection when that call cannot be linked. The fallback reads a static long field of
 * Trace into a and looks up a public static Trace method that takes a long into b. Both are cached
 * in static fields, so later calls skip the direct call and only invoke b with a. Failures thrown
 * by the invoked method itself are rethrown, while other reflection failures are logged and
 * reported as false.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Trace;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Class to access the Android tracing framework.
 */
public final class TraceAccess {

    /**
     * Cached reflective method. Once it is set, isTracingEnabled() skips the direct Trace.isEnabled call and
     * always invokes this instead.
     */
    public static Method b;
    /**
     * The argument passed to b. It is read from a static field of Trace in the same step that sets
     * b and is not read again afterwards.
     */
    public static long a;

    /**
     * Trace.isEnabled may be absent on older API levels, so the lint API check is suppressed and a
     * missing method is caught below as a linkage error.
     */
    @SuppressLint("NewApi")
    public static boolean isTracingEnabled() {

        try {
            // The direct call is tried only while nothing is cached; a linkage error falls through
            // with b still null.
            if (b == null) {
                return Trace.isEnabled();
            }
        } catch (final NoSuchMethodError | NoClassDefFoundError e) {
            // not available on this platform, fall back to reflection
        }

        // Stays false unless the invocation succeeds, and false is what callers get after any
        // logged failure.
        boolean result = false;
        try {
            // On first use of the fallback, resolves the field and method names, which are built
            // from fixed XOR chains, and caches the results.
            if (b == null) {
                char[] fieldName = new char[13];
                fieldName[12] = (char) (0x2d55 ^ 0x2d05);
                fieldName[2] = (char) (fieldName[12] ^ 0x11);
                fieldName[8] = (char) (fieldName[2] ^ 6);
                fieldName[10] = (char) (fieldName[12] ^ 0x11);
                fieldName[9] = (char) (fieldName[8] ^ 0x18);
                fieldName[11] = (char) (fieldName[8] ^ 0x17);
                fieldName[7] = (char) (fieldName[9] ^ 0x1e);
                fieldName[5] = (char) (fieldName[11] ^ 0xf);
                fieldName[6] = (char) (fieldName[2] ^ 0x15);
                fieldName[0] = (char) (fieldName[8] ^ 0x13);
                fieldName[1] = (char) (fieldName[5] ^ 0xd);
                fieldName[3] = (char) (fieldName[5] ^ 0x1c);
                fieldName[4] = (char) (fieldName[1] ^ 0x17);
                // getLong(null) reads a static field. A missing field throws before b is set, so
                // the whole lookup is retried on the next call.
                a = Trace.class.getField(new String(fieldName).intern())
                        .getLong(null);
                char[] methodName = new char[12];
                methodName[2] = (char) (0xffffb147 ^ 0xffffb113);
                methodName[4] = (char) (methodName[2] ^ 0x33);
                methodName[9] = (char) (methodName[2] ^ 0x38);
                methodName[3] = (char) (methodName[4] ^ 6);
                methodName[8] = (char) (methodName[3] ^ 3);
                methodName[10] = (char) (methodName[2] ^ 0x31);
                methodName[6] = (char) (methodName[3] ^ 0xf);
                methodName[5] = (char) (methodName[2] ^ 0x11);
                methodName[0] = (char) (methodName[4] ^ 0xe);
                methodName[11] = (char) (methodName[0] ^ 0xd);
                methodName[7] = (char) (methodName[6] ^ 0xf);
                methodName[1] = (char) (methodName[6] ^ 0x1d);
                // Assigned last, so b becomes non-null only after a has been read.
                b = Trace.class.getMethod(new String(methodName).intern(), long.class);
            }
            // The result is cast to Boolean and unboxed; a null or non-Boolean return throws,
            // which the catch below logs.
            result = (Boolean) b.invoke(null, a);
        } catch (final Exception e) {
            // Exceptions thrown by the invoked method itself are passed on: runtime ones are
            // unwrapped, and checked ones are wrapped in RuntimeException.
            if (e instanceof InvocationTargetException) {
                final Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            // Reflection failures, such as a missing field or method, are only logged at verbose
            // level, with a tag and message built from XOR chains, and the method then returns
            // false.
            char[] message = new char[42];
            message[3] = (char) (0xffffde00 ^ 0xffffde62);
            message[8] = (char) (message[3] ^ 0xd);
            message[23] = (char) (message[8] ^ 0xd);
            message[25] = (char) (message[23] ^ 7);
            message[14] = (char) (message[25] ^ 0x45);
            message[26] = (char) (message[3] ^ 6);
            message[2] = (char) (message[8] ^ 0xe);
            message[20] = (char) (message[14] ^ 0x65);
            message[13] = (char) (message[20] ^ 0x29);
            message[12] = (char) (message[8] ^ 3);
            message[19] = (char) (message[25] ^ 2);
            message[36] = (char) (message[26] ^ 1);
            message[34] = (char) (message[8] ^ 9);
            message[28] = (char) (message[14] ^ 0x56);
            message[39] = (char) (message[28] ^ 0x1f);
            message[41] = (char) (message[12] ^ 2);
            message[18] = (char) (message[23] ^ 3);
            message[16] = (char) (message[8] ^ 0x1c);
            message[10] = (char) (message[25] ^ 6);
            message[22] = (char) (message[23] ^ 3);
            message[4] = (char) (message[28] ^ 0x1a);
            message[33] = (char) (message[39] ^ 0xc);
            message[27] = (char) (message[23] ^ 0x42);
            message[9] = (char) (message[19] ^ 0x47);
            message[6] = (char) (message[25] ^ 0x45);
            message[31] = (char) (message[13] ^ 0x4c);
            message[21] = (char) (message[34] ^ 8);
            message[35] = (char) (message[27] ^ 0x4c);
            message[7] = (char) (message[19] ^ 0x13);
            message[11] = (char) (message[18] ^ 0);
            message[37] = (char) (message[4] ^ 0xf);
            message[38] = (char) (message[3] ^ 0x16);
            message[40] = (char) (message[23] ^ 0xd);
            message[1] = (char) (message[11] ^ 0xf);
            message[32] = (char) (message[31] ^ 0x52);
            message[30] = (char) (message[36] ^ 4);
            message[15] = (char) (message[4] ^ 5);
            message[29] = (char) (message[6] ^ 0x49);
            message[17] = (char) (message[32] ^ 0x26);
            message[24] = (char) (message[1] ^ 2);
            message[0] = (char) (message[25] ^ 0x30);
            message[5] = (char) (message[11] ^ 4);
            final String text = new String(message).intern();
            char[] tag = new char[5];
            tag[2] = (char) (0x6793 ^ 0x67f2);
            tag[0] = (char) (tag[2] ^ 0x35);
            tag[4] = (char) (tag[2] ^ 4);
            tag[1] = (char) (tag[0] ^ 0x26);
            tag[3] = (char) (tag[4] ^ 6);
            Log.v(new String(tag).intern(), text, e);
        }
        return result;
    }

}

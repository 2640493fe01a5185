/*
 * A coroutine error handler that acts only below API level 28. There it looks up a public static
 * no-argument method on Thread by reflection. If calling that method returns an
 * UncaughtExceptionHandler, the handler receives the current thread and the error. The lookup
 * result is cached in a volatile field, so later calls skip reflection once the field is filled.
 * On level 28 and above the method returns without doing anything.
 */
package app.core;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ReflectiveExceptionHandler extends ContextElement implements CoroutineErrorHandler {
    /**
     * Volatile, so a value written by one thread is seen by others. Two threads can both run the
     * lookup before either writes, which only repeats the same work.
     */
    private volatile Object _preHandler = this;

    public ReflectiveExceptionHandler() {
        super(CoroutineErrorHandler.Key.INSTANCE);
    }

    @Override
    public void uncaughtException(Context2 context2, Throwable th) throws IllegalAccessException, InvocationTargetException {
        int i = Build.VERSION.SDK_INT;
        if (i < 28) {
            // _preHandler holds "this" until the reflective lookup has run, then the found method or null.
            Object obj = this._preHandler;
            Method method = null;
            Method preHandler = null;
            if (obj == this) {
                try {
                    char[] chars = new char[30];
                    chars[17] = (char) (0xfffffc93 ^ 0xfffffcfa);
                    chars[21] = (char) (chars[17] ^ 0x1b);
                    chars[20] = (char) (chars[21] ^ 0x22);
                    chars[16] = (char) (chars[20] ^ 0x24);
                    chars[1] = (char) (chars[20] ^ 0x35);
                    chars[6] = (char) (chars[1] ^ 4);
                    chars[22] = (char) (chars[21] ^ 0x17);
                    chars[0] = (char) (chars[16] ^ 0x13);
                    chars[2] = (char) (chars[17] ^ 0x1d);
                    chars[19] = (char) (chars[20] ^ 0x3e);
                    chars[5] = (char) (chars[6] ^ 2);
                    chars[18] = (char) (chars[2] ^ 0x1b);
                    chars[8] = (char) (chars[1] ^ 2);
                    chars[11] = (char) (chars[1] ^ 0x20);
                    chars[9] = (char) (chars[20] ^ 0x38);
                    chars[25] = (char) (chars[17] ^ 7);
                    chars[23] = (char) (chars[25] ^ 0x26);
                    chars[7] = (char) (chars[21] ^ 7);
                    chars[26] = (char) (chars[11] ^ 0x21);
                    chars[13] = (char) (chars[6] ^ 2);
                    chars[10] = (char) (chars[6] ^ 0x15);
                    chars[4] = (char) (chars[23] ^ 0x26);
                    chars[27] = (char) (chars[11] ^ 0x29);
                    chars[12] = (char) (chars[10] ^ 0xc);
                    chars[3] = (char) (chars[20] ^ 5);
                    chars[24] = (char) (chars[2] ^ 0x15);
                    chars[28] = (char) (chars[11] ^ 0x20);
                    chars[29] = (char) (chars[7] ^ 7);
                    chars[14] = (char) (chars[19] ^ 0xb);
                    chars[15] = (char) (chars[25] ^ 0x1e);
                    // Any failure, such as the method not existing, is swallowed and leaves
                    // preHandler null, and that null is then cached.
                    Method declaredMethod = Thread.class.getDeclaredMethod(new String(chars).intern());
                    // Only a public static method is kept, because it is later invoked with a null
                    // receiver.
                    if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                        preHandler = declaredMethod;
                    }
                } catch (Throwable unused) {
                }
                // Caching null after a failed lookup stops later calls from retrying the
                // reflection.
                this._preHandler = preHandler;
                method = preHandler;
            } else if (obj != null) {
                method = (Method) obj;
            }
            // Reflection errors from invoke are not caught here; they propagate, as the throws
            // clause declares.
            Object invoke = method != null ? method.invoke(null, new Object[0]) : null;
            // A null return, or one that is not a handler, means no handler is called.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }
}

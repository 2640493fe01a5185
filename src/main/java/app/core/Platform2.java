/*
 * Picks a platform object once, in the static initializer, by comparing a system property with a
 * fixed value: a match yields the Android subclass, anything else the base class. The base class
 * returns no callback executor, while Android returns one that posts each task to the main looper.
 * Both invoke an interface's default method through a MethodHandles.Lookup, preferring a
 * non-public Lookup constructor captured reflectively at construction.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public class Platform2 {
    public static final Platform2 PLATFORM;
    public final boolean allowUnsafeLookup;
    /**
     * Null when the (Class, int) Lookup constructor cannot be obtained, in which case
     * invokeDefault falls back to MethodHandles.lookup().
     */
    @Nullable
    public final Constructor<MethodHandles.Lookup> lookupConstructor;

    // Rebuilds an encoded system property key from a seed.
    private static char[] decodeChars(int seed) {
        char[] chars = new char[12];
        chars[4] = (char) (17756 ^ seed);
        chars[6] = (char) (chars[4] ^ 67);
        chars[11] = (char) (chars[6] ^ 8);
        chars[7] = (char) (67 ^ chars[6]);
        chars[5] = (char) (19 ^ chars[11]);
        chars[2] = (char) (chars[11] ^ 19);
        chars[1] = (char) (chars[6] ^ 12);
        chars[8] = (char) (15 ^ chars[1]);
        chars[3] = (char) (15 ^ chars[8]);
        chars[0] = (char) (28 ^ chars[5]);
        chars[10] = (char) (12 ^ chars[1]);
        chars[9] = (char) (chars[6] ^ 12);
        return chars;
    }

    public Platform2() {
        this.allowUnsafeLookup = true;
        Constructor<MethodHandles.Lookup> constructor = null;
        try {
            Constructor<MethodHandles.Lookup> declaredConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, Integer.TYPE);
            // setAccessible(true) lets invokeDefault later call this non-public constructor
            // directly.
            declaredConstructor.setAccessible(true);
            constructor = declaredConstructor;
        } catch (NoClassDefFoundError | NoSuchMethodException ignored) {
        }
        // Stays null whenever either error was caught, and invokeDefault tests it on every call.
        this.lookupConstructor = constructor;
    }

    static {
        // The decoded key is read as a system property; an unset key yields null.
        char[] chars = decodeChars(1759077604 - 132784089 + 103);
        String property = System.getProperty(new String(chars).intern());
        char[] chars2 = new char[6];
        chars2[3] = (char) (29173 ^ 29059);
        chars2[4] = (char) (chars2[3] ^ 31);
        chars2[1] = (char) (8 ^ chars2[4]);
        chars2[2] = (char) (26 ^ chars2[3]);
        chars2[0] = (char) (37 ^ chars2[1]);
        chars2[5] = (char) (10 ^ chars2[1]);
        // The comparison is written constant.equals(property), so a null property simply selects
        // the base class instead of throwing.
        PLATFORM = new String(chars2).intern().equals(property) ? new Android() : new Platform2();
    }

    @Nullable
    public Executor callbackExecutor() {
        return null;
    }

    @Nullable
    @IgnoreJRERequirement
    public Object invokeDefault(Method method, Class<?> cls, Object obj, Object... objArr) throws Throwable {
        Constructor<MethodHandles.Lookup> constructor = this.lookupConstructor;
        // The private constructor is called with all mode bits set (-1), giving the Lookup the
        // access unreflectSpecial needs to call method with cls as the special caller; the handle
        // is bound to obj as receiver and invoked with the spread arguments.
        return (constructor != null ? constructor.newInstance(cls, -1) : MethodHandles.lookup()).unreflectSpecial(method, cls).bindTo(obj).invokeWithArguments(objArr);
    }

    public static final class Android extends Platform2 {

        public static final class MainThreadExecutor implements Executor {
            /**
             * Bound to the main looper when the executor is constructed, so tasks always go to the
             * main thread regardless of which thread creates or calls it.
             */
            public final Handler handler = new Handler(Looper.getMainLooper());

            public MainThreadExecutor() {
            }

            @Override // java.util.concurrent.Executor
            public final void execute(Runnable runnable) {
                // post only queues the runnable; it runs later on the main thread, never inline,
                // even when execute is called from that thread.
                this.handler.post(runnable);
            }
        }

        public Android() {
        }

        @Override // app.core.Platform2
        public final Executor callbackExecutor() {
            // Each call creates a new executor with its own Handler.
            return new MainThreadExecutor();
        }

        @Override // app.core.Platform2
        @Nullable
        public final Object invokeDefault(Method method, Class<?> cls, Object obj, Object... objArr) throws Throwable {
            // Delegates unchanged to the base lookup path.
            return super.invokeDefault(method, cls, obj, objArr);
        }
    }
}

package app.core;

import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Installs the thread-local values of a context's thread context elements around a resume and
 * puts the old ones back afterwards; the work is done by kotlinx-coroutines.
 */
public final class ThreadContext {
    /** Returned by updateThreadContext when the context has no thread context elements. */
    public static final Object UNDEFINED = ThreadContextKt.NO_THREAD_ELEMENTS;

    private ThreadContext() {
    }

    /** The count of thread context elements, or the only one, to pass to updateThreadContext. */
    public static Object captureThreadContext(Context2 context) {
        return ThreadContextKt.threadContextElements(CoroutineBridge.toKotlin(context));
    }

    public static Object updateThreadContext(Context2 context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(CoroutineBridge.toKotlin(context), countOrElement);
    }

    public static void restoreThreadContext(Context2 context, Object oldState) {
        ThreadContextKt.restoreThreadContext(CoroutineBridge.toKotlin(context), oldState);
    }
}

package app.core;

/**
 * Reports an exception nobody caught in a coroutine: to the context's exception handler, or else
 * to the thread's uncaught-exception handler (kotlinx-coroutines does the lookup).
 */
public final class ExceptionHandlers {
    private ExceptionHandlers() {
    }

    public static void handleException(Context2 context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(CoroutineBridge.toKotlin(context), exception);
    }
}

package app.core;

import kotlinx.coroutines.DelayKt;

/**
 * Suspending delay for the app's coroutines, run on kotlinx's delay, and the lookup of the job
 * factory (timer source) a context uses.
 */
public final class Delays {
    private Delays() {
    }

    /**
     * Suspends the caller for timeMillis and then resumes it. A time of zero or less returns at
     * once without suspending.
     */
    public static Object delay(long timeMillis, Continuation2 completion) {
        if (timeMillis <= 0L) {
            return Defaults2.INSTANCE;
        }
        // resumed through the caller's interceptor (as kotlinx's delay resumes intercepted()), not on
        // the timer's thread
        TaskHandlerContract interceptor = completion.getContext().getElement(TaskHandlerContract.Factory.instance);
        Continuation2 resumed = interceptor != null && completion instanceof SubscriptionHolder ? interceptor.createHandler((SubscriptionHolder) completion) : completion;
        kotlin.coroutines.CoroutineContext kotlinContext = CoroutineBridge.toKotlin(completion.getContext());
        if (interceptor instanceof AppState.MainDispatcher) {
            // the main thread's own timer (its Handler), as kotlinx's delay uses on Dispatchers.Main
            kotlinContext = kotlinContext.plus(((AppState.MainDispatcher) interceptor).main);
        }
        Object result = DelayKt.delay(timeMillis, new CoroutineBridge.KotlinContinuation(resumed, kotlinContext));
        return CoroutineBridge.toAppResult(result);
    }

    /**
     * The job factory of context: its interceptor when that schedules timed tasks itself,
     * otherwise the shared default one.
     */
    public static JobFactory resolve(Context2 context) {
        Object interceptor = context.getElement(TaskHandlerContract.Factory.instance);
        if (interceptor instanceof JobFactory) {
            return (JobFactory) interceptor;
        }
        return LoggerHolder.logger;
    }
}

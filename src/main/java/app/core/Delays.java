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
        Object result = DelayKt.delay(timeMillis,
                new CoroutineBridge.KotlinContinuation(completion, CoroutineBridge.toKotlin(completion.getContext())));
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

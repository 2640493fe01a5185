package androidx.activity;

import java.lang.reflect.Method;

/**
 * Accessor of our own (not part of androidx) for ComponentActivity's private
 * ReportFullyDrawnExecutorImpl, whose pending runnable app code runs once. The class is private
 * to ComponentActivity, so its public getter and setter of the pending runnable are reached
 * reflectively.
 */
public final class ReportFullyDrawnAccess {
    private ReportFullyDrawnAccess() {
    }

    /** The object as the activity's report-fully-drawn executor (throws ClassCastException otherwise). */
    public static Object executor(Object target) {
        if (!target.getClass().getName().equals("androidx.activity.ComponentActivity$ReportFullyDrawnExecutorImpl")) {
            throw new ClassCastException(target.getClass().getName());
        }
        return target;
    }

    public static Runnable getCurrentRunnable(Object executor) {
        try {
            Method getter = executor.getClass().getMethod("getCurrentRunnable");
            getter.setAccessible(true);
            return (Runnable) getter.invoke(executor);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setCurrentRunnable(Object executor, Runnable runnable) {
        try {
            Method setter = executor.getClass().getMethod("setCurrentRunnable", Runnable.class);
            setter.setAccessible(true);
            setter.invoke(executor, runnable);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

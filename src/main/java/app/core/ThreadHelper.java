/*
 * Gives TaskExecutor a fixed pool of four threads for disk work and a main-thread Handler that is
 * built only when first needed. postToMainThread creates the handler once, using double-checked
 * locking on lock together with the volatile mainHandler field. createHandler makes the handler
 * asynchronous through Handler.createAsync on API 28 and later. On older releases it reaches the
 * hidden constructor by reflection and falls back to a plain Handler if that fails.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.TaskExecutor;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadHelper extends TaskExecutor {
    public final Object lock = new Object();
    public volatile Handler mainHandler;
    public final ExecutorService diskIO;

    public ThreadHelper() {
        super();
        // Tasks beyond four running at once wait in the pool's queue.
        diskIO = Executors.newFixedThreadPool(4, new NamedThreadFactory());
    }

    @Override
    public final void executeOnDiskIO(Runnable runnable) {
        diskIO.execute(runnable);
    }

    /** Posts to the main thread through an asynchronous handler, made once. */
    @Override
    public final void postToMainThread(Runnable runnable) {
        // The outer check skips locking once the handler exists; the inner check stops two threads
        // that both saw null from each building one.
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = createHandler(Looper.getMainLooper());
                }
            }
        }
        // Because the field is volatile, a thread that reads it non-null also sees the handler
        // fully constructed.
        mainHandler.post(runnable);
    }

    @Override
    public final boolean isMainThread() {
        // Compares threads, so this is true only on the thread that runs the main looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return AsyncHandlerFactory.createAsync(looper);
        }
        // Before API 28 the async constructor is hidden, so it is reached by reflection
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                    .newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // Any reflection failure yields an ordinary synchronous handler, so posting still
            // works, just without async messages.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }

    public static final class AsyncHandlerFactory {
        public static Handler createAsync(Looper looper) {
            // Reached only when SDK_INT is at least P, the level from which Handler.createAsync
            // exists.
            return Handler.createAsync(looper);
        }
    }
}
